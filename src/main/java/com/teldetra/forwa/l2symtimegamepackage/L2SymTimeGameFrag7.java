/*
 * Runs one question of a timed four-choice quiz inside L2SymTimeGameActivity. onCreateView finds
 * four tappable layouts and their images, creates three sound players and attaches a listener to
 * each layout. l2SymTimeGameChoseRandomImageToLaod7 then picks one of sixteen fixed arrangements,
 * stores the right slot in randomLoader and passes the prompt text to the activity. A right tap
 * locks every choice, turns it green and, after a one-second delay, replaces this fragment with a
 * new L2SymTimeGameFrag1 unless the activity reports that time is up. A wrong tap turns that
 * choice red, locks only that choice and calls the activity's five-second method. onDestroyView
 * cancels pending transitions and releases the players.
 */
package com.teldetra.forwa.l2symtimegamepackage;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Each view creation draws a new arrangement and calls the activity's count method again, so
 * coming back to this fragment through the back stack shows a freshly chosen question.
 */
public class L2SymTimeGameFrag7 extends Fragment {
	/**
	 * Tappable containers for the four choices, first to fourth. A tap turns one green or red, and
	 * setEnabled(false) stops it from taking further taps.
	 */
	private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
	/**
	 * Pictures inside the matching layouts, in the same order; only the chooser method assigns
	 * them.
	 */
	private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
	/**
	 * Played on a right tap when sound is on, and released at once in onDestroyView.
	 */
	private MediaPlayer correctSound;
	/**
	 * Played on a wrong tap when sound is on, and released at once in onDestroyView.
	 */
	private MediaPlayer wrongSound;
	/**
	 * Started just before the replacement transaction, so it can still be sounding while this view
	 * is torn down; onDestroyView delays its release for that reason.
	 */
	private MediaPlayer nextsound;
	/**
	 * Position (1 to 4) of the correct choice, where 1 is l1mcqFirstLayout and 4 is
	 * l1mcqForthLayout. Only l2SymTimeGameChoseRandomImageToLaod7 sets it, and every click
	 * listener compares against it. If it stayed at its default 0, no tap could ever count as
	 * correct.
	 */
	private int randomLoader;
	/**
	 * All four listeners share this one handler, so onDestroyView can drop every pending
	 * transition with a single removeCallbacksAndMessages(null) call.
	 */
	private final Handler transitionHandler = new Handler();
	
