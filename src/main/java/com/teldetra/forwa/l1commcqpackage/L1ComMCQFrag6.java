/*
 * Runs one round of a four-choice picture quiz. onCreateView inflates the layout, gives each of
 * four tiles a click listener, then calls choseRandomImageToLaod, which fills the images from one
 * of 16 fixed arrangements and stores the correct tile number in randomLoader. Each listener
 * compares its own tile number with randomLoader. A match disables all tiles, paints the tile
 * green, reports a point to the hosting L1ComMCQActivity and, 1000 ms later through
 * transitionHandler, swaps in L1ComMCQFrag7. A miss paints the tile red, disables that tile and
 * takes a heart; onDestroyView cancels pending swaps and releases the three MediaPlayers.
 */
package com.teldetra.forwa.l1commcqpackage;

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
 * Must be hosted by L1ComMCQActivity, because every callback casts getActivity() to that type and
 * the cast fails for any other host. The host also needs a container with id
 * level2mcqfragmentContainer, which the forward transaction replaces.
 */
public class L1ComMCQFrag6 extends Fragment {

    /**
     * The four clickable tiles, numbered 1 to 4 in the order First, Second, Third, Forth; that
     * number is what randomLoader is compared against. Each tile gets a drawable background when
     * the round is filled and a plain colour once it is answered.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Image slots inside the tiles. choseRandomImageToLaod sets all four each round, so they must
     * be looked up before it runs.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Number from 1 to 4 of the tile that holds the correct answer. It is 0 until
     * choseRandomImageToLaod runs at the end of onCreateView, and every one of that method's 16
     * cases sets it.
     */
    private int randomLoader;
    /**
     * Three players built in onCreateView for each view. correctSound and wrongSound are released
     * at once in onDestroyView, and nextsound 1500 ms later.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. Only the delayed move to the next question goes through it, which lets
     * onDestroyView cancel exactly those pending posts.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Builds the question view in a fixed order: inflate, count the fragment with the activity,
     * look up the images, create the sounds, attach one listener per tile, then fill the round.
     * The fill has to come last because it writes to all eight views. No click can arrive before
     * this method returns, so all four layout fields are set whenever a listener reads them. When
     * Back pops the transaction that swapped in L1ComMCQFrag7, the view is rebuilt and this whole
     * sequence runs again with a fresh random round.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View v= inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // incrementing frag count//
        ((L1ComMCQActivity) getActivity()).incrementFragCount();

        // The image views are fetched first; each tile layout is fetched just before its listener
        // is attached.
        l1mcqFirstImageView=v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView=v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView=v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView=v.findViewById(R.id.l1mcqForthImageView);

        // Each create call loads a raw resource for this view only. onDestroyView releases these
        // players, so a rebuilt view gets new ones.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // The listeners share this preferences object and re-read the flag on every tap, so a
        // change to the flag takes effect on the next tap. The default of true plays sound when
        // the key has never been written.
        final SharedPreferences soundPrefs= getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        l1mcqFirstLayout=v.findViewById(R.id.l1mcqFirstLayout);
        // Handler for tile 1. The other three listeners repeat this same pair of branches, each
        // with its own tile number.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when the round put the answer in tile 1, which happens for rNumber 1,
                // 5, 9 or 13.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four tiles are disabled before the delayed post is scheduled. A disabled
                    // view does not call its click listener, so a second tap cannot add a second
                    // point or queue a second swap.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable that the
                    // round fill gave this tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity) getActivity()).incrementl1ComMcqMainScore();

                    // The one-second delay lets the green tile and correctSound register before
                    // the view changes. onDestroyView removes this post if the view is torn down
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //Fragment(7)//
                            L1ComMCQFrag7 frag7 = new L1ComMCQFrag7(); //Associate the frag you want to open//
                            // Replaces the content of level2mcqfragmentContainer with a new
                            // L1ComMCQFrag7 and keeps the transaction on the back stack, so Back
                            // returns to a rebuilt copy of this question. commitAllowingStateLoss
                            // lets the commit go through even if the activity saved its state
                            // during the one-second wait; the cost is that the transaction can be
                            // lost on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag7).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);

                }
                else{
                    // Miss branch. A heart is taken on every miss, but only the tapped tile is
                    // disabled. Unless the reveal below fires, the player can go on tapping the
                    // remaining tiles, and each tile can cost at most one heart because it stays
                    // disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity) getActivity()).decrementl1ComMcqGameHearts();
                    // Red replaces the wrong_answer_background drawable on this tile only.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether a miss reveals the answer. When it returns
                    // true, the switch paints the randomLoader tile green and disables all four.
                    // For example, with randomLoader 3, a miss on tile 1 turns tile 1 red and tile
                    // 3 green, and the view then takes no more input. Unlike a correct tap,
                    // nothing is posted to transitionHandler here.
                    if(((L1ComMCQActivity) getActivity()).showl1MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            default: break;
                        }}
                }

            }
        });

        // second layout loader//
        l1mcqSecondLayout=v.findViewById(R.id.l1mcqSecondLayout);
        // Handler for tile 2, with the same shape as tile 1. For example, rNumber 6 sets
        // randomLoader to 2: a tap here scores and schedules the swap, while a tap on tile 1 in
        // that round costs a heart.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches for rNumber 2, 6, 10 or 14.
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Without locking first, a quick double tap would call
                    // incrementl1ComMcqMainScore twice and post two swaps.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity) getActivity()).incrementl1ComMcqMainScore();

                    // The Runnable calls getActivity() when it runs, one second after the tap, not
                    // at the time of the tap.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //Fragment(7)//
                            L1ComMCQFrag7 frag7 = new L1ComMCQFrag7(); //Associate the frag you want to open//
                            // Same transaction as from tile 1. setCustomAnimations supplies the
                            // enter and exit animators and also the pair used when the back stack
                            // pops.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag7).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);

                }
                else{
                    // For example, a miss on tile 2 while randomLoader is 4 turns tile 2 red and
                    // leaves tiles 1, 3 and 4 clickable unless the reveal fires.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity) getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal switch keys on randomLoader and not on the tapped tile, so the
                    // green tile is the correct one whichever tile was pressed.
                    if(((L1ComMCQActivity) getActivity()).showl1MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            default: break;
                        }}
                }


            }
        });

        // third layout loader//
        l1mcqThirdLayout=v.findViewById(R.id.l1mcqThirdLayout);
        // Handler for tile 3; rNumber 3, 7, 11 or 15 put the answer here. With rNumber 11, for
        // instance, tile 3 shows leather_pouch1, and the activity has been given
        // leather_pouch_component as the component name.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks all tiles before anything is scheduled, as in the other handlers.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity) getActivity()).incrementl1ComMcqMainScore();

                    // Same delay and destination as the other tiles, so a correct answer on any
                    // tile leads to the same next fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //Fragment(7)//
                            L1ComMCQFrag7 frag7 = new L1ComMCQFrag7(); //Associate the frag you want to open//
                            // Replaces this fragment inside level2mcqfragmentContainer and records
                            // the change on the back stack.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag7).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);

                }
                else{
                    // A miss here takes a heart and disables tile 3 alone, leaving the other
                    // enabled tiles open to taps.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity) getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Reveal path: the randomLoader tile turns green and all four tiles are
                    // locked.
                    if(((L1ComMCQActivity) getActivity()).showl1MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            default: break;
                        }}
                }

            }
        });

        // forth layout loader//
        l1mcqForthLayout=v.findViewById(R.id.l1mcqForthLayout);
        // Handler for tile 4; rNumber 4, 8, 12 or 16 put the answer here. For example, rNumber 16
        // places solar_cell_component1 in tile 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against 4, the last tile.
                if(randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locking all four first keeps the score and the swap to a single run per
                    // round.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity) getActivity()).incrementl1ComMcqMainScore();

                    // The swap runs after 1000 ms unless onDestroyView clears transitionHandler
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //Fragment(7)//
                            L1ComMCQFrag7 frag7 = new L1ComMCQFrag7(); //Associate the frag you want to open//
                            // Same forward transaction as the other three handlers.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag7).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);

                }
                else{
                    // A miss on tile 4 takes a heart and disables this tile only.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity) getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // When the activity allows the reveal, the correct tile is painted green and
                    // input ends for this view.
                    if(((L1ComMCQActivity) getActivity()).showl1MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            default: break;
                        }}
                }

            }
        });
        // Called last, so every image view and tile layout field is already set. A new random
        // round is picked each time the view is created.
        choseRandomImageToLaod();
        return v;
    }

    // picks one of 16 image arrangements and marks the correct answer//
    public void choseRandomImageToLaod(){
        // A new Random is made on each call. nextInt(16) returns 0 to 15, so rNumber runs from 1
        // to 16 and the default case is never taken. randomLoader equals ((rNumber - 1) % 4) + 1.
        // For example, rNumber 7 gives (6 % 4) + 1 = 3. Each tile is therefore correct in exactly
        // 4 of the 16 cases, one time in four on average.
        Random random=new Random();
        int rNumber=random.nextInt(16)+1;

        // Each case sets randomLoader, fills all four images, and passes the activity the string
        // resource paired with the drawable in the randomLoader tile. It then gives that tile
        // correct_answer_background and the other three wrong_answer_background. Cases come in
        // four image families: 1, 5, 9 and 13 use the meters with the answer in tile 1; 2, 6, 10
        // and 14 the hand tools, tile 2; 3, 7, 11 and 15 the belt, pouch, saw and cable, tile 3;
        // 4, 8, 12 and 16 the solar cell, outlet, meter and crimping tool, tile 4.
        switch (rNumber){
            case 1 :
                // Case 1 puts the analog frequency meter image in tile 1 as the answer.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_frequency_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2 :
                // Case 2 puts adjustable_wrench in tile 2 as the answer.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.pump_pliers);
                l1mcqSecondImageView.setImageResource(R.drawable.adjustable_wrench);
                l1mcqThirdImageView.setImageResource(R.drawable.cable_cutter);
                l1mcqForthImageView.setImageResource(R.drawable.cable_ripper2);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.adjustable_wrench_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3 :
                // Case 3 puts hack_saw in tile 3 as the answer.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.tool_belt);
                l1mcqSecondImageView.setImageResource(R.drawable.leather_pouch1);
                l1mcqThirdImageView.setImageResource(R.drawable.hack_saw);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component1);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.hack_saw_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4 :
                // Case 4 puts the stripping and crimping tool in tile 4 as the answer.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.solar_cell_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_factor_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.power_outlet_component1);
                l1mcqForthImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.stripping_crimping_tool_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5 :
                // Case 5 is case 1 with the first two images swapped, so the target changes while
                // the answer stays in tile 1.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_power_factor_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6 :
                // Case 6 swaps the first two tool images of case 2, which moves pump_pliers into
                // tile 2 as the target.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_wrench);
                l1mcqSecondImageView.setImageResource(R.drawable.pump_pliers);
                l1mcqThirdImageView.setImageResource(R.drawable.cable_cutter);
                l1mcqForthImageView.setImageResource(R.drawable.cable_ripper2);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.pump_pliers_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7 :
                // Case 7 swaps the last two images of case 3, which moves coaxial_cable_component1
                // into tile 3.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.tool_belt);
                l1mcqSecondImageView.setImageResource(R.drawable.leather_pouch1);
                l1mcqThirdImageView.setImageResource(R.drawable.coaxial_cable_component1);
                l1mcqForthImageView.setImageResource(R.drawable.hack_saw);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.coaxial_cable_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8 :
                // Case 8 swaps the last two images of case 4, which moves power_outlet_component1
                // into tile 4.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.solar_cell_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_factor_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                l1mcqForthImageView.setImageResource(R.drawable.power_outlet_component1);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.power_outlet_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9 :
                // Case 9 moves digital_frequency_meter_component2 into tile 1 as the target.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_frequency_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10 :
                // Case 10 places cable_cutter in tile 2 as the target.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_wrench);
                l1mcqSecondImageView.setImageResource(R.drawable.cable_cutter);
                l1mcqThirdImageView.setImageResource(R.drawable.pump_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.cable_ripper2);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cable_cutter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11 :
                // Case 11 places leather_pouch1 in tile 3 as the target.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.tool_belt);
                l1mcqSecondImageView.setImageResource(R.drawable.coaxial_cable_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.leather_pouch1);
                l1mcqForthImageView.setImageResource(R.drawable.hack_saw);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.leather_pouch_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12 :
                // Case 12 places power_factor_meter1 in tile 4 as the target.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.solar_cell_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_outlet_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                l1mcqForthImageView.setImageResource(R.drawable.power_factor_meter1);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.power_factor_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13 :
                // Case 13 places digital_power_factor_meter in tile 1 as the target.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_power_factor_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14 :
                // Case 14 places cable_ripper2 in tile 2 as the target.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_wrench);
                l1mcqSecondImageView.setImageResource(R.drawable.cable_ripper2);
                l1mcqThirdImageView.setImageResource(R.drawable.pump_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.cable_cutter);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cable_ripper_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15 :
                // Case 15 places tool_belt in tile 3 as the target.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.coaxial_cable_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.leather_pouch1);
                l1mcqThirdImageView.setImageResource(R.drawable.tool_belt);
                l1mcqForthImageView.setImageResource(R.drawable.hack_saw);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.tool_belt_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16 :
                // Case 16 places solar_cell_component1 in tile 4 as the target.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.power_factor_meter1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_outlet_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                l1mcqForthImageView.setImageResource(R.drawable.solar_cell_component1);
                ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.solar_cell_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            default: break;
        }

    }



    //when we leave the fragment this gets executed//
    @Override
    public void onDestroyView() {
        // Also runs when the swap to L1ComMCQFrag7 puts this fragment on the back stack.
        // removeCallbacksAndMessages(null) drops every pending post on transitionHandler. Without
        // it, leaving within one second of a correct tap would still run the swap, calling
        // getActivity() and the fragment manager after the view is gone.
        super.onDestroyView();
        transitionHandler.removeCallbacksAndMessages(null);
        // After release a player cannot be started again; onCreateView builds new ones if the view
        // comes back.
        correctSound.release();
        wrongSound.release();
        // nextsound is copied into a local first because a rebuilt view assigns a new player to
        // the field. The delayed Runnable then frees the old player and never the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1500 ms because nextsound is started in the same Runnable that commits
        // the swap, and this method runs soon after; releasing at once would cut the sound off.
        // The release is posted on its own Handler, so clearing transitionHandler in a later
        // teardown of a rebuilt view cannot drop it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
