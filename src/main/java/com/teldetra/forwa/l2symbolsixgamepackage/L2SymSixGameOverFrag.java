/*
 * Game-over screen for the six game, hosted by L2SymSixGameActivity and shown in its fragment
 * container. Every call to the host casts getActivity() to that activity, so the fragment only
 * works there. onCreateView fills in the result and best score, reads three host flags once, and
 * wires four buttons: continue by spending bulbs, try again, return to MainActivity with score
 * extras, and load a reward video. rewardVideoParams is public so the host can flip the button
 * states after creation: it disables the video button and enables continue. Each button except the
 * video one plays a click sound that onDestroyView releases after a delay.
 */
package com.teldetra.forwa.l2symbolsixgamepackage;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.MainActivity;
import com.teldetra.forwa.electwizard.R;

public class L2SymSixGameOverFrag extends Fragment {

    private LinearLayout l1comSixGameContinue200Bulbs, l1comSixGameTryAgainLayout, sixGameOvermainMenuLayout;
    /**
     * backSound is created anew in each onCreateView and released in onDestroyView.
     */
    private MediaPlayer backSound, thePlayer;
    private TextView l1ComsixGameOverResultTV,l1ComsixGameBestScoreTV;

    /**
     * Result of the host's main-score check; false disables the continue button.
     */
    private boolean storeMainScoreReturn;
    private LinearLayout watchVideoAdForBulbs;
    private TextView sixGameRewwardVideoTextView;
    private TextView show100Red;


    /**
     * If either this or isRewardVideoNotLoaded is true, the video button is disabled and styled as
     * unavailable.
     */
    private boolean videoChecker;
    private boolean isRewardVideoNotLoaded;