	/**
	 * Builds the view, wires the four choices and only then draws a question. The order matters
	 * because the chooser writes to all four layouts and images, and those fields are only filled
	 * in as this method runs.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater  inflater,ViewGroup container,Bundle savedinstance ) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootview=inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
		
		// Retrieves a sound preference
     	final SharedPreferences soundPrefs =  getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
     
     	
		((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetFragmentCount();
		
		// All four image views are found here, well before the chooser at the end of this method
		// writes a picture into each.
		l1mcqFirstImageView=rootview.findViewById(R.id.l1comTimeGameFirstImageView);
	    l1mcqSecondImageView=rootview.findViewById(R.id.l1comTimeGameSecondImageView);
	    l1mcqThirdImageView=rootview.findViewById(R.id.l1comTimeGameThirdImageView);
	    l1mcqForthImageView=rootview.findViewById(R.id.l1comTimeGameForthImageView);
		
		// Three players are created for each view, and each is matched by a release in
		// onDestroyView, so a recreated view gets new players.
		correctSound=MediaPlayer.create(getActivity(), R.raw.correct2);
		wrongSound=MediaPlayer.create(getActivity(), R.raw.wrong);
		nextsound=MediaPlayer.create(getActivity(), R.raw.swing4);
		
	    // Each layout is looked up just before its listener is set, so the fourth field is null
	    // until the last block. The listeners touch all four layouts only when tapped, and by then
	    // every field is set.
	    l1mcqFirstLayout=rootview.findViewById(R.id.l1comTimeGameFirstLayout);
		l1mcqFirstLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			// True only when the chooser placed the right answer in slot 1, which happens in cases
			// 1, 5, 9 and 13.
			if(randomLoader==1){
				// Retrieves a sound preference
             	if(soundPrefs.getBoolean("soundPrefs", true)){
             		correctSound.start();
             	}
				// All four are locked so that a second tap during the one-second wait cannot
				// schedule another transition or draw a penalty.
				l1mcqFirstLayout.setEnabled(false);
				l1mcqSecondLayout.setEnabled(false);
				l1mcqThirdLayout.setEnabled(false);
				l1mcqForthLayout.setEnabled(false);
				// A plain colour replaces the correct_answer_background drawable that the chooser
				// set on this layout.
				l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
				// The 1000 ms delay keeps the green highlight and the correct sound on screen
				// before the next question replaces this one. The no-argument Handler binds to the
				// looper of the thread that created this fragment, which is the main thread.
				transitionHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// The next question is loaded only when isTimeUp() returns false.
						// When it returns true, this answered question stays on screen with every
						// choice disabled.
						if(!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
							// Retrieves a sound preference
			             	if(soundPrefs.getBoolean("soundPrefs", true)){
			             		// The sound starts before the swap commits. onDestroyView holds
			             		// off releasing this player so the sound is not cut off.
			             		nextsound.start();
			             	}
								// The next question is always a new L2SymTimeGameFrag1, whichever
								// arrangement was shown here.
								L2SymTimeGameFrag1 fragment=new L2SymTimeGameFrag1();
								// The activity's manager is used, the same one that placed this
								// fragment in the container being replaced.
								FragmentManager fragmentmanager=getActivity().getFragmentManager();	
								// The four animators are enter, exit, pop-enter and pop-exit.
								// addToBackStack lets back undo the swap, and
								// commitAllowingStateLoss still commits after the activity has
								// saved its state, in which case the swap is not kept in that
								// saved state.
								fragmentmanager.beginTransaction()
								.setCustomAnimations(R.animator.left_in , R.animator.left_out , R.animator.right_in , R.animator.right_out )
								.replace(R.id.level1comTimeGameFragmentContainer,fragment )
								.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
								.addToBackStack(null)
							    .commitAllowingStateLoss();
						}
						
						
					}
				}, 1000);
				
			}
			else{
				// Retrieves a sound preference
             	if(soundPrefs.getBoolean("soundPrefs", true)){
             		// A wrong tap still plays its sound when the preference key is absent, because
             		// the default passed to getBoolean is true.
             		wrongSound.start();
             	}
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
				// The time call on the line above comes first. Red then overrides the
				// wrong_answer_background drawable that the chooser set.
				l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
				// Only the tapped layout is locked, so the same wrong choice cannot be penalised
				// twice, while the other three stay open.
				l1mcqFirstLayout.setEnabled(false);
			}
			}
		});
		
		// Same flow as the first choice, but matched against slot 2, which is right in cases 2, 6,
		// 10 and 14.
		l1mcqSecondLayout=rootview.findViewById(R.id.l1comTimeGameSecondLayout);
		l1mcqSecondLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(randomLoader==2){
					// Retrieves a sound preference
	             	if(soundPrefs.getBoolean("soundPrefs", true)){
	             		correctSound.start();
	             	}
					// Locking all four here, before the delayed post, stops a second right tap
					// from queueing a second replacement.
					l1mcqFirstLayout.setEnabled(false);
					l1mcqSecondLayout.setEnabled(false);
					l1mcqThirdLayout.setEnabled(false);
					l1mcqForthLayout.setEnabled(false);
					// Green overrides the drawable background that the chooser gave this slot.
					l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
					transitionHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							if(!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
								// Retrieves a sound preference
				             	if(soundPrefs.getBoolean("soundPrefs", true)){
				             		nextsound.start();
				             	}
								// The same new-question path as the first listener, so all four
								// right answers lead to the same next fragment.
								L2SymTimeGameFrag1 fragment=new L2SymTimeGameFrag1();
								FragmentManager fragmentmanager=getActivity().getFragmentManager();	
								fragmentmanager.beginTransaction()
								.setCustomAnimations(R.animator.left_in , R.animator.left_out , R.animator.right_in , R.animator.right_out )
								.replace(R.id.level1comTimeGameFragmentContainer,fragment )
								.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
								.addToBackStack(null)
							    .commitAllowingStateLoss();
							}
							
							
						}
					}, 1000);
					
				}
				else{
					// Retrieves a sound preference
	             	if(soundPrefs.getBoolean("soundPrefs", true)){
	             		wrongSound.start();
	             	}
					((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
					l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
					// Only this choice is locked after a miss; the remaining choices can still be
					// tried.
					l1mcqSecondLayout.setEnabled(false);
				}
				
			}
		});
		
		 // Same flow again, matched against slot 3, which is right in cases 3, 7, 11 and 15.
		 l1mcqThirdLayout=rootview.findViewById(R.id.l1comTimeGameThirdLayout);
		 l1mcqThirdLayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(randomLoader==3){
						// Retrieves a sound preference
		             	if(soundPrefs.getBoolean("soundPrefs", true)){
		             		correctSound.start();
		             	}
						// All four are disabled before the transition is queued, for the same
						// reason as in the first listener.
						l1mcqFirstLayout.setEnabled(false);
						l1mcqSecondLayout.setEnabled(false);
						l1mcqThirdLayout.setEnabled(false);
						l1mcqForthLayout.setEnabled(false);
						l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
						transitionHandler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								if(!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
									// Retrieves a sound preference
					             	if(soundPrefs.getBoolean("soundPrefs", true)){
					             		nextsound.start();
					             	}
									L2SymTimeGameFrag1 fragment=new L2SymTimeGameFrag1();
									FragmentManager fragmentmanager=getActivity().getFragmentManager();	
									fragmentmanager.beginTransaction()
									.setCustomAnimations(R.animator.left_in , R.animator.left_out , R.animator.right_in , R.animator.right_out )
									.replace(R.id.level1comTimeGameFragmentContainer,fragment )
									.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
									.addToBackStack(null)
								    .commitAllowingStateLoss();
								}
								
								
							}
						}, 1000);
						
					}
					else{
						// Retrieves a sound preference
		             	if(soundPrefs.getBoolean("soundPrefs", true)){
		             		wrongSound.start();
		             	}
						((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
						l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
						// Disabling just this layout keeps a repeated tap on the same wrong answer
						// from subtracting time again.
						l1mcqThirdLayout.setEnabled(false);
					}
				}
			});
			
		 // Same flow for slot 4, which is right in cases 4, 8, 12 and 16. After this lookup all
		 // four layout fields are non-null.
		 l1mcqForthLayout=rootview.findViewById(R.id.l1comTimeGameForthLayout);
		 l1mcqForthLayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(randomLoader==4){
						// Retrieves a sound preference
		             	if(soundPrefs.getBoolean("soundPrefs", true)){
		             		correctSound.start();
		             	}
						// Disabling every layout keeps the single queued transition the only one
						// for this question.
						l1mcqFirstLayout.setEnabled(false);
						l1mcqSecondLayout.setEnabled(false);
						l1mcqThirdLayout.setEnabled(false);
						l1mcqForthLayout.setEnabled(false);
						l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
						transitionHandler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								if(!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
									// Retrieves a sound preference
					             	if(soundPrefs.getBoolean("soundPrefs", true)){
					             		nextsound.start();
					             	}
									L2SymTimeGameFrag1 fragment=new L2SymTimeGameFrag1();
									FragmentManager fragmentmanager=getActivity().getFragmentManager();	
									fragmentmanager.beginTransaction()
									.setCustomAnimations(R.animator.left_in , R.animator.left_out , R.animator.right_in , R.animator.right_out )
									.replace(R.id.level1comTimeGameFragmentContainer,fragment )
									.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
									.addToBackStack(null)
								    .commitAllowingStateLoss();
								}
								
								
							}
						}, 1000);
						
					}
					else{
						// Retrieves a sound preference
		             	if(soundPrefs.getBoolean("soundPrefs", true)){
		             		wrongSound.start();
		             	}
						((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
						l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
						// The miss is marked on this layout only, leaving the other three
						// tappable.
						l1mcqForthLayout.setEnabled(false);
					}
				}
			});
		 
		 // This call must stay after every layout and image lookup because each case writes to all
		 // eight views. Until it runs, randomLoader is 0 and no tap could count as right.
		 l2SymTimeGameChoseRandomImageToLaod7();
		 
		return rootview;
	}

	/**
	 * Fills in one of sixteen hard-coded questions. Each case sets randomLoader, the four
	 * pictures, the prompt text sent to the activity and the four backgrounds. The slot given
	 * correct_answer_background must be the slot named by randomLoader.
	 */
	public void l2SymTimeGameChoseRandomImageToLaod7() {
		 Random r = new Random();
			// nextInt(16) returns 0 to 15, so q runs from 1 to 16 with equal chance, and every
			// value has a case.
			int q = r.nextInt(16) + 1;
			// The right slot cycles 1, 2, 3, 4 as q rises, so slot = (q - 1) % 4 + 1 and each slot
			// is right in four of the sixteen cases. For example, q = 10 gives 9 % 4 + 1 = 2,
			// which matches case 10 below.
			switch(q){
			// Cases 1, 5, 9 and 13 all use the same four pictures in different orders, and
			// whichever of them sits in slot 1 is the one named by the prompt.
			case 1: 
				randomLoader=1;
				l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.photo_transistor_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
				l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.dc_motor_symbol));
				// All four backgrounds are set in each case, so no slot keeps a colour or drawable
				// from an earlier state.
				l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			// Cases 2, 6, 10 and 14 reorder one shared set of four pictures, with the prompted one
			// always in slot 2.
			case 2:
				randomLoader=2;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			// Cases 3, 7, 11 and 15 reorder one shared set of four pictures, with the prompted one
			// always in slot 3.
			case 3:  
				randomLoader=3;
				l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
				l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.schockley_doide_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.emergency_stop_normally_open_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			// Cases 4, 8, 12 and 16 reorder one shared set of four pictures, with the prompted one
			// always in slot 4.
			case 4:
				randomLoader=4;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
				l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.relay_switch_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.relay_switch_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
				break;
			// The pictures are those of case 1 with the first two swapped, so the prompt now names
			// the photo transistor image that sits in slot 1.
			case 5:
				randomLoader=1;
				l1mcqFirstImageView.setImageResource(R.drawable.photo_transistor_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
				l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.photo_transistor_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			// The pictures are those of case 2 with the first two swapped, and the prompt names
			// the picture now in slot 2.
			case 6: 
				randomLoader=2;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			case 7: 
				randomLoader=3;
				l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
				l1mcqThirdImageView.setImageResource(R.drawable.schockley_doide_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.schockley_diode_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			case 8: 
				randomLoader=4;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
				l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.solenoid_valve_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
				break;
			// Here the photo Darlington picture moves into slot 1, and the prompt string follows
			// it.
			case 9: 
				randomLoader=1;
				l1mcqFirstImageView.setImageResource(R.drawable.photo_darlington);
				l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.photo_darlington_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			case 10: 
				randomLoader=2;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.circuit_breaker_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			// This case and case 16 send the same R.string.thermal_relay prompt but show different
			// right pictures: thermal_overload_relay_symbol4 here in slot 3, and
			// thermal_overload_relay_symbol3 in slot 4 there.
			case 11: 
				randomLoader=3;
				l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
				l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString( R.string.thermal_relay));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			case 12: 
				randomLoader=4;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
				l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.relay_coil_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.relay_coil_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
				break;
			case 13:
				randomLoader=1;
				l1mcqFirstImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.photo_darlington);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString( R.string.single_phase_motor_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			case 14:
				randomLoader=2;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
				l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString( R.string.emergency_stop_push_button_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			case 15:
				randomLoader=3;
				l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
				l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString( R.string.tapped_resistor_symbol));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				break;
			// The last case reached by q = 16; it places thermal_overload_relay_symbol3 in slot 4
			// and marks that slot right.
			case 16: 
				randomLoader=4;
				l1mcqFirstImageView.setImageResource(R.drawable.relay_coil_symbol1);
				l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
				l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
				l1mcqForthImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
				((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName( getResources().getString(R.string.thermal_relay));
				l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
				l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
				break;
			}
		
	}

	/**
	 * Undoes what onCreateView set up: it cancels queued transitions and frees the three players.
	 * The next-sound player is handled separately so a sound started during a right-answer swap
	 * can keep playing.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pending transitions are dropped first. A run after the view is gone would call
		// getActivity() on a fragment that may be detached and would commit a swap for a question
		// no longer shown.
		transitionHandler.removeCallbacksAndMessages(null);
		// The right and wrong players are released straight away; any clip still playing from them
		// stops here.
		correctSound.release();
		wrongSound.release();
		// The field is copied to a final local so the delayed runnable can capture it. Without the
		// copy, a later onCreateView would overwrite nextsound before the release ran, and the new
		// player would be released instead of the old one.
		final MediaPlayer oldNextSound = nextsound;
		// A separate Handler on the main thread's looper releases the old next sound 1500 ms
		// later, which gives a sound started just before the swap up to that long to play. It is
		// not transitionHandler, so the removeCallbacksAndMessages call above never cancels it.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Touches only the captured player, so it works even after this fragment has left
				// the screen.
				oldNextSound.release();
			}
		}, 1500);
		
	}
}
