/*
 * Shows one flash card drawn at random from 48 image and name pairs, with the name hidden until it
 * is revealed. onCreateView inflates the card layout, creates a sound player and finds the image
 * and text views. It then fills both views through loadL3FlashCardsRandomResources2, hides the
 * name and calls setFragmentchkerTo2 on the host, which must be a FlashCardsL3Activity. The show
 * and hide methods only toggle the label's visibility, while the loader can be called again to
 * swap in a new random card; all three need the views found in onCreateView. onDestroyView passes
 * the current sound player to a task that releases it 1.5 seconds later.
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

public class FlashCardsL3Frag2 extends Fragment {

    /**
     * Image half of the card; null until onCreateView finds it in the inflated layout, and set
     * again to the new view's lookup each time the view is recreated.
     */
    private ImageView l1flashCardImageView;
    /**
     * nextsound is a fresh player made from R.raw.swing4 on every onCreateView and is queued for
     * release in onDestroyView, so each created view's player is freed once that view is
     * destroyed.
     */
    private MediaPlayer backSound,nextsound;
    /**
     * Name half of the card; its text is written for every card, but it stays invisible until
     * showL3FlashCardComponentName runs.
     */
    private TextView l1flashCardComponentName;


    /**
     * Builds a new card each time the view is created, so a view rebuilt after onDestroyView shows
     * a freshly drawn card rather than the previous one.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would give the view a parent before the framework tries
        // to add it.
        View view = inflater.inflate(R.layout.study_fragment_layout,container,false);

        // A new player is made for each view instead of reusing the earlier one, because
        // onDestroyView has already queued that earlier player for release.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Both lookups must run before loadL3FlashCardsRandomResources2 and
        // hideL3FlashCardComponentName, which dereference these fields.
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);
        // Loading writes the text before hiding, so the name is already in place and revealing it
        // later only changes visibility.
        loadL3FlashCardsRandomResources2();
        hideL3FlashCardComponentName();
        // The cast throws ClassCastException if this fragment is hosted by any other activity, so
        // it may only be added to a FlashCardsL3Activity.
        FlashCardsL3Activity flashCardsL3Activity = (FlashCardsL3Activity)getActivity();
        // Runs after the card is filled and again on every view creation, so the host gets this
        // call each time the view is rebuilt.
        flashCardsL3Activity.setFragmentchkerTo2();

        return view;
    }


    /**
     * INVISIBLE rather than GONE keeps the label's layout space, so the image does not shift when
     * the name is hidden or shown.
     */
    public void hideL3FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }
    /**
     * Reveals the name already written by the loader; it draws no new card, so repeated calls keep
     * showing the same answer.
     */
    public void showL3FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }


    /**
     * Picks one card and sets the image and its name in the same case, keeping picture and answer
     * paired. A new Random is made per call, so consecutive calls are independent draws and may
     * repeat a card. nextInt(48) yields 0 to 47 and adding 1 maps that onto cases 1 to 48; for
     * example 0 selects case 1 and 47 selects case 48. getResources throws IllegalStateException
     * when the fragment is not attached, so this must run while it is attached.
     */
    public void loadL3FlashCardsRandomResources2() {
        Random random = new Random();
        int randomNumber = random.nextInt(48) + 1;
        switch (randomNumber) {
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.flow_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_sensor));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.humidity_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.humidity_sensor));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.liquid_level_sensor));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.motion_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.motion_sensor));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ac_ac_converter_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ac_dc_converter_symbol));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_dc_ac_converter_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                break;
            // Reuses the flow_sensor name from case 1 with a different image, so that name comes
            // up with a chance of 2 in 48, while most names come up with 1 in 48.
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.flow_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_sensor));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.optical_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.optical_sensor));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.position_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.position_sensor));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.pressure_switch2);
                l1flashCardComponentName.setText(getResources().getString(R.string.pressure_switch));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delta_winding_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_lab_winding_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_wave_winding_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_star_winding_symbol));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.transformer_breather4);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_breather));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1flashCardComponentName.setText(getResources().getString(R.string.buchholz_relay));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.turbine2);
                l1flashCardComponentName.setText(getResources().getString(R.string.water_turbine));
                break;

            case 21:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.float_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.float_sensor));
                break;
            // Second image under the humidity_sensor name from case 2, giving that name the same 2
            // in 48 chance as flow_sensor.
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.humidity_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.humidity_sensor));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_dependent_resistor));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.solenoid1);
                l1flashCardComponentName.setText(getResources().getString(R.string.solenoid_ok));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_electroluminescence_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_solar_panel_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_triac_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_equipotetial_symbol));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_negative_and_gate_symbol));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_negative_or_gate_symbol));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.schmitt_trigger_symbol));
                break;

            case 37:
                l1flashCardImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_capacitor));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1flashCardComponentName.setText(getResources().getString(R.string.temperature_sensor));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.synchronouscope_component);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;

            case 43:
                l1flashCardImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                break;

            case 44:
                l1flashCardImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.globe_valve_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_globe_valve_symbol));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.gate_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gate_valve_symbol));
                break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.butterfly_valve_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;
            // Only a value outside 1 to 48 lands here, leaving the views showing the previous card
            // or the layout's defaults; raising the nextInt bound without adding matching cases
            // would send those extra picks here.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // new Handler() binds to the calling thread's Looper; onDestroyView runs on the main
        // thread, so the release runs there too.
        final Handler handler = new Handler();
        // If a new view is created within the 1.5 seconds, onCreateView assigns a new player to
        // nextsound; this copy makes sure only the old player is released and the new one stays
        // usable.
        final MediaPlayer oldNextSound = nextsound;
        // The handler is a local variable, so the posted task cannot be removed later and runs
        // after 1500 milliseconds even if the fragment itself is destroyed sooner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field was read when the runnable was posted, not when it runs.
                oldNextSound.release();
            }
        }, 1500);

    }
}
