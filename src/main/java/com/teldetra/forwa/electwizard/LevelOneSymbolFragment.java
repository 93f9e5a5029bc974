/*
 * Builds the level one symbols menu. On view creation it starts loading two interstitial ads,
 * inflates the layout, calls two MainActivity methods (fragmentCheker and releaseBackSound), and
 * fills six text views with progress and best-score text fetched from the host MainActivity. Three
 * tappable panels launch the multiple-choice, time and six games. The multiple-choice and six-game
 * launches carry the main game score as an extra and show their own ad only if it has finished
 * loading. A reset panel opens a confirmation dialog whose OK button asks MainActivity to clear
 * level one symbol progress and then writes "0" into all six score views.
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

import com.teldetra.forwa.l1symmcqpackage.L1SymMCQActivity;
import com.teldetra.forwa.l1symsixgamepackage.L1SymSixGameActivity;
import com.teldetra.forwa.l1symtimegamepackage.L1SymTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LevelOneSymbolFragment extends android.app.Fragment {

    /**
     * Kept as fields rather than locals so the reset dialog's OK handler can overwrite them long
     * after onCreateView has returned.
     */
    private TextView level1_symbols_mcq_progress, level1_symbols_best_score, level1_symbols_time_game_progress, level1_symbols_time_game_best_score;
    private LinearLayout level1_symbol_mcq_background, level1_symbol_time_game_background, level1_symbol_six_game_background;
    /**
     * Captured once per onCreateView and used as the Context for every game-launch Intent.
     */
    private MainActivity theActivity;
    /**
     * One ad per ad-bearing panel, so the multiple-choice and six-game launches each check and
     * show their own preloaded interstitial; both are recreated on every onCreateView.
     */
    private  InterstitialAd mInterstitialAd, sixGameInterstitialAd;
    private TextView level1_symbols_six_progress, level1_symbols_six_best_score;
    private LinearLayout resetL1SymProgress;

    public LevelOneSymbolFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast throws ClassCastException if this fragment is attached to any activity that is
        // not a MainActivity.
        theActivity = (MainActivity) getActivity();

        // Loading starts here and runs asynchronously, so by the time a panel is tapped isLoaded()
        // may be true; a tap before loading completes just skips the ad.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_MCQ_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        sixGameInterstitialAd = new InterstitialAd(getActivity());
        sixGameInterstitialAd.setAdUnitId("YOUR_SIX_GAME_INTERSTITIAL_AD_UNIT_ID");
        sixGameInterstitialAd.loadAd(new AdRequest.Builder().build());

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.level1symbolfragment_layout, container, false);

        // Passes 1 to MainActivity's fragmentCheker; the level three components fragment passes
        // the same value.
        MainActivity.getInstance().fragmentCheker(1);
        // This method releases the backsound player.
        MainActivity.getInstance().releaseBackSound();

        // TV to show l1sym mcq progress
        level1_symbols_mcq_progress = view.findViewById(R.id.level1_symbols_mcq_progress);
        // Values are read once here, so the screen shows what MainActivity held at view creation
        // and is only refreshed when the view is rebuilt.
        level1_symbols_mcq_progress.setText(((MainActivity) getActivity()).returnl1SymMCQGameProgressForTV());

        // TV to show l1sym mcq best score
        level1_symbols_best_score = view.findViewById(R.id.level1_symbols_best_score);
        level1_symbols_best_score.setText(((MainActivity) getActivity()).returnl1SymMCQGameBestValueFromPrefs());

        // TV to show l1sym six game progress
        level1_symbols_six_progress = view.findViewById(R.id.level1_symbols_six_progress);
        level1_symbols_six_progress.setText(((MainActivity) getActivity()).returnL1SymSixGameProgressScoreFromIntent());

        // TV to show l1sym six game best score
        level1_symbols_six_best_score = view.findViewById(R.id.level1_symbols_six_best_score);
        level1_symbols_six_best_score.setText(((MainActivity) getActivity()).returnL1SymSixGameBestValueFromPrefs());

        // TV to show l1sym time game progress
        level1_symbols_time_game_progress = view.findViewById(R.id.level1_symbols_time_game_progress);
        level1_symbols_time_game_progress.setText(((MainActivity) getActivity()).returnl1SymTimeGameProgressForTV());

        // TV to show l1Sym time game best score
        level1_symbols_time_game_best_score = view.findViewById(R.id.level1_symbols_time_game_best_score);
        level1_symbols_time_game_best_score.setText(((MainActivity) getActivity()).returnl1SymTimeGameBestValueFromPrefs());


        // All the onclick logic for the LevelOneSymbolFragment
        level1_symbol_mcq_background = view.findViewById(R.id.level1_symbol_mcq_background);
        level1_symbol_mcq_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches start the same activity with the same extra; the only difference
                // is that a loaded ad is shown after the launch is requested.
                if(mInterstitialAd.isLoaded()){
                    Intent i = new Intent(theActivity, L1SymMCQActivity.class);
                    // Sends the main game score, read from MainActivity at tap time rather than at
                    // view creation, under this key.
                    i.putExtra("mainScoreToL1SymmcqExtra",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                    mInterstitialAd.show();
                }else{
                    Intent i = new Intent(theActivity, L1SymMCQActivity.class);
                    i.putExtra("mainScoreToL1SymmcqExtra",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                }
            }
        });
        level1_symbol_time_game_background = view.findViewById(R.id.level1_symbol_time_game_background);
        // The time game is launched with no ad check and no extras.
        level1_symbol_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(theActivity, L1SymTimeGameActivity.class);
                startActivity(i);
            }
        });
        level1_symbol_six_game_background = view.findViewById(R.id.level1_symbol_six_game_background);
        level1_symbol_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the multiple-choice panel, but with the six-game ad and its own
                // extra key.
                if(sixGameInterstitialAd.isLoaded()){
                    Intent i = new Intent(theActivity, L1SymSixGameActivity.class);
                    i.putExtra("mainScoreToL1SymSixGameExtra",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                    sixGameInterstitialAd.show();
                }else{
                    Intent i = new Intent(theActivity, L1SymSixGameActivity.class);
                    i.putExtra("mainScoreToL1SymSixGameExtra",((MainActivity) getActivity()).returnMainGameScore() );
                    startActivity(i);
                }

            }
        });

        // set on onclick listener to the resetL1SymProgress
        resetL1SymProgress = view.findViewById(R.id.resetL1SymProgress);
        resetL1SymProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message comes from a string resource, so the shared reset layout can carry
                // level-specific text.
                showResetDialog(getResources().getString(R.string.reset_l1_progress));
            }
        });

        return view;
    }

    // Shows a confirmation dialog; on OK the level 1 symbol progress is reset and the score views show 0.
    public void showResetDialog(String message){
        // A new Dialog is built on every tap of the reset panel; nothing is cached between taps.
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestWindowFeature has to run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_layout);

        TextView resetTextView = dialog.findViewById(R.id.resetTextView);
        resetTextView.setText(message);

        LinearLayout app_reset_background_ok = dialog.findViewById(R.id.app_reset_background_ok);
        app_reset_background_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored progress is cleared first, then the six views are set to the literal "0"
                // instead of being re-read from MainActivity.
                MainActivity.getInstance().resetL1SymProgress();
                level1_symbols_mcq_progress.setText("0");
                level1_symbols_best_score.setText("0");
                level1_symbols_six_progress.setText("0");
                level1_symbols_six_best_score.setText("0");
                level1_symbols_time_game_progress.setText("0");
                level1_symbols_time_game_best_score.setText("0");

                dialog.dismiss();
            }
        });

        LinearLayout app_reset_background_cancel = dialog.findViewById(R.id.app_reset_background_cancel);
        app_reset_background_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and leaves all progress and views untouched.
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Only delegates to the superclass; the ads and listeners set up in onCreateView are not
     * released here.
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
