/*
 * Runs one round of a six-tile symbol quiz. It shows one of three random sets of six symbol
 * images, and the player must tap the tiles in an order set by a counter held in
 * AllSymSixGameActivity. Each tile's click handler compares that counter with the tile's own
 * required value. A match plays a sound, hides the tile, adds score, lowers the counter and
 * repaints all tiles for the new value; a miss costs a heart and disables the tile. The
 * giveLayoutstatusState methods, picked by randomChecker, mark the tile that is correct for the
 * current counter and send that symbol's name to the activity. A correct tap on the sixth tile
 * ends the round and, after a delay, swaps in AllSymSixGameFrag1, while onDestroyView cancels a
 * pending swap and releases the players.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * The only game state held here is randomChecker. Score, hearts, the frag count and the tile
 * counter all live in the hosting activity, which every call reaches by casting getActivity(), so
 * this fragment must be attached to an AllSymSixGameActivity.
 */
public class AllSymSixGameFrag4 extends Fragment
{

    /**
     * The six clickable tiles, each of which accepts one counter value. Counter 6 accepts the
     * first tile, 5 the third, 4 the fifth, 3 the fourth, 2 the second and 1 the sixth. The click
     * checks and the giveLayoutstatusState switches both follow this mapping and must stay in
     * step.
     */
    private LinearLayout l1comSixGameFirstLayout,
            l1comSixGameSecondLayout,
            l1comSixGameThirdLayout,
            l1comSixGameForthLayout,
            l1comSixGameFifthLayout,
            l1comSixGameSixthLayout;

    /**
     * Image views inside the tiles; loadSixGameRandomImages4 fills all six from one symbol set,
     * and the image in each slot must match the name that the giveLayoutstatusState methods send
     * for that slot's counter value.
     */
    private ImageView l1comSixGameFirstImageView,
            l1comSixGameSecondImageView,
            l1comSixGameThirdImageView,
            l1comSixGameForthImageView,
            l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;


    /**
     * correctSound and wrongSound are released as soon as the view is destroyed; nextsound,
     * started right before the swap to the next fragment, is released 1500 ms later so that it can
     * finish playing.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Carries only the delayed fragment swap, so onDestroyView can cancel that swap by clearing
     * this handler's queue without affecting any other handler.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Which symbol set the round uses, 1 to 3, stored by loadSixGameRandomImages4; every click
     * handler switches on it to call the matching repaint method. While it is still 0 the switches
     * fall to default, so nothing is repainted or re-enabled.
     */
    private int randomChecker;







