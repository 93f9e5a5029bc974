/*
 * Runs one round of a four-choice picture quiz inside its host activity: four images are shown,
 * one of them is named through the activity, and the user taps the panel that matches.
 * onCreateView wires the four panels and then calls choseRandomImageToLaod, which picks one of
 * sixteen fixed arrangements and stores the correct panel's position in randomLoader. Each click
 * listener compares its own fixed position against that field. A correct tap scores, locks every
 * panel and, one second later, replaces this fragment with L1ComMCQFrag6; a wrong tap costs a
 * heart and may reveal the answer. onDestroyView cancels any pending move to the next question and
 * frees the sound players.
 */
package com.teldetra.forwa.l1commcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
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
 * One quiz question screen. Every call into the host casts getActivity() to L1ComMCQActivity, so
 * the fragment only works inside that activity. It reports the frag count, score, hearts and the
 * prompt name to the activity, and keeps only its views, three sound players and the index of the
 * correct panel.
 */
public class L1ComMCQFrag5 extends Fragment {


    /**
     * Image slots for the four choices, filled by choseRandomImageToLaod. Slot n sits inside panel
     * layout n, so the image placed in slot n is the one judged when panel n is tapped.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Clickable panels around the images. Their background shows the feedback, and their enabled
     * flag decides whether a panel still accepts taps; a disabled panel delivers no clicks.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Position (1 to 4) of the panel holding the correct image. choseRandomImageToLaod sets it
     * before onCreateView returns the view, so a listener never sees the default 0. Each listener
     * compares it with its own fixed number: for example, rndomNumber 7 sets it to 3, and only the
     * third panel's listener then takes the correct branch.
     */
    private int randomLoader;

    //SOUND
    private MediaPlayer correctSound;
    /**
     * Created in onCreateView and released at once in onDestroyView, together with correctSound.
     */
    private MediaPlayer wrongSound;
    /**
     * Played on the way to the next question. Its release in onDestroyView is delayed because it
     * starts just before this fragment is replaced.
     */
    private MediaPlayer nextsound;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. All four listeners post their delayed transition to it, which lets
     * onDestroyView cancel whichever one is pending with a single call.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question view. It looks up the views, creates the players, attaches one listener
     * per panel, and loads a random question as its last step.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The activity's frag count is raised on every view creation, including
        // when Back returns to this fragment from the back stack and the view is built again.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        ((L1ComMCQActivity)getActivity()).incrementFragCount();
        // Image views are looked up here. The panel layouts are looked up just before their
        // listeners are attached. All eight fields must be set before choseRandomImageToLaod runs
        // at the end, because it writes to every one of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // A new set of players is created for each view. Each one must be matched by a release in
        // onDestroyView, otherwise every rebuilt view would leave its players behind.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);
        // Only the preferences object is kept here. The flag itself is read again at every play,
        // so turning sound off elsewhere takes effect on the next tap. A missing key counts as
        // sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",getActivity().MODE_PRIVATE);

        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // The listeners touch the second, third and fourth panel fields, which are only assigned
        // further down. This works because a click can only arrive after onCreateView has returned
        // with all four set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the answer sits in the first panel. choseRandomImageToLaod gives
                // that for rndomNumber 1, 5, 9 or 13.
                if(randomLoader == 1)
                {

                    // Plays only when the "soundPrefs" flag in the "mSoundPrefs" file is true or
                    // absent. The same check guards every sound in this class.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {

                        correctSound.start();
                    }

