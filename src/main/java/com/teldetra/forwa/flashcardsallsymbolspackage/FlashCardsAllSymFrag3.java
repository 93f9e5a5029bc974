/*
 * Shows one randomly chosen electrical-symbol flash card, with the symbol's image visible and its
 * name hidden until `showAllSymFlashCardComponentName` reveals it. `onCreateView` inflates the
 * card layout, creates a sound player and looks up the two card views. It then fills the card from
 * a 72-way table and hides the name. Finally it calls `setFragmentchkerTo3` on the host activity.
 * The loader and both visibility methods all act on the two view fields. Those fields are set only
 * in `onCreateView`, so every one of these methods must run after it. When the view is torn down,
 * the sound player is released after a 1.5 second delay rather than at once.
 */
package com.teldetra.forwa.flashcardsallsymbolspackage;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Extends the framework `android.app.Fragment`, not the support-library one, so the host is a
 * plain `Activity` subclass. `onCreateView` casts that host to `FlashCardsAllSymActivity`, so
 * showing this fragment in any other activity fails with a `ClassCastException` there.
 */
public class FlashCardsAllSymFrag3 extends Fragment {

    /**
     * Label holding the symbol's name. Its text is set by the loader and its visibility by the
     * hide and show methods.
     */
    private TextView l1flashCardComponentName;
    /**
     * Image view holding the symbol drawing. It is always set in the same switch case as the label
     * text, so image and name stay matched.
     */
    private ImageView l1flashCardImageView;
    /**
     * Assigned a fresh player on every `onCreateView` and handed to a delayed release in
     * `onDestroyView`, so each created view is paired with exactly one release.
     */
    private MediaPlayer nextsound;
    private MediaPlayer backSound;

