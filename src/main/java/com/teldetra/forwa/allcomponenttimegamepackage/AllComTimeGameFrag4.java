/*
 * Runs one round of a timed picture quiz: four tappable tiles each show an image, and exactly one
 * of them, picked at random, is the right answer. onCreateView inflates the layout, registers with
 * the host AllComTimeGameActivity, creates three sound players and wires the four tiles' click
 * listeners, then calls allComTimeGameChoseRandomImageToLaod4. That method fills the images, hands
 * a name string to the activity and stores the right tile's position (1 to 4) in randomLoader,
 * which every listener reads at tap time. A wrong tap turns that tile red, disables it and calls
 * allComTimeGamesubtrastFiveSec on the activity. A right tap locks all tiles, turns green and, one
 * second later, shows AllComTimeGameFrag5 unless isTimeUp reports true. onDestroyView cancels that
 * pending step and releases the sound players.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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
 * Every callback casts getActivity() to AllComTimeGameActivity, so this fragment only works inside
 * that activity; under any other host the first cast in onCreateView throws ClassCastException.
 */
public class AllComTimeGameFrag4 extends Fragment
{
    /**
     * Position of the right tile, 1 for the first through 4 for the forth; it stays at the int
     * default 0 until allComTimeGameChoseRandomImageToLaod4 assigns it, and each click listener
     * compares it with its own fixed number.
     */
    private int randomLoader;
    /**
     * The four tiles, in the same first-to-forth order that randomLoader counts; all four are
     * assigned in onCreateView before it returns, so each listener can touch layouts that are
     * looked up later in that method.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Image slots inside the four tiles; the random loader sets their drawables and needs them
     * assigned first, which is why they are looked up before any listener is wired.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Created fresh on every onCreateView and released in onDestroyView, so each view lifetime
     * owns exactly one player per sound.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played only on the way to the next fragment; its release is delayed in onDestroyView rather
     * than immediate like the other two.
     */
    private MediaPlayer nextsound;
    /**
     * Used only to post the one-second delay after a right tap, so onDestroyView can cancel every
     * pending step at once with removeCallbacksAndMessages(null).
     */
    private final Handler tapHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The preference is read again on every tap rather than cached, so a sound toggle changed
        // elsewhere takes effect on the next tap; a missing "soundPrefs" key counts as true,
        // meaning sound is on by default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        // Looked up first because allComTimeGameChoseRandomImageToLaod4, called at the end of this
        // method, writes to all four image views.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);


