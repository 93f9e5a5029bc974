/*
 * Runs one four-choice question of a symbol quiz inside L2SymbolMCQActivity, which this fragment
 * casts its host to and calls to count fragments, set the prompt text, add score, remove hearts
 * and ask whether to reveal the answer. onCreateView finds the four answer layouts and image
 * views, creates the sound players, attaches one click listener per layout, and only then calls
 * choseRandomImageToLaod. That call fills the images and stores the correct slot in randomLoader,
 * which every listener compares against its own slot number. A correct tap schedules, one second
 * later, a replace with L2SymMCQFrag4 through transitionHandler. onDestroyView cancels that
 * pending step and releases the players.
 */
package com.teldetra.forwa.l2symbolmcqpackage;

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
 * Every answer listener reads the shared fields below, so they must all be assigned before the
 * first tap; onCreateView does this before returning the view.
 */
public class L2SymMCQFrag3 extends android.app.Fragment{

  /**
   * Tappable containers for answer slots 1 to 4. Each is disabled once its outcome is decided, so
   * it cannot score or cost hearts twice.
   */
  private LinearLayout l1mcqFirstLayout ,l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
  /**
   * Image views for slots 1 to 4 in the same order as the layouts. choseRandomImageToLaod fills
   * them with drawables.
   */
  private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
  /**
   * Created in onCreateView and released in onDestroyView. A view re-created from the back stack
   * therefore gets fresh players rather than released ones.
   */
  private MediaPlayer correctSound, wrongSound;
  /**
   * Played inside the delayed transition, right before this fragment is replaced, so its release
   * in onDestroyView is postponed.
   */
  private MediaPlayer nextsound;
  /**
   * Built on the main thread when the fragment is constructed, and shared by the four listeners
   * for the one-second delay before moving on. Clearing it in onDestroyView drops any transition
   * still pending.
   */
  private final Handler transitionHandler = new Handler();
  /**
   * Slot number, 1 to 4, of the correct answer for the current question. It stays 0 until
   * choseRandomImageToLaod runs, which happens before the view is returned, so no tap can see 0.
   */
  private int randomLoader;


  /**
   * Builds the question each time the view is created, including when the user comes back from
   * L2SymMCQFrag4 through the back stack. The fragment counter is incremented again then, and a
   * new random question is drawn.
   */
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

    // Every sound below is gated on the boolean "soundPrefs" in this file with a default of true.
    // Sound therefore plays unless false has been stored.
    final SharedPreferences sharedPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

    //increase fragment count
    ((L2SymbolMCQActivity)getActivity()).incrementL2SymMCQFragCount();


    // Image views must be found before choseRandomImageToLaod runs, since it sets their images
    // directly.
    l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
    l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
    l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
    l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
    // One player per sound, reused for every tap on this view. start() is called again on the same
    // instance instead of creating a new player per tap.
    correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
    wrongSound =  MediaPlayer.create(getActivity(), R.raw.wrong);
    nextsound =  MediaPlayer.create(getActivity(), R.raw.swing4);


    // The listener below also touches the second, third and fourth layouts, which are only
    // assigned further down. That works only because no click can arrive before onCreateView has
    // finished.
    l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
    l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Slot 1's number is compared with randomLoader. For example, if choseRandomImageToLaod
        // drew case 9, randomLoader is 1 and this branch scores.
        if(randomLoader == 1){

          //play correct sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            // correctSound is shared by all four listeners, but only one correct tap can occur per
            // question because all layouts are disabled right after.
            correctSound.start();
          }



          //disable all answer layouts
          l1mcqFirstLayout.setEnabled(false);
          // Disabling all four before the one-second delay stops a second tap from adding score
          // again or queuing a second replace transaction.
          l1mcqSecondLayout.setEnabled(false);
          l1mcqThirdLayout.setEnabled(false);
          l1mcqForthLayout.setEnabled(false);

          // A plain colour replaces the drawable background assigned in choseRandomImageToLaod.
          l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
          //increase main score
          ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

