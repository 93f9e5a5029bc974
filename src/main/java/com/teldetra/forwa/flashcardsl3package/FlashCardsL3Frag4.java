/*
 * Shows one flash card picked at random, as an image with a caption that stays hidden until
 * showL3FlashCardComponentName is called. onCreateView inflates the layout, creates a sound player
 * and looks up the two views. It then fills the views through loadL3FlashCardsRandomResources4,
 * hides the caption and calls setFragmentchkerTo4 on the hosting FlashCardsL3Activity. Every
 * method uses the view fields, so none of the public methods may run before onCreateView has set
 * them. onDestroyView passes the player made at creation to a delayed task that releases it 1.5
 * seconds later.
 */
package com.teldetra.forwa.flashcardsl3package;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Extends the framework android.app.Fragment, so getActivity and getResources come from that
 * class, and each new view creation draws a fresh card.
 */
public class FlashCardsL3Frag4 extends Fragment {

    /**
     * Caption view that holds the drawn card's name; the random loader sets its text and the hide
     * and show methods change its visibility.
     */
    private TextView l1flashCardComponentName;
    /**
     * Image view for the drawn card; the random loader replaces its drawable on each call.
     */
    private ImageView l1flashCardImageView;
    /**
     * nextsound is created in each onCreateView and released after a delay in onDestroyView, which
     * is the only release in this class.
     */
    private MediaPlayer nextsound, backSound;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        rootView = inflater.inflate(R.layout.study_fragment_layout, container, false);

        // MediaPlayer.create returns a player that is already prepared, so it can be started
        // without a separate prepare call.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //fragment initialization
        l1flashCardComponentName = rootView.findViewById(R.id.l1flashCardComponentName);
        // Both lookups must finish before the loader below runs, because it writes to these fields
        // without a null check.
        l1flashCardImageView = rootView.findViewById(R.id.l1flashCardImageView);

        //load a random flash card's resources into ImageView and TextView
        loadL3FlashCardsRandomResources4();
        // Hiding after loading keeps the caption text but makes it invisible, so only the image
        // shows until showL3FlashCardComponentName makes the caption VISIBLE.
        hideL3FlashCardComponentName();

        ((FlashCardsL3Activity) getActivity()).setFragmentchkerTo4();

        return rootView;
    }

    /**
     * INVISIBLE rather than GONE keeps the caption's space in the layout, so showing it later does
     * not shift the image.
     */
    public void hideL3FlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }


    /**
     * Only changes visibility; the loader has already set the text, so this reveals the name of
     * the card on screen now.
     */
    public void showL3FlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.VISIBLE);

    }

    /**
     * Sets the image and the caption in the same switch branch, so the two always belong to one
     * card. Calling it again draws another card, which may be the same one because draws are
     * independent.
     */
    public void loadL3FlashCardsRandomResources4() {

        // A new unseeded Random is made on each call and nothing is kept between draws, so repeats
        // are possible.
        Random rand = new Random();
        // nextInt(36) returns 0 to 35, and adding 1 shifts this to 1 to 36: a raw 0 becomes case 1
        // and a raw 35 becomes case 36. Every value has a case below, so every draw sets both
        // views. Adding a card means raising 36 and adding a new case.
        int n = rand.nextInt(36) + 1;

        switch (n) {
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1flashCardComponentName.setText(getResources().getString(R.string.buchholz_relay));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.water_turbine2);
                l1flashCardComponentName.setText(getResources().getString(R.string.water_turbine));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.wind_turbine1);
                l1flashCardComponentName.setText(getResources().getString(R.string.wind_turbine));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_crystal_microphone_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_darlington_transistor_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delay_line_symbol));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.float_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.float_sensor));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.humidity_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.humidity_sensor));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.level_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.level_sensor));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.weight_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.weight_sensor));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_galvanometer_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_varmeter_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_tachometer_symbol));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.air_compressor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.air_compressor));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.electric_bell1);
                l1flashCardComponentName.setText(getResources().getString(R.string.electric_bell));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1flashCardComponentName.setText(getResources().getString(R.string.gas_solenoid_valve));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_control_valve));
                break;
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_depletion_mosfet_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1flashCardComponentName.setText(getResources().getString(R.string.double_acting_solenoid_valve));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.optical_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.optical_sensor));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.power_system_isolator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.power_isolator));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_acting_solenoid_valve));
                break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_noise_source_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_power_factor_meter_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermocouple_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_watt_hour_meter_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delta_winding_symbol));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_star_winding_symbol));
                break;
            // This last case number must stay equal to the bound of the draw above, or its card
            // can never be chosen.
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_zigzag_winding_symbol));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the sound player is cleaned up here; the view fields are left as they are and are
        // reassigned by the next onCreateView.
        super.onDestroyView();

        /*ends sound load*/
        Handler handler = new Handler();

        // Copying the player into a final local lets the anonymous Runnable capture it. It also
        // fixes which player is released, so a nextsound set by a later onCreateView during the
        // delay is not the one freed.
        final MediaPlayer oldNextSound = nextsound;
        // Handler() with no arguments binds to the Looper of the current thread, which is the main
        // thread during teardown, so the release runs there 1500 ms later. Until then any sound
        // still playing goes on, and release stops it and frees the player.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field was read when the runnable was posted, not when it runs. After this
                // call the player must not be used again.
                oldNextSound.release();
            }
        }, 1500);
    }
}
