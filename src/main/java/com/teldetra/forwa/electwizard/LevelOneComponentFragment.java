/*
 * Shows the level-one component game menu and follows the same flow as the all-symbols screen. Two
 * interstitial ads start loading, three tiles launch the multiple-choice, timed and six-option
 * games, and six TextViews take their values from the host MainActivity once per view creation. A
 * reset tile opens a confirmation dialog whose OK handler clears level-one progress through
 * MainActivity and writes "0" into those same six fields. passBestScores reads the best-score
 * view, and bestScorePrefs stores a best score in SharedPreferences and shows it; both need
 * onCreateView to have set level1bestScore first.
 */
package com.teldetra.forwa.electwizard;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.teldetra.forwa.l1commcqpackage.L1ComMCQActivity;
import com.teldetra.forwa.l1comsixgame.L1comSixGameActivity;
import com.teldetra.forwa.l1comtimegame.L1ComTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LevelOneComponentFragment extends Fragment{


    private   TextView level1bestScore;
    private int bestPrefscore;
    /**
     * Click targets for the three games and the reset tile, each looked up in onCreateView.
     */
    private LinearLayout level1mcqBackground, l1timeGamebackground, resetL1ComProgress, l1ComSixGameBackground;
    /**
     * Score views shared between onCreateView, which fills them, and the reset dialog, which sets
     * each to "0".
     */
    private TextView level1TimegameBestscore, level1mcqProgress, level1TimeGameProgressScore,
    level1_six_progress, level1_six_best_score;
    private TextView level1sixProgess, level1sixBestScores;
    protected FragmentActivity mActivity;
    private MainActivity theActivity;

    /**
     * Created and loaded anew on each view creation. A tap before loading finishes finds isLoaded
     * false and opens the game without an ad.
     */
    private InterstitialAd mInterstitialAd, sixGameInterstitialAd;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast happens before inflation, so a host that is not MainActivity throws
        // ClassCastException here. The result is also the Intent context used by the tiles.
        theActivity = (MainActivity) getActivity();


        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        sixGameInterstitialAd = new InterstitialAd(getActivity());
        // The six-option game uses its own ad unit, separate from the one the multiple-choice tile
        // checks.
        sixGameInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");

        AdRequest sixAdRequest = new AdRequest.Builder().build();
        sixGameInterstitialAd.loadAd(sixAdRequest);

        View view = inflater.inflate(R.layout.level1componentfragment_layout, container, false);
        MainActivity.getInstance().fragmentCheker(1);
        MainActivity.getInstance().releaseBackSound();


        level1mcqBackground = view.findViewById(R.id.level1_mcq_backgroundreal);
        level1mcqBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches launch L1ComMCQActivity with the main game score under
                // "mainScoreToL1mcqExtra". A loaded ad is shown only after startActivity is
                // called.
                if (mInterstitialAd.isLoaded()) {
                    Intent intent = new Intent(theActivity, L1ComMCQActivity.class);
                    intent.putExtra("mainScoreToL1mcqExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                    mInterstitialAd.show();

                }
                else{

                    Intent intent = new Intent(theActivity, L1ComMCQActivity.class);
                    intent.putExtra("mainScoreToL1mcqExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                }
            }
        });

        l1timeGamebackground = view.findViewById(R.id.level1_timeGame_background);
        l1timeGamebackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timed game is started without a score extra and without an ad.
                Intent intent = new Intent(theActivity, L1ComTimeGameActivity.class);
                startActivity(intent);
            }
        });

        l1ComSixGameBackground = view.findViewById(R.id.l1ComSixGameBackground);
        l1ComSixGameBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the multiple-choice tile, using sixGameInterstitialAd and its
                // own extra key.
                if(sixGameInterstitialAd.isLoaded())
                {
                    Intent intent = new Intent(theActivity, L1comSixGameActivity.class);
                    intent.putExtra("mainScoreToL1SixGameExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                    sixGameInterstitialAd.show();
                }
                else{

                    Intent intent = new Intent(theActivity, L1comSixGameActivity.class);
                    intent.putExtra("mainScoreToL1SixGameExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                }
            }
        });
           // Values are read only here. onResume adds nothing, so scores changed during a game
           // appear only once the view is rebuilt.
           level1mcqProgress = view.findViewById(R.id.level1_mcq_progress);
           level1mcqProgress.setText(((MainActivity) getActivity()).returnl1ComMCQGameProgressForTV());



           level1bestScore = view.findViewById(R.id.level1_best_score);
           level1bestScore.setText(((MainActivity) getActivity()).returnl1ComMCQGameBestValueFromPrefs());

            level1TimegameBestscore = view.findViewById(R.id.level1_time_game_best_score);
            level1TimegameBestscore.setText(((MainActivity) getActivity()).returnL1ComTimeGameBestValueFromPrefs());

            level1TimeGameProgressScore = view.findViewById(R.id.level1_time_game_progress_star);
            level1TimeGameProgressScore.setText(((MainActivity) getActivity()).returnL1ComTimeGameProgressScoreFromIntent());

            level1_six_progress = view.findViewById(R.id.level1_six_progress);
            level1_six_progress.setText(((MainActivity) getActivity()).returnSixGameProgressForTV());

            level1_six_best_score = view.findViewById(R.id.level1_six_best_score);
            level1_six_best_score.setText(((MainActivity) getActivity()).returnSixGameBestValueFromPrefs());

            resetL1ComProgress = view.findViewById(R.id.resetL1ComProgress);
            resetL1ComProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //ask the user to confirm resetting the level 1 progress
                    showResetDialog(getResources().getString(R.string.reset_l1_progress));
                }
            });

        return view;
    }

    /**
     * Same dialog as the all-symbols screen: title-less and transparent, built from reset_layout
     * with the given message. Cancel only dismisses it.
     */
    public void showResetDialog(String message)
    {

        //create the reset confirmation dialog
        final Dialog dialog = new Dialog(getActivity());
        //set the background for the dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //remove the default dialog heading
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set the view to the dialog
        dialog.setContentView(R.layout.reset_layout);

        TextView resetTextView = dialog.findViewById(R.id.resetTextView);
        resetTextView.setText(message);

        LinearLayout resetProgressOk = dialog.findViewById(R.id.app_reset_background_ok);
        resetProgressOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persistent level-one progress is cleared first, then the six views are set to
                // "0" without reading it back.
                MainActivity.getInstance().resetL1ComProgress();
                level1mcqProgress.setText("0");
                level1bestScore.setText("0");
                level1TimegameBestscore.setText("0");
                level1TimeGameProgressScore.setText("0");
                level1_six_progress.setText("0");
                level1_six_best_score.setText("0");

                dialog.dismiss();
            }
        });

        LinearLayout resetProgressCancel = dialog.findViewById(R.id.app_reset_background_cancel);
        resetProgressCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    //getter

    public String passBestScores()
    {
        // Returns whatever the best-score view currently shows, for example "0" right after a
        // reset. It throws NullPointerException if called before onCreateView has set the view.
        return level1bestScore.getText().toString();
    }

    /**
     * Stores bestVal under "Bestkey" in the "myBestPrefsKey" preferences, then shows it; for a
     * bestVal of 12 the view reads "12".
     */
    public void bestScorePrefs(int bestVal)
    {
        SharedPreferences prefs = getActivity().getSharedPreferences("myBestPrefsKey", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Bestkey", bestVal);
        // commit writes synchronously on the calling thread, so the value is saved before the view
        // text changes.
        editor.commit();

        level1bestScore.setText(String.valueOf(bestVal));
    }

    /**
     * Only delegates to super, so no score view is refreshed on return from a game.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
