/*
 * Shows the level-two symbol games screen. It fills six progress and best-score labels from
 * MainActivity accessors, and wires three tiles that launch the multiple-choice, timed and six
 * game activities, plus a reset tile. Two interstitial ads are requested when the view is created.
 * The multiple-choice and six-game tiles show their ad right after starting the game, but only if
 * it has finished loading; the timed game tile shows none. The reset dialog clears stored progress
 * through MainActivity and zeroes the same six labels, so the screen matches without being
 * rebuilt.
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

import com.teldetra.forwa.l2symbolmcqpackage.L2SymbolMCQActivity;
import com.teldetra.forwa.l2symbolsixgamepackage.L2SymSixGameActivity;
import com.teldetra.forwa.l2symtimegamepackage.L2SymTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LevelTwoSymbolFragment extends Fragment {

    private LinearLayout
            resetL2SymProgress,
            level2_symbol_mcq_background,
            level2_symbol_time_game_background,
            level2_symbol_six_game_background;



    /**
     * Labels assigned in onCreateView and set to "0" again by the reset dialog's OK handler, so
     * that handler relies on onCreateView having run first.
     */
    private TextView
            level2SymbolMcqProgress,
            level2SymbolTimeGameProgress,
            level2SymbolSixGameProgress,


    level2SymbolMcqBestScore,
            level2SymbolTimeGameBestScore,
            level2SymbolSixGameBestScore,

    level2SymbolEasyQuizUserScore,
            level2SymbolEasyQuizTotalScore;


    /**
     * Host activity captured in onCreateView and used as the Intent context in the tile handlers;
     * the cast throws ClassCastException if the fragment is attached to any other activity.
     */
    private MainActivity theActivity;

    /**
     * One ad per ad-showing tile: mInterstitialAd for the multiple-choice game,
     * sixGameInterstitialAd for the six game.
     */
    private InterstitialAd mInterstitialAd, sixGameInterstitialAd;




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        theActivity = (MainActivity) getActivity();

        // Ads are requested anew each time the view is created, and loading is asynchronous, so a
        // tap soon after the screen opens may find isLoaded false and skip the ad.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_1");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        sixGameInterstitialAd = new InterstitialAd(getActivity());
        sixGameInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_2");
        sixGameInterstitialAd.loadAd(new AdRequest.Builder().build());


        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.level2symbolfragment_layout,container,false);
        MainActivity.getInstance().fragmentCheker(1);
        MainActivity.getInstance().releaseBackSound();

        // Each label's text is read once here from MainActivity; onResume adds nothing, so the
        // values change only when the view is rebuilt or the reset dialog zeroes them.
        level2SymbolMcqProgress = view.findViewById(R.id.level2_symbols_mcq_progress);
        level2SymbolMcqProgress.setText(((MainActivity)getActivity()).returnl2SymMCQGameProgressForTV());

        level2SymbolMcqBestScore = view.findViewById(R.id.level2_symbols_mcq_best_score);
        level2SymbolMcqBestScore.setText(((MainActivity)getActivity()).returnl2SymMCQGameBestValueFromPrefs());

        level2SymbolTimeGameProgress = view.findViewById(R.id.level2_symbols_time_game_progress);
        level2SymbolTimeGameProgress.setText(((MainActivity)getActivity()).returnl2SymTimeGameProgressForTV());

        level2SymbolTimeGameBestScore = view.findViewById(R.id.level2_symbols_time_game_best_score);
        level2SymbolTimeGameBestScore.setText(((MainActivity)getActivity()).returnl2SymTimeGameBestValueFromPrefs());

        level2SymbolSixGameProgress = view.findViewById(R.id.level2_symbols_six_game_progress);
        level2SymbolSixGameProgress.setText(((MainActivity) getActivity()).returnL2SymSixGameProgressScoreFromIntent());

        level2SymbolSixGameBestScore = view.findViewById(R.id.level2_symbols_six_game_best_score);
        level2SymbolSixGameBestScore.setText(((MainActivity) getActivity()).returnL2SymSixGameBestValueFromPrefs());


        level2_symbol_mcq_background = view.findViewById(R.id.level2_symbol_mcq_background);
        level2_symbol_mcq_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches start the same game with the main game score as an extra; the
                // loaded branch then shows the ad over it, and the other branch navigates without
                // waiting for an ad.
                if (mInterstitialAd.isLoaded()) {

                    Intent l2SymMCQGameIntent = new Intent(theActivity,L2SymbolMCQActivity.class);
                    l2SymMCQGameIntent.putExtra("mainScoreToL2SymmcqExtra",((MainActivity)getActivity()).returnMainGameScore());
                    startActivity(l2SymMCQGameIntent);
                    mInterstitialAd.show();

                } else {
                    Intent l2SymMCQGameIntent = new Intent(theActivity,L2SymbolMCQActivity.class);
                    l2SymMCQGameIntent.putExtra("mainScoreToL2SymmcqExtra",((MainActivity)getActivity()).returnMainGameScore());
                    startActivity(l2SymMCQGameIntent);
                }
            }

        });

        level2_symbol_time_game_background = view.findViewById(R.id.level2_symbol_time_game_background);
        level2_symbol_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timed game gets no score extra and no ad.
                Intent l2SymTimeGameIntent = new Intent(theActivity,L2SymTimeGameActivity.class);
                startActivity(l2SymTimeGameIntent);
            }

        });

        level2_symbol_six_game_background = view.findViewById(R.id.level2_symbol_six_game_background);
        level2_symbol_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent L2SymSixGameIntent = new Intent(theActivity,L2SymSixGameActivity.class);
                L2SymSixGameIntent.putExtra("mainScoreToL2SymSixGameExtra",((MainActivity)getActivity()).returnMainGameScore());
                startActivity(L2SymSixGameIntent);
                // Here the intent is built once and the ad check follows the launch, with the same
                // effect as the multiple-choice tile: the game always starts, and the ad appears
                // only when ready.
                if (sixGameInterstitialAd.isLoaded()) {
                    sixGameInterstitialAd.show();
                }
            }
        });

        resetL2SymProgress = view.findViewById(R.id.resetL2SymProgress);
        resetL2SymProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message comes from a string resource, so the shared reset_layout, also used
                // by StudyFragment with its own text, can say which progress is being cleared.
                showResetDialog(getResources().getString(R.string.reset_l2_progress));
            }
        });




        return view;
    }


    public void showResetDialog(String message) {
        // requestWindowFeature has to come before setContentView, since Android rejects feature
        // requests once content is added; the transparent window background lets reset_layout's
        // own background show instead of the default dialog frame.
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_layout);

        TextView resetText = dialog.findViewById(R.id.resetTextView);
        resetText.setText(message);

        LinearLayout resetOK_Button = dialog.findViewById(R.id.app_reset_background_ok);
        resetOK_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stored progress is cleared first through the singleton. The six labels are then
                // set by hand because they are not read from MainActivity again until the view is
                // recreated.
                MainActivity mainActivity = MainActivity.getInstance();
                mainActivity.resetL2SymProgress();
                level2SymbolMcqProgress.setText("0");
                level2SymbolMcqBestScore.setText("0");
                level2SymbolTimeGameProgress.setText("0");
                level2SymbolTimeGameBestScore.setText("0");
                level2SymbolSixGameProgress.setText("0");
                level2SymbolSixGameBestScore.setText("0");
                dialog.dismiss();

            }
        });

        LinearLayout resetCancel_Button = dialog.findViewById(R.id.app_reset_background_cancel);
        resetCancel_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
