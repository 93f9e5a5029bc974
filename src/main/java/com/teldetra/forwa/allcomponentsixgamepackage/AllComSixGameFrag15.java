/*
 * Runs one round of a six-tile picking game: six pictures are shown, the host activity holds a
 * status number, and the player must tap the tile that belongs to the current status. onCreateView
 * registers with the activity, wires one click listener per tile and then picks one of three
 * picture sets at random. The matching giveLayoutstatusState method gives the target tile the
 * correct background and sends its component name to the activity. A correct tap hides the tile,
 * calls the activity's score and decrement methods and re-marks the board for the new status; a
 * wrong tap calls the hearts decrement and locks that tile. The correct tap on the third tile
 * schedules the switch to AllComSixGameFrag16, and onDestroyView cancels that switch and releases
 * the sound players.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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
 * Every cast of getActivity() in this class assumes the host is AllComSixGameActivity; any other
 * host throws ClassCastException at the first activity call in onCreateView.
 */
public class AllComSixGameFrag15 extends Fragment
{
    /**
     * Picture slots paired by position with the six tiles; only loadSixGameRandomImages3 writes to
     * them, once per created view.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * Tappable tiles paired by position with the image views; click handling, background marking,
     * enabling and hiding all act on these and never on the images.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * Created in onCreateView for each new view; correctSound and wrongSound are released as soon
     * as the view is destroyed, nextsound only after a delay.
     */
    private MediaPlayer wrongSound,correctSound,nextsound;
    /**
     * Number of the picture set on screen, 1, 2 or 3, stored by loadSixGameRandomImages3; each
     * click handler switches on it to re-mark the board with that same set's state method. It is 0
     * until the load runs, and no switch has a case for 0.
     */
    private int randomChecker;
    /**
     * Carries only the delayed move to the next fragment, so onDestroyView can drop it with
     * removeCallbacksAndMessages(null) without touching other handlers.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the board in a fixed order: activity bookkeeping, image views, sound players, tile
     * listeners, and last the random load. The load has to come after all six tiles are looked up,
     * because every state method sets a background on each tile and would hit a null field
     * otherwise. This runs again whenever the view is recreated, for example when the back stack
     * returns to this fragment.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // The handlers read this flag on every tap rather than caching it, so a changed sound
        // setting applies from the next tap; the default true means sounds play unless false was
        // stored under the key.
        final SharedPreferences soundPrefs= getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();

        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // Looked up before the players and listeners; loadSixGameRandomImages3 at the end sets a
        // picture on each of these six.
        l1comSixGameFirstImageView=view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView=view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=view.findViewById(R.id.l1comSixGameSixthImageView);


        // MediaPlayer.create hands back a player that is already prepared, so the handlers call
        // start() without a prepare step.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each tile's listener accepts exactly one status value from 1 to 6, and that value is the
        // same one for which all three state methods give this tile the correct background.
        l1comSixGameFirstLayout=view.findViewById(R.id.l1comSixGameFirstLayout);
        // Other tiles' fields used inside this listener are assigned further down, which works
        // because a tap can only arrive after onCreateView has returned with all six set.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status 4 is the first tile's turn; the activity is asked for the status afresh
                // on each tap, so the check always uses the latest value.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==4)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))correctSound.start();
                    // INVISIBLE keeps the tile's space so the other tiles do not shift, and an
                    // invisible view receives no touches, so the same tile cannot be scored twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Order matters: the score and decrement calls run before the state method,
                    // which reads the status again, so the board is marked for the next target
                    // rather than the tile just found. Example with set 1: the status is 4 here,
                    // and if the decrement leaves 3, giveLayoutstatusState13 marks the fourth tile
                    // and sends the power factor meter name.
                    switch(randomChecker)
                    {
                        // The three cases differ only in which state method they call; the five
                        // enable calls after it are the same in each.
                        case 1:
                        {
                            // Resets the drawable background of all six tiles, which also clears
                            // the red color a wrong tap left on a tile before that tile is
                            // re-enabled below.
                            giveLayoutstatusState13();
                            // Re-enabling the other five undoes any lock a wrong tap put on them,
                            // so each new turn starts with every remaining tile tappable; tiles
                            // already hidden stay untouchable because they are invisible.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 2:
                        {
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 3:
                        {
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                    }

                }
                else
                {
                    // Wrong tile: the status is not changed, so the target marked by the last
                    // state method stays the same.
                    if(soundPrefs.getBoolean("soundPrefs",true))wrongSound.start();
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // A plain color replaces the drawable background; it stays until the next
                    // correct tap, when the state method sets drawables on all six tiles again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locking the tile stops repeated taps on it from calling the hearts decrement
                    // again during this turn.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // The first tile's listener re-enables this field, which only works because taps arrive
        // after this assignment has run.
        l1comSixGameSecondLayout=view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status 6 is the second tile's turn. If the statuses are taken from 6 downward,
                // the tiles come in the order second, fifth, first, fourth, sixth, third, ending
                // on the only tile whose correct tap leaves the fragment.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==6)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))correctSound.start();
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Same re-marking as in the first tile's handler, with the first tile among
                    // the five re-enabled in place of this one.
                    switch(randomChecker)
                    {
                        case 1:
                        {
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 2:
                        {
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 3:
                        {
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                    }

                }
                else
                {
                    // Same wrong-tap path as the first tile: sound, hearts decrement, red color
                    // and lock on this tile only.
                    if(soundPrefs.getBoolean("soundPrefs",true))wrongSound.start();
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Looked up before its listener is set, as with the other tiles.
        l1comSixGameThirdLayout=view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status 1 is the third tile's turn; this is the only handler that also schedules
                // the move to AllComSixGameFrag16 after a correct tap.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==1)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))correctSound.start();
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // The board is still re-marked before the move; for any status outside 1 to 6
                    // the state methods match no case, so backgrounds and the activity's name stay
                    // as they were while the delay runs.
                    switch(randomChecker)
                    {
                        case 1:
                        {
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 2:
                        {
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 3:
                        {
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                    }


                    // The one-second delay lets the correct sound play before the screen changes.
                    // This Handler is created with the fragment on the main thread, so it posts to
                    // the main looper and the transaction is committed there.
                    transitionHandler.postDelayed(new Runnable()
                    {
                        // During the delay the other tiles remain enabled and their taps are still
                        // handled by the listeners above.
                        @Override
                        public void run()
                        {
                            // nextsound starts here and the fragment is replaced right after,
                            // which triggers onDestroyView; that method delays releasing this
                            // player so the sound is not cut off at once.
                            if(soundPrefs.getBoolean("soundPrefs",true))nextsound.start();
                            // A new instance each time; this fragment keeps no reference to it.
                            Fragment frag=new AllComSixGameFrag16();
                            // Custom animations are given in enter, exit, pop-enter, pop-exit
                            // order. addToBackStack(null) means popping the stack brings this
                            // fragment back and runs onCreateView again, repeating the activity
                            // calls and drawing a new random set. commitAllowingStateLoss lets the
                            // commit proceed even after the activity has saved its state, in which
                            // case this transaction is not part of that saved state.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else
                {
                    // Same wrong-tap path as the other tiles; no transition is scheduled.
                    if(soundPrefs.getBoolean("soundPrefs",true))wrongSound.start();
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Looked up before its listener is set, as with the other tiles.
        l1comSixGameForthLayout=view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status 3 is the fourth tile's turn, matching the fourth tile's correct
                // background in all three state methods.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==3)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))correctSound.start();
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Re-marks with the current set's state method and re-enables every tile
                    // except this one.
                    switch(randomChecker)
                    {
                        case 1:
                        {
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 2:
                        {
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 3:
                        {
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                    }

                }
                else
                {
                    // Same wrong-tap path: this tile turns red and is locked until the next
                    // correct tap.
                    if(soundPrefs.getBoolean("soundPrefs",true))wrongSound.start();
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Looked up before its listener is set, as with the other tiles.
        l1comSixGameFifthLayout=view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status 5 is the fifth tile's turn, matching the fifth tile's correct background
                // in all three state methods.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==5)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))correctSound.start();
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Re-marks with the current set's state method and re-enables every tile
                    // except this one.
                    switch(randomChecker)
                    {
                        case 1:
                        {
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 2:
                        {
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                        case 3:
                        {
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        }
                    }

                }
                else
                {
                    // Same wrong-tap path: this tile turns red and is locked until the next
                    // correct tap.
                    if(soundPrefs.getBoolean("soundPrefs",true))wrongSound.start();
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });

        // Last tile looked up; after this all six layout fields are assigned, which the load call
        // below depends on.
        l1comSixGameSixthLayout=view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status 2 is the sixth tile's turn, matching the sixth tile's correct background
                // in all three state methods.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==2)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Re-marks with the current set's state method and re-enables every tile
                    // except this one.
                    switch(randomChecker)
                    {
                        case 1:
                        {
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        }
                        case 2:
                        {
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        }
                        case 3:
                        {
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        }
                    }

                }
                else
                {
                    // Same wrong-tap path: this tile turns red and is locked until the next
                    // correct tap.
                    if(soundPrefs.getBoolean("soundPrefs",true))wrongSound.start();
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // Runs last so that all six tiles and images exist; it stores randomChecker before any tap
        // can arrive, since taps are only delivered once the returned view is attached.
        loadSixGameRandomImages3();
        return view;
    }

    /**
     * Marks the board for picture set 1: reads the activity's current status, gives the tile
     * belonging to that status the correct background and every other tile the wrong one, then
     * sends that tile's component name to the activity. The status-to-tile map, 1 third, 2 sixth,
     * 3 fourth, 4 first, 5 fifth, 6 second, is the same in all three state methods and in the
     * click listeners; only the names differ per set.
     */
    public void giveLayoutstatusState13()
    {
        // Read once per call; any status outside 1 to 6 matches no case and leaves backgrounds and
        // name as they were.
        switch(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus())
        {
            // Example: status 1 gives the third tile the correct drawable, and in set 1 that slot
            // shows the clamp meter picture, so the clamp meter string is sent.
            case 1:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.clamp_meter_component));
                break;
            }
            case 2:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.varmeter_component));
                break;
            }
            case 3:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            }
            case 4:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.cable_ripper_component));
                break;
            }
            case 5:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.galvanometer_component));
                break;
            }
            // Status 6 marks the second tile, which loadSixGameRandomImages3 fills with the
            // coaxial cable picture in set 1.
            case 6:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.coaxial_cable_component));
                break;
            }
        }
    }

    /**
     * Same status-to-tile map as giveLayoutstatusState13, with the names for picture set 2; each
     * name has to match the picture loadSixGameRandomImages3 puts in that slot for this set.
     */
    public void giveLayoutstatusState23()
    {
        // Example: status 2 marks the sixth tile, which shows the single-phase AC motor picture in
        // set 2, and that motor's string is sent.
        switch(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus())
        {
            case 1:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flood_lamp_component));
                break;
            }
            case 2:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.single_phase_ac_motor_component));
                break;
            }
            case 3:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flashing_led_component));
                break;
            }
            case 4:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.metal_halide_lamp_component));
                break;
            }
            case 5:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.tapped_resistor_component));
                break;
            }
            case 6:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.halogent_lamp_component));
                break;
            }
        }
    }

    /**
     * Names for picture set 3. Status 5 sends the flood lamp string, the same one set 2 sends at
     * status 1, because both sets show a flood light picture in the tile marked for that status.
     */
    public void giveLayoutstatusState33()
    {
        // Example: status 6 marks the second tile, whose set 3 picture is the diagonal cutting
        // pliers, and that string is sent.
        switch(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus())
        {
            case 1:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.side_cutting_pliers_component));
                break;
            }
            case 2:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.center_tapped_transformer_component));
                break;
            }
            case 3:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.female_plug_component));
                break;
            }
            case 4:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.male_plug_component));
                break;
            }
            case 5:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flood_lamp_component));
                break;
            }
            case 6:
            {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.diagonal_cutting_pliers_component));
                break;
            }
        }
    }

    /**
     * Picks one of three fixed picture sets, stores its number, fills the six image views and
     * marks the board for the current status. Moving a picture to another slot means changing that
     * set's state method too, because tile position decides which name goes with which status.
     */
    public void loadSixGameRandomImages3()
    {
        // nextInt(3) gives 0 to 2, so randomSet is 1, 2 or 3 and every value has a case below.
        int randomSet= new Random().nextInt(3)+1;

        switch(randomSet)
        {
            case 1:
            {
                // Stored so that the click handlers later call giveLayoutstatusState13, the method
                // that matches these pictures.
                randomChecker=1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.cable_ripper1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.coaxial_cable_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.galvanometer_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.varmeter_component2);
                giveLayoutstatusState13();
                break;
            }
            case 2:
            {
                // Stored so that the click handlers later call giveLayoutstatusState23.
                randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.halogen_lamp1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.flood_light2);
                l1comSixGameForthImageView.setImageResource(R.drawable.flashing_led_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                giveLayoutstatusState23();
                
                break;
            }
            case 3:
            {
                // Stored so that the click handlers later call giveLayoutstatusState33.
                randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.male_plug_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.high_leverage_diagonal_cutting_pliers);
                l1comSixGameThirdImageView.setImageResource(R.drawable.high_leverage_side_cutting_pliers);
                l1comSixGameForthImageView.setImageResource(R.drawable.female_plug_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flood_light3);
                l1comSixGameSixthImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                giveLayoutstatusState33();
                break;
            }

        }
    }

    /**
     * Teardown order: the queued move is cancelled first so it cannot run after the view is gone,
     * then two players are released at once and the third after a delay.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // null removes every callback and message held by this Handler, which here is only the
        // delayed fragment switch.
        transitionHandler.removeCallbacksAndMessages(null);
        // A recreated view builds fresh players in onCreateView, so releasing these does not
        // affect a later visit.
        correctSound.release();
        wrongSound.release();
        // Copied into a final local because the Runnable runs after this method returns; if
        // onCreateView runs again in the meantime and reassigns the field, the player released is
        // still the old one.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay gives the sound started in the transition time to play before its
        // player is freed; this is a separate Handler from transitionHandler, whose callbacks were
        // just removed, so the release is not cancelled along with them.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the main thread through the Handler created above, after this fragment's
                // view is already gone.
                oldNextSound.release();
            }
        },1500);
    }
}