                    // All four panels are locked before scoring. A second tap during the
                    // one-second wait therefore cannot add another point or post a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat color replaces the drawable background set by choseRandomImageToLaod
                    // and marks the tapped panel as right.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();
                    // The one-second delay leaves the green panel on screen before the switch.
                    // Posting through transitionHandler, rather than through the view, lets
                    // onDestroyView cancel the switch if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true))
                            {
                                // Started just before the replace below. It keeps playing while
                                // this fragment is torn down, which is why onDestroyView frees it
                                // later than the other players.
                                nextsound.start();
                            }
                            // A fresh instance is created for every switch, so the next question
                            // starts with its own state.
                            L1ComMCQFrag6 frag6 = new L1ComMCQFrag6();
                            // The four animators cover entering and leaving on the way forward,
                            // then re-entering and leaving when popped. addToBackStack(null) lets
                            // Back return here, which rebuilds this view with a new random
                            // question. commitAllowingStateLoss still commits after the activity
                            // has saved its state, but the change may then be lost if the activity
                            // is restored.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else
                {
                    // Wrong branch. randomLoader is 2, 3 or 4 here, and the same sound check
                    // applies.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Only the tapped panel turns red and is disabled. The other three stay
                    // enabled, so the user can guess again unless the activity asks for the answer
                    // to be revealed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether a wrong tap reveals the answer. When it returns
                    // true, the correct panel turns green and all four panels are locked. Neither
                    // outcome posts a transition, so this fragment stays on screen.
                    if(((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer())
                    {
                        // randomLoader selects which panel to colour green. Every case locks all
                        // four panels, so no further tap is possible after the reveal.
                        switch (randomLoader)
                        {
                            case 1:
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
                        }
                    }

                }
            }
        });

        // Looked up only now, which is why the first panel's listener must not run before
        // onCreateView finishes.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the answer sits in the second panel, which happens for rndomNumber
                // 2, 6, 10 or 14. The flow matches the first panel's listener.
                if(randomLoader == 2)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {

                        correctSound.start();
                    }

                    // Locking every panel before the score call keeps a single correct tap worth
                    // exactly one point.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The same one-second delayed switch to L1ComMCQFrag6, posted through the
                    // shared handler so it can be cancelled on teardown.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }

                            L1ComMCQFrag6 frag6 = new L1ComMCQFrag6();
                            // Each listener builds an identical transaction. A change to the
                            // container id or the animators has to be made in all four places.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else
                {
                    // Wrong branch for the second panel, reached when randomLoader is 1, 3 or 4.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // The red mark and the lock apply to this panel only, leaving the rest
                    // tappable.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal switch repeats the first listener's logic. Each case turns one
                    // panel green and disables all four.
                    if(((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer())
                    {
                        switch (randomLoader)
                        {
                            case 1:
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
                        }
                    }
                }
            }
        });


        // Third panel, looked up after the first two listeners already refer to it.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the answer sits in the third panel, which happens for rndomNumber
                // 3, 7, 11 or 15.
                if(randomLoader == 3)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The delayed switch is cancelled by onDestroyView if the user leaves within
                    // the second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }
                            L1ComMCQFrag6 frag6 = new L1ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else
                {
                    // Wrong branch for the third panel, reached when randomLoader is 1, 2 or 4.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Only this panel is marked red and disabled. One heart is lost for each wrong
                    // panel tapped.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // A true result from the activity turns the correct panel green and locks the
                    // whole question.
                    if(((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer())
                    {
                        switch (randomLoader)
                        {
                            case 1:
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
                        }
                    }


                }
            }
        });


        // Fourth panel. Once this assignment is done, all four panel fields are set, which
        // choseRandomImageToLaod relies on.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the answer sits in the fourth panel, which happens for rndomNumber
                // 4, 8, 12 or 16.
                if(randomLoader == 4)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }


                    // All four panels are disabled before the score is raised, matching the other
                    // listeners.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // Only one transition can be pending, because a correct tap locks every panel
                    // before posting it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }
                            L1ComMCQFrag6 frag6 = new L1ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else
                {
                    // Wrong branch for the fourth panel, reached when randomLoader is 1, 2 or 3.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // A wrong tap marks and locks only this panel. Several wrong tops in a row
                    // each cost a heart.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // Reveal logic repeats the other listeners: the correct panel turns green and
                    // all four are locked.
                    if(((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer())
                    {
                        switch (randomLoader)
                        {
                            case 1:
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
                        }
                    }


                }
            }
        });

        // Runs last, so every view field is set before the images, backgrounds and prompt name are
        // written.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * Picks one of sixteen fixed arrangements. Each case sets randomLoader, the four images, the
     * name passed to the activity, and a background for each panel, with correct_answer_background
     * on the panel at position randomLoader. The cases cycle the answer position 1, 2, 3, 4, so
     * case n sets randomLoader to ((n - 1) % 4) + 1; case 11 gives (10 % 4) + 1 = 3.
     */
    public void choseRandomImageToLaod()
    {
        // The generator is unseeded, so the choice differs from one view creation to the next.
        Random randomLoad = new Random();
        // nextInt(16) returns 0 to 15, so rndomNumber runs from 1 to 16 with equal odds, and every
        // value has its own case below.
        int rndomNumber = 1 + randomLoad.nextInt(16);
        switch (rndomNumber)
        {
            // Cases 1, 5, 9 and 13 use the same four images in different orders, each putting the
            // named one in panel 1.
            case 1 :
                randomLoader = 1;
                // The string given to setL1ComMCQcomponentName must name the image placed in panel
                // randomLoader. Scoring only compares positions, so a mismatch between the prompt
                // and the images would go unnoticed.
                l1mcqFirstImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqSecondImageView.setImageResource(R.drawable.sawzall1);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.crimping_tool));

                // The drawable backgrounds mark the correct panel visually. The listeners still
                // judge taps by randomLoader alone, so the two must always be changed together.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 2, 6, 10 and 14 share one set of four images; the named image goes in panel 2.
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.connection_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.double_gang_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 3, 7, 11 and 15 share one set of four images; the named image goes in panel 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.watt_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // In cases 4, 8, 12 and 16, the named image goes in panel 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.timer_ok));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same images as case 1, reordered so a different item is the one named and placed in
            // panel 1.
            case 5 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.sawzall1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.sawzall_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.connection_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 7 keeps panel 3 correct but swaps which image sits there compared with case 3.
            // The prompt name changes to match.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.flat_blade_screw_driver_subby));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.single_gang_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.circuit_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.connector2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.connector_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket1);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.single_gang_switch);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.wall_socket));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor2);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.capacitor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // The last case. It keeps panel 4 correct, with the named image moved into the fourth
            // slot.
            case 16 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriagde_fuse3);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Tears down in a fixed order: pending transitions are cancelled first, then the players are
     * freed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the delayed switch a correct tap may have posted. Without this, the runnable
        // could reach getActivity() and commit a replace after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Both players are freed at once, since no listener can fire once the view is destroyed.
        correctSound.release();
        wrongSound.release();
        // The anonymous Runnable needs an effectively final reference. This copy keeps pointing at
        // the player from this view even if the field is reassigned when the view is rebuilt.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler means transitionHandler.removeCallbacksAndMessages, run by a later
        // teardown of a rebuilt view, cannot cancel this release. The 1500 ms delay lets a
        // next-question sound, started right before the replace, keep playing before its player is
        // freed.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // Runs on the looper of the thread that called onDestroyView, 1.5 seconds
                        // after teardown.
                        oldNextSound.release();
                    }
                },
                1500);
    }
}
