/*
 * Shows the game-over screen of the all-component quiz inside AllComMCQActivity, and casts
 * getActivity() to that class without a check. onCreateView reads flags and score text from the
 * host activity once, fills the result and best-score labels, and wires four buttons. Try-again
 * and continue put a new AllComMCQFrag1 in the container and call activity methods to reset play.
 * Main menu opens MainActivity with the higher of this round's and the stored values, then
 * finishes the host. A click-sound MediaPlayer is recreated on each resume and released after a
 * delay when the view or fragment is destroyed.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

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

public class AllComMCQGameOverFrag extends Fragment
{
    private LinearLayout tryAgainLayout,gameOvermainMenuLayotLayout,l1mcqContinue200Bulbs;
    private TextView gameOverResultET,bestScoreET,rewadVideoTextView,show100Red;
    /**
     * storeAllLightReturn decides whether the continue button starts enabled, and videoChecker can
     * disable the reward button.
     */
    private boolean storeAllLightReturn,videoChecker;
    private LinearLayout rewardVideoLayout;
    private int recievedFragmentCount;
    private boolean isRewardVideoNotLoaded;
    private LevelOneComponentFragment l1cInstance = null;
    /**
     * One player is shared by the three click listeners, and onResume replaces it with a new one.
     */
    private MediaPlayer backSound;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.l1mcqgameover_frag_layout,container,false);
        // Each click reads key "soundPrefs", which defaults to true, so the sound plays unless
        // that value was stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // All three flags are read only here, so the button states set from them below change
        // later only through rewardVideoParams.
        isRewardVideoNotLoaded = ((AllComMCQActivity) getActivity()).checkIfRewardVideoIsLoaded();
        storeAllLightReturn = ((AllComMCQActivity) getActivity()).checkAllComMCQLightBulbs();
        videoChecker = ((AllComMCQActivity) getActivity()).rewardAdMethodChecker();
        ((AllComMCQActivity) getActivity()).keepAllComFragmentCountConstant();

        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        rewadVideoTextView= v.findViewById(R.id.rewadVideoTextView);


        // This listener is attached only to the player made here, and the player created in
        // onResume has none.
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer arg0)
            {
                arg0.reset();
                arg0.release();
            }
        });


        ((AllComMCQActivity) getActivity()).hideAllComMCQLayout();
        gameOverResultET = v.findViewById(R.id.gameOverResultET);
        gameOverResultET.setText(((AllComMCQActivity) getActivity()).returnFragmenIncrement());

        bestScoreET = v.findViewById(R.id.bestScoreET);
        bestScoreET.setText(((AllComMCQActivity) getActivity()).returnAllComMCQBestScoreToGameOver());

        tryAgainLayout = v.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(soundPrefs.getBoolean("soundPrefs",true))
                {
                    backSound.start();
                }

                AllComMCQFrag1 firstFragment = new AllComMCQFrag1();

                // addToBackStack(null) lets the back button pop this replace and bring the
                // game-over fragment back.
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer, firstFragment).
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                ((AllComMCQActivity) getActivity()).setAllAllComHeartsRed();
                ((AllComMCQActivity) getActivity()).showAllComMCQLayout();
                ((AllComMCQActivity) getActivity()).setFragMentCountTo1();
            }
        });

        gameOvermainMenuLayotLayout =  v.findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(soundPrefs.getBoolean("soundPrefs",true))
                {
                    backSound.start();
                }

                Intent mainActivityIntent = new Intent(getActivity(),MainActivity.class);
                mainActivityIntent.putExtra("allComMcqGameIntentExtra",18);
                // The extras carry a game id of 18 and the main score, so MainActivity can tell
                // which game returned and with what.
                mainActivityIntent.putExtra("mainGameScoreFromAllComMcqGame",((AllComMCQActivity) getActivity()).returnMainscore());
                // Pass on whichever best score is higher: this round's or the stored one
                if(((AllComMCQActivity) getActivity()).returnFragmentCount() > MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs())
                {
                    mainActivityIntent.putExtra("allComMcqGameBestScoreIntentExtra",((AllComMCQActivity) getActivity()).returnFragmentCount());
                }

                else
                {
                    mainActivityIntent.putExtra("allComMcqGameBestScoreIntentExtra",MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs());
                }

                // The star value follows the same rule, so the extra never carries less than the
                // stored progress.
                if(((AllComMCQActivity) getActivity()).returnStarValue() >  MainActivity.getInstance().returnAllComMCQGameProgressFromPrefs())
                {
                    mainActivityIntent.putExtra("putAllComMCQGameProgress",((AllComMCQActivity) getActivity()).returnStarValue());
                }
                else
                {
                    mainActivityIntent.putExtra("putAllComMCQGameProgress",MainActivity.getInstance().returnAllComMCQGameProgressFromPrefs());
                }

                startActivity(mainActivityIntent);
                // Finishing the host means the back button in MainActivity does not return to this
                // screen.
                getActivity().finish();
            }
        });


        show100Red = v.findViewById(R.id.show100Red);


        l1mcqContinue200Bulbs = v.findViewById(R.id.l1mcqContinue200Bulbs);
        // Continue differs from try-again because it calls setAllAllComHeartsRed2 and
        // subtract100LightBulbs and never calls setFragMentCountTo1.
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(soundPrefs.getBoolean("soundPrefs",true))
                {
                    backSound.start();
                }

                AllComMCQFrag1 firstFragment = new AllComMCQFrag1();

                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer, firstFragment).
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                ((AllComMCQActivity) getActivity()).showAllComMCQLayout();
                ((AllComMCQActivity) getActivity()).setAllAllComHeartsRed2();
                ((AllComMCQActivity) getActivity()).subtract100LightBulbs();
            }
        });

        // The else-if test is the exact complement, so this block acts as a plain if/else.
        if(storeAllLightReturn)
        {
            l1mcqContinue200Bulbs.setEnabled(true);
        }
        else if(storeAllLightReturn==false)
        {
            l1mcqContinue200Bulbs.setEnabled(false);
            // When disabled, the button gets a red price label and the disabled background.
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }

        rewardVideoLayout = v.findViewById(R.id.rewardVideoLayout);
        rewardVideoLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((AllComMCQActivity) getActivity()).loadRewardVideo();

            }
        });

        // The two checks below make the same three changes, so either flag alone is enough to
        // disable the reward button.
        if(videoChecker)
        {
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if(isRewardVideoNotLoaded)
        {
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return v;


    }

    /**
     * This reverses the reward and continue states: the reward button is disabled, and continue is
     * enabled with its normal background and green text. It uses views bound in onCreateView, so
     * calling it before that, or with no view, throws a NullPointerException.
     */
    public void rewardVideoParams()
    {
        rewardVideoLayout.setEnabled(false);
        rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
        rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1mcqContinue200Bulbs.setEnabled(true);
        l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The player is released before it is replaced, and on the first resume the one released
        // is the player built in onCreateView.
        if (backSound != null)
        {
            backSound.release();
        }
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Copying the field fixes which player the delayed task releases, even if onResume assigns
        // a new one before the task runs.
        final MediaPlayer soundToRelease = backSound;
        // The 1500 ms delay lets a click sound that has just started finish before its player is
        // released.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                soundToRelease.release();
            }

        }, 1500);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unlike onDestroyView, this task reads the field when it runs, so it releases whichever
        // player backSound refers to at that moment.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                backSound.release();
            }

        }, 1500);
    }
}
