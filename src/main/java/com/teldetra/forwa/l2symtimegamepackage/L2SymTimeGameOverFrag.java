/*
 * Shows the game-over screen of a timed game hosted in L2SymTimeGameActivity. It fills the result
 * and best-score labels from that activity and wires four buttons. Continue and try-again both put
 * a new L2SymTimeGameFrag1 into the fragment container and push it on the back stack. Continue
 * then asks the activity for additional time, while try-again resets the seconds to 60 and the
 * fragment count to 0. Main menu starts MainActivity with the larger of the current and stored
 * best score and progress, then finishes the host.
 */
package com.teldetra.forwa.l2symtimegamepackage;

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

/**
 * Must be attached to L2SymTimeGameActivity, since every cast of getActivity() here throws
 * ClassCastException under any other host.
 */
public class L2SymTimeGameOverFrag extends Fragment {

	private TextView l1com_timeGameResultTV, l1com_timeGameBestTV, timeGameVideoAdTextView;
	private LinearLayout l1ComTimeGameTryAgainLayout, l1ComTimeGameOvermainMenuLayout, timeGameOverContinueLayout, timeGame_video_ad_background;
	private MediaPlayer backSound;
	/**
	 * Both flags are read from the host once in onCreateView, and either being true leaves the
	 * video button disabled with red text.
	 */
	private boolean videoChecker, gameOvercheckIfRewardVideoIsLaoded;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.l1com_time_game_over, container, false);
		
		// The "soundPrefs" key defaults to true, so the click sound plays whenever the preference
		// was never written.
		final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
		backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
		
		videoChecker = ((L2SymTimeGameActivity)getActivity()).l2SymTimeGameRewardAdMethodChecker();
		gameOvercheckIfRewardVideoIsLaoded = ((L2SymTimeGameActivity)getActivity()).l2SymTimeGameVideoAdBooleanValue();
		
		timeGameVideoAdTextView = rootView.findViewById(R.id.timeGameVideoAdTextView);
		timeGameOverContinueLayout = rootView.findViewById(R.id.timeGameOverContinueLayout);
		// Continue starts disabled and is turned on by manageTimeGameOverButtonsVisisbility, so it
		// cannot be tapped before the host allows it.
		timeGameOverContinueLayout.setEnabled(false);
		timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
		timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(soundPrefs.getBoolean("soundPrefs", true)) {
					backSound.start();
				}

				FragmentManager fragmentManager = getFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				// The new game fragment goes on the back stack, so Back returns to this game-over
				// screen instead of leaving the activity.
				fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new L2SymTimeGameFrag1());
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
				((L2SymTimeGameActivity)getActivity()).showl2SymTimeGameLayoutBackground();
				((L2SymTimeGameActivity)getActivity()).l2SymStartAdditionalTime();

			}
		});
		
		((L2SymTimeGameActivity)getActivity()).hidel2SymTimeGameLayoutBackground();
		
		l1com_timeGameResultTV = rootView.findViewById(R.id.l1comTimeGameOverResultTV);
		// The label shows whatever text the host returns, unchanged.
		l1com_timeGameResultTV.setText(((L2SymTimeGameActivity)getActivity()).passl2SymTimeGameResult());
		
		l1com_timeGameBestTV = rootView.findViewById(R.id.l1comTimeOverBestScoreTV);
		l1com_timeGameBestTV.setText(((L2SymTimeGameActivity)getActivity()).passInl2SymTimeGameBestScore());
		
		l1ComTimeGameTryAgainLayout  = rootView.findViewById(R.id.l1ComTimeGameTryAgainLayout);
		// Try-again differs from continue only after the commit: it resets the timer to 60 seconds
		// and the fragment count to 0 instead of adding time.
		l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(soundPrefs.getBoolean("soundPrefs", true)) 
				{   backSound.start();
				}
				
				FragmentManager fragmentManager = getFragmentManager();
		        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new L2SymTimeGameFrag1());
		        fragmentTransaction.addToBackStack(null);
		        fragmentTransaction.commit();
		        ((L2SymTimeGameActivity)getActivity()).showl2SymTimeGameLayoutBackground();
		        ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetSecondsTo60();
		        ((L2SymTimeGameActivity)getActivity()).setL2TimeGameFragCountTo0();
			}
		});
		
		l1ComTimeGameOvermainMenuLayout  = rootView.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
		l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(soundPrefs.getBoolean("soundPrefs", true)) 
				{   backSound.start();
				}
				
				Intent intentToMainActivity = new Intent(getActivity(), MainActivity.class);
				intentToMainActivity.putExtra("l2SymTimeGameIntentExtra", 13);
				// Keeps the higher score, for example a count of 12 against a stored best of 9
				// sends 12, a count of 7 sends 9, and a tie sends the stored value.
				if(((L2SymTimeGameActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passL2SymTimeGameBestScorsFromPrefs())
				{	intentToMainActivity.putExtra("l2SymTimeGameBestScoreIntentExtra", ((L2SymTimeGameActivity)getActivity()).returnFragmentCount());
				}
				else
				{	intentToMainActivity.putExtra("l2SymTimeGameBestScoreIntentExtra", MainActivity.getInstance().passL2SymTimeGameBestScorsFromPrefs());
				}
				
				// Keeps the higher progress the same way, so a lower star value never lowers the
				// stored progress passed back.
				if(((L2SymTimeGameActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnl2SymTimeGameProgressFromPrefs())
				{    intentToMainActivity.putExtra("l2SymTimeGameProgressScoreIntentExtra", ((L2SymTimeGameActivity)getActivity()).returnStarValue());
				}
				else
				{	 intentToMainActivity.putExtra("l2SymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnl2SymTimeGameProgressFromPrefs());
				}
				
				startActivity(intentToMainActivity);
				// Finishing the host stops Back from returning to the ended game from the menu.
				getActivity().finish();
			}
		});
		
		timeGame_video_ad_background = rootView.findViewById(R.id.timeGame_video_ad_background);
		timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGameLoadRewardVideo();
				
			}
		});
		
		// Both checks apply the same disabled styling, so either condition alone is enough to
		// block the video button.
		if(videoChecker)
		{
			timeGame_video_ad_background.setEnabled(false);
			timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
			timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
		}
		
		if(gameOvercheckIfRewardVideoIsLaoded)
		{
			timeGame_video_ad_background.setEnabled(false);
			timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
			timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
		}
		
		return rootView;
	}

	/**
	 * Enables continue and locks the video button; it needs onCreateView to have run first, or the
	 * view fields are still null and it throws NullPointerException.
	 */
	public void manageTimeGameOverButtonsVisisbility(){
		timeGameOverContinueLayout.setVisibility(View.VISIBLE);
		timeGameOverContinueLayout.setBackgroundResource(R.drawable.level_layout_background_round);
		timeGameOverContinueLayout.setEnabled(true);
		timeGame_video_ad_background.setEnabled(false);
		timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
		timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// The player is copied into a local so the delayed task releases the instance that existed
		// when this view was destroyed.
		final MediaPlayer soundToRelease = backSound;
		// The 1500 ms delay lets a click sound that just started finish before its player is
		// released.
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
		
		// This task reads backSound when it runs, 1500 ms after the fragment is destroyed.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				backSound.release();
		        
			}
		}, 1500);
	}
	
}
