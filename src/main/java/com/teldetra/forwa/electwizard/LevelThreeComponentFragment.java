/*
 * Builds the level three components menu. It loads two interstitial ads, inflates its layout,
 * calls MainActivity's fragmentCheker and releaseBackSound, and shows progress and best-score text
 * for the multiple-choice, time and six games, all read from the host MainActivity. Tapping a
 * panel starts the matching game activity. The multiple-choice and six-game launches pass the main
 * game score under level-three keys and show their interstitial only when it is already loaded. A
 * reset panel opens a dialog whose OK button tells MainActivity to clear level three component
 * progress and sets all six score views to "0".
 */
package com.teldetra.forwa.electwizard;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.teldetra.forwa.l3commcqpackage.L3ComMCQActivity;
import com.teldetra.forwa.l3comsixgamepackage.L3ComSixGameActivity;
import com.teldetra.forwa.l3comtimegamepackage.L3ComTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LevelThreeComponentFragment extends Fragment {

    /**
     * Score text views held as fields so the reset dialog's OK handler can zero them after
     * onCreateView has finished.
     */
    private TextView level3mcqProgress, level3bestScore, level3sixProgess, level3sixBestScores, level3_time_game_progress,
            level3_time_game_best_score, level3TimegameBestscore;
    private LinearLayout level3_com_mcq_background, level3_com_six_game_background, level3_com_time_game_background, resetL3ComProgress;
    /**
     * Host activity stored at view creation and used as the Context for the game-launch Intents.
     */
    private MainActivity theActivity3;
    /**
     * Separate ads for the multiple-choice and six-game panels, each created and loaded anew
     * whenever the view is rebuilt.
     */
    private  InterstitialAd mInterstitialAd, sixGameInterstitialAd;

    public LevelThreeComponentFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Throws ClassCastException if the host activity is not a MainActivity, because every
        // value shown here comes from MainActivity methods.
        theActivity3 = (MainActivity) getActivity();

        // Ad loading is asynchronous; a panel tapped before loading completes launches its game
        // without an ad.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_MCQ_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        sixGameInterstitialAd = new InterstitialAd(getActivity());
        sixGameInterstitialAd.setAdUnitId("YOUR_SIX_GAME_INTERSTITIAL_AD_UNIT_ID");
        sixGameInterstitialAd.loadAd(new AdRequest.Builder().build());

        // attachToRoot is false because the framework attaches the returned view to the container.
        View view = inflater.inflate(R.layout.level3componentfragment_layout, container, false);

        // Passes 1 to fragmentCheker, the same value the level one symbols fragment uses.
        MainActivity.getInstance().fragmentCheker(1);
        // This method releases the backsound player.
        MainActivity.getInstance().releaseBackSound();

        // TV to show l3com mcq progress
        level3mcqProgress = view.findViewById(R.id.level3_mcq_progress);
        // Filled once at view creation; later changes in MainActivity appear only when the view is
        // created again.
        level3mcqProgress.setText(((MainActivity) getActivity()).returnl3ComMCQGameProgressForTV());

        // TV to show l3com mcq best score
        level3bestScore = view.findViewById(R.id.level3_best_score);
        level3bestScore.setText(((MainActivity) getActivity()).returnl3ComMCQGameBestValueFromPrefs());


        // TV to show l3 timegame progress
        level3_time_game_progress = view.findViewById(R.id.level3_time_game_progress);
        level3_time_game_progress.setText(((MainActivity) getActivity()).returnL3ComTimeGameProgressScoreFromIntent());

        // TV to show l3 timegame best score
        level3_time_game_best_score = view.findViewById(R.id.level3_time_game_best_score);
        level3_time_game_best_score.setText(((MainActivity) getActivity()).returnL3ComTimeGameBestValueFromPrefs());


        // TV to show l3com six game progress
        level3sixProgess = view.findViewById(R.id.level3_six_progress);
        level3sixProgess.setText(((MainActivity) getActivity()).returnL3ComSixGameProgressScoreFromIntent());

        // TV to show l3com six game best score
        level3sixBestScores = view.findViewById(R.id.level3_six_best_score);
        level3sixBestScores.setText(((MainActivity) getActivity()).returnL3ComSixGameBestValueFromPrefs());


        // All the onclick logic for the LevelThreeComponentFragment
        level3_com_mcq_background = view.findViewById(R.id.level3_com_mcq_background);
        level3_com_mcq_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches launch the same activity with the same extra; a loaded ad is shown
                // only after the launch is requested.
                if(mInterstitialAd.isLoaded()){
                    Intent i = new Intent(theActivity3, L3ComMCQActivity.class);
                    // The main game score is read from MainActivity at tap time and sent under a
                    // level-three key.
                    i.putExtra("l3mcqMainScoreToActivity",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                    mInterstitialAd.show();
                }else{
                    Intent i = new Intent(theActivity3, L3ComMCQActivity.class);
                    i.putExtra("l3mcqMainScoreToActivity",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                }
            }
        });
        level3_com_time_game_background = view.findViewById(R.id.level3_com_time_game_background);
        // The time game starts with no ad check and no extras, unlike the other two panels.
        level3_com_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(theActivity3, L3ComTimeGameActivity.class);
                startActivity(i);
            }
        });
        level3_com_six_game_background = view.findViewById(R.id.level3_com_six_game_background);
        level3_com_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the multiple-choice panel but uses the six-game ad and its own extra
                // key.
                if(sixGameInterstitialAd.isLoaded()){
                    Intent i = new Intent(theActivity3, L3ComSixGameActivity.class);
                    i.putExtra("l3SixGameMainScoreToActivity",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                    sixGameInterstitialAd.show();
                }else{
                    Intent i = new Intent(theActivity3, L3ComSixGameActivity.class);
                    i.putExtra("l3SixGameMainScoreToActivity",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                }
            }
        });

        // set on onclick listener to the resetL3ComProgress
        resetL3ComProgress = view.findViewById(R.id.resetL3ComProgress);
        resetL3ComProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset message comes from a level-three string resource, while the dialog
                // layout is shared.
                showResetDialog(getResources().getString(R.string.reset_l3_progress));
            }
        });


        return view;
    }

    // Shows a confirmation dialog; on OK the level 3 component progress is reset and the score views show 0.
    public void showResetDialog(String message){
        // The dialog is rebuilt on every tap of the reset panel.
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Must precede setContentView; requesting a window feature after content is set makes
        // Android throw an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_layout);

        TextView resetTextView = dialog.findViewById(R.id.resetTextView);
        resetTextView.setText(message);

        LinearLayout app_reset_background_ok = dialog.findViewById(R.id.app_reset_background_ok);
        app_reset_background_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Progress is reset through MainActivity first; the views then get the literal "0"
                // without re-reading any stored value.
                MainActivity.getInstance().resetL3ComProgress();
                level3mcqProgress.setText("0");
                level3bestScore.setText("0");
                level3_time_game_progress.setText("0");
                level3_time_game_best_score.setText("0");
                level3sixProgess.setText("0");
                level3sixBestScores.setText("0");

                dialog.dismiss();
            }
        });

        LinearLayout app_reset_background_cancel = dialog.findViewById(R.id.app_reset_background_cancel);
        app_reset_background_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without touching progress or the score views.
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Only calls the superclass; nothing created in onCreateView is released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
