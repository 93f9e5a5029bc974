/*
 * Shows the study menu. Five flash-card tiles open their flash-card activities directly. Three
 * table tiles open the combined, component and symbol table activities, and each shows its own
 * interstitial ad right after the launch if that ad has finished loading. All three ads are
 * requested each time the view is created, and navigation never waits on them. A reset tile opens
 * a confirmation dialog built from the same reset layout as the level-two screen.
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

import com.teldetra.forwa.flashcardsallcomponentpackage.FlashCardsAllComActivity;
import com.teldetra.forwa.flashcardsallsymbolspackage.FlashCardsAllSymActivity;
import com.teldetra.forwa.flashcardsl1package.FlashCardsL1Activity;
import com.teldetra.forwa.flashcardsl2package.FlashCardsL2Activity;
import com.teldetra.forwa.flashcardsl3package.FlashCardsL3Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class StudyFragment extends Fragment {

    /**
     * Tiles found and given click listeners in onCreateView; only the three table tiles involve
     * ads.
     */
    private LinearLayout
            resetStudyProgress,
            flash_cards_all_component_background,
            flash_cards_all_symbol_background,
            table_all_component_background,
            table_all_symbols_background,
            flash_cards_level1_background,
            flash_cards_level2_background,
            flash_cards_level3_background,
            sudy_table_background;



    /**
     * Host activity used as the Intent context; the cast in onCreateView fails with
     * ClassCastException under any other host activity.
     */
    private MainActivity theActivity;

    /**
     * One ad per table tile: component table, symbol table and the combined study table.
     */
    private InterstitialAd componentStudyInterstitialAd, symbolStudyInterstitialAd ,allStudyInterstitialAd;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the framework attaches the returned view to
        // container.
        View view = inflater.inflate(R.layout.study_layout,container,false);
        theActivity = (MainActivity) getActivity();

        // componentStudyInterstitialAd and allStudyInterstitialAd use the same unit id string but
        // are separate objects with separate load states, so one can be ready while the other is
        // not.
        componentStudyInterstitialAd = new InterstitialAd(getActivity());
        componentStudyInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_3");
        componentStudyInterstitialAd.loadAd(new AdRequest.Builder().build());

        symbolStudyInterstitialAd = new InterstitialAd(getActivity());
        symbolStudyInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_1");
        symbolStudyInterstitialAd.loadAd(new AdRequest.Builder().build());


        allStudyInterstitialAd = new InterstitialAd(getActivity());
        allStudyInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_3");
        allStudyInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Called on the singleton rather than on theActivity, in the same order as the level-two
        // screen: fragmentCheker(1), then releaseBackSound.
        MainActivity.getInstance().fragmentCheker(1);
        MainActivity.getInstance().releaseBackSound();


        // The flash-card tiles pass no extras and show no ads.
        flash_cards_level1_background = view.findViewById(R.id.flash_cards_level1_background);
        flash_cards_level1_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent l1IndieComIntent = new Intent(theActivity,FlashCardsL1Activity.class);
                startActivity(l1IndieComIntent);
            }
        });

        flash_cards_level2_background = view.findViewById(R.id.flash_cards_level2_background);
        flash_cards_level2_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent l2IndieComIntent = new Intent(theActivity,FlashCardsL2Activity.class);
                startActivity(l2IndieComIntent);
            }
        });

        flash_cards_level3_background = view.findViewById(R.id.flash_cards_level3_background);
        flash_cards_level3_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent l3IndieComIntent = new Intent(theActivity,FlashCardsL3Activity.class);
                startActivity(l3IndieComIntent);
            }
        });

        flash_cards_all_component_background = view.findViewById(R.id.flash_cards_all_component_background);
        flash_cards_all_component_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent comFlashIntent = new Intent(theActivity,FlashCardsAllComActivity.class);
                startActivity(comFlashIntent);
            }
        });

        flash_cards_all_symbol_background = view.findViewById(R.id.flash_cards_all_symbol_background);
        flash_cards_all_symbol_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent allSymFlashIntent = new Intent(theActivity,FlashCardsAllSymActivity.class);
                startActivity(allSymFlashIntent);
            }
        });

        sudy_table_background = view.findViewById(R.id.sudy_table_background);
        sudy_table_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three table tiles follow this pattern: start the activity, then show the ad
                // over it only if it is loaded. When it is not loaded, the user still gets the
                // table with no delay.
                if (allStudyInterstitialAd.isLoaded()) {
                    Intent comSymTableIntent = new Intent(theActivity,TableStudyActivity.class);
                    startActivity(comSymTableIntent);
                    allStudyInterstitialAd.show();

                } else {
                    Intent comSymTableIntent = new Intent(theActivity,TableStudyActivity.class);
                    startActivity(comSymTableIntent);
                }
            }

        });

        table_all_component_background = view.findViewById(R.id.table_all_component_background);
        table_all_component_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This checks componentStudyInterstitialAd, not allStudyInterstitialAd, so each
                // table tile depends only on its own ad's load state.
                if (componentStudyInterstitialAd.isLoaded()) {
                    Intent comTableIntent = new Intent(theActivity, ComponentTableStudyActivity.class);
                    startActivity(comTableIntent);
                    componentStudyInterstitialAd.show();

                } else {
                    Intent comTableIntent = new Intent(theActivity, ComponentTableStudyActivity.class);
                    startActivity(comTableIntent);
                }
            }
        });

        table_all_symbols_background = view.findViewById(R.id.table_all_symbols_background);
        table_all_symbols_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (symbolStudyInterstitialAd.isLoaded()) {
                    Intent symbolTableIntent = new Intent(theActivity, SymbolTableStudyActivity.class);
                    startActivity(symbolTableIntent);
                    symbolStudyInterstitialAd.show();

                } else {
                    Intent symbolTableIntent = new Intent(theActivity, SymbolTableStudyActivity.class);
                    startActivity(symbolTableIntent);
                }
            }

        });

        resetStudyProgress = view.findViewById(R.id.resetStudyProgress);
        resetStudyProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is passed in, so the dialog text stays in a string resource.
                showResetDialog(getResources().getString(R.string.reset_study_progress));
            }
        });



        return view;
    }


    public void showResetDialog(String message) {
        // The feature request comes before setContentView, as Android requires; the transparent
        // window background removes the default dialog frame so reset_layout's own background
        // shows.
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

                dialog.dismiss();

            }
        });

        // Cancel only closes the dialog; no progress is touched.
        LinearLayout resetCancel_Button = dialog.findViewById(R.id.app_reset_background_cancel);
        resetCancel_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A new dialog is built on each reset tap and shown without being kept in a field.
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
