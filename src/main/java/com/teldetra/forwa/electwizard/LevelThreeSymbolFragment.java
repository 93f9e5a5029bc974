/*
 * Shows the level-three symbol menu: when the view is built, it reads each game's progress and
 * best score from the host MainActivity into labels and wires the tiles for the MCQ, six and time
 * games. The MCQ and six tiles pass the main game score as an Intent extra. Each of those two also
 * shows its own interstitial after starting the game, if that ad has loaded. The time tile starts
 * its game with neither. A reset tile opens a dialog whose OK button asks MainActivity to reset
 * level-three progress and then zeroes the labels kept in the fields.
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

import com.teldetra.forwa.l3symbolmcqpackage.L3SymbolMCQActivity;
import com.teldetra.forwa.l3symboltimegamepackage.L3SymTimeGameActivity;
import com.teldetra.forwa.l3symsixgamepackage.L3SymSixGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LevelThreeSymbolFragment extends Fragment {

    /**
     * Kept as fields because the reset dialog's OK handler writes to these labels after
     * onCreateView has returned.
     */
    private LinearLayout level3_symbol_mcq_game_background,level3_symbol_six_game_background,level3_symbol_time_game_background,resetL3SymProgress;
    private TextView level3_symbols_mcq_progress,level3_symbols_mcq_best_score,level3_symbols_six_game_progress,level3_symbols_six_best_best_score,level3_symbols_time_game_progress,level3_symbols_time_game_best_score;
    private MainActivity theActivity;
    /**
     * Each interstitial belongs to one tile, and that tile checks and shows only that ad. Both are
     * created and loaded again each time the view is built.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd sixGameInterstitialAd;




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Used to build the Intents in the click handlers. The cast throws ClassCastException if
        // the host is not a MainActivity.
        theActivity = (MainActivity) getActivity();
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");
        // Loading runs in the background, so isLoaded() can still be false on an early tap, and
        // the game then starts without an ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        sixGameInterstitialAd = new InterstitialAd(getActivity());
        sixGameInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");
        sixGameInterstitialAd.loadAd(new AdRequest.Builder().build());
        View  view = inflater.inflate(R.layout.level3symbolfragment_layout, container, false);
        MainActivity.getInstance().fragmentCheker(1);
        MainActivity.getInstance().releaseBackSound();
        // Each label is filled once here from a MainActivity getter. After that, only the reset
        // dialog changes it, by setting "0".
        level3_symbols_mcq_progress = view.findViewById(R.id.level3_symbols_mcq_progress);
        level3_symbols_mcq_progress.setText(((MainActivity) getActivity()).returnl3SymMCQGameProgressForTV());
        level3_symbols_mcq_best_score = view.findViewById(R.id.level3_symbols_mcq_best_score);
        level3_symbols_mcq_best_score.setText(((MainActivity) getActivity()).returnl3SymMCQGameBestValueFromPrefs());
        level3_symbols_time_game_progress = view.findViewById(R.id.level3_symbols_time_game_progress);
        level3_symbols_time_game_progress.setText(((MainActivity) getActivity()).returnl3SymTimeGameProgressForTV());
        level3_symbols_time_game_best_score = view.findViewById(R.id.level3_symbols_time_game_best_score);
        level3_symbols_time_game_best_score.setText(((MainActivity) getActivity()).returnl3SymTimeGameBestValueFromPrefs());
        level3_symbols_six_game_progress = view.findViewById(R.id.level3_symbols_six_game_progress);
        level3_symbols_six_game_progress.setText(((MainActivity) getActivity()).returnL3SymSixGameProgressScoreFromIntent());
        level3_symbols_six_best_best_score = view.findViewById(R.id.level3_symbols_six_best_best_score);
        level3_symbols_six_best_best_score.setText(((MainActivity) getActivity()).returnL3SymSixGameBestValueFromPrefs());
        level3_symbol_mcq_game_background = view.findViewById(R.id.level3_symbol_mcq_game_background);
        level3_symbol_mcq_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both branches start the same Intent. When the ad is ready, show() is called
                // right after the start request.
                if(mInterstitialAd.isLoaded())
                {
                    Intent mcqIntent = new Intent(theActivity,L3SymbolMCQActivity.class);
                    // The key must match the one L3SymbolMCQActivity reads. The score is read at
                    // tap time, not when the view was built.
                    mcqIntent.putExtra("mainScoreToL3SymmcqExtra",((MainActivity)getActivity()).returnMainGameScore());
                    startActivity(mcqIntent);
                    mInterstitialAd.show();
                }else
                {
                    Intent mcqIntent = new Intent(theActivity,L3SymbolMCQActivity.class);
                    mcqIntent.putExtra("mainScoreToL3SymmcqExtra",((MainActivity)getActivity()).returnMainGameScore());
                    startActivity(mcqIntent);
                }
            }
        });

        level3_symbol_time_game_background = view.findViewById(R.id.level3_symbol_time_game_background);
        level3_symbol_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two tiles, this one attaches no score extra and shows no ad.
                Intent intent = new Intent(theActivity,L3SymTimeGameActivity.class);
                startActivity(intent);
            }
        });

        level3_symbol_six_game_background = view.findViewById(R.id.level3_symbol_six_game_background);
        level3_symbol_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same pattern as the MCQ tile, using its own ad and the extra key
                // mainScoreToL3SymSixGameExtra.
                if(sixGameInterstitialAd.isLoaded())
                {
                    Intent sixGameIntent = new Intent(theActivity,L3SymSixGameActivity.class);
                    sixGameIntent.putExtra("mainScoreToL3SymSixGameExtra",((MainActivity)getActivity()).returnMainGameScore());
                    startActivity(sixGameIntent);
                    sixGameInterstitialAd.show();
                }else {
                    Intent sixGameIntent = new Intent(theActivity,L3SymSixGameActivity.class);
                    sixGameIntent.putExtra("mainScoreToL3SymSixGameExtra",((MainActivity)getActivity()).returnMainGameScore());
                    startActivity(sixGameIntent);

                }

            }
        });

        resetL3SymProgress = view.findViewById(R.id.resetL3SymProgress);
        resetL3SymProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
// The dialog takes its text as a parameter, so only this string ties it to level three.
String message = getResources().getString(R.string.reset_l3_progress);
                showResetDialog(message);
            }
        });

        return view;
    }

    /**
     * Precondition: onCreateView has already run, since the OK handler writes to the label fields
     * assigned there.
     */
    public void showResetDialog(String message)
    {
       final Dialog dialog;
        LinearLayout okLayout;
        LinearLayout cancelLayout;
        TextView textViewResetMessage;
        dialog = new Dialog(getActivity());
        // The transparent window background leaves only the layout's own drawing visible. The
        // no-title feature must be requested before setContentView, or the framework throws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_layout);
        textViewResetMessage = dialog.findViewById(R.id.resetTextView);
        textViewResetMessage.setText(message);
        okLayout = dialog.findViewById(R.id.app_reset_background_ok);
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are set to "0" directly rather than read back from MainActivity's
                // getters.
                MainActivity.getInstance().resetL3SymProgress();
level3_symbols_mcq_progress.setText("0");
level3_symbols_mcq_best_score.setText("0");
level3_symbols_time_game_progress.setText("0");
level3_symbols_time_game_best_score.setText("0");
level3_symbols_six_game_progress.setText("0");
level3_symbols_six_best_best_score.setText("0");
                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog; nothing is reset.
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
     * Only calls super, so coming back from a game while this view still exists leaves the labels
     * as they were read in onCreateView.
     */
    @Override
    public void onResume() { super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