    /**
     * Wires the view fields and sound players and attaches one click handler per tile. It calls
     * loadSixGameRandomImages4 only at the end, because that method paints backgrounds on all six
     * layout fields and needs every one of them assigned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // Sound plays unless the flag stored under the key soundPrefs is false; a missing key
        // counts as on, since true is the default passed to every getBoolean call below.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);



        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();

        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();


        // Image views are only looked up here; their drawables are set later by
        // loadSixGameRandomImages4.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);



        // One player per sound, created with this view and reused for every tap until
        // onDestroyView releases it.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // First tile, which is accepted only while the activity's counter is 6.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // The counter is read fresh from the activity on each tap, so the same tile is
                // right or wrong depending on how many correct taps came before it.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6)
                {


                    // The flag is looked up on every tap rather than cached, so the stored setting
                    // decides each sound as it is played.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }


                    // INVISIBLE keeps the tile's space in the layout so the other tiles do not
                    // shift, and an invisible view gets no taps, so a solved tile cannot be scored
                    // twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();


                    // The counter has already been lowered when this switch runs, so the repaint
                    // marks the tile for the next value. If the counter drops from 6 to 5, for
                    // example, the third tile gets the correct background. Re-enabling the other
                    // five tiles undoes any disable left by earlier wrong taps, and the repaint
                    // covers their red with the drawable backgrounds.
                    switch (randomChecker)
                    {

                        // randomChecker 1 pairs with giveLayoutstatusState14, 2 with
                        // giveLayoutstatusState24 and 3 with giveLayoutstatusState34; the same
                        // pairing is used in loadSixGameRandomImages4.
                        case 1:
                            // Repainting comes before re-enabling. Either order ends the same,
                            // since the two calls touch different view properties.
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        // Reached only while randomChecker is still 0; the tile is then hidden and
                        // scored, but no other tile is repainted or re-enabled.
                        default:
                            break;

                    }

                }

                else
                    {


                        // On a miss the wrong sound plays, one heart is taken through the
                        // activity, and the counter is left unchanged, so the correct tile stays
                        // the same.
                        if(soundPrefs.getBoolean("soundPrefs",true))
                        {
                            wrongSound.start();
                        }



                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    // The red background marks the miss until the next correct tap repaints every
                    // tile. Disabling the tile keeps further taps on it from reaching this
                    // listener, so it cannot cost another heart before then.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);


                }

            }
        });



        // Second tile, accepted only at counter 2; its handler has the same steps as the first
        // tile's.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Only the required value and the tile left out of the re-enable list differ from
                // the first tile's handler.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2)
                {



                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }



                    // Hiding happens before the activity calls, so the tile is already gone when
                    // the score and counter change.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // Every tile except this one is re-enabled. This one is hidden and gets no
                    // more taps.
                    switch (randomChecker)
                    {

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;

                    }


                }

                else
                    {



                        if(soundPrefs.getBoolean("soundPrefs",true))
                        {
                            wrongSound.start();
                        }


                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    // The red color and the disable apply to this tile only; other tiles keep
                    // whatever state earlier taps left them in.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);


                }

            }
        });



        // Third tile, accepted only at counter 5, which is the value right after the first tile's
        // 6 in the mapping.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // A tap here while the counter is still 6 counts as a miss even though this tile
                // comes next, so the order is enforced tap by tap.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5)
                {



                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }



                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // After a correct tap here the counter has moved past 5, and the repaint
                    // highlights whichever tile holds the new value.
                    switch (randomChecker)
                    {

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;

                    }


                }

                else
                    {



                    // The wrong branch leaves randomChecker and the highlight untouched; only this
                    // tile turns red.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }



                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);


                }

            }
        });



        // Fourth tile, accepted only at counter 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Counter 3 comes after 4, which belongs to the fifth tile, so the fourth and
                // fifth tiles are taken in reverse of their layout order.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3)
                {



                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }



                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // Same repaint and re-enable step as the other handlers, leaving out the
                    // fourth tile.
                    switch (randomChecker)
                    {

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;

                    }


                }

                else
                    {



                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }



                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    // Setting a plain color replaces the drawable background until the next
                    // repaint puts a drawable back.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);



                }

            }
        });



        // Fifth tile, accepted only at counter 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4)
                {




                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }




                    // The tile is hidden first, then the activity adds score and lowers the
                    // counter before the repaint reads it.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // The repaint reads the counter after it has been lowered, so it shows the
                    // tile for value 3, the fourth tile.
                    switch (randomChecker)
                    {

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;


                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;

                    }


                }

                else
                    {


                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }


                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);


                }

            }
        });



        // Sixth tile, accepted only at counter 1, the last value in the mapping; it is the only
        // handler that schedules leaving the round.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // A correct tap here ends the round whatever was tapped wrongly before, since
                // hearts are handled only by the activity.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1)
                {



                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }



                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // The repaint still runs on the lowered counter. If that value lies outside 1
                    // to 6, the repaint switch hits its default and changes nothing.
                    switch (randomChecker)
                    {

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;


                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;


                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        default:
                            break;

                    }



                    // The 1000 ms wait lets the correct sound play and the hidden tile show before
                    // the view is swapped. This Handler is bound to the looper of the thread
                    // that created this fragment, which is the main thread, so the transaction
                    // runs there too.
                    transitionHandler.postDelayed(new Runnable()
                    {
                        // Runs on the main thread once the 1000 ms delay ends, unless
                        // onDestroyView has cleared the handler first.
                        @Override
                        public void run()
                        {

                            // The sound starts just before the swap and keeps playing while the
                            // next fragment comes in, which is why onDestroyView delays releasing
                            // this player.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }


                            // replace removes this fragment's view, which leads to onDestroyView
                            // below. addToBackStack lets Back reverse the swap with the right_in
                            // and right_out pop animations. commitAllowingStateLoss lets the
                            // commit go through even if the activity saved its state during the
                            // delay, in which case the swap is left out of that saved state.
                            Fragment allSymSixGameFrag1 = new AllSymSixGameFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);


                }

                else
                    {


                    // A miss on the last tile costs a heart like any other, and no transition is
                    // scheduled.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);


                }

            }
        });




        // Chooses the symbol set and paints the first highlight for the counter value the activity
        // holds now.
        loadSixGameRandomImages4();


        // The returned view is the one inflated above; all listeners and fields refer into it.
        return view;

    }






    /**
     * Paints the tiles for symbol set 1. It reads the activity's counter, gives the one tile
     * required for that value the correct background and the other five the wrong background, and
     * sends the activity the name of the symbol on that tile. Counter 5, for example, marks the
     * third tile, which shows the analog-to-digital converter, and sends that name. Values outside
     * 1 to 6 change nothing.
     */
    public void giveLayoutstatusState14()
    {


        // The counter is read here rather than passed in, so callers must lower it before calling
        // if the highlight is to show the next tile.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus())
        {

            // Counter 1 belongs to the sixth tile, which set 1 fills with the Schmitt trigger
            // image.
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.schmitt_trigger_symbol));


                break;


