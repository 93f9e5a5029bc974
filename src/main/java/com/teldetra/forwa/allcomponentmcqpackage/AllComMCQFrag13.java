/*
 * Runs one four-choice picture question inside the host quiz activity. When its view is created it
 * counts itself with the activity, makes three sound players and finds the four option views,
 * gives each option a click listener, and then picks one of sixteen fixed image arrangements. The
 * picker stores the correct option's position (1 to 4) in randomLoader and sends the matching
 * component name to the activity, and each listener compares its own position with that shared
 * field. A right pick plays a sound if sound is on, locks every option, adds to the score and,
 * after one second, replaces this fragment with AllComMCQFrag14 on the back stack. A wrong pick
 * costs a heart and may reveal the right option, and onDestroyView cancels any pending transition
 * and frees the players.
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
 * The host must be AllComMCQActivity: every getActivity() result in this class is cast to it, so
 * any other host throws ClassCastException at the first cast in onCreateView.
 */
public class AllComMCQFrag13 extends Fragment {

    /**
     * Tappable containers for the four options, in screen order 1 to 4; that position number is
     * what randomLoader is compared with. All four are assigned in onCreateView before
     * choseRandomImageToLaod runs, because that method sets their backgrounds.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Played on a right pick when the sound preference is on; a new player is made for each view
     * in onCreateView and released in onDestroyView.
     */
    private MediaPlayer correctSound;
    /**
     * Played on a wrong pick under the same preference check; released together with correctSound
     * as soon as the view is destroyed.
     */
    private MediaPlayer wrongSound;
    /**
     * Position (1 to 4) of the correct container for the current arrangement. Only
     * choseRandomImageToLaod writes it and all four click listeners read it. It holds 0 only until
     * that method runs, which happens before onCreateView returns, so no click sees 0.
     */
    private int randomLoader;
    /**
     * Picture holders paired by position with the four containers; choseRandomImageToLaod fills
     * them, so the Nth image goes with container N.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Swing sound played when the delayed move to the next question fires; its release in
     * onDestroyView is held back so the replace that destroys this view does not cut the sound
     * off.
     */
    private MediaPlayer nextsound;
    /**
     * A single handler for the delayed transition, kept in a field so that onDestroyView can
     * cancel a pending Runnable with removeCallbacksAndMessages.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * When the framework restores state it creates fragments again through this no-argument
     * constructor, so the constructor must stay public and take no arguments.
     */
    public AllComMCQFrag13() {
        // Required empty public constructor
    }