    /**
     * Runs each time the framework needs this fragment's view. Every step after inflation depends
     * on the views found here, so the order of the calls below matters.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment machinery adds the returned view to the
        // container itself. The container is passed only so the layout's root parameters are
        // resolved against it.
        View rootview = inflater.inflate(R.layout.study_fragment_layout, container,false);
        // The activity is the context for loading the raw sound resource. `MediaPlayer.create`
        // returns an already prepared player, so no separate `prepare` call follows.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // These lookups must come before the loader and the hide call. Both write to these fields,
        // and an unset field would throw a `NullPointerException`.
        l1flashCardComponentName = rootview.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = rootview.findViewById(R.id.l1flashCardImageView);

        // Fills image and text before hiding. Setting text does not change visibility, so the
        // order of these two calls only affects when the label disappears, not what it shows.
        loadAllSymFlashCardsRandomResources3();
        // The card opens with only the image visible, so the user sees the symbol and the name
        // stays hidden until `showAllSymFlashCardComponentName` is called.
        hideAllSymFlashCardComponentName();

        ((FlashCardsAllSymActivity)getActivity()).setFragmentchkerTo3();
        // Returned unattached, for the framework to place into the container.
        return rootview;
    }


    /**
     * `INVISIBLE` rather than `GONE`, so the label keeps its space in the layout while hidden and
     * showing it again does not change the size of its parent.
     */
    public void hideAllSymFlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * Only changes visibility. The text was already set by the loader, so the name revealed is the
     * one matching the current image.
     */
    public void showAllSymFlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one of 72 cards and writes both the drawing and its name in the same case. It works
     * only after `onCreateView` has assigned both view fields. Calling it again on the same view
     * replaces the current card in place. The label's visibility is left unchanged, so a hidden
     * name stays hidden.
     */
    public void loadAllSymFlashCardsRandomResources3() {
        // A new generator is made on every call, so consecutive cards are drawn independently and
        // the same card can come up twice in a row.
        Random random = new Random();
        // `nextInt(72)` yields 0 to 71, and adding 1 shifts this to 1 to 72 to match the case
        // labels. For example, a draw of 0 selects case 1 (thyristor) and a draw of 71 selects
        // case 72 (watt-hour meter), each with a chance of 1/72.
        int randomNumber = random.nextInt(72)+1;

        // The cases cover every value from 1 to 72 with no gaps, so one case always matches and no
        // default branch is needed. Each case ends in `break`, so no case falls through into the
        // next one's image or text.
        switch (randomNumber) {
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.thyristor_symbol));break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_timer_contact_symbol));break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_timer_contact_symbol));break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.xor_gate_symbol));break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.tapped_resistor_symbol));break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                // The `thermal_relay` name is used here and again in case 9 with a different
                // drawing. Names that repeat across cases come up more often than names that
                // appear once: this one has a chance of 2/72.
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_normally_open_symbol));break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.schockley_diode_symbol));break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.relay_coil_symbol));break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.solenoid_valve_symbol));break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.relay_switch_symbol));break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));break;
            case 15:
                // The attenuator name appears in three cases (15, 24 and 41), each with its own
                // drawing. That gives it a 3/72, or 1/24, chance per draw, three times that of a
                // name used once.
                l1flashCardImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_transformer_symbol));break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.buffer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.buffer_symbol));break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.constant_current_diode_symbol));break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.constant_current_source_symbol));break;
            case 20:
                // Circuit breaker is also paired with a second drawing in case 55. The two cases
                // differ only in which image resource is shown.
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker_symbol));break;
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.feed_through_diode_symbol));break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.loop_antenna_symbol));break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flashing_led_symbol));break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.attennuator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_limit_switch_symbol));break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_limit_switch_symbol));break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dpdt_switch_symbol));break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dpst_switch_symbol));break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_inductor_symbol));break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ferrite_core_inductor_symbol));break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_contactor_coil_symbol));break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_contactor_coil_symbol));break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.wound_rotor_induction_motor_symbol));break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));break;
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_contact_symbol));break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_contact_symbol));break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_timer_contact_symbol));break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_timer_contact_symbol));break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.darlington_transistor_symbol));break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.electrical_interlock_symbol));break;
            case 44:
                // Shares the `emergency_stop_push_button_symbol` name with case 56 but uses the
                // drawing with suffix 1. This is distinct from case 7, which uses the normally
                // open name.
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_push_button_symbol));break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.power_outlet_symbol));break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.tri_state_buffer_symbol));break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.xnor_gate_symbol));break;
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.xor_gate_symbol));break;
            case 49:
                l1flashCardImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_motor_symbol));break;
            case 50:
                l1flashCardImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_transistor_symbol));break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.photo_darlington);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_darlington_symbol));break;
            case 52:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_motor_symbol));break;
            case 53:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));break;
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker_symbol));break;
            case 56:
                // Same name as case 44, with the second emergency stop drawing.
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_push_button_symbol));break;
            case 57:
                l1flashCardImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delta_winding_symbol));break;
            case 58:
                l1flashCardImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_lab_winding_symbol));break;
            case 59:
                l1flashCardImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_wave_winding_symbol));break;
            case 60:
                l1flashCardImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_star_winding_symbol));break;
            case 61:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));break;
            case 62:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));break;
            case 63:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));break;
            case 64:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));break;
            case 65:
                l1flashCardImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_galvanometer_symbol));break;
            case 66:
                l1flashCardImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_synchronoscope_symbol));break;
            case 67:
                l1flashCardImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_varmeter_symbol));break;
            case 68:
                l1flashCardImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_tachometer_symbol));break;
            case 69:
                l1flashCardImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_noise_source_symbol));break;
            case 70:
                l1flashCardImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_power_factor_meter_symbol));break;
            case 71:
                l1flashCardImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermocouple_symbol));break;
            case 72:
                l1flashCardImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                // Last card. Raising the 72 in the random bound without adding matching cases
                // would leave draws that match no case, and the image and name would keep the
                // previous card.
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_watt_hour_meter_symbol));break;

        }
    }

    /**
     * Called when the fragment's view is torn down. The fragment object itself may live on and get
     * a new view through `onCreateView`.
     */
    @Override
    public void onDestroyView() {
        // The superclass runs first. The player is not released here but only captured for the
        // delayed task below.
        super.onDestroyView();
        // A Handler made without a Looper binds to the current thread's looper, which is the main
        // thread in a fragment callback, so release runs there. The player must not be used after
        // the Runnable runs. A view created again within the 1.5 seconds assigns a new player to
        // nextsound, which the pending Runnable leaves alone: it releases the one taken here.
        final MediaPlayer oldNextSound = nextsound;
        // `postDelayed` schedules the task 1500 ms from now. The player therefore stays alive for
        // that time after the view is gone, and the fragment may already be detached when the task
        // runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees the player's native resources. After this, any call on this same player
                // instance is invalid, so nothing else may keep a reference to it and use it
                // later.
                oldNextSound.release();
            }
        }, 1500);
    }


}
