/*
 * Runs one six-tile round of a picture quiz: one of three image sets is picked at random, and the
 * player must tap the tile whose fixed number equals a status counter kept in
 * L2ComSixGameActivity. A match hides the tile, raises the score, lowers the counter and recolors
 * the tiles for the next target. A miss costs a heart and disables the tapped tile. The
 * giveLayoutstatusState methods map the counter to the target tile and component name, and
 * randomChecker selects which method runs. Matching the Sixth tile, numbered 1, starts a delayed
 * swap to L2ComSixGameFrag5, and onDestroyView cancels that swap and frees the sound players.
 */
package com.teldetra.forwa.l2comsixgamepackage;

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
 * Keeps no score, hearts or status counter of its own: those live in L2ComSixGameActivity, so
 * every handler casts getActivity() to that class and needs the fragment to be attached to it.
 */
public class L2ComSixGameFrag4 extends Fragment {
    /**
     * Which of the three image sets is showing, 1 to 3, set in loadSixGameRandomImages4. It stays
     * 0 until then, and at 0 every click handler's switch falls to default, so no recoloring or
     * re-enabling happens.
     */
    private int randomChecker;
    /**
     * The six tappable tiles. Each click handler accepts a single status value: First 6, Second 2,
     * Third 5, Forth 3, Fifth 4, Sixth 1. If the activity counter steps down one per match, the
     * tiles must be solved in the order First, Third, Fifth, Forth, Second, Sixth.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Image slots inside the tiles, filled once per view by loadSixGameRandomImages4. The slot
     * order matches the layouts, so the picture in a tile is the component named when that tile is
     * the target.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Players for the match, miss and page-change sounds. They are created in onCreateView,
     * released in onDestroyView, and each is played only when the stored sound preference allows
     * it.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Runs the delayed swap to the next fragment on the looper of the thread that built this
     * fragment. Keeping it as a field lets onDestroyView remove a swap that has not fired yet.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round's view. The two activity calls run before anything is bound, so the
     * handlers later read whatever counter the activity holds after its check. It then binds the
     * image slots, creates the sounds and binds each tile with its handler. The random image set
     * is loaded only after all six layouts are bound, because that load recolors every layout. The
     * inflated view is returned unattached, as the false argument to inflate requires.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // The flag is read on every tap rather than once, so a change to the "soundPrefs" value
        // takes effect mid-round. A missing key counts as true, so sounds play by default.
        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        //We have to increment FragCount which is present in the activity
        ((L2ComSixGameActivity)getActivity()).l2ComSixGameincrementFragCount();

        //Checking Frag Count
        ((L2ComSixGameActivity)getActivity()).l2ComSixGamecheckStatusTo6();
        //Initializing ImageView
        l1comSixGameFirstImageView=view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView=view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=view.findViewById(R.id.l1comSixGameSixthImageView);

        //Creating the sound players
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        // Only the delayed swap plays this one. Its release in onDestroyView is put off so the
        // sound can finish while the fragment is being replaced.
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);


        //First Linear Layout
        l1comSixGameFirstLayout=view.findViewById(R.id.l1comSixGameFirstLayout);
        // First tile: accepted only when the activity counter is 6.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The counter is fetched fresh from the activity on each tap, and any value other
                // than this tile's number counts as a miss.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==6) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // INVISIBLE keeps the tile's space in the layout, so the other tiles do not
                    // shift. An invisible view receives no further taps, so a solved tile cannot
                    // be matched or missed again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    //It is used to increment the main score
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The counter was lowered just above, so the giveLayoutstatusState call reads
                    // the next target. For example, going from 6 to 5 marks the Third tile as
                    // correct and passes that tile's component name to the activity. Which of the
                    // three methods runs depends on the image set chosen at load.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState14();
                            // Turns the five other tiles back on, undoing any setEnabled(false)
                            // left by earlier misses. The red they were painted has already been
                            // replaced by the background just set.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        // Reached only while randomChecker is still 0, which leaves backgrounds
                        // and enabled states untouched.
                        default:break;

                    }
                }
                else{
                    // Miss path: the tile stays visible, so it can still become the target later.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    // Red marks the miss until the next match, when giveLayoutstatusState replaces
                    // every tile's background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view gets no click events, so tapping the same wrong tile again
                    // costs no further heart until the next match re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }


            }
        });

        //Second Linear Layout
        l1comSixGameSecondLayout=view.findViewById(R.id.l1comSixGameSecondLayout);
        // Second tile: accepted only when the counter is 2. If the counter drops by one per match,
        // only the Sixth tile is left after this one.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==2) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    //It is used to increment the main score
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // Re-enables every tile except this one; the set chosen at load decides which
                    // recoloring method runs.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2: giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3: giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        default:break;

                    }
                }

                else{
                    // Same miss handling as the First tile: a sound if allowed, one heart lost,
                    // and the tile painted red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }



            }
        });

        //Third Linear Layout
        l1comSixGameThirdLayout=view.findViewById(R.id.l1comSixGameThirdLayout);
        // Third tile: accepted only when the counter is 5.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==5) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    //It is used to increment the main score
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // If the counter was lowered by one, it now reads 4, so the Fifth tile gets
                    // the correct background.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        default:break;

                    }
                }

                else{
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }


            }
        });

        //Forth Linear Layout
        l1comSixGameForthLayout=view.findViewById(R.id.l1comSixGameForthLayout);
        // Forth tile: accepted only when the counter is 3.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==3) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    //It is used to increment the main score
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // A following status of 2 makes the Second tile the marked target.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        default:break;

                    }
                }

                else{
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }


            }
        });

        //Fifth Linear Layout
        l1comSixGameFifthLayout=view.findViewById(R.id.l1comSixGameFifthLayout);
        // Fifth tile: accepted only when the counter is 4.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==4) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    //It is used to increment the main score
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // With the counter at 3 next, the Forth tile is marked.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        default:break;

                    }
                }

                else{
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }


            }
        });


        //Sixth Linear Layout
        l1comSixGameSixthLayout=view.findViewById(R.id.l1comSixGameSixthLayout);
        // Sixth tile: accepted only when the counter is 1, the lowest number any tile takes, so
        // its match is the one that ends the round.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==1) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    //It is used to increment the main score
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // If the counter is now 0, none of the three recoloring methods has a case for
                    // it and the backgrounds stay as they were. The other tiles are still
                    // re-enabled before the swap fires.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                        default:break;

                    }
                    // Last correct answer: move on to the next fragment after a short delay
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is checked when the task fires, one second after the match,
                            // so the preference in force at that moment decides whether the sound
                            // plays.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            // Each match of this tile posts a swap with a fresh next fragment. The
                            // tile is hidden as soon as it matches, so it cannot post a second
                            // one.
                            L2ComSixGameFrag5 frag=new L2ComSixGameFrag5();
                            // Replaces whatever is in the container with the next fragment, which
                            // tears down this fragment's view and calls onDestroyView. The four
                            // animators cover enter and exit plus the reverse pair used when back
                            // navigation pops this entry. addToBackStack lets back return here,
                            // and commitAllowingStateLoss lets the commit go through even after
                            // the activity's state has been saved.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                    R.animator.right_in,R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();}
                    }, 1000);
                }


                else{
                    // Miss on the final tile: the same penalty as the other tiles, and no swap is
                    // posted.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }


            }
        });
        // Must come after all six layouts and image slots are bound, since it sets every image and
        // recolors every layout for the starting counter value.
        loadSixGameRandomImages4();
        return view;
    }

    /**
     * Recolors the tiles for the first image set: analog and digital stabilizer, timer, push
     * button, and single- and three-phase breaker. It reads the activity counter, gives the tile
     * whose handler accepts that value the correct background and the other five the wrong one,
     * and hands the activity the name of the component pictured in that tile. For example, counter
     * 5 marks the Third tile, which shows the timer, and sends the timer_ok string. A counter
     * outside 1 to 6 changes nothing.
     */
    public void giveLayoutstatusState14(){

        // The counter is read here rather than taken as a parameter, so this must run after any
        // decrement for the handlers to mark the next target.
        switch(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()){
            // Status 1 is the Sixth tile's number; in this set that tile shows the three-phase
            // breaker.
            case 1:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;
            case 2:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.digital_stebilizer));
                break;
            case 3:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.push_button));
                break;
            case 4:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.single_phase_breaker));
                break;
            case 5:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;
            // Status 6 belongs to the First tile, which is the starting target if the round opens
            // with the counter at 6.
            case 6:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.analog_stebilizer));
                break;
            default:break;
        }
    }

    /**
     * Applies the same counter-to-tile mapping as giveLayoutstatusState14 to the second image set:
     * conservation tank, inverter, motor terminal box, fuse box, and step-down and step-up
     * transformer. Each case sends the name of the component shown in the marked tile. For
     * example, counter 3 marks the Forth tile, which holds the fuse box, and passes fuse_box.
     */
    public void giveLayoutstatusState24(){

        switch(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()){
            case 1:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // In this set the Sixth tile shows the step-up transformer.
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
            case 2:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.inverter_ok));
                break;
            case 3:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.fuse_box));
                break;
            case 4:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
            case 5:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.motor_terminal_box));
                break;
            case 6:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.conservation_tank));
                break;
            default:break;
        }
    }

    /**
     * Variant for the third image set: signal generator, PLC, contactor, thermal relay,
     * three-phase breaker and four-pole isolator. Tile marking is identical to the other two
     * methods; only the component names differ.
     */
    public void giveLayoutstatusState34(){

        switch(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()){
            case 1:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.four_pole_isolator));
                break;
            case 2:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.plc_ok));
                break;
            case 3:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;
            // Here the three-phase breaker sits in the Fifth tile, so the same three_phase_breaker
            // string that the first set sends for status 1 is sent for status 4.
            case 4:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;
            case 5:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.contactor_ok));
                break;
            case 6:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.signal_generator));
                break;
            default:break;
        }
    }


    /**
     * Chooses one of three image sets, fills all six slots from it, records the choice in
     * randomChecker and paints the tiles for the current counter through the matching
     * giveLayoutstatusState method. It runs once per view creation, so a recreated view may show a
     * different set.
     */
    public void loadSixGameRandomImages4(){
        Random random=new Random();
        // nextInt(3) yields 0 to 2, so adding 1 gives 1 to 3 and the default case below is never
        // taken.
        int randVal=random.nextInt(3)+1;
        switch(randVal){
            // randomChecker must match the recoloring method called at the end of this case,
            // because the click handlers later choose their method from it.
            case 1:randomChecker=1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.timer3);
                l1comSixGameForthImageView.setImageResource(R.drawable.push_button4);
                l1comSixGameFifthImageView.setImageResource(R.drawable.single_phase_breaker3);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_breaker4);
                // Paints the starting target, so the first correct tile is marked before any tap.
                giveLayoutstatusState14();
                break;
            case 2:randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.inverter2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1comSixGameForthImageView.setImageResource(R.drawable.fuse_box2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.step_down_transformer4);
                l1comSixGameSixthImageView.setImageResource(R.drawable.step_up_transformer2);
                // Same pairing for set 2: later handlers call giveLayoutstatusState24 because
                // randomChecker is 2.
                giveLayoutstatusState24();
                break;
            case 3:randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.signal_generator1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.plc_3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.contactor3);
                l1comSixGameForthImageView.setImageResource(R.drawable.thermal_relay3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.four_pole_isolator1);
                giveLayoutstatusState34();
                break;
            default:break;
        }
    }
    /**
     * Runs when the view is torn down, including when the swap to the next fragment replaces it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a swap still waiting on its one-second delay, so it cannot reach getActivity() or
        // the fragment manager after this view is gone. Passing null removes every callback and
        // message on this handler.
        transitionHandler.removeCallbacksAndMessages(null);
        //Releasing the media player objects
        correctSound.release();
        // The match and miss players serve only this view's taps, so they are freed right away.
        wrongSound.release();

        // Captured in a final local so the delayed release frees this exact player even if the
        // field is reassigned by a later onCreateView.
        final MediaPlayer oldNextSound = nextsound;
        // The swap plays nextsound and then replaces this fragment, which reaches this method
        // almost at once. Delaying the release by 1500 ms lets that sound keep playing instead of
        // being cut off. This Handler is separate from transitionHandler, so the removal above
        // does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }

}
