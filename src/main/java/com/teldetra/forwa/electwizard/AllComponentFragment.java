/*
 * Serves as the hub for the all-component games inside MainActivity. It starts loading two
 * interstitial ads, shows the progress and best scores that MainActivity supplies as text, and
 * launches the MCQ, time and six-game activities. The MCQ and six-game buttons pass the main game
 * score and show their own ad after starting the game, but only if that ad has loaded. The time
 * game button starts its activity with no ad and no score. A reset button opens a confirmation
 * dialog whose OK clears the stored progress through MainActivity and zeroes all six score views.
 */
package com.teldetra.forwa.electwizard;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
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

import com.teldetra.forwa.allcomponentmcqpackage.AllComMCQActivity;
import com.teldetra.forwa.allcomponentsixgamepackage.AllComSixGameActivity;
import com.teldetra.forwa.allcomponenttimegamepackage.AllComTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AllComponentFragment extends Fragment {
    private LinearLayout all_com_mcq_background, resetAllComProgress, all_com_time_game_background, all_com_six_game_background;
    /**
     * Captured once in onCreateView and used as the Context for every launch intent.
     */
    private MainActivity theActivity;
    /**
     * Each ad is loaded once per view creation, and the click handlers poll isLoaded at click
     * time.
     */
    private InterstitialAd mInterstitialAd, sixGmaeInterstitialAd;
    private TextView all_component_mcq_progress, all_component_mcq_best_score, all_component_time_game_progress_score, all_component_time_game_best_score,
            all_component_six_progress_score, all_component_six_best_score;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_component_layout, container, false);

        // Like the casts below, this ties the fragment to a MainActivity host.
        theActivity = (MainActivity) getActivity();

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading is asynchronous, so onCreateView returns without waiting for the ads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        sixGmaeInterstitialAd = new InterstitialAd(getActivity());
        sixGmaeInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest sixAdRequest = new AdRequest.Builder().build();
        sixGmaeInterstitialAd.loadAd(sixAdRequest);
        // Reports this screen to MainActivity with the value 1 and has it release its back sound.
        MainActivity.getInstance().fragmentCheker(1);

        MainActivity.getInstance().releaseBackSound();


        all_com_mcq_background = view.findViewById(R.id.all_com_mcq_background);
        all_com_mcq_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The game activity is started before show() in both branches, so an ad that has
                // not loaded never blocks the game; the player simply gets no ad.
                if (mInterstitialAd.isLoaded()) {

                    Intent intent = new Intent(theActivity, AllComMCQActivity.class);
                    // Both branches put the same main game score extra, so the MCQ activity
                    // receives the score whether or not an ad shows.
                    intent.putExtra("allmcqMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(theActivity, AllComMCQActivity.class);
                    intent.putExtra("allmcqMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);
                }
            }
        });

        all_com_time_game_background = view.findViewById(R.id.all_com_time_game_background);
        all_com_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two games, this launch has no ad and no score extra.
                Intent intent = new Intent(theActivity, AllComTimeGameActivity.class);
                startActivity(intent);
            }
        });

        all_com_six_game_background = view.findViewById(R.id.all_com_six_game_background);
        all_com_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // This follows the MCQ pattern but checks its own separately loaded ad.
                if (sixGmaeInterstitialAd.isLoaded()) {

                    Intent intent = new Intent(theActivity, AllComSixGameActivity.class);
                    intent.putExtra("allComSixGameMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);
                    sixGmaeInterstitialAd.show();

                } else {
                    Intent intent = new Intent(theActivity, AllComSixGameActivity.class);
                    intent.putExtra("allComSixGameMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);
                }
            }
        });

        all_component_mcq_progress = view.findViewById(R.id.all_component_mcq_progress);
        // All six values arrive from MainActivity as display strings, and the fragment only sets
        // them. They stay unchanged until the view is rebuilt or the reset dialog zeroes them.
        all_component_mcq_progress.setText(((MainActivity) getActivity()).returnAllComMCQGameProgressForTV());

        all_component_mcq_best_score = view.findViewById(R.id.all_component_mcq_best_score);
        all_component_mcq_best_score.setText(((MainActivity) getActivity()).returnAllComMCQGameBestValueFromPrefs());

        all_component_time_game_progress_score = view.findViewById(R.id.all_component_time_game_progress_score);
        all_component_time_game_progress_score.setText(((MainActivity) getActivity()).returnAllComTimeGameProgressScoreFromIntent());

        all_component_time_game_best_score = view.findViewById(R.id.all_component_time_game_best_score);
        all_component_time_game_best_score.setText(((MainActivity) getActivity()).returnAllComTimeGameBestValueFromPrefs());

        all_component_six_progress_score = view.findViewById(R.id.all_component_six_progress_score);
        all_component_six_progress_score.setText(((MainActivity) getActivity()).returnAllComSixGameProgressScoreFromIntent());

        all_component_six_best_score = view.findViewById(R.id.all_component_six_best_score);
        all_component_six_best_score.setText(((MainActivity) getActivity()).returnAllComSixGameBestValueFromPrefs());

        resetAllComProgress = view.findViewById(R.id.resetAllComProgress);
        resetAllComProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset message comes from a string resource and is passed to the general
                // dialog builder below.
                showResetDialog(getResources().getString(R.string.reset_all_com_progress));
            }
        });

        return view;
    }

    /**
     * A new dialog is built on each call and is not kept in a field, so repeated taps create
     * separate dialogs.
     */
    public void showResetDialog(String message) {
        final Dialog dialog = new Dialog(getActivity());
        // The transparent window background leaves only the content of reset_layout visible,
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature must be requested before setContentView, because Android throws if
        // a feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_layout);

        TextView areYouSureText = dialog.findViewById(R.id.resetTextView);
        areYouSureText.setText(message);

        LinearLayout okayButton = dialog.findViewById(R.id.app_reset_background_ok);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored progress is cleared first, and then the six views are set to "0"
                // directly so the screen matches without being rebuilt.
                MainActivity.getInstance().resetAllComProgress();
                all_component_mcq_progress.setText("0");
                all_component_mcq_best_score.setText("0");
                all_component_time_game_progress_score.setText("0");
                all_component_time_game_best_score.setText("0");
                all_component_six_progress_score.setText("0");
                all_component_six_best_score.setText("0");
                dialog.dismiss();
            }
        });


        LinearLayout resetProgressCancel = dialog.findViewById(R.id.app_reset_background_cancel);
        resetProgressCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog, leaving both the stored progress and the
                // displayed values unchanged.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onResume() {
        // Resuming only calls super, so scores that change while another activity is in front are
        // not refreshed here.
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
