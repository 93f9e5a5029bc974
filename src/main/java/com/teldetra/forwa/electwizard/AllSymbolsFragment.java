/*
 * Shows the all-symbols game menu. It inflates the screen, starts loading two interstitial ads,
 * and wires three tiles that launch the multiple-choice, timed and six-option games; the first and
 * third tiles pass along the main game score. Six TextViews are filled once, when the view is
 * created, from values the host MainActivity returns. A reset tile opens a confirmation dialog
 * whose OK handler writes to those same six TextView fields, so showResetDialog needs onCreateView
 * to have run first. The host activity must be a MainActivity, since it is cast to one throughout.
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

import com.teldetra.forwa.allsymbolsmcqpackage.AllSymMCQActivity;
import com.teldetra.forwa.allsymbolssixgamepackage.AllSymSixGameActivity;
import com.teldetra.forwa.allsymbolstimegamepackage.AllSymTimeGameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AllSymbolsFragment extends Fragment {


    /**
     * Set in onCreateView and set again to "0" by the reset dialog, so the screen shows the
     * cleared state without re-reading any score.
     */
    private TextView all_symbol_mcq_best_score, all_symbol_mcq_progress_score, all_symbol_time_game_best_score,
    all_symbol_time_game_progress_score, all_symbol_six_game_best_score, all_symbol_six_game_progress_score;
    private LinearLayout all_symbol_mcq_background, all_symbol_time_game_background, all_symbol_six_game_background, resetAllSymProgress;
    private MainActivity theActivity;
    /**
     * Each ad is created and asked to load every time the view is created. Loading runs in the
     * background, so a tile tapped before it finishes finds isLoaded false and opens its game with
     * no ad.
     */
    private InterstitialAd mInterstitialAd, sixGameInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.all_symbols_layout, container, false);

        // Kept as the Intent context for the click listeners; the cast throws ClassCastException
        // if the fragment is hosted by any other activity.
        theActivity = (MainActivity) getActivity();


        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        sixGameInterstitialAd = new InterstitialAd(getActivity());
        sixGameInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");

        AdRequest sixAdRequest = new AdRequest.Builder().build();
        sixGameInterstitialAd.loadAd(sixAdRequest);

        MainActivity.getInstance().fragmentCheker(1);
        MainActivity.getInstance().releaseBackSound();


        all_symbol_mcq_background = view.findViewById(R.id.all_symbol_mcq_background);

        all_symbol_mcq_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches start the same activity with the same score extra. The only
                // difference is that a loaded ad is shown right after startActivity is called.
                if (mInterstitialAd.isLoaded()) {
                    Intent intent = new Intent(theActivity, AllSymMCQActivity.class);
                    // Whatever reads this extra must use this exact key, so a rename here has to
                    // be matched on the receiving side.
                    intent.putExtra("mainScoreToAllSymmcqExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                    mInterstitialAd.show();

                }
                else{

                    Intent intent = new Intent(theActivity, AllSymMCQActivity.class);
                    intent.putExtra("mainScoreToAllSymmcqExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                }
            }
        });

        all_symbol_time_game_background = view.findViewById(R.id.all_symbol_time_game_background);
        all_symbol_time_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other two tiles, the timed game gets no score extra and no ad check.
                Intent intent = new Intent(theActivity, AllSymTimeGameActivity.class);
                startActivity(intent);
            }
        });

        all_symbol_six_game_background = view.findViewById(R.id.all_symbol_six_game_background);
        all_symbol_six_game_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the multiple-choice tile, but with its own ad and its own extra
                // key.
                if(sixGameInterstitialAd.isLoaded())
                {
                    Intent intent = new Intent(theActivity, AllSymSixGameActivity.class);
                    intent.putExtra("mainScoreToAllSymSixGameExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                    sixGameInterstitialAd.show();
                }
                else{

                    Intent intent = new Intent(theActivity, AllSymSixGameActivity.class);
                    intent.putExtra("mainScoreToAllSymSixGameExtra", ((MainActivity) getActivity()).returnMainGameScore());
                    startActivity(intent);

                }
            }
        });


        // Each score text is read only here. onResume adds nothing, so scores changed while a game
        // runs show up only after the view is recreated.
        all_symbol_mcq_progress_score = view.findViewById(R.id.all_symbol_mcq_progress_score);
        all_symbol_mcq_progress_score.setText(((MainActivity) getActivity()).returnAllSymMCQGameProgressForTV());



        all_symbol_mcq_best_score = view.findViewById(R.id.all_symbol_mcq_best_score);
        all_symbol_mcq_best_score.setText(((MainActivity) getActivity()).returnAllSymMCQGameBestValueFromPrefs());


        all_symbol_time_game_progress_score = view.findViewById(R.id.all_symbol_time_game_progress_score);
        all_symbol_time_game_progress_score.setText(((MainActivity) getActivity()).returnAllSymTimeGameProgressForTV());

        all_symbol_time_game_best_score = view.findViewById(R.id.all_symbol_time_game_best_score);
        all_symbol_time_game_best_score.setText(((MainActivity) getActivity()).returnAllSymTimeGameBestValueFromPrefs());



        all_symbol_six_game_progress_score = view.findViewById(R.id.all_symbol_six_game_progress_score);
        all_symbol_six_game_progress_score.setText(((MainActivity) getActivity()).returnAllSymSixGameProgressScoreFromIntent());

        all_symbol_six_game_best_score = view.findViewById(R.id.all_symbol_six_game_best_score);
        all_symbol_six_game_best_score.setText(((MainActivity) getActivity()).returnAllSymSixGameBestValueFromPrefs());





        resetAllSymProgress = view.findViewById(R.id.resetAllSymProgress);
        resetAllSymProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //ask the user to confirm resetting the progress of all symbols games
                showResetDialog(getResources().getString(R.string.reset_all_sym_progress));
            }
        });

        return view;
    }

    /**
     * Builds a title-less dialog with a transparent window from reset_layout, puts the given
     * message in it, and wires OK and Cancel; only OK changes any state.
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
                // Clears the stored progress through MainActivity first, then writes "0" into the
                // six views directly rather than reading the cleared values back.
                MainActivity.getInstance().resetAllSymProgress();
                all_symbol_mcq_progress_score.setText("0");
                all_symbol_mcq_best_score.setText("0");
                all_symbol_time_game_progress_score.setText("0");
                all_symbol_time_game_best_score.setText("0");
                all_symbol_six_game_progress_score.setText("0");
                all_symbol_six_game_best_score.setText("0");
                // Dismissed only after all six views are updated.
                dialog.dismiss();
            }
        });

        LinearLayout resetProgressCancel = dialog.findViewById(R.id.app_reset_background_cancel);
        resetProgressCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and leaves both the stored progress and the views
                // untouched.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Only calls through to super, so returning from a game leaves the score views as they were
     * when the view was built.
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
