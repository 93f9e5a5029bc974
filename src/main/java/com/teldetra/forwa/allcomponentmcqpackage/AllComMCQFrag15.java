/*
 * Runs one four-choice picture question in a quiz flow that the hosting AllComMCQActivity drives.
 * onCreateView inflates the layout, tells the activity a new question has started, and wires one
 * click listener per answer slot. It then calls choseRandomImageToLaod5, which picks one of
 * sixteen image arrangements and records the correct slot in randomLoader. A correct tap raises
 * the activity's score and, after a one-second delay, replaces this fragment with AllComMCQFrag16.
 * A wrong tap costs a heart and may reveal the right slot. onDestroyView cancels a pending
 * transition and releases the three sound players.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Every piece of state here belongs to one view lifetime: the layouts, image views and players are
 * reassigned on each onCreateView and released or dropped in onDestroyView.
 */
public class AllComMCQFrag15 extends Fragment {

	/**
	 * The four tappable answer slots, ordered first to fourth to match randomLoader values 1 to 4.
	 * Each listener reads these fields at click time, not when it is created, so all four are
	 * assigned before any click can arrive.
	 */
	private LinearLayout l1mcqFirstLayout;
	private LinearLayout l1mcqSecondLayout;
	private LinearLayout l1mcqThirdLayout;
	private LinearLayout l1mcqForthLayout;

	/**
	 * Image holders inside the matching answer slots; only choseRandomImageToLaod5 fills them.
	 */
	private ImageView l1mcqFirstImageView;
	private ImageView l1mcqSecondImageView;
	private ImageView l1mcqThirdImageView;
	private ImageView l1mcqForthImageView;

	/**
	 * Players for a correct answer, a wrong answer and the move to the next question. They are
	 * created per view and released in onDestroyView, so nothing may start them after that.
	 */
	private MediaPlayer correctSound;
	private MediaPlayer wrongSound;
	private MediaPlayer nextsound;
	/**
	 * Built on the thread that creates the fragment, so the delayed transition runs on that
	 * thread's looper. It is kept as a field so onDestroyView can cancel whatever is still queued.
	 */
	private final Handler transitionHandler = new Handler();

	/**
	 * One-based index of the slot holding the correct picture. It stays at Java's default 0 until
	 * choseRandomImageToLaod5 runs, and in that state no slot's equality check can match.
	 */
	private int randomLoader;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		View l1mcqFrag1 = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // All sound is gated on the boolean "soundPrefs" in this private preference file. A
        // missing key reads as true, so sounds play unless something has stored false.
        final SharedPreferences soundPrefs = this.getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        /*Get the current fragment count and add by 1*/
        ((AllComMCQActivity) getActivity()).incrementFragCount();


		// The image views are looked up before choseRandomImageToLaod5 runs at the end of this
		// method, because that method writes into them.
		l1mcqFirstImageView = l1mcqFrag1.findViewById(R.id.l1mcqFirstImageView);
		l1mcqSecondImageView = l1mcqFrag1.findViewById(R.id.l1mcqSecondImageView);
		l1mcqThirdImageView = l1mcqFrag1.findViewById(R.id.l1mcqThirdImageView);
		l1mcqForthImageView = l1mcqFrag1.findViewById(R.id.l1mcqForthImageView);


