/*
 * Runs one round of a six-tile matching game: six clickable layouts each show an image, and the
 * host activity's layout status (1 to 6) decides which tile is right and which item name the
 * activity shows. onCreateView finds the views, wires one click handler per tile, then picks one
 * of three image sets at random, and the matching giveLayoutstatusState method paints the
 * backgrounds and sends the name. A right tap hides the tile, scores, has the activity step its
 * status and re-highlights for the new value. A wrong tap costs a heart and disables that tile.
 * Tapping the status-1 tile also swaps in L1ComSixGameFrag3 after one second.
 */
package com.teldetra.forwa.l1comsixgame;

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
 * Every decision here depends on state owned by L1comSixGameActivity: its layout status picks the
 * right tile, and score, hearts and the displayed name live there too. The host must therefore be
 * that activity, because each getActivity() result is cast to it without a check.
 */
public class L1ComSixGameFrag2 extends Fragment {
    /**
     * One image per tile. loadSixGameRandomImagesFrag2 fills all six from the set it draws, so the
     * picture on a tile and the name sent for that tile always come from the same set.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,
            l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * The clickable tiles. Each one is right for exactly one status value, and the mapping is the
     * same in all three giveLayoutstatusState methods and in the click handlers: status 1 is
     * Second, 2 is Third, 3 is Sixth, 4 is First, 5 is Forth and 6 is Fifth.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * The players are created anew in every onCreateView and released in onDestroyView. nextsound
     * is released late, so the sound it starts can outlive this fragment's view.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Records which image set (1, 2 or 3) was drawn, so that a later right tap re-runs the
     * matching giveLayoutstatusState method. It stays 0 until loadSixGameRandomImagesFrag2 runs,
     * and with 0 no switch case matches and nothing is re-highlighted. Because that method runs
     * inside onCreateView before the view is returned, no tap can see 0.
     */
    private int randomChecker;
    /**
     * Kept as a field rather than created at the call site, so that onDestroyView can cancel the
     * pending fragment swap posted through it.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The click handlers read the "soundPrefs" flag at tap time rather than once here, so a
        // change saved while this round is open takes effect on the next tap. The default of true
        // means sounds play unless the flag was explicitly stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1comSixGameActivity)getActivity()).incrementFragCount();

        ((L1comSixGameActivity)getActivity()).checkStatusTo6();

        // All six image views must be found before loadSixGameRandomImagesFrag2 runs at the end of
        // onCreateView, because that method sets an image on each of them.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Each player holds one sound: the right-answer sound, the wrong-answer sound, and the
        // sound played when moving on to the next fragment.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // First tile, right when the status is 4. The layout field is assigned before its listener
        // is set, and the listener reads the field rather than the clicked view v when it hides
        // the tile or paints it red.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read on every tap rather than cached, because right taps on other
                // tiles change it through decrementCheckLayout.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()==4) {
                    // Sound is optional. Skipping start() changes only audio: the score and status
                    // updates below run either way.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the tile's space in the layout, so the
                    // other five tiles do not shift when a right answer is removed.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();
                    // decrementCheckLayout has just run, so the giveLayoutstatusState method
                    // chosen here reads the new status and moves the highlight and the name to the
                    // next tile. If the new status is outside 1 to 6, that method's switch matches
                    // nothing and the old backgrounds and name remain.
                    switch (randomChecker){
                        case 1:
                            // The backgrounds are repainted with setBackgroundResource. This
                            // replaces the red color that a wrong tap put on a tile, so it is this
                            // call, not the setEnabled lines, that clears earlier mistakes.
                            giveLayoutstatusState12();
                            // Tiles disabled by wrong taps become clickable again for the new
                            // target. The tile just answered is left as it is, since it is now
                            // invisible.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // Wrong branch: the status is not 4, so this tap costs a heart.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();
                    // The red fill marks the tile as tried. It stays until a right tap somewhere
                    // triggers the repaint in giveLayoutstatusState.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeated taps on the same wrong tile from costing more
                    // hearts. The right-answer branches of the other handlers enable it again.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile, right when the status is 1. Its handler is the only one of the six that
        // also schedules the move to L1ComSixGameFrag3, so answering status 1 ends this fragment's
        // round.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the status is 1, this tap is the right one.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()==1) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // The tile is hidden at once, but the fragment swap below waits one second, so
                    // the player sees it disappear first.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();
                    // The repaint still runs even though the fragment is about to be replaced. It
                    // updates the activity's name for the new status during the one-second wait.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // The 1000 ms delay lets the correct sound play and the hidden tile show
                    // before this fragment is replaced. The Handler is bound to the looper of the
                    // thread that creates this fragment, so run() executes on the UI thread.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs only if onDestroyView has not removed it first. Removing it is what
                        // keeps a stale swap from running after the view is gone.
                        @Override
                        public void run() {
                            // The preference is checked again at run time, one second after the
                            // tap.
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                // nextsound is started just before this fragment is replaced. The
                                // replace triggers onDestroyView, which is why that method
                                // releases this player on a delay rather than at once.
                                nextsound.start();
                            }
                            // A new instance is built for each swap. It is not reused, because
                            // this fragment's view is torn down by the replace.
                            L1ComSixGameFrag3 l1ComSixGameFrag3 = new L1ComSixGameFrag3();
                            // The custom animations give enter and exit for this transaction and,
                            // via the back stack entry, reverse animations when the user navigates
                            // back. commitAllowingStateLoss lets the commit go through even if the
                            // activity state was already saved during the one-second delay, where
                            // plain commit would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,l1ComSixGameFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, right when the status is 2. It follows the same right and wrong flow as the
        // first tile.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status value for this tile is 2, matching case 2 in each
                // giveLayoutstatusState method, which paints Third with the correct background.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()==2) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // The third tile is hidden and the rest of the round continues on this
                    // fragment.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();
                    // Re-highlight for the status left by decrementCheckLayout, using the image
                    // set recorded in randomChecker.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // A wrong tap here costs a heart and disables only this tile.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth tile (Forth), right when the status is 5. It is case 5 in every
        // giveLayoutstatusState method.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the status here, not at onCreateView time, is what lets this tile become
                // the target later in the round.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()==5) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();
                    // Same repaint and re-enable steps as the other tiles, with this tile left out
                    // of the re-enable list.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // Wrong branch for status values other than 5.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth tile, right when the status is 6. It is case 6 in every giveLayoutstatusState
        // method.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status of 6 makes this tile the target.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()==6) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();
                    // The re-enable list names the other five tiles, so a tile disabled by a wrong
                    // tap becomes usable again once this right tap is handled.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // Wrong branch for status values other than 6.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth tile, right when the status is 3. It is case 3 in every giveLayoutstatusState
        // method.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status of 3 makes this tile the target.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()==3) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();
                    // Repaint for the stepped status. For example, with set 2, if the status
                    // becomes 2, giveLayoutstatusState22 highlights Third and sends the connection
                    // box name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // Wrong branch for status values other than 3.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // This must come after all six layouts are found and after the activity calls above,
        // because it paints all six tiles and reads the status as those calls leave it.
        loadSixGameRandomImagesFrag2();

        // The view is returned with one image set loaded, the current target highlighted and the
        // activity's name already set.
        return view;
    }

    /**
     * Paints the tile that is right for the current status with the correct background and every
     * other tile with the wrong background, then sends the name of the set-1 item on that tile to
     * the activity. It is used while randomChecker is 1. Since every case sets all six
     * backgrounds, each call fully overwrites the previous highlight.
     */
    public void giveLayoutstatusState12(){

        // The status is read live from the activity. For a value outside 1 to 6 no case matches,
        // so the backgrounds and the name stay as they were.
        switch (((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()){

            // Status 1: Second, which shows the long-nose pliers image in set 1, gets the correct
            // background.
            case 1 : {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.needle_nose_pliers));
                break;
            }
            case 2 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.energy_saving_power_meter));
                break;
            }
            case 3 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.inductor_ok));
                break;
            }
            // Status 4: First, which shows the crimping tool image, is the target.
            case 4 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.crimping_tool));
                break;
            }
            case 5 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.battery_ok));
                break;
            }
            case 6 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.capacitor_ok));
                break;
            }
        }
    }

    /**
     * Same tile mapping as giveLayoutstatusState12, but the names come from image set 2. It is
     * used while randomChecker is 2, so each status names the item drawn on that tile in set 2.
     */
    public void giveLayoutstatusState22(){

        // Values outside 1 to 6 leave the tiles and name unchanged, as in the other two methods.
        switch (((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()){

            case 1 : {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;
            }
            case 2 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.connection_box));
                break;
            }
            case 3 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.digital_volt_meter));
                break;
            }
            // Status 4: First, which shows the analog wattmeter image in set 2, is the target.
            case 4 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.watt_meter));
                break;
            }
            case 5 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.analog_energy_meter));
                break;
            }
            case 6 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.analog_ammeter));
                break;
            }
        }
    }

    /**
     * Same tile mapping again, with the names from image set 3. It is used while randomChecker is
     * 3.
     */
    public void giveLayoutstatusState32(){

        // The result depends only on the activity's status and on which tile that status maps to.
        // The images are set separately in loadSixGameRandomImagesFrag2.
        switch (((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()){

            case 1 : {
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.analog_volt_meter));
                break;
            }
            case 2 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.earth_electrode));
                break;
            }
            case 3 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.star_blade_screw_driver));
                break;
            }
            // Status 4: First, which shows the digital ammeter image in set 3, is the target.
            case 4 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.digital_ammeter));
                break;
            }
            case 5 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.razo_knife));
                break;
            }
            case 6 :{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.conductor_strip));
                break;
            }
        }
    }

    /**
     * Draws one of three fixed image sets, stores its number in randomChecker so later taps
     * repaint with the matching method, fills all six image views, and paints the first highlight.
     * Tile positions carry the same meaning in every set, so only pictures and names change
     * between sets.
     */
    public void loadSixGameRandomImagesFrag2(){

        // A new Random is created per call, and each onCreateView draws again. Returning to this
        // fragment from the back stack can therefore show a different set.
        Random mRandom = new Random();
        // nextInt(3) yields 0, 1 or 2, and adding 1 gives 1 to 3, which covers exactly the three
        // cases. For example, a draw of 2 becomes 3 and loads the ammeter set.
        int mRandomInt = mRandom.nextInt(3)+1;
        switch (mRandomInt){

            case 1 : {

                // Set before painting, so the recorded set and the highlighted names always agree.
                randomChecker=1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.crimping_tool3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.long_nose_pliers);
                l1comSixGameThirdImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1comSixGameForthImageView.setImageResource(R.drawable.battery1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.capacitor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.inductor3);
                // The images are placed first, then this call highlights the tile for the current
                // status and sends the matching name.
                giveLayoutstatusState12();
                break;
            }
            case 2 : {

                randomChecker=2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.connection_box3);
                l1comSixGameForthImageView.setImageResource(R.drawable.energy_meter);
                l1comSixGameFifthImageView.setImageResource(R.drawable.analog_ammeter);
                l1comSixGameSixthImageView.setImageResource(R.drawable.digital_voltmeter);
                // Set 2's images are in place, so the highlight and name come from the set-2
                // method.
                giveLayoutstatusState22();
                break;
            }
            case 3 : {

                randomChecker=3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.digital_ammeter1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.earth_electrod2);
                l1comSixGameForthImageView.setImageResource(R.drawable.razo_knife1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.conductor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.star_blade_screw_driver);
                // Set 3's images are in place, so the highlight and name come from the set-3
                // method.
                giveLayoutstatusState32();
                break;
            }
        }
    }

    /**
     * Runs when the replace moves this fragment to the back stack, as well as on final teardown.
     * Returning from the back stack runs onCreateView again, which creates fresh players and
     * assigns them to the same fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending runnable stops the delayed swap from running against a fragment
        // whose view is gone. The null token removes every callback and message queued on this
        // handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once, since no sound they play needs to outlive the
        // view.
        correctSound.release();
        wrongSound.release();
        // The current player is captured in a local variable because a later onCreateView may
        // reassign nextsound. The delayed release then frees this player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used because transitionHandler was just cleared. The 1500 ms delay
        // gives the sound started just before the replace time to play before its player is freed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Release frees the player's resources. After this the captured instance must not
                // be started again.
                oldNextSound.release();
            }
        },1500);
    }
}
