/*
 * Runs one round of a timed symbol quiz. It shows four symbol images, passes the activity the name
 * of the component to find, and waits for the player to tap one of the four tiles. The chooser
 * picks one of sixteen fixed layouts and stores the winning slot in randomLoader, and each of the
 * four click listeners compares its own slot number against that value. A right tap locks every
 * tile, marks it green and, after a one-second pause, replaces this fragment with
 * AllSymTimeGameFrag6 unless the activity reports that time is up. A wrong tap plays a sound,
 * calls the activity's allSymTimeGamesubtrastFiveSec, marks that tile red and disables only that
 * tile. onDestroyView cancels any pending transition and releases the three players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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
 * One quiz screen hosted by AllSymTimeGameActivity. Every call casts getActivity() to that type,
 * so attaching it to any other activity fails with a ClassCastException at the first such call.
 */
public class AllSymTimeGameFrag5 extends Fragment {


    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay empty and public.
     */
    public AllSymTimeGameFrag5() {
    }

    /**
     * The four image views are slots 1 to 4 in this order, and these numbers are the values
     * randomLoader is compared against.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Each player is created once per view in onCreateView and released in onDestroyView, so it
     * only lives as long as the view does.
     */
    private MediaPlayer correctSound;
    private MediaPlayer nextsound;
    private MediaPlayer wrongSound;
    /**
     * These are the tappable tiles around the images. Their enabled state and background colour
     * show the answer state of the round.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Holds the slot (1 to 4) of the correct tile for the current round. It stays 0 until the
     * chooser runs, which happens at the end of onCreateView, before any tap can arrive.
     */
    private int randomLoader;
    /**
     * Shared by all four correct-answer paths for the delayed transition, so that onDestroyView
     * can cancel any pending transition with a single removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Read again on every tap rather than cached as a boolean, so a change to the "soundPrefs"
        // key takes effect on the next tap. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetFragmentCount();


       // The image and tile lookups must come before the chooser call at the end of this method,
       // because the chooser writes to all eight views.
       l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
      l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
      l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
      l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // The three clips are correct, wrong and the transition swing sound. The swing clip plays
        // only when the game actually advances.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

      l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
      // Tile 1 is correct only when randomLoader is 1, which the chooser sets in cases 1, 5, 9 and
      // 13.
      l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The other three listeners repeat this same compare, lock and transition sequence,
              // each with its own slot number.
              if (randomLoader == 1) {
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      correctSound.start();
                  }
                  // All four tiles are disabled, so further taps during the one-second pause
                  // cannot play sounds, call the activity or post a second transition.
                  l1mcqFirstLayout.setEnabled(false);
                  l1mcqSecondLayout.setEnabled(false);
                  l1mcqThirdLayout.setEnabled(false);
                  l1mcqForthLayout.setEnabled(false);
                  // setBackgroundColor replaces the drawable background that the chooser set, so
                  // the tile shows a flat green from here on.
                  l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                  // A one-second pause so the green tile and the correct sound are seen before the
                  // screen changes. onDestroyView removes this runnable if the view goes away
                  // first.
                  transitionHandler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          // The game moves on only while the activity's isTimeUp() is false.
                          // Otherwise the screen stays as it is after the pause.
                          if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                              if (soundPrefs.getBoolean("soundPrefs", true)) {
                                  nextsound.start();
                              }
                              // Each round creates a new instance of the next fragment, which
                              // builds its own random round in its onCreateView.
                              AllSymTimeGameFrag6 allSymTimeGameFrag6 = new AllSymTimeGameFrag6();
                              // The four animators are the enter and exit animations, then the
                              // pop-enter and pop-exit animations used on back navigation.
                              // addToBackStack(null) lets Back return here.
                              // commitAllowingStateLoss lets the commit go through even if the
                              // activity has already saved its state by the time the delay ends.
                              getActivity().getFragmentManager().beginTransaction()
                                      .setCustomAnimations(R.animator.left_in, R.animator.left_out
                                              , R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                      }
                  }, 1000);
              } else {
                  // A wrong tap leaves the other tiles enabled, so the player can keep trying
                  // within the same round until the right tile is found.
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      wrongSound.start();
                  }
                  ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                  // This overwrites the chooser's background with flat red, which marks the tile
                  // as already tried.
                  l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                  // Only this tile is disabled, so tapping it again cannot repeat the sound or
                  // call allSymTimeGamesubtrastFiveSec a second time.
                  l1mcqFirstLayout.setEnabled(false);
              }
          }
      });

      // Tile 2 is correct when randomLoader is 2, which the chooser sets in cases 2, 6, 10 and 14.
      l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
      l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // With randomLoader at 2, a tap here takes the locking path, and taps on the other
              // three tiles take their own wrong path.
              if (randomLoader == 2) {
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      correctSound.start();
                  }
                  // All four tiles are locked, including this one, so that a double tap cannot
                  // post two transitions.
                  l1mcqFirstLayout.setEnabled(false);
                  l1mcqSecondLayout.setEnabled(false);
                  l1mcqThirdLayout.setEnabled(false);
                  l1mcqForthLayout.setEnabled(false);
                  l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                  // The same one-second delay as tile 1, posted on the shared handler.
                  transitionHandler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          // The time-up check runs when the runnable fires, one second after the
                          // tap, not at the moment of the tap. Time that runs out during the pause
                          // therefore still blocks the move.
                          if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                              if (soundPrefs.getBoolean("soundPrefs", true)) {
                                  nextsound.start();
                              }
                              AllSymTimeGameFrag6 allSymTimeGameFrag6 = new AllSymTimeGameFrag6();
                              getActivity().getFragmentManager().beginTransaction()
                                      .setCustomAnimations(R.animator.left_in, R.animator.left_out
                                              , R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                      }
                  }, 1000);
              } else {
                  // Wrong path for tile 2. It has the same steps as tile 1's wrong path, applied
                  // to this tile only.
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      wrongSound.start();
                  }
                  ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                  l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                  // Disabling the tile keeps a repeated tap from calling
                  // allSymTimeGamesubtrastFiveSec again for the same tile.
                  l1mcqSecondLayout.setEnabled(false);
              }
          }
      });

      // Tile 3 is correct when randomLoader is 3, which the chooser sets in cases 3, 7, 11 and 15.
      l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
      l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // A tap on tile 3 while randomLoader is 1, 2 or 4 falls through to the else branch
              // below.
              if (randomLoader == 3) {
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      correctSound.start();
                  }
                  // The lock covers every tile, so only the first correct tap in a round can
                  // schedule the move to the next fragment.
                  l1mcqFirstLayout.setEnabled(false);
                  l1mcqSecondLayout.setEnabled(false);
                  l1mcqThirdLayout.setEnabled(false);
                  l1mcqForthLayout.setEnabled(false);
                  l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                  transitionHandler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          // If the time-up check is true when the pause ends, nothing is
                          // committed. The tiles stay disabled and this fragment stays on screen.
                          if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                              if (soundPrefs.getBoolean("soundPrefs", true)) {
                                  nextsound.start();
                              }
                              AllSymTimeGameFrag6 allSymTimeGameFrag6 = new AllSymTimeGameFrag6();
                              getActivity().getFragmentManager().beginTransaction()
                                      .setCustomAnimations(R.animator.left_in, R.animator.left_out
                                              , R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                      }
                  }, 1000);
              } else {
                  // Wrong path for tile 3. The sound respects the same preference as the correct
                  // sound.
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      wrongSound.start();
                  }
                  ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                  // The red colour and the disable affect only tile 3. The correct tile keeps the
                  // background the chooser gave it.
                  l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                  l1mcqThirdLayout.setEnabled(false);
              }
          }
      });

      // Tile 4 is correct when randomLoader is 4, which the chooser sets in cases 4, 8, 12 and 16.
      l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
      l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // This is the last of the four symmetric listeners. Any change to the answer flow
              // has to be made in all four.
              if (randomLoader == 4) {
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      correctSound.start();
                  }
                  // Every tile is locked before the delayed transition is posted.
                  l1mcqFirstLayout.setEnabled(false);
                  l1mcqSecondLayout.setEnabled(false);
                  l1mcqThirdLayout.setEnabled(false);
                  l1mcqForthLayout.setEnabled(false);
                  l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                  transitionHandler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          // The same delayed time-up check as the other tiles. getActivity() is
                          // called only when the runnable runs.
                          if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                              if (soundPrefs.getBoolean("soundPrefs", true)) {
                                  nextsound.start();
                              }
                              AllSymTimeGameFrag6 allSymTimeGameFrag6 = new AllSymTimeGameFrag6();
                              getActivity().getFragmentManager().beginTransaction()
                                      .setCustomAnimations(R.animator.left_in, R.animator.left_out
                                              , R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                      }
                  }, 1000);
              } else {
                  // Wrong path for tile 4. It plays the wrong sound when sound is enabled.
                  if (soundPrefs.getBoolean("soundPrefs", true)) {
                      wrongSound.start();
                  }
                  ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                  // Red replaces the drawable background on this tile only, and the disable stops
                  // a second tap on it.
                  l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                  l1mcqForthLayout.setEnabled(false);
              }
          }
      });
      // This is called last because it sets images and backgrounds on views that are only found
      // above. The click listeners are already attached by now, but no tap can be handled until
      // this method returns.
      allSymTimeGameChoseRandomImageToLaod5();
        return view;
    }

    /**
     * Picks one of sixteen fixed rounds. Each case sets randomLoader, the four images, the
     * component name passed to the activity, and the starting background of each tile. Within a
     * case, the tile whose slot equals randomLoader is the only one given
     * correct_answer_background.
     */
    public void allSymTimeGameChoseRandomImageToLaod5() {

        // A new Random is made on each call, and the round is picked uniformly from the sixteen
        // cases.
        Random loadImage = new Random();
        int load;
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, matching the case labels. For
        // example, a draw of 6 gives load 7, which is case 7.
        load = loadImage.nextInt(16) + 1;
        // The correct slot cycles through 1, 2, 3, 4 as the case number rises. It equals ((load -
        // 1) % 4) + 1, so load 7 gives (6 % 4) + 1 = 3, and load 16 gives (15 % 4) + 1 = 4.
        switch (load) {
            // Slot 1 is correct, and the name passed to the activity is the four-pole isolator
            // string.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.four_pole_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 is correct in this case. The same four images are reused in cases 6, 10 and
            // 14 in different orders.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.loop_antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 3 is correct here. Cases 3, 7, 11 and 15 all draw from the same four switch
            // images.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dpdt_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 is correct here. Cases 4, 8, 12 and 16 all use the four contact and
            // push-button images.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_push_button_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 5 to 8 repeat the slot pattern 1 to 4 of cases 1 to 4, with the images
            // reordered and a different name passed to the activity.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.laser_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 2, so the second tile gets the correct background.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.feed_through_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 3. The two double-pole switch images swap places compared with case
            // 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dpst_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 4. The contact and push-button images in slots 3 and 4 swap places
            // compared with case 4.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 to 12 again run the correct slot through 1 to 4.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.electrical_interlock_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 2, with the flashing-LED string as the name passed to the activity.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.flashing_led_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 3, with the limit-switch images placed in slots 1 and 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_limit_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 4, with the normally-closed push-button string as the name.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_push_button_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 13 to 16 complete the cycle, again running the correct slot through 1 to 4.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.bridge_rectifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 2, with the attenuator string as the name passed to the activity.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.attennuator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.flashing_led_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.attenuator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 3, with the normally-open limit-switch string as the name.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_limit_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomLoader is 4, with the normally-closed contact string as the name.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // This branch cannot be reached with load in 1 to 16. If it were reached, randomLoader
            // and the images would keep their earlier values.
            default:
                break;
        }
    }
    /**
     * This runs when the view is torn down, for example when the next fragment replaces this one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on this handler. A queued transition
        // therefore cannot run after the view is gone and call getActivity() or commit a
        // transaction.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released right away, because no listener can start
        // them once the view is destroyed.
        correctSound.release();
        wrongSound.release();
        // The transition runnable started this clip just before the replace that led to this
        // teardown, so it may still be playing. The local copy keeps a final reference for the
        // delayed runnable.
        final MediaPlayer oldNextSound = nextsound;
        // Releasing after 1.5 seconds on a fresh Handler gives the swing sound time to play out,
        // instead of stopping it as the fragment leaves. This Handler is separate from
        // transitionHandler, so the removeCallbacksAndMessages call above does not cancel the
        // release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