		// Each player is created fresh for this view; onDestroyView releases all three, so a
		// recreated view needs these new instances.
		correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
		wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
		nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);



		// Each layout field is assigned just before its listener is attached. The other three are
		// filled in before this method returns, which is before any tap can run a listener.
		l1mcqFirstLayout = l1mcqFrag1.findViewById(R.id.l1mcqFirstLayout);
		// Handles a tap on the first slot. The other three listeners have the same structure and
		// differ only in the slot compared with randomLoader and the slot coloured.
		l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	

				// A tap counts as correct only when randomLoader names this slot. For example,
				// after random case 5 sets randomLoader to 1, this branch scores, and taps on
				// slots 2 to 4 take their else branches.
				if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}

                    // All four slots are disabled before the score changes, so repeat taps during
                    // the one-second delay cannot score twice or queue a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background set by
                    // choseRandomImageToLaod5.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

				    // The transition waits 1000 ms so the green highlight and the sound can be
				    // seen and heard first. onDestroyView removes this callback if the view goes
				    // away before it fires.
				    transitionHandler.postDelayed(new Runnable() {
				            
				        @Override
				        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
				            nextsound.start();}

				            // The next question is always AllComMCQFrag16, whichever slot was
				            // correct.
				            AllComMCQFrag16 allComMCQFrag16 = new AllComMCQFrag16();
				            // The transaction replaces the shared container and is added to the
				            // back stack, so going back returns to this fragment and runs
				            // onCreateView again, which counts the question again and draws new
				            // random images. commitAllowingStateLoss lets the commit go through
				            // even after the activity has saved its state, when a plain commit
				            // would throw.
				            getActivity().getFragmentManager().beginTransaction()
					        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
				            .replace(R.id.level2mcqfragmentContainer, allComMCQFrag16)
				            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				            .addToBackStack(null)
				            .commitAllowingStateLoss();                 
				        }
				         
				    }, 1000);								
				}
				else{
                    // On a wrong tap the score is untouched and no transition is posted; the
                    // activity is only told to take away a heart.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Only the tapped slot is marked red and disabled, so the other slots stay
                    // tappable unless the reveal below runs.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);


                    // The activity decides whether the answer is revealed. When it returns true,
                    // the correct slot turns green and all four slots are disabled, which ends
                    // input on this question.
                    if(((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer())
					switch (randomLoader){
						// Each case differs only in which slot turns green. The disable calls are
						// the same in all four cases.
						case 1:
							l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 2:
							l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 3:
							l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 4:
							l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						// Reached only if randomLoader is still 0, which means no arrangement was
						// chosen; then nothing is revealed.
						default:
							break;
					}
				}																	
			}
		});



		// Second slot: correct when randomLoader is 2.
		l1mcqSecondLayout = l1mcqFrag1.findViewById(R.id.l1mcqSecondLayout);
		l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	

				if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green marks the slot after all four are disabled, matching the first slot's
                    // order of steps.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();


				    // Same delayed move to AllComMCQFrag16 as the first slot, cancelled in the
				    // same way by onDestroyView.
				    transitionHandler.postDelayed(new Runnable() {
				            
				        @Override
				        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
				            nextsound.start();}

				            AllComMCQFrag16 allComMCQFrag16 = new AllComMCQFrag16();
				            getActivity().getFragmentManager().beginTransaction()
					        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
				            .replace(R.id.level2mcqfragmentContainer, allComMCQFrag16)
				            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				            .addToBackStack(null)
				            .commitAllowingStateLoss();                 
				        }
				         
				    }, 1000);								
				}
				else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Marks and locks only the second slot; the others stay tappable, and each
                    // further wrong tap costs another heart.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal switch is the same in all four listeners, so a change to reveal
                    // behaviour has to be made in all four copies.
                    if(((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer())
					switch (randomLoader){
						case 1:
							l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 2:
							l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 3:
							l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 4:
							l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						default:
							break;
					}
				}																	
			}
		});

 
		// Third slot: correct when randomLoader is 3.
		l1mcqThirdLayout = l1mcqFrag1.findViewById(R.id.l1mcqThirdLayout);
		l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// For example, random cases 3, 7, 11 and 15 all set randomLoader to 3, so only
				// this slot scores after any of them.
				if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();


				    transitionHandler.postDelayed(new Runnable() {
				            
				        @Override
				        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)){
				            nextsound.start();}

				            AllComMCQFrag16 allComMCQFrag16 = new AllComMCQFrag16();
				            getActivity().getFragmentManager().beginTransaction()
					        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
				            .replace(R.id.level2mcqfragmentContainer, allComMCQFrag16)
				            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				            .addToBackStack(null)
				            .commitAllowingStateLoss();                 
				        }
				         
				    }, 1000);								
				}
				else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Wrong tap on the third slot: red, disabled, one heart taken.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Reveals the correct slot when the activity allows it, just as the other
                    // listeners do.
                    if(((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer())
					switch (randomLoader){
						case 1:
							l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 2:
							l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 3:
							l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 4:
							l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						default:
							break;
					}
				}																	
			}
		});

		// Fourth slot: correct when randomLoader is 4.
		l1mcqForthLayout = l1mcqFrag1.findViewById(R.id.l1mcqForthLayout);
		l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Random cases 4, 8, 12 and 16 set randomLoader to 4.
				if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();


				    transitionHandler.postDelayed(new Runnable() {
				            
				        @Override
				        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
				            nextsound.start();}

				            AllComMCQFrag16 allComMCQFrag16 = new AllComMCQFrag16();
				            getActivity().getFragmentManager().beginTransaction()
					        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
				            .replace(R.id.level2mcqfragmentContainer, allComMCQFrag16)
				            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				            .addToBackStack(null)
				            .commitAllowingStateLoss();				            
				        }
				         
				    }, 1000);								
				}
				else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Wrong tap on the fourth slot: red, disabled, one heart taken.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Reveal for the fourth slot's listener, the same as the other three.
                    if(((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer())
					switch (randomLoader){
						case 1:
							l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 2:
							l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 3:
							l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						case 4:
							l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
							l1mcqFirstLayout.setEnabled(false);
							l1mcqSecondLayout.setEnabled(false);
							l1mcqThirdLayout.setEnabled(false);
							l1mcqForthLayout.setEnabled(false);
							break;
						default:
							break;
					}
				}																	
			}
		});


		// Runs last, after every view and listener exists, because it writes to all eight view
		// fields and sets the correct slot that the listeners compare against.
		choseRandomImageToLaod5();

		return l1mcqFrag1;
	}

	/**
	 * Picks one of sixteen fixed arrangements. Each arrangement sets the four pictures, tells the
	 * activity which name to show as the prompt, sets randomLoader, and gives the correct slot
	 * correct_answer_background and the other three wrong_answer_background. The correct slot
	 * follows ((n - 1) % 4) + 1, so it cycles 1, 2, 3, 4 through the cases. For example, n = 10
	 * gives ((10 - 1) % 4) + 1 = 2.
	 */
	public void choseRandomImageToLaod5(){
			Random random = new Random();
			// nextInt(16) returns 0 to 15, and adding 1 gives 1 to 16. Every value has a case, so
			// randomLoader is always set on return.
			int  n = random.nextInt(16)+1; // 1 to 16

			// The cases fall into four groups of four, one per slot: cases 1, 5, 9 and 13 put the
			// answer first, cases 2, 6, 10 and 14 second, and so on. Each group reuses one pool of
			// four pictures in different orders.
			switch(n)
			{
				// Case 1 puts the answer in slot 1. The string passed to setAllComMCQcomponentName
				// must name the picture in the slot that randomLoader names, or the prompt and the
				// scoring will disagree.
				case 1 :
					randomLoader = 1;
					l1mcqFirstImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
					l1mcqSecondImageView.setImageResource(R.drawable.analog_power_factor_meter);
					l1mcqThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
					l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.analog_frequency_meter_component));

					// These backgrounds apply until a tap replaces them with a plain green or red
					// colour.
					l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 2 :
					randomLoader = 2;
					l1mcqFirstImageView.setImageResource(R.drawable.pump_pliers);
					l1mcqSecondImageView.setImageResource(R.drawable.adjustable_wrench);
					l1mcqThirdImageView.setImageResource(R.drawable.cable_cutter);
					l1mcqForthImageView.setImageResource(R.drawable.cable_ripper2);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.adjustable_wrench_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 3 :
					randomLoader = 3;
					l1mcqFirstImageView.setImageResource(R.drawable.tool_belt);
					l1mcqSecondImageView.setImageResource(R.drawable.leather_pouch1);
					l1mcqThirdImageView.setImageResource(R.drawable.hack_saw);
					l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component1);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.hack_saw_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 4 :
					randomLoader = 4;
					l1mcqFirstImageView.setImageResource(R.drawable.solar_cell_component1);
					l1mcqSecondImageView.setImageResource(R.drawable.power_factor_meter1);
					l1mcqThirdImageView.setImageResource(R.drawable.power_outlet_component1);
					l1mcqForthImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.stripping_crimping_tool_component));


					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
					break;
				// Same picture pool as case 1 with the first two images swapped, and the prompt
				// names the image now in slot 1.
				case 5 :
					randomLoader = 1;
					l1mcqFirstImageView.setImageResource(R.drawable.analog_power_factor_meter);
					l1mcqSecondImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
					l1mcqThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
					l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.analog_power_factor_meter_component));
					l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 6 :
					randomLoader = 2;
					l1mcqFirstImageView.setImageResource(R.drawable.adjustable_wrench);
					l1mcqSecondImageView.setImageResource(R.drawable.pump_pliers);
					l1mcqThirdImageView.setImageResource(R.drawable.cable_cutter);
					l1mcqForthImageView.setImageResource(R.drawable.cable_ripper2);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.pump_pliers_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 7 :
					randomLoader = 3;
					l1mcqFirstImageView.setImageResource(R.drawable.tool_belt);
					l1mcqSecondImageView.setImageResource(R.drawable.leather_pouch1);
					l1mcqThirdImageView.setImageResource(R.drawable.coaxial_cable_component1);
					l1mcqForthImageView.setImageResource(R.drawable.hack_saw);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.coaxial_cable_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 8 :
					randomLoader = 4;
					l1mcqFirstImageView.setImageResource(R.drawable.solar_cell_component1);
					l1mcqSecondImageView.setImageResource(R.drawable.power_factor_meter1);
					l1mcqThirdImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
					l1mcqForthImageView.setImageResource(R.drawable.power_outlet_component1);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.power_outlet_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
					break;
				case 9 :
					randomLoader = 1;
					l1mcqFirstImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
					l1mcqSecondImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
					l1mcqThirdImageView.setImageResource(R.drawable.analog_power_factor_meter);
					l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.digital_frequency_meter_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 10 :
					randomLoader = 2;
					l1mcqFirstImageView.setImageResource(R.drawable.adjustable_wrench);
					l1mcqSecondImageView.setImageResource(R.drawable.cable_cutter);
					l1mcqThirdImageView.setImageResource(R.drawable.pump_pliers);
					l1mcqForthImageView.setImageResource(R.drawable.cable_ripper2);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.cable_cutter_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 11 :
					randomLoader = 3;
					l1mcqFirstImageView.setImageResource(R.drawable.tool_belt);
					l1mcqSecondImageView.setImageResource(R.drawable.coaxial_cable_component1);
					l1mcqThirdImageView.setImageResource(R.drawable.leather_pouch1);
					l1mcqForthImageView.setImageResource(R.drawable.hack_saw);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.leather_pouch_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 12 :
					randomLoader = 4;
					l1mcqFirstImageView.setImageResource(R.drawable.solar_cell_component1);
					l1mcqSecondImageView.setImageResource(R.drawable.power_outlet_component1);
					l1mcqThirdImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
					l1mcqForthImageView.setImageResource(R.drawable.power_factor_meter1);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.power_factor_meter_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
					break;
				case 13 :
					randomLoader = 1;
					l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter);
					l1mcqSecondImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
					l1mcqThirdImageView.setImageResource(R.drawable.analog_power_factor_meter);
					l1mcqForthImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.digital_power_factor_meter_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 14 :
					randomLoader = 2;
					l1mcqFirstImageView.setImageResource(R.drawable.adjustable_wrench);
					l1mcqSecondImageView.setImageResource(R.drawable.cable_ripper2);
					l1mcqThirdImageView.setImageResource(R.drawable.pump_pliers);
					l1mcqForthImageView.setImageResource(R.drawable.cable_cutter);
					((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.cable_ripper_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				case 15 :	
					randomLoader = 3;	
					l1mcqFirstImageView.setImageResource(R.drawable.coaxial_cable_component1);
					l1mcqSecondImageView.setImageResource(R.drawable.leather_pouch1);
					l1mcqThirdImageView.setImageResource(R.drawable.tool_belt);
					l1mcqForthImageView.setImageResource(R.drawable.hack_saw);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.tool_belt_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					break;
				// Last case: the answer goes in slot 4 and the solar cell image is moved into that
				// slot.
				case 16 :
					randomLoader = 4;					
					l1mcqFirstImageView.setImageResource(R.drawable.power_factor_meter1);
					l1mcqSecondImageView.setImageResource(R.drawable.power_outlet_component1);
					l1mcqThirdImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
					l1mcqForthImageView.setImageResource(R.drawable.solar_cell_component1);
                    ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName( getResources().getString(R.string.solar_cell_component));

					l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
					l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
					break;							
			}						
	}

	/**
	 * Tears down per-view resources. Pending transitions are cancelled first, so a queued callback
	 * cannot start a player released here or call getActivity() on a fragment without a view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A null token removes every callback and message queued on this handler, which covers any
		// transition posted by a correct tap.
		transitionHandler.removeCallbacksAndMessages(null);

		// These two players can be released at once because nothing plays them after the view is
		// gone.
		correctSound.release();
		wrongSound.release();
		// The current player is copied into a final local so the delayed release frees this
		// instance. If onCreateView runs again first, for example on a back-stack return,
		// nextsound is reassigned and the new player is left alone.
		final MediaPlayer oldNextSound = nextsound;
		// The release waits 1500 ms, so a next sound started just before this fragment was
		// replaced can keep playing instead of being cut off.
		new Handler().postDelayed(new Runnable() {
		    
		        @Override
		    public void run() {

		        oldNextSound.release();
		           
		    }
		    }, 1500);
	}
}