        // One player per sound effect; start() on an already finished player plays it again from
        // the beginning, so the same player serves repeated wrong taps.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound =MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // This listener also disables the second, third and forth layouts, which are found further
        // down; that works because a click can only arrive after this method has assigned all four
        // fields.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Position 1 is right whenever the loader picked case 1, 5, 9 or 13.
                if (randomLoader == 1)//1 means correct one
                {
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // All four tiles are disabled so no further tap can play a sound, call the
                    // penalty method or post a second transition while the delayed step is
                    // pending.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain green color replaces the drawable background set by the loader for
                    // the rest of this round.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The one-second delay keeps the green tile visible before the swap; if the
                    // view is destroyed first, onDestroyView removes this runnable and it never
                    // runs.
                    tapHandler.postDelayed(
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The next fragment is loaded only when isTimeUp()
                                    // returns false. Otherwise the tiles stay disabled and nothing
                                    // further happens here.
                                    if(!((AllComTimeGameActivity)getActivity()).isTimeUp())
                                    {
                                        // The sound starts just before the replace, so it is still
                                        // playing while this fragment's view is torn down; the
                                        // delayed release in onDestroyView lets it keep playing.
                                        if(soundPrefs.getBoolean("soundPrefs", true))
                                            nextsound.start();

                                        // A new instance is made on each right answer; nothing is
                                        // passed to it, so it starts its own round independently.
                                        AllComTimeGameFrag5 allComTimeGameFrag5 = new AllComTimeGameFrag5();

                                        // The four animators are enter, exit, pop-enter and
                                        // pop-exit; addToBackStack(null) lets Back return to this
                                        // fragment, and commitAllowingStateLoss still commits if
                                        // the activity has already saved its state.
                                        getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                                    }
                                }
                            },1000L);
                }
                else
                {
                    // A wrong tap disables only this tile and leaves the others enabled for
                    // another try, so with three wrong tiles a round can trigger the penalty call
                    // at most three times.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    // Red replaces the loader's background on this tile only; the right tile keeps
                    // its drawable until it is tapped.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        }) ;

        // Same flow as the first tile, with position 2 as its right-answer number.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Position 2 is right whenever the loader picked case 2, 6, 10 or 14.
                if (randomLoader == 2)//2 means this one is correct
                {
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Locks every tile, not just this one, for the same reason as in the first
                    // listener.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    tapHandler.postDelayed(
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // Same time-up gate as the first tile: when it is true, no
                                    // sound plays, the fragment is not replaced and the tiles stay
                                    // locked.
                                    if(!((AllComTimeGameActivity)getActivity()).isTimeUp())
                                    {
                                        if(soundPrefs.getBoolean("soundPrefs", true))
                                            nextsound.start();

                                        AllComTimeGameFrag5 allComTimeGameFrag5 = new AllComTimeGameFrag5();

                                        // Identical transaction to the first tile's, so every
                                        // right answer leads to the same next fragment with the
                                        // same animations.
                                        getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                                    }
                                }
                            },1000L);
                }
                else
                {
                    // Wrong-answer path for the second tile: sound, penalty call, red color, then
                    // this tile alone is disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }

        }) ;

        // Same flow as the others, with position 3 as its right-answer number.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Position 3 is right whenever the loader picked case 3, 7, 11 or 15.
                if (randomLoader == 3)//3 means this one is correct
                {
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The green color marks the tapped tile, which here is the third one, matching
                    // randomLoader.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    tapHandler.postDelayed(
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if(!((AllComTimeGameActivity)getActivity()).isTimeUp())
                                    {
                                        if(soundPrefs.getBoolean("soundPrefs", true))
                                            nextsound.start();

                                        AllComTimeGameFrag5 allComTimeGameFrag5 = new AllComTimeGameFrag5();

                                        // Runs at most once per round, since the all-tile disable
                                        // above stops a second right tap from posting another
                                        // runnable.
                                        getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                                    }
                                }
                            },1000L);
                }
                else
                {
                    // Wrong-answer path for the third tile, same steps as the other tiles.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        }) ;

        // Last tile, position 4; once it is assigned, all four fields used by the listeners are in
        // place.
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Position 4 is right whenever the loader picked case 4, 8, 12 or 16.
                if (randomLoader == 4)//4 means this one is correct
                {
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green on the forth tile after it and the other three have been disabled.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    tapHandler.postDelayed(
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if(!((AllComTimeGameActivity)getActivity()).isTimeUp())
                                    {
                                        if(soundPrefs.getBoolean("soundPrefs", true))
                                            nextsound.start();

                                        AllComTimeGameFrag5 allComTimeGameFrag5 = new AllComTimeGameFrag5();

                                        // Same replace into level1comTimeGameFragmentContainer as
                                        // the other three tiles.
                                        getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                                    }
                                }
                            },1000L);
                }
                else
                {
                    // Wrong-answer path for the forth tile: the sound is gated by the same
                    // preference, then the penalty call, red color and disable follow.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        }) ;

        // Runs after the listeners are wired and before the view is returned, so randomLoader
        // already holds 1 to 4 by the time any tile can be tapped.
        allComTimeGameChoseRandomImageToLaod4();
        return rootView;
    }

    /**
     * Chooses one of sixteen fixed layouts. Each case must keep three things on the same tile: the
     * value stored in randomLoader, the drawable on that tile's image view, and
     * correct_answer_background on that tile's layout. The image sets come in four groups of four
     * cases, and each group keeps its answer on one position. Within a group, each of its four
     * drawables is placed on the right tile in exactly one case, so all sixteen images get used as
     * the answer once.
     */
    public void allComTimeGameChoseRandomImageToLaod4()
    {
        Random random4 = new Random();
        // nextInt(16) returns 0 to 15, so the +1 gives 1 to 16 and every value has a case below;
        // for example a draw of 9 gives 10, which selects case 10 and sets randomLoader to 2.
        int followUpQuestion = random4.nextInt(16) + 1;

        // For case n, randomLoader is ((n - 1) % 4) + 1, so case 5 gives 1, case 11 gives 3 and
        // case 16 gives 4.
        switch (followUpQuestion)
        {
            // First of the group whose answer is always on the first tile; cases 5, 9 and 13 reuse
            // the same four drawables in other orders.
            case 1 :
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_coil));

                // The right tile gets correct_answer_background and the other three get
                // wrong_answer_background; a tap later replaces this with a plain green or red
                // color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // First of the group whose answer is always on the second tile; cases 6, 10 and 14
            // shuffle the same four drawables.
            case 2 :
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_tester);
                l1mcqSecondImageView.setImageResource(R.drawable.side_cutter);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.side_cutter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // First of the group whose answer is always on the third tile; cases 7, 11 and 15
            // reuse these drawables.
            case 3 :
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.distributor2);
                l1mcqForthImageView.setImageResource(R.drawable.connector3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.distributor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // First of the group whose answer is always on the forth tile; cases 8, 12 and 16
            // reuse these drawables.
            case 4 :
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqForthImageView.setImageResource(R.drawable.long_nose_pliers);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.needle_nose_pliers));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;


            // Same drawables as case 1 with the first two swapped, so the image now on the right
            // tile is the one that was second in case 1.
            case 5 :
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.inductor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Swaps the first two images of case 2, so the image that was first there is now on
            // the right tile.
            case 6 :
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_tester);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.electric_tester));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Swaps the third and forth images of case 3, moving a different drawable onto the
            // right tile.
            case 7 :
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connector3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.connector_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Swaps the third and forth images of case 4, so the drawable that was third there is
            // now the answer.
            case 8 :
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.crimping_tool3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.crimping_tool));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;

            // Third case of the first group; the image that was third in case 1 is now on the
            // first tile.
            case 9 :
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Third case of the second group; a third drawable from that set now sits on the
            // second tile.
            case 10 :
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.razo_knife));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Third case of the third group; the drawable that was second in case 3 now sits on
            // the third tile.
            case 11 :
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Third case of the forth group; the drawable that was second in case 4 is now the
            // answer.
            case 12 :
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.rewireable_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;

            // Last case of the first group; its right tile shows the only drawable of that set not
            // yet used as the answer.
            case 13 :
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.socket1);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.wall_socket));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;


            // Last case of the second group, using the remaining drawable of that set as the
            // answer.
            case 14 :
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.flat_blade_screw_driver));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Last case of the third group, using the remaining drawable of that set as the
            // answer.
            case 15 :
            {

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.bulb_holder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;

            // Last case of the forth group; like every case, it sets randomLoader and the correct
            // background on the same position.
            case 16 :
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.wire_stripper));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
        }
    }

    /**
     * Undoes what onCreateView set up: pending tap callbacks and the three players that this view
     * lifetime created.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // A null token removes every pending runnable and message on tapHandler, so a transition
        // posted by a right tap cannot run after the view is gone and call getActivity() on a
        // detached fragment.
        tapHandler.removeCallbacksAndMessages(null);
        // These two are released at once because nothing starts them outside a click, and clicks
        // stop once the view is destroyed.
        correctSound.release();
        wrongSound.release();
        // Captured in a final local because the anonymous Runnable below can only read effectively
        // final variables.
        final MediaPlayer releasedNextSound = nextsound;


        // Released 1500 ms later on a new Handler bound to the current thread's looper, not
        // tapHandler, so the line above cannot cancel it and a next sound started just before the
        // replace is not cut off.
        new Handler().postDelayed(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        releasedNextSound.release();
                    }
                },1500);
    }
}