    /**
     * Builds the question view. Order matters here: all four containers must be found before
     * choseRandomImageToLaod at the end, and each listener reaches sibling containers only when
     * clicked, by which time every field is set. Going back from the next question through the
     * back stack runs this method again, so the frag count rises again, new players are created
     * and a fresh arrangement is drawn.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.l1mcqfrag1, container, false);


        // Tells the activity that one more question fragment has been shown; this happens on every
        // view creation, not once per fragment instance.
        AllComMCQActivity l1MCQ1Act=(AllComMCQActivity)getActivity();

        /////////////////////////////////////
        //fragment count increase
        l1MCQ1Act.incrementFragCount();

        /////////////////////////////////////////////////////
        //sound preference
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        ///////////////////////////////////////
        //Image Variable
         l1mcqFirstImageView=view.findViewById(R.id.l1mcqFirstImageView);
         l1mcqSecondImageView=view.findViewById(R.id.l1mcqSecondImageView);
         l1mcqThirdImageView=view.findViewById(R.id.l1mcqThirdImageView);
         l1mcqForthImageView=view.findViewById(R.id.l1mcqForthImageView);

        ///////////////////////////////////////
        //sound initialization
        correctSound=MediaPlayer.create(getActivity(), R.raw.correct2);
        // The three players are made again for each view, because onDestroyView releases them and
        // a rebuilt view needs new ones.
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // layout variable
        l1mcqFirstLayout=view.findViewById(R.id.l1mcqFirstLayout);
        // Option 1 listener. A right pick here needs randomLoader == 1. The other three listeners
        // follow the same steps and differ only in the position they compare and the container
        // they paint red.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the picker drew 5, randomLoader is 1 and this branch runs; if it
                // drew 6, randomLoader is 2 and the else branch runs.
                if(randomLoader==1)
                {

                    //correct sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // The preference is read on each click, so a change saved elsewhere
                        // applies to the next answer; a missing key counts as sound on.
                        correctSound.start();
                    }

                    //block buttons when user click right answer
                    l1mcqFirstLayout.setEnabled(false);
                    // Locking all four at once, before the delayed transition, stops a second tap
                    // during the 1000 ms wait from adding score twice or posting a second replace.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // correct answer set green
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    /////////////////////////////////////////////////////
                    //score increase
                    AllComMCQActivity l1mcq2Act =(AllComMCQActivity) getActivity();
                    // The score is raised at once, before the delay, so it still counts if the
                    // view is destroyed and onDestroyView cancels the transition.
                    l1mcq2Act.incrementAllComMcqMainScore();

                    ////////////////////////////
                    //swich to next level layout

                    Handler handler=transitionHandler;
                    // transitionHandler is made with this fragment on the main thread, so the
                    // Runnable runs there too. The 1000 ms delay keeps the green highlight and the
                    // correct sound visible and audible before the view is replaced.
                    handler.postDelayed(new Runnable() {
                        // Runs once the delay ends, unless onDestroyView has already removed it
                        // from transitionHandler.
                        @Override
                        public void run() {

                            //play next slide sounds
                            if (soundPrefs.getBoolean("soundPrefs",true))
                            {
                                // The swing sound starts just before the replace; the replace soon
                                // leads to onDestroyView, which waits 1500 ms before releasing
                                // this player so the sound can play out.
                                nextsound.start();
                            }

                            //fragment anmation
                            AllComMCQFrag14 allComMCQFrag14=new AllComMCQFrag14();
                            // Replaces the content of level2mcqfragmentContainer with the next
                            // question. The four animators are for enter, exit, pop-enter and
                            // pop-exit, so Back slides the other way. addToBackStack lets Back
                            // restore this question, and commitAllowingStateLoss lets the commit
                            // proceed even if the activity saved its state during the one-second
                            // wait.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allComMCQFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000L);

                }
                else
                {
                    //wrong sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // Wrong pick: this sound follows the same preference check as the
                        // right-pick sound.
                        wrongSound.start();
                    }


                    /////////////////////////
                    //Heart decrease
                    AllComMCQActivity l1mcq2Act=(AllComMCQActivity)getActivity();
                    // One heart is taken for each wrong tap. This fragment does not check how many
                    // hearts remain; it only reports the loss to the activity.
                    l1mcq2Act.decrementAllComMcqGameHearts();

                    //wrong answer set red
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is locked here, so a second tap on the same wrong
                    // option cannot cost another heart. When showAllMCQcorrectAnswer() returns
                    // false the other options stay active and the player can keep guessing, losing
                    // a heart for each further wrong option, until the right pick runs the normal
                    // scoring and transition.
                    l1mcqFirstLayout.setEnabled(false);


                    //////////////////////////////////////////////////
                    //point out the right answer
                    //get visivility of correct answer per layout
                    AllComMCQActivity allComMCQActivity=(AllComMCQActivity)getActivity();
                    // When the activity says answers should be revealed, the correct container is
                    // painted green and every option is locked. No transition is posted on this
                    // path, so the question stays on screen with nothing clickable.
                    if(allComMCQActivity.showAllMCQcorrectAnswer())
                    {
                        // randomLoader picks the container to highlight. Example: with
                        // randomLoader 3 the third container turns green and this first container
                        // stays red.
                        switch(randomLoader)
                        {
                            case 1:

                                // correct answer set green
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 2:

                                // correct answer set green
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:

                                // correct answer set green
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:

                                // correct answer set green
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            // Nothing is highlighted for a value outside 1 to 4; the picker sets
                            // randomLoader inside that range for each of its sixteen draws.
                            default:
                                break;
                        }

                    }

                }
            }
        });

        // Option 2 listener, with the same flow as option 1 but needing randomLoader == 2. The
        // picker sets that value for draws 2, 6, 10 and 14. Option 1's listener reads this field
        // only when clicked, so assigning it after that listener was made is fine.
        l1mcqSecondLayout=view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==2)
                {
                    //correct sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    //block buttons when user click right answer
                    l1mcqFirstLayout.setEnabled(false);
                    // Same full lock as on option 1, so no second tap on any option can score or
                    // post a transition.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // correct answer set green
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    /////////////////////////////////////////////////////
                    //score increase
                    AllComMCQActivity l1mcq2Act =(AllComMCQActivity) getActivity();
                    // The score is raised before the delay here too, so a view destroyed within
                    // the second keeps the point.
                    l1mcq2Act.incrementAllComMcqMainScore();


                    ////////////////////////////
                    //swich to next level layout

                    Handler handler=transitionHandler;
                    // The same one-second delayed move to AllComMCQFrag14 as on option 1, posted
                    // on the shared handler so onDestroyView can cancel it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //play next slide sounds
                            if (soundPrefs.getBoolean("soundPrefs",true))
                            {
                                // The next-slide sound follows the sound preference read when the
                                // delay ends, not when the option was tapped.
                                nextsound.start();
                            }

                            //fragment anmation
                            AllComMCQFrag14 allComMCQFrag14=new AllComMCQFrag14();
                            // Same replace as on option 1: the next question goes on the back
                            // stack, so Back rebuilds this fragment's view with a new draw.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allComMCQFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000L);

                }
                else
                {
                    //wrong sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // A wrong second option plays the wrong sound when sound is on.
                        wrongSound.start();
                    }


                    /////////////////////////
                    //Heart decrease
                    AllComMCQActivity l1mcq2Act=(AllComMCQActivity)getActivity();
                    // The heart is taken as soon as the tap happens; a further wrong option later
                    // in the same question takes another one.
                    l1mcq2Act.decrementAllComMcqGameHearts();

                    //wrong answer set red
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Red colour replaces the wrong_answer_background drawable set by the picker,
                    // and locking this option alone keeps the rest open for another guess.
                    l1mcqSecondLayout.setEnabled(false);

                    //////////////////////////////////////////////////
                    //point out the right answer
                    //get visivility of correct answer per layout
                    AllComMCQActivity allComMCQActivity=(AllComMCQActivity)getActivity();
                    // With the reveal on, a wrong pick here ends the question: the right container
                    // turns green and all four are locked.
                    if(allComMCQActivity.showAllMCQcorrectAnswer())
                    {
                        switch(randomLoader)
                        {
                            // Example: a draw of 9 gives randomLoader 1, so tapping this second
                            // option paints the first container green.
                            case 1:

                                // correct answer set green
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 2:

                                // correct answer set green
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:

                                // correct answer set green
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:

                                // correct answer set green
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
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
            }
        });

        // Option 3 listener. A right pick needs randomLoader == 3, which the picker sets for draws
        // 3, 7, 11 and 15.
        l1mcqThirdLayout=view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==3)
                {
                    //correct sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // The correct sound plays only when the stored preference is on, or the
                        // key is missing.
                        correctSound.start();
                    }

                    //block buttons when user click right answer
                    l1mcqFirstLayout.setEnabled(false);
                    // Locking every option makes the answer final, so the one pending transition
                    // is the only way forward.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // correct answer set green
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    /////////////////////////////////////////////////////
                    //score increase
                    AllComMCQActivity l1mcq2Act =(AllComMCQActivity) getActivity();
                    // The activity keeps the running score; this fragment only reports one right
                    // answer per question.
                    l1mcq2Act.incrementAllComMcqMainScore();


                    ////////////////////////////
                    //swich to next level layout

                    Handler handler=transitionHandler;
                    // Posted on the shared transitionHandler like the other options, so a view
                    // destroyed within the second cancels the switch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //play next slide sounds
                            if (soundPrefs.getBoolean("soundPrefs",true))
                            {
                                // This sound is released 1500 ms after the view is destroyed, not
                                // at once like the other two.
                                nextsound.start();
                            }

                            //fragment anmation
                            AllComMCQFrag14 allComMCQFrag14=new AllComMCQFrag14();
                            // The replace uses the same container id and animators as the other
                            // options, so every right answer leads to AllComMCQFrag14 in the same
                            // way.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allComMCQFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000L);

                }
                else
                {
                    //wrong sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // Wrong third option: the sound follows the same preference as the other
                        // feedback sounds.
                        wrongSound.start();
                    }


                    /////////////////////////
                    //Heart decrease
                    AllComMCQActivity l1mcq2Act=(AllComMCQActivity)getActivity();
                    // One heart is lost here even if other wrong options were already tried in
                    // this question.
                    l1mcq2Act.decrementAllComMcqGameHearts();

                    //wrong answer set red
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks only the third container, so it cannot cost a second heart; the others
                    // stay open unless the reveal below locks them.
                    l1mcqThirdLayout.setEnabled(false);


                    //////////////////////////////////////////////////
                    //point out the right answer
                    //get visivility of correct answer per layout
                    AllComMCQActivity allComMCQActivity=(AllComMCQActivity)getActivity();
                    // With the reveal off, this branch ends after the red highlight and the player
                    // may try again.
                    if(allComMCQActivity.showAllMCQcorrectAnswer())
                    {
                        // Example: draw 12 sets randomLoader 4, so the fourth container turns
                        // green next to this red third one.
                        switch(randomLoader)
                        {
                            case 1:

                                // correct answer set green
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 2:

                                // correct answer set green
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:

                                // correct answer set green
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:

                                // correct answer set green
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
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
            }
        });

        // Option 4 listener, right when randomLoader == 4, which the picker sets for draws 4, 8,
        // 12 and 16.
        l1mcqForthLayout=view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==4)
                {

                    //correct sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // Same sound rule as the other right picks: it plays only when the
                        // preference is on or unset.
                        correctSound.start();
                    }

                    //block buttons when user click right answer
                    l1mcqFirstLayout.setEnabled(false);
                    // All four are locked first, so a quick double tap cannot give two points or
                    // two replaces.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // correct answer set green
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    /////////////////////////////////////////////////////
                    //score increase
                    AllComMCQActivity l1mcq2Act =(AllComMCQActivity) getActivity();
                    // Raised before the delay, so the point stays even if the transition is later
                    // cancelled.
                    l1mcq2Act.incrementAllComMcqMainScore();


                    ////////////////////////////
                    //swich to next level layout

                    Handler handler=transitionHandler;
                    // The last of the four identical delayed transitions; each is cancelled the
                    // same way by onDestroyView.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //play next slide sounds
                            if (soundPrefs.getBoolean("soundPrefs",true))
                            {
                                // The sound is started inside the Runnable so it plays with the
                                // slide animation, not with the green highlight.
                                nextsound.start();
                            }

                            //fragment anmation
                            AllComMCQFrag14 allComMCQFrag14=new AllComMCQFrag14();
                            // Commits the move to AllComMCQFrag14; this fragment stays on the back
                            // stack, and its view is destroyed until Back brings it back.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allComMCQFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();


                        }
                    },1000L);

                }
                else
                {

                    //wrong sound player
                    if (soundPrefs.getBoolean("soundPrefs",true))
                    {
                        // Wrong fourth option: plays the wrong sound when sound is on.
                        wrongSound.start();
                    }

                    /////////////////////////
                    //Heart decrease
                    AllComMCQActivity l1mcq2Act =(AllComMCQActivity) getActivity();
                    // A heart is taken at once for this wrong tap.
                    l1mcq2Act.decrementAllComMcqGameHearts();

                    //wrong answer set red
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Plain red replaces the picker's background drawable, and locking this option
                    // stops repeat taps on it from taking more hearts.
                    l1mcqForthLayout.setEnabled(false);


                    //////////////////////////////////////////////////
                    //point out the right answer
                    //get visivility of correct answer per layout
                    AllComMCQActivity allComMCQActivity=(AllComMCQActivity)getActivity();
                    // The same reveal check as the other options: green on the right container and
                    // every option locked when the activity asks for it.
                    if(allComMCQActivity.showAllMCQcorrectAnswer())
                    {
                        // Example: draw 5 gives randomLoader 1, so the first container is shown as
                        // the answer.
                        switch(randomLoader)
                        {
                            case 1:

                                // correct answer set green
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 2:

                                // correct answer set green
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:

                                // correct answer set green
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:

                                // correct answer set green
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                //block all buttons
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
            }
        });


        ////////////////////////////////////
        //Shuffle 1st question

        choseRandomImageToLaod();

        return view;
    }

    /**
     * Draws one of sixteen fixed arrangements and applies it: sets randomLoader, the four
     * pictures, the prompt name on the activity and a starting background for each container. The
     * correct position follows the draw n as ((n - 1) mod 4) + 1, so each position is correct for
     * four of the sixteen draws. It must run after all four containers and image views are found,
     * since it uses them directly.
     */
    public void choseRandomImageToLaod()
    {

        // A new Random on each call, so each draw is independent of earlier questions and the same
        // arrangement can come up again.
        Random random=new Random();
        // nextInt(16) gives 0 to 15, so randomNumber runs 1 to 16, one value per case below.
        // Example: nextInt returning 10 gives 11, which selects case 11 and sets randomLoader to
        // 3.
        int randomNumber = random.nextInt(16) + 1 ;

      // Each case sets the four images in container order, then the prompt name, then puts
      // correct_answer_background on the container at position randomLoader and
      // wrong_answer_background on the other three.
      switch(randomNumber)
        {
            // Draws 1, 5, 9 and 13 all put the answer in the first container and reuse one set of
            // four pictures in different orders.
            case 1:
                randomLoader =1;

                l1mcqFirstImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqSecondImageView.setImageResource(R.drawable.sawzall1);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                AllComMCQActivity allComMCQActivity1=(AllComMCQActivity)getActivity();
                // The prompt is handed over as a resolved string, not a resource id, so it is
                // looked up in the current locale at draw time.
                allComMCQActivity1.setAllComMCQcomponentName(getResources().getString(R.string.crimping_tool));

                 //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // The backgrounds are set again on every draw, so a rebuilt view starts from the
                // picker's look; clicks later override them with plain green or red colours.
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draws 2, 6, 10 and 14 put the answer in the second container.
            case 2:
                randomLoader =2;

                l1mcqFirstImageView.setImageResource(R.drawable.connection_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                AllComMCQActivity allComMCQActivity2=(AllComMCQActivity)getActivity();
                // The prompt names the component whose picture sits in the second container for
                // this draw.
                allComMCQActivity2.setAllComMCQcomponentName(getResources().getString(R.string.double_gang_switch));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draws 3, 7, 11 and 15 put the answer in the third container.
            case 3:
                randomLoader =3;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter1);

                AllComMCQActivity allComMCQActivity3=(AllComMCQActivity)getActivity();
                allComMCQActivity3.setAllComMCQcomponentName(getResources().getString(R.string.watt_meter));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draws 4, 8, 12 and 16 put the answer in the fourth container.
            case 4:
                randomLoader =4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);

                AllComMCQActivity allComMCQActivity4=(AllComMCQActivity)getActivity();
                allComMCQActivity4.setAllComMCQcomponentName(getResources().getString(R.string.timer_ok));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // The same four pictures as draw 1 with the first two swapped, so the first container
            // is still the answer but shows a different picture and prompt.
            case 5:
                randomLoader =1;

                l1mcqFirstImageView.setImageResource(R.drawable.sawzall1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                AllComMCQActivity allComMCQActivity5=(AllComMCQActivity)getActivity();
                allComMCQActivity5.setAllComMCQcomponentName(getResources().getString(R.string.sawzall_ok));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 2's pictures with the first two swapped; the answer stays in the second
            // container with a new prompt.
            case 6:
                randomLoader =2;

                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                AllComMCQActivity allComMCQActivity6=(AllComMCQActivity)getActivity();
                allComMCQActivity6.setAllComMCQcomponentName(getResources().getString(R.string.connection_box));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 3's pictures with the last two swapped; the third container stays the answer.
            case 7:
                randomLoader =3;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                AllComMCQActivity allComMCQActivity7=(AllComMCQActivity)getActivity();
                allComMCQActivity7.setAllComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 4's first three pictures with the last two swapped, keeping the answer in the
            // fourth container.
            case 8:
                randomLoader =4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);

                AllComMCQActivity allComMCQActivity8=(AllComMCQActivity)getActivity();
                allComMCQActivity8.setAllComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Draw 9 moves another picture of the first set into the first container, giving a
            // third prompt for position 1.
            case 9:
                randomLoader =1;

                l1mcqFirstImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                AllComMCQActivity allComMCQActivity9=(AllComMCQActivity)getActivity();
                allComMCQActivity9.setAllComMCQcomponentName(getResources().getString(R.string.flat_blade_screw_driver_subby));

                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 10 puts a third picture of the second set in the answer slot, position 2.
            case 10:
                randomLoader =2;

                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                AllComMCQActivity allComMCQActivity10=(AllComMCQActivity)getActivity();
                allComMCQActivity10.setAllComMCQcomponentName(getResources().getString(R.string.single_gang_switch));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 11 moves another meter picture into the third container, so position 3 gets a
            // third prompt.
            case 11:
                randomLoader =3;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                AllComMCQActivity allComMCQActivity11=(AllComMCQActivity)getActivity();
                allComMCQActivity11.setAllComMCQcomponentName(getResources().getString(R.string.analog_energy_meter));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 12 uses a third picture in the fourth container while keeping the answer at
            // position 4.
            case 12:
                randomLoader =4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker2);

