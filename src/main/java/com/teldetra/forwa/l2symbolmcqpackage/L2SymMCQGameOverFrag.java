/*
 * Shows the game-over screen of the symbol multiple-choice level. When the view is built it reads
 * three flags from L2SymbolMCQActivity and hides the activity's game layout. It also shows the
 * result and best score that the activity returns. Try again and the continue-for-bulbs button
 * both put a new L2SymMCQFrag1 in the container with animations, then call different activity
 * methods for hearts, count and bulbs. Main menu sends MainActivity the main score plus the larger
 * of each current and stored value, then finishes the activity. The continue button starts enabled
 * only when the bulb check passes, and rewardVideoParams can enable it later.
 */
package com.teldetra.forwa.l2symbolmcqpackage;

import android.app.Fragment;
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

public class L2SymMCQGameOverFrag extends Fragment{


    private TextView gameOverResultET, bestScoreET;
    private LinearLayout tryAgainLayout, gameOvermainMenuLayotLayout, l1mcqContinue200Bulbs;
    private TextView show100Red;
    private TextView rewadVideoTextView;



    private LevelOneComponentFragment l1cInstance = null;

    /**
     * Set from checkIfRewardVideoIsLoaded; when true the video button is disabled.
     */
    private boolean isRewardVideoNotLoaded;
    /**
     * Result of checkL2SymMCQLightBulbs; it alone decides whether continue starts enabled.
     */
    private boolean storeL2LightReturn;
    /**
     * A second independent flag; when true it also disables the video button.
     */
    private boolean videoChecker;



    private int recievedFragmentCount;


    private MediaPlayer backSound;

    private LinearLayout rewardVideoLayout;




    public L2SymMCQGameOverFrag(){

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.l1mcqgameover_frag_layout,container, false);

        //get SoundPrefs
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        // The host must be L2SymbolMCQActivity, because every activity call here casts
        // getActivity().
        isRewardVideoNotLoaded = ((L2SymbolMCQActivity)getActivity()).checkIfRewardVideoIsLoaded();


        storeL2LightReturn = ((L2SymbolMCQActivity)getActivity()).checkL2SymMCQLightBulbs();


        videoChecker = ((L2SymbolMCQActivity)getActivity()).l2SymRewardAdMethodChecker();


        ((L2SymbolMCQActivity)getActivity()).keepL2SymFragmentCountConstant();


        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);


        rewadVideoTextView = v.findViewById(R.id.rewadVideoTextView);

        // The listener resets and releases a player once its sound ends. onResume runs after
        // onCreateView and swaps in a new player that has no listener, so clicks play that newer
        // player.
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        });



        //DISABLE Fragment layout
        ((L2SymbolMCQActivity)getActivity()).hideL2SymMCQLayout();

        gameOverResultET = v.findViewById(R.id.gameOverResultET);
        gameOverResultET.setText(((L2SymbolMCQActivity)getActivity()).returnL2SymMCQFragmenIncrement());


        bestScoreET = v.findViewById(R.id.bestScoreET);
        bestScoreET.setText(((L2SymbolMCQActivity)getActivity()).returnL2SymMCQBestScoreToGameOver());

        tryAgainLayout = v.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }

                L2SymMCQFrag1 frag = new L2SymMCQFrag1();
                android.app.FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                // The four animators are used for enter, exit, pop-enter and pop-exit. Adding the
                // transaction to the back stack lets back return to this screen.
                transaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                transaction.replace(R.id.level2mcqfragmentContainer,frag).setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                //SHOULD MAKE ALL HEARTS RED
                ((L2SymbolMCQActivity)getActivity()).setAllL2SymHeartsRed();
                //SHOULD SHOW LAYOUT TOO
                ((L2SymbolMCQActivity)getActivity()).showL2SymMCQLayout();

                //ALSO RESET FRAGMENT INCREMENT
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQFragMentCountTo1();

            }
        });

        gameOvermainMenuLayotLayout = v.findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }

                Intent intent = new Intent(getActivity(), MainActivity.class);
                // The constant 12 marks which game produced these extras.
                intent.putExtra("l2SymMcqGameIntentExtra", 12);

                //should return main score for bulbs
                intent.putExtra("mainGameScoreFromL2SymMcqGame", ((L2SymbolMCQActivity)getActivity()).returnMainScore());

                // Sends the higher score; with current 7 and stored 10 the stored 10 goes out, and
                // a tie also sends the stored value.
                if((((L2SymbolMCQActivity)getActivity()).returnFragmentCount())>((MainActivity.getInstance()).passL2SymMCQGameBestScorsFromPrefs())){
                    intent.putExtra("l2SymMcqGameBestScoreIntentExtra", (((L2SymbolMCQActivity)getActivity()).returnFragmentCount()));
                }
                else{
                    intent.putExtra("l2SymMcqGameBestScoreIntentExtra", ((MainActivity.getInstance()).passL2SymMCQGameBestScorsFromPrefs()));
                }

                // Star progress is picked the same way, so the stored value wins unless the
                // current one is strictly greater.
                if((((L2SymbolMCQActivity)getActivity()).returnStarValue())>((MainActivity.getInstance()).returnl2SymMCQGameProgressFromPrefs())){
                    intent.putExtra("putl2SymMCQGameProgress", (((L2SymbolMCQActivity)getActivity()).returnStarValue()));
                }
                else{
                    intent.putExtra("putl2SymMCQGameProgress", ((MainActivity.getInstance()).returnl2SymMCQGameProgressFromPrefs()));
                }





                startActivity(intent);
                //CLOSE ACTIVITY
                getActivity().finish();
            }
        });


        show100Red = v.findViewById(R.id.show100Red);



        l1mcqContinue200Bulbs = v.findViewById(R.id.l1mcqContinue200Bulbs);
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }

                L2SymMCQFrag1 frag = new L2SymMCQFrag1();
                android.app.FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                transaction.replace(R.id.level2mcqfragmentContainer, frag).setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                //THIS SHOULD SHOW LAYOUT
                ((L2SymbolMCQActivity)getActivity()).showL2SymMCQLayout();
                //ALSO MAKE ALL REDS HEARTS
                ((L2SymbolMCQActivity)getActivity()).setAllL2SymHeartsRed2();
                //should also subtracxt score
                ((L2SymbolMCQActivity)getActivity()).subtractL2SymMCQ100LightBulbs();

            }
        });

        // The else-if only covers false, so exactly one branch runs. False disables continue,
        // greys its background and turns the cost text red.
        if(storeL2LightReturn==true){
            l1mcqContinue200Bulbs.setEnabled(true);
        }
        else if(storeL2LightReturn==false){
            l1mcqContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }



        rewardVideoLayout = v.findViewById(R.id.rewardVideoLayout);
        rewardVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((L2SymbolMCQActivity)getActivity()).l2SymLoadRewardVideo();
            }
        });

        // Either flag on its own disables the video button.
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

        return v;
    }

    /**
     * After a reward this locks the video button and enables continue, turning the cost text
     * green, even when the bulb check failed. It needs onCreateView to have set the views.
     */
    public void rewardVideoParams(){
        rewardVideoLayout.setEnabled(false);
        rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
        rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1mcqContinue200Bulbs.setEnabled(true);
        l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));

    }


    /**
     * The first onResume releases the player created in onCreateView. Later resumes each release
     * the previous player and create a new one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (backSound != null) {
            backSound.release();
        }
        //declaree media
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The local copy pins the player that exists now, so the delayed release hits that
        // instance even if onResume reassigns the field.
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
        // This task reads the backSound field when it runs, 1500 ms after onDestroy.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);

    }

}