          //play next sound
          transitionHandler.postDelayed(new Runnable() {
            // Runs on the main thread one second after the correct tap, unless onDestroyView has
            // already removed it from transitionHandler.
            @Override
            public void run() {
              // The preference is read again at run time, so the setting at the moment of the
              // transition decides whether the swing sound plays.
              if(sharedPrefs.getBoolean("soundPrefs", true)){
                nextsound.start();
              }

              // this code will be executed after 1 second
              //replace fragment in container adding animation
              Fragment fragment = new L2SymMCQFrag4();
              // The four animators are the enter, exit, pop-enter and pop-exit animations.
              // addToBackStack(null) lets Back return to this question, which rebuilds the view
              // with a new draw. commitAllowingStateLoss commits even if the activity has already
              // saved its state during the delay, instead of throwing; the transaction may then be
              // missing after a restore.
              getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                  R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
            }
          }, 1000);
        }else{//if answer is wrong
          //play wrong sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            // A wrong tap never schedules a transition. Only the score or heart calls and the
            // colour changes happen here.
            wrongSound.start();
          }

          //decrement hearts
          ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();

          //change layout color to red
          l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
          // Only the tapped layout is disabled, so each wrong slot can cost at most one heart per
          // question. That is at most three hearts, since one slot is always correct. The
          // remaining slots stay tappable unless the reveal below disables them.
          l1mcqFirstLayout.setEnabled(false);


          //show correct answer with green
          if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){
            // When the activity answers true, the slot given by randomLoader turns green and all
            // four layouts are disabled. No further taps are possible, and this fragment schedules
            // no transition of its own.
            switch (randomLoader){
              case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 2: l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 3: l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 4: l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

    // Same flow as slot 1, with this listener treating slot 2 as its own.
    l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
    l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Slot 2 is correct in draws 2, 6, 10 and 14, the only cases that set randomLoader to 2.
        if(randomLoader == 2){

          //play correct sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            correctSound.start();
          }

          //disable all answer layouts
          l1mcqFirstLayout.setEnabled(false);
          l1mcqSecondLayout.setEnabled(false);
          l1mcqThirdLayout.setEnabled(false);
          l1mcqForthLayout.setEnabled(false);

          // The green colour is applied after the layouts are disabled, overriding the drawable
          // background chosen for this slot.
          l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
          //increase main score
          ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

          //play next sound
          transitionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              if(sharedPrefs.getBoolean("soundPrefs", true)){
                nextsound.start();
              }

              // this code will be executed after 1 second
              //replace fragment in container adding animation
              Fragment fragment = new L2SymMCQFrag4();
              // Same transaction as in the slot 1 listener. Each listener creates its own
              // L2SymMCQFrag4 instance.
              getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                  R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
            }
          }, 1000);
        }else{//if answer is wrong
          //play wrong sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            wrongSound.start();
          }
          //decrement hearts
          ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();

          //change layout color to red
          l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
          // As with slot 1, only this slot is locked after a wrong tap, so the player may still
          // tap the correct one unless the answer is revealed.
          l1mcqSecondLayout.setEnabled(false);

          //show correct answer with green
          if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){
            // Highlights the correct slot using the shared randomLoader. This does not depend on
            // which slot was tapped wrongly.
            switch (randomLoader){
              case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 2: l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 3: l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 4: l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

    // Same flow again, for slot 3.
    l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
    l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Slot 3 is correct in draws 3, 7, 11 and 15.
        if(randomLoader == 3){

          //play correct sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            correctSound.start();
          }

          //disable all answer layouts
          l1mcqFirstLayout.setEnabled(false);
          l1mcqSecondLayout.setEnabled(false);
          l1mcqThirdLayout.setEnabled(false);
          l1mcqForthLayout.setEnabled(false);

          l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
          //increase main score
          ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

          //play next sound
          transitionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              if(sharedPrefs.getBoolean("soundPrefs", true)){
                nextsound.start();
              }

              // this code will be executed after 1 second
              //replace fragment in container adding animation
              Fragment fragment = new L2SymMCQFrag4();
              getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                  R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
            }
          }, 1000);
        }else{//if answer is wrong
          //play wrong sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            wrongSound.start();
          }

          //decrement hearts
          ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();

          //change layout color to red
          l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
          // Disabling the tapped slot stops repeated taps on the same wrong answer from taking
          // more hearts.
          l1mcqThirdLayout.setEnabled(false);

          //show correct answer with green
          if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){
            switch (randomLoader){
              case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 2: l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 3: l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 4: l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

    // Last of the four listeners, for slot 4. Once it is set, every layout field the listeners use
    // is assigned.
    l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
    l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Slot 4 is correct in draws 4, 8, 12 and 16.
        if(randomLoader == 4){

          //play correct sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            correctSound.start();
          }

          //disable all answer layouts
          l1mcqFirstLayout.setEnabled(false);
          l1mcqSecondLayout.setEnabled(false);
          l1mcqThirdLayout.setEnabled(false);
          l1mcqForthLayout.setEnabled(false);

          l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
          //increase main score
          ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

          //play next sound
          transitionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              if(sharedPrefs.getBoolean("soundPrefs", true)){
                nextsound.start();
              }

              // this code will be executed after 1 second
              //replace fragment in container adding animation
              Fragment fragment = new L2SymMCQFrag4();
              getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                  R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
            }
          }, 1000);
        }else{//if answer is wrong
          //play wrong sound
          if(sharedPrefs.getBoolean("soundPrefs", true)){
            wrongSound.start();
          }

          //decrement hearts
          ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();

          //change layout color to red
          l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
          // Same single-slot lock as the other wrong branches.
          l1mcqForthLayout.setEnabled(false);

          //show correct answer with green
          if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){
            // Same reveal logic as the other three listeners. A change to the reveal behaviour
            // must be made in all four copies to keep them consistent.
            switch (randomLoader){
              case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 2: l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 3: l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                l1mcqFirstLayout.setEnabled(false);
                l1mcqSecondLayout.setEnabled(false);
                l1mcqThirdLayout.setEnabled(false);
                l1mcqForthLayout.setEnabled(false);
                break;
              case 4: l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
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


    // Must come after all findViewById calls, because it writes to every image view and layout. It
    // must also come before the view is returned, so randomLoader is set before any click can be
    // handled.
    choseRandomImageToLaod();

    // The returned view is attached to the container by the fragment manager.
    return view;
  }


  /**
   * Picks one of sixteen fixed questions and applies it. It sets randomLoader, the four images,
   * the prompt text sent to the activity, and the four layout backgrounds. The correct slot gets
   * correct_answer_background and the others get wrong_answer_background. It is called once per
   * view creation, and a new Random is made on each call.
   */
  public void choseRandomImageToLaod(){
    //random number for identifying correct answer
    Random random = new Random();
    // nextInt(16) returns 0 to 15, so num is 1 to 16, each equally likely.
    int num = random.nextInt(16)+1;
    // The sixteen cases form four symbol groups, and each group appears in cases k, k+4, k+8 and
    // k+12 with the images reordered. The correct slot follows ((num - 1) % 4) + 1; for example,
    // num 11 gives (10 % 4) + 1 = 3. Each slot is correct in four of sixteen draws, and across its
    // four cases each group names each of its four symbols once.
    switch (num){
      // The image placed in slot randomLoader is the drawable named after the same component as
      // the prompt string set below. Keep these aligned when editing a case.
      case 1: randomLoader = 1;
        l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.three_phase_thermal_relay_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 2: randomLoader = 2;
        l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.step_up_transformer));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 3: randomLoader = 3;
        l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.ac_contactor_coil_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 4: randomLoader = 4;
        l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
        l1mcqSecondImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
        l1mcqThirdImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
        l1mcqForthImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.p_channel_mosfet_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
        break;
      // Same symbols as case 1, reordered, with a different member of the group named as the
      // answer.
      case 5: randomLoader = 1;
        l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.three_phase_contactor_pole_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 6: randomLoader = 2;
        l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.step_down_transformer));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 7: randomLoader = 3;
        l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.dc_contactor_coil_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 8: randomLoader = 4;
        l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
        l1mcqSecondImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
        l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
        l1mcqForthImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.n_channel_mosfet_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
        break;
      // Third appearance of the case 1 group. The answer still sits in slot 1, with the named
      // component's image moved there.
      case 9: randomLoader = 1;
        l1mcqFirstImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.three_phase_fused_isolator_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 10: randomLoader = 2;
        l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.wound_rotor_induction_motor_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 11: randomLoader = 3;
        l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.ferrite_core_inductor_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 12: randomLoader = 4;
        l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
        l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
        l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
        l1mcqForthImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.p_channel_jfet_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
        break;
      // Fourth and last draw from the case 1 group. Together, cases 1, 5, 9 and 13 name all four
      // of its symbols.
      case 13: randomLoader = 1;
        l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
        l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().
            getString(R.string.three_phase_supply_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 14: randomLoader = 2;
        l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
        l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().
            getString(R.string.squirrel_cage_induction_motor_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 15: randomLoader = 3;
        l1mcqFirstImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
        l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
        l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
        l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.iron_core_inductor_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        break;
      case 16: randomLoader = 4;
        l1mcqFirstImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
        l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
        l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
        l1mcqForthImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
        ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources()
            .getString(R.string.n_channel_jfet_symbol));
        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
        break;
    }
  }

  /**
   * Undoes what onCreateView set up. The fragment can be re-created from the back stack, so this
   * runs once per view, not once per fragment.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes any transition Runnable still waiting. Without this, it could run after the view is
    // gone and call getActivity() on a fragment that may no longer be attached.
    transitionHandler.removeCallbacksAndMessages(null);
    // These two players only play in response to taps, and no taps can arrive once the view is
    // destroyed, so they are released at once.
    correctSound.release();
    wrongSound.release();

    // The field is copied into a final local so the anonymous Runnable can capture the player that
    // exists now.
    final MediaPlayer oldNextSound = nextsound;
    // The replace in the transition starts nextsound just before this fragment's view is
    // destroyed. Releasing it 1.5 seconds later lets the sound keep playing instead of being cut
    // off. A new Handler is used, so this release is not affected by the clearing of
    // transitionHandler above.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Releases the captured player even though the fragment's own view is already gone.
        oldNextSound.release();
      }
    }, 1500);
  }
}