                AllComMCQActivity allComMCQActivity12=(AllComMCQActivity)getActivity();
                allComMCQActivity12.setAllComMCQcomponentName(getResources().getString(R.string.circuit_breaker));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // The last arrangement of the first set: across draws 1, 5, 9 and 13 each of its four
            // pictures serves once as the answer in the first container.
            case 13:
                randomLoader =1;

                l1mcqFirstImageView.setImageResource(R.drawable.connector2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);

                AllComMCQActivity allComMCQActivity13=(AllComMCQActivity)getActivity();
                allComMCQActivity13.setAllComMCQcomponentName(getResources().getString(R.string.connector_ok));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Completes the second set: draws 2, 6, 10 and 14 each give the second container a
            // different answer picture.
            case 14:
                randomLoader =2;

                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket1);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.single_gang_switch);

                AllComMCQActivity allComMCQActivity14=(AllComMCQActivity)getActivity();
                allComMCQActivity14.setAllComMCQcomponentName(getResources().getString(R.string.wall_socket));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Completes the third set: each of its four pictures has now been the answer once in
            // the third container.
            case 15:
                randomLoader =3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor2);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                AllComMCQActivity allComMCQActivity15=(AllComMCQActivity)getActivity();
                allComMCQActivity15.setAllComMCQcomponentName(getResources().getString(R.string.capacitor_ok));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Last draw; draws 4, 8, 12 and 16 each give the fourth container a different prompt.
            case 16:
                randomLoader =4;

                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriagde_fuse3);

                AllComMCQActivity allComMCQActivity16=(AllComMCQActivity)getActivity();
                allComMCQActivity16.setAllComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));


                //initial layout background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Not reached for draws 1 to 16; it would leave randomLoader, the images and the
            // backgrounds as they were.
            default:
                break;

        }

    }

    /**
     * Runs whenever the view is torn down, including when the transition replaces this fragment
     * and keeps it on the back stack. The fragment object lives on, so a later onCreateView fills
     * the fields with new views and players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a transition still in its 1000 ms wait, so it cannot call getActivity() or
        // commit a replace after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are freed at once; their listeners belonged to the destroyed view, so no later
        // tap can start them.
        correctSound.release();
        wrongSound.release();

        // The current player is held in a final local for the delayed release below.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler on the current thread's looper rather than transitionHandler, so a
        // later removeCallbacksAndMessages(null) on transitionHandler cannot drop this release.
        Handler handler=new Handler();
        // 1500 ms gives the swing sound time to play, since nextsound.start() is called just
        // before the replace that leads here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the player this view used, taken when the view was destroyed, even if
                // a rebuilt view has since put a new player in the field.
                oldNextSound.release();
            }
        },1500L);

    }
}
