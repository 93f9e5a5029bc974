/*
 * Shows the level-two component menu. When the view is built, it fills labels with each game's
 * progress and best score from the host MainActivity and wires tiles that launch the MCQ, time and
 * six game activities. The MCQ and six tiles put the main game score into an Intent extra. Each of
 * those two shows its own separately loaded interstitial right after starting the game, when that
 * ad is ready. The time tile just starts its activity. A reset tile opens a dialog whose OK asks
 * MainActivity to reset level-two progress, then writes "0" into the six labels it filled.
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

import com.teldetra.forwa.l2commcqpackage.L2ComMCQActivity;
import com.teldetra.forwa.l2comsixgamepackage.L2ComSixGameActivity;
import com.teldetra.forwa.l2comtimegamepackage.L2ComTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LevelTwoComponentFragment extends Fragment {
    /**
     * The TextViews are fields because the reset dialog's OK handler updates them after
     * onCreateView has returned.
     */
    private LinearLayout level2_mcq_background, level2_time_game_background, level2_com_six_game_background, resetL2ComProgress;
    private MainActivity theActivity2;
    private TextView level2mcqProgress,level2bestScore,level2TimegameBestscore,level2sixProgess,level2sixBestScores,level2_time_game_progressTV,level2_time_game_best_scoreTV;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd sixGameInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast ties this fragment to MainActivity. Any other host makes it throw
        // ClassCastException here.
        theActivity2 = (MainActivity) getActivity();

        // The two ads use different unit IDs and are created and loaded anew each time the view is
        // built. Loading is asynchronous, so a fast first tap may find no ad ready.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        sixGameInterstitialAd = new InterstitialAd(getActivity());
        sixGameInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        sixGameInterstitialAd.loadAd(new AdRequest.Builder().build());


        View view = inflater.inflate(R.layout.level2componentfragment_layout, container, false);
        MainActivity.getInstance().fragmentCheker(1);
        MainActivity.getInstance().releaseBackSound();
        // The labels are read once here. Later they change only through the reset dialog.
        level2mcqProgress = view.findViewById(R.id.level2_mcq_progressTV);
        level2mcqProgress.setText(((MainActivity) getActivity()).returnl2ComMCQGameProgressForTV());
        level2bestScore = view.findViewById(R.id.level2_mcq_best_scoreTV);
        level2bestScore.setText(((MainActivity) getActivity()).returnl2ComMCQGameBestValueFromPrefs());
        level2_time_game_progressTV = view.findViewById(R.id.level2_time_game_progressTV);
        // Time game progress comes from the getter named for an Intent score, unlike the MCQ
        // progress getter above.
        level2_time_game_progressTV.setText(((MainActivity) getActivity()).returnL2ComTimeGameProgressScoreFromIntent());
        level2_time_game_best_scoreTV = view.findViewById(R.id.level2_time_game_best_scoreTV);
        level2_time_game_best_scoreTV.setText(((MainActivity) getActivity()).returnL2ComTimeGameBestValueFromPrefs());
        level2sixProgess = view.findViewById(R.id.level2_com_six_progress);
        level2sixProgess.setText(((MainActivity) getActivity()).returnL2ComSixGameProgressScoreFromIntent());
        level2sixBestScores = view.findViewById(R.id.level2_com_six_best_score);
        level2sixBestScores.setText(((MainActivity) getActivity()).returnL2ComSixGameBestValueFromPrefs());
        level2_mcq_background = view.findViewById(R.id.level2_mcq_background);
        level2_mcq_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether or not the ad is loaded, the same activity is started with the same
                // extra. A loaded ad is shown just after the start request.
                if (mInterstitialAd.isLoaded()) {
                    Intent mcqIntent = new Intent(theActivity2, L2ComMCQActivity.class);
                    // The receiving activity must read the key "l2mcqMainScoreToActivity". The
                    // score is taken at tap time.
                    mcqIntent.putExtra("l2mcqMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(mcqIntent);
                    mInterstitialAd.show();
                } else {
                    Intent mcqIntent = new Intent(theActivity2, L2ComMCQActivity.class);
                    mcqIntent.putExtra("l2mcqMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(mcqIntent);

                }
            }
        });

        level2_time_game_background = view.findViewById(R.id.level2_time_game_background);
        level2_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extra and no ad: the time game gets nothing from this fragment.
                Intent timeGameIntent = new Intent(theActivity2, L2ComTimeGameActivity.class);
                startActivity(timeGameIntent);
            }
        });

        level2_com_six_game_background = view.findViewById(R.id.level2_com_six_game_background);
        level2_com_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the MCQ tile, with sixGameInterstitialAd and the key
                // "l2SixGameMainScoreToActivity".
                if (sixGameInterstitialAd.isLoaded()) {
                    Intent sixGameIntent = new Intent(theActivity2, L2ComSixGameActivity.class);
                    sixGameIntent.putExtra("l2SixGameMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(sixGameIntent);
                    sixGameInterstitialAd.show();
                } else {
                    Intent sixGameIntent = new Intent(theActivity2, L2ComSixGameActivity.class);
                    sixGameIntent.putExtra("l2SixGameMainScoreToActivity", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(sixGameIntent);
                }
            }
        });

        resetL2ComProgress = view.findViewById(R.id.resetL2ComProgress);
        resetL2ComProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The level-two message is chosen here; showResetDialog itself only shows whatever
                // text it is given.
                String message = getResources().getString(R.string.reset_l2_progress);
                showResetDialog(message);
            }
        });


        return view;

    }

    /**
     * Precondition: onCreateView has run, since the OK handler writes to label fields assigned
     * there.
     */
    public void showResetDialog(String message)
    {
        final Dialog dialog;
        LinearLayout okLayout;
        LinearLayout cancelLayout;
        TextView textViewResetMessage;
        dialog = new Dialog(getActivity());
        // The transparent background lets reset_layout draw its own frame. FEATURE_NO_TITLE must
        // be requested before setContentView, or the framework throws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_layout);
        textViewResetMessage = dialog.findViewById(R.id.resetTextView);
        textViewResetMessage.setText(message);
        okLayout = dialog.findViewById(R.id.app_reset_background_ok);
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the six labels filled in onCreateView are zeroed, and MainActivity's
                // getters are not consulted again.
                MainActivity.getInstance().resetL2ComProgress();
                level2mcqProgress.setText("0");
                level2bestScore.setText("0");
                level2_time_game_progressTV.setText("0");
                level2_time_game_best_scoreTV.setText("0");
                level2sixProgess.setText("0");
                level2sixBestScores.setText("0");
                dialog.dismiss();
            }
        });
        // Cancel closes the dialog without touching progress or labels.
        cancelLayout = dialog.findViewById(R.id.app_reset_background_cancel);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Does no work beyond super, so labels are not refreshed on return from a game unless the view
     * is rebuilt.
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