    @Nullable
    @Override
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("All")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout, container, false);


        // The click sound plays when the "soundPrefs" key is true or has never been written,
        // because the default is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);



        // These host flags are read once here, so later changes on the host show up only through
        // rewardVideoParams.
        videoChecker = ((L2SymSixGameActivity) getActivity()).rewardAdMethodChecker();

        isRewardVideoNotLoaded = ((L2SymSixGameActivity) getActivity()).checkIfRewardVideoIsLoaded();


       sixGameRewwardVideoTextView = inflatedView.findViewById(R.id.sixGameRewwardVideoTextView);

       show100Red = inflatedView.findViewById(R.id.show100Red);





        storeMainScoreReturn = ((L2SymSixGameActivity) getActivity()).checkL2SymSixGameMainScores();


        l1ComsixGameOverResultTV = inflatedView.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnFragCount());

        l1ComsixGameBestScoreTV = inflatedView.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnBestScoreToGameOver());



        l1comSixGameContinue200Bulbs = inflatedView.findViewById(R.id.l1comSixGameContinue200Bulbs);
        // Continue replaces the game-over screen with a fresh L2SymSixGameFrag1 and keeps it on
        // the back stack. It then charges bulbs, resets hearts with the second reset variant and
        // shows the component-name layout. The commit is asynchronous, so the host calls run
        // before the new fragment is attached.
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }



                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.level1ComSixGamefragmentContainer, new L2SymSixGameFrag1());
                ft.addToBackStack(null);
                ft.commit();


                ((L2SymSixGameActivity) getActivity()).l2SymSixGameSubtract100lightBulbs();

                ((L2SymSixGameActivity) getActivity()).l2SymSixGameresetAllHearts2();

                ((L2SymSixGameActivity) getActivity()).showl2SymSixGameComponentNameLayout();




            }
        });


        watchVideoAdForBulbs = inflatedView.findViewById(R.id.watchVideoAdForBulbs);

        l1comSixGameTryAgainLayout = inflatedView.findViewById(R.id.l1comSixGameTryAgainLayout);
        // Try again does the same swap with no bulb charge and uses the other heart-reset method.
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.level1ComSixGamefragmentContainer, new L2SymSixGameFrag1());
                ft.addToBackStack(null);
                ft.commit();



                ((L2SymSixGameActivity) getActivity()).l2SymSixGameresetAllHearts();

                ((L2SymSixGameActivity) getActivity()).showl2SymSixGameComponentNameLayout();




            }
        });

        sixGameOvermainMenuLayout = inflatedView.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MutatingSharedPrefs")
            @Override
            public void onClick(View v) {



                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }


                // The fixed value 14 is sent under "l2SymSixGameIntentExtra" together with the
                // host's main score.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("l2SymSixGameIntentExtra", 14);
                intent.putExtra("mainGameScoreFromL2SymSixGame", ((L2SymSixGameActivity) getActivity()).returnMainScore());

                // The best-score extra is the larger of this run's fragment count and the stored
                // best. For example, a count of 7 against a stored 5 sends 7, and 3 against 5
                // sends 5. A tie sends the stored value.
                if(((L2SymSixGameActivity) getActivity()).returnFragmentCount() > MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()) {
                    intent.putExtra("putL2SymSixGameFragCountIncrement", ((L2SymSixGameActivity) getActivity()).returnFragmentCount());

                } else {
                    intent.putExtra("putL2SymSixGameFragCountIncrement",MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs());

                }


                // Star progress uses the same rule: the current star value is sent only if it is
                // strictly greater than the stored progress.
                if (((L2SymSixGameActivity) getActivity()).returnStarValue() > MainActivity.getInstance().returnL2SymSixProgressScoreFromPrefs()) {
                    intent.putExtra("putL2SymSixGameProgress", ((L2SymSixGameActivity) getActivity()).returnStarValue());
                } else {
                    intent.putExtra("putL2SymSixGameProgress",MainActivity.getInstance().returnL2SymSixProgressScoreFromPrefs());

                }

                // MainActivity is started first, and then the host is asked to finish itself.
                startActivity(intent);

                ((L2SymSixGameActivity) getActivity()).finishThisAct();

            }
        });




        // When the check fails, the button is disabled and also restyled: grey background and red
        // cost text.
        if (storeMainScoreReturn == true) {

            l1comSixGameContinue200Bulbs.setEnabled(true);
        } else if (storeMainScoreReturn == false) {

            l1comSixGameContinue200Bulbs.setEnabled(false);

            show100Red.setTextColor(getResources().getColor(R.color.red));

            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }



        // This looks up the same view found just after the continue listener, then gives it its
        // click listener.
        watchVideoAdForBulbs = inflatedView.findViewById(R.id.watchVideoAdForBulbs);
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((L2SymSixGameActivity) getActivity()).loadRewardVideo();
            }
        });


        if (videoChecker == true) {

            watchVideoAdForBulbs.setEnabled(false);


            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);

            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }



        // This applies the same styling as the block above, so the result is identical whichever
        // flag is true, or if both are.
        if (isRewardVideoNotLoaded == true) {

            watchVideoAdForBulbs.setEnabled(false);


            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);

            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }







        return inflatedView;
    }



    /**
     * This reverses the creation-time styling: video off and red, continue on with its normal
     * background and green cost text. It touches views created in onCreateView, so it must not be
     * called before that.
     */
    public void rewardVideoParams(){


        watchVideoAdForBulbs.setEnabled(false);

        watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);

        sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));



        l1comSixGameContinue200Bulbs.setEnabled(true);


        l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);

        show100Red.setTextColor(getResources().getColor(R.color.green));



    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A Handler made without a Looper binds to the current thread's looper, here the UI
        // thread. The 1500 ms delay lets a click sound started just before teardown finish
        // playing. The local copy keeps a reference to this view's player even if a later
        // onCreateView reassigns backSound.
        final Handler handler1 = new Handler();
        final MediaPlayer soundToRelease = backSound;

        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Release the click sound player after 1500ms
                soundToRelease.release();

            }
        }, 1500);
    }






}