            // Counter 2 belongs to the second tile, which shows the microphone in this set.
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.microphone_symbol));


                break;



            // Counter 3 belongs to the fourth tile, the digital-to-analog converter image in this
            // set.
            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.digital_to_analog_converter_symbol));


                break;



            // Counter 4 belongs to the fifth tile, the operational amplifier image.
            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.operational_amplifier_symbol));


                break;



            // Counter 5 belongs to the third tile, the analog-to-digital converter image.
            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.analog_to_digital_converter_symbol));


                break;



            // Counter 6 belongs to the first tile, the loud speaker image, and is the value the
            // first tile's click handler checks for.
            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.loud_speaker_symbol));


                break;


            // Leaves every background and the activity's name as they were.
            default:
                break;


        }

    }






    /**
     * Paints the tiles for symbol set 2, using the same counter-to-tile mapping as
     * giveLayoutstatusState14 but with set 2's names. Counter 4, for example, marks the fifth
     * tile, which shows the 4-to-1 multiplexer, and sends the multiplexer name.
     */
    public void giveLayoutstatusState24()
    {


        // Like the set 1 method, this reads the already lowered counter from the activity.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus())
        {

            // Sixth tile, showing the 1-to-4 demultiplexer in this set.
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.demultiplexer_symbol));


                break;


            // Second tile, showing the dipole antenna.
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.dipol_antenna_symbol));


                break;



            // Fourth tile, showing the NOT gate.
            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.not_gate_symbol));


                break;



            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.multiplexer_symbol));


                break;



            // Third tile, which in this set shows the image whose name is the antenna string.
            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.antenna_symbol));


                break;



            // First tile, showing the crystal oscillator.
            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.crystal_oscillator_symbol));


                break;


            default:
                break;


        }

    }







    /**
     * Paints the tiles for symbol set 3, using the same counter-to-tile mapping with logic-gate
     * names. Counter 6, for example, marks the first tile, which shows the XOR gate, and sends the
     * XOR gate name.
     */
    public void giveLayoutstatusState34()
    {


        // Reads the activity's counter at call time, the same way as the other two repaint
        // methods.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus())
        {

            // Sixth tile, showing the OR gate.
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.or_gate_symbol));


                break;


            // Second tile, showing the D flip-flop.
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.d_flip_flop_symbol));


                break;



            // Fourth tile, showing the NOR gate.
            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.nor_gate_symbol));


                break;



            // Fifth tile, showing the NAND gate.
            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.nand_gate_symbol));


                break;



            // Third tile, showing the AND gate.
            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.and_gate_symbol));


                break;



            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources()
                        .getString(R.string.xor_gate_symbol));


                break;


            // As in the other repaint methods, counter values outside 1 to 6 leave the tiles
            // unchanged.
            default:
                break;


        }

    }





    /**
     * Picks one of three symbol sets at random, stores it in randomChecker for the click handlers,
     * fills the six image views and paints the first highlight. rand.nextInt(3) returns 0 to 2, so
     * num is 1, 2 or 3 and exactly one case runs.
     */
    public void loadSixGameRandomImages4()
    {


        // Each call draws on its own, so consecutive rounds can show the same set.
        Random rand = new Random();
        int num = rand.nextInt(3) + 1;


        switch (num)
        {

            case 1:

                // Stored before painting so that later taps repaint with this same set.
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.loud_speaker);
                l1comSixGameSecondImageView.setImageResource(R.drawable.microphone_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.schmitt_trigger_symbol);

                // The images set just above must match the names giveLayoutstatusState14 sends:
                // the sixth slot shows the Schmitt trigger, and counter 1 sends the Schmitt
                // trigger name.
                giveLayoutstatusState14();

                break;


            case 2:

                // Set 2 pairs with giveLayoutstatusState24 in both this switch and the click
                // handlers.
                randomChecker = 2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.not_gate_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);

                // Paints the tiles for set 2 at the current counter, e.g. counter 6 highlights the
                // first tile, which shows the crystal oscillator.
                giveLayoutstatusState24();

                break;


            case 3:

                // Set 3 uses the logic-gate images and pairs with giveLayoutstatusState34.
                randomChecker = 3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.and_gate_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.or_gate_symbol);

                // Counter 6 here highlights the first tile, the XOR gate, and sends that name.
                giveLayoutstatusState34();

                break;


            // Not reached, since num is always 1 to 3.
            default:
                break;


        }

    }






    /**
     * Runs when the view is torn down, including when the sixth tile's swap replaces this
     * fragment.
     */
    @Override
    public void onDestroyView()
    {
        // The superclass call comes first; the cleanup below only touches fields of this fragment
        // and needs nothing from the view.
        super.onDestroyView();
        // Clears the pending swap if the view goes before the 1000 ms delay ends, so the swap
        // cannot run against a view that no longer exists or start a player that was released
        // here.
        transitionHandler.removeCallbacksAndMessages(null);


        // Released at once, which stops any sound these two are still playing.
        correctSound.release();
        wrongSound.release();


        // Kept in a local so the delayed release frees this view's player even if a later
        // onCreateView has already put a new player in nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler from transitionHandler, so the queue clearing above cannot cancel
        // this release.
        Handler handler = new Handler();
        // The 1500 ms delay lets the next sound, started just before the swap that destroyed this
        // view, play out before its player is released.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                oldNextSound.release();
            }
        },1500);


    }

}
