/*
 * Shows one flash card per view, picked at random from 91 image-and-name pairs of electrical and
 * electronic components, with the name hidden at first. onCreateView inflates the layout, creates
 * a sound player, binds the image and name views, fills them through the random loader, hides the
 * name and then calls setFragmentchkerTo3 on the host activity. The two public visibility methods
 * let code outside the fragment reveal or hide the name later. The view fields are assigned only
 * in onCreateView, so the loader and the visibility methods must not run before it. onDestroyView
 * releases the sound player 1.5 seconds after the view goes away.
 */
package com.teldetra.forwa.flashcardsallcomponentpackage;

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
 * Fragment that owns one card: the image, its name label and a sound player, all rebuilt each time
 * its view is created.
 */
public class FlashCardsAllComFrag3 extends Fragment {

    /**
     * The player is created in onCreateView and released, after a delay, in onDestroyView, so each
     * view creation gets its own player instance.
     */
    private MediaPlayer nextsound, backSound;

    /**
     * Label with the component's name, filled by the random loader and toggled between visible and
     * invisible by the two public methods.
     */
    private TextView l1flashCardComponentName;

    /**
     * Image of the component, set together with the name label so both always describe the same
     * card.
     */
    private ImageView l1flashCardImageView;

    /**
     * Builds the card view; the steps run in a fixed order because the loader and the hide call
     * write to fields that stay null until findViewById has assigned them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the container is not given the view twice; the
        // fragment returns it and the framework attaches it.
        View view = inflater.inflate(R.layout.study_fragment_layout, container, false);

        // A new player is prepared for every view creation, and onDestroyView takes its own copy
        // of this reference before releasing it, so a later onCreateView can safely overwrite the
        // field.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Both lookups must come before the loader call; moving the loader above them would make
        // setImageResource and setText run on null fields.
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView     = view.findViewById(R.id.l1flashCardImageView);

        // Picks and shows a random card as soon as the view exists, so the user never sees the
        // layout's default content.
        loadAllComFlashCardsRandomResources2();

        // The name starts hidden so the user sees only the image; the hide runs after the loader,
        // though setText does not change visibility, so either order gives a hidden name.
        hideAllComFlashCardComponentName();
        ((FlashCardsAllComActivity)getActivity()).setFragmentchkerTo3();

        // The returned view is the one whose children the fields point to, so later calls to the
        // loader or the visibility methods change what is on screen.
        return view;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the label keeps its space in the layout and the image
     * does not shift when the name is shown again.
     */
    public void hideAllComFlashCardComponentName()
    {
        // Needs onCreateView to have run first; before that the field is null.
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the name of the card currently shown; it reads no state of its own, so calling it
     * twice or while already visible changes nothing.
     */
    public void showAllComFlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the image and name to one of 91 pairs; public, so it can be called again on the same
     * view to draw a new card without recreating the fragment.
     */
    public void loadAllComFlashCardsRandomResources2() {

        // A new Random is created on every call, so successive draws are independent and the same
        // card can come up twice in a row.
        Random ran = new Random();
        // nextInt(91) returns 0 to 90 and the +1 shifts this to 1 to 91, exactly the case labels
        // below; for example 0 gives case 1 (stabilizer) and 90 gives case 91 (butterfly valve).
        // Each number has probability 1/91, but a name used by several images is more likely;
        // three_phase_breaker appears in 4 cases, so its chance is 4/91.
        int num  = ran.nextInt(91) + 1 ;

        // There is no default branch because every value of num matches a case; if the bound above
        // were raised without adding cases, the extra numbers would match nothing and the views
        // would keep the previous card.
        switch (num)
        {
            case 1:
                // Each case sets the image first and the matching name second, and always both, so
                // the pair cannot drift out of step between draws.
                l1flashCardImageView.setImageResource(R.drawable.stabilizer1);
                // getResources() on this Fragment class requires it to be attached to an activity;
                // called while detached, it throws IllegalStateException instead of returning a
                // string.
                l1flashCardComponentName.setText(getResources().getString(R.string.stabilizer_ok));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.inverter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.inverter_ok));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.plc2);
                l1flashCardComponentName.setText(getResources().getString(R.string.plc_ok));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.oscilloscope1);
                l1flashCardComponentName.setText(getResources().getString(R.string.oscilloscope_ok));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.core_type_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.core_type_transformer));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.shell_type_transformer));
                break;
            case 7:
                // Same name as case 7 with a different image, so the pneumatic_cylinder name has a
                // 2/91 chance overall.
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_cylinder));
                break;
            case 8:
                // One of four three_phase_breaker images, with cases 28, 35 and 44, giving that
                // name the highest chance of any, 4/91.
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.motor_stator6);
                l1flashCardComponentName.setText(getResources().getString(R.string.stator_ok));
                break;
            case 10:
                // Uses the terminal_box string, shared with case 38, while case 15 uses a
                // different string, motor_terminal_box, so these count as separate names.
                l1flashCardImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1flashCardComponentName.setText(getResources().getString(R.string.terminal_box));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.rotor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.rotor_ok));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_cylinder));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1flashCardComponentName.setText(getResources().getString(R.string.conservation_tank));
                break;
            case 14:
                // Second image for the inverter_ok name after case 2; the user may see the same
                // name with a different picture.
                l1flashCardImageView.setImageResource(R.drawable.inverter2);
                l1flashCardComponentName.setText(getResources().getString(R.string.inverter_ok));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1flashCardComponentName.setText(getResources().getString(R.string.motor_terminal_box));
                break;
            case 16:
                // First of three fuse_box images with cases 30 and 37, giving that name a 3/91
                // chance.
                l1flashCardImageView.setImageResource(R.drawable.fuse_box2);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_box));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_transformer));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_transformer));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.isolator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.isolator_ok));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.signal_generator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.signal_generator));
                break;
            case 21:
                // step_down_transformer also appears in case 46, and step_up_transformer in cases
                // 22 and 45, each with a different image.
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer4);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));
                break;
            case 23:
                // Shares the signal_generator name with case 20, as case 24 shares plc_ok with
                // case 3.
                l1flashCardImageView.setImageResource(R.drawable.signal_generator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.signal_generator));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.plc_3);
                l1flashCardComponentName.setText(getResources().getString(R.string.plc_ok));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.timer3);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.push_button4);
                l1flashCardComponentName.setText(getResources().getString(R.string.push_button));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_breaker3);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_breaker));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.energy_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.energy_meter));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.fuse_box1);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_box));
                break;
            case 31:
                // digital_energy_meter is used here and in case 40 with different images, while
                // energy_meter in case 29 is a separate string.
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.energy_saving_power_meter));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.contactor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.contactor_ok));
                break;
            case 34:
                // thermal_relay also appears in case 43; the two images share one answer.
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay3);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator));
                break;
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.fuse_box3);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_box));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.terminal_box3);
                l1flashCardComponentName.setText(getResources().getString(R.string.terminal_box));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker3);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;

            case 40:
                // Second digital energy meter image, pairing with case 31's name.
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_isolator);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_isolator));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.teleruptor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.teleruptor_ok));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay5);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));
                break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                // The string names are used exactly as the resource keys spell them; renaming a
                // key means changing every case that refers to it.
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_stebilizer));
                break;
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_stebilizer));
                break;
            case 49:
                l1flashCardImageView.setImageResource(R.drawable.position_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.position_sensor));
                break;
            case 50:
                l1flashCardImageView.setImageResource(R.drawable.pressure_sensor22);
                l1flashCardComponentName.setText(getResources().getString(R.string.pressure_sensor));
                break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.pressure_switch1);
                l1flashCardComponentName.setText(getResources().getString(R.string.pressure_switch));
                break;
            case 52:
                l1flashCardImageView.setImageResource(R.drawable.speed_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.speed_sensor));
                break;
            case 53:
                l1flashCardImageView.setImageResource(R.drawable.float_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.float_sensor));
                break;

            // Sensors continue in cases 49 to 57 and again in case 81, each with its own name
            // string.
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.humidity_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.humidity_sensor));
                break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.level_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.level_sensor));
                break;
            case 56:
                l1flashCardImageView.setImageResource(R.drawable.weight_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.weight_sensor));
                break;


            case 57:
                l1flashCardImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.touch_sensor_component));
                break;

            case 58:
                l1flashCardImageView.setImageResource(R.drawable.schottky_diode_component1);
                // From here on, many names come from strings whose keys end in _symbol or start
                // with l3_, so one string resource can serve this fragment and other screens that
                // use the same key.
                l1flashCardComponentName.setText(getResources().getString(R.string.schottkey_doide_symbol));
                break;


            case 59:
                l1flashCardImageView.setImageResource(R.drawable.photodarlington_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_darlington_symbol));
                break;

            case 60:
                l1flashCardImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;


            case 61:
                l1flashCardImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.varicap_diode_symbol));
                break;

            case 62:
                l1flashCardImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.power_darlington_component));
                break;

            case 63:
                l1flashCardImageView.setImageResource(R.drawable.photo_transistor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_transistor_symbol));
                break;

            case 64:
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;

            case 65:
                l1flashCardImageView.setImageResource(R.drawable.digital_tachometer_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_tachomenter_component));
                break;

            case 66:
                l1flashCardImageView.setImageResource(R.drawable.curren_transformer_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_transformer_symbol));
                break;

            case 67:
                l1flashCardImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_power_factor_meter_component));
                break;


            case 68:
                l1flashCardImageView.setImageResource(R.drawable.delay_line_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delay_line_symbol));
                break;

            case 69:
                l1flashCardImageView.setImageResource(R.drawable.diac_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.diac_component));
                break;

            case 70:
                l1flashCardImageView.setImageResource(R.drawable.attenuator_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));
                break;

            case 71:
                l1flashCardImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1flashCardComponentName.setText(getResources().getString(R.string.bridge_rectifier_component));
                break;

            case 72:
                l1flashCardImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_solenoid_coil_symbol));
                break;


            case 73:
                l1flashCardImageView.setImageResource(R.drawable.globe_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_globe_valve_symbol));
                break;

            case 74:
                l1flashCardImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;

            case 75:
                l1flashCardImageView.setImageResource(R.drawable.ball_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ball_valve_symbol));
                break;

            case 76:
                l1flashCardImageView.setImageResource(R.drawable.butterfly_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;


            case 77:
                l1flashCardImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.fiber_optic_attenuator_component));
                break;

            case 78:
                l1flashCardImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                // The image and the string key here use different words; the name shown is
                // whatever that string resource holds.
                l1flashCardComponentName.setText(getResources().getString(R.string.feed_through_diode_symbol));
                break;

            case 79:
                l1flashCardImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_electroluminescence_symbol));
                break;

            case 80:
                l1flashCardImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_capacitor));
                break;

            case 81:
                l1flashCardImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1flashCardComponentName.setText(getResources().getString(R.string.temperature_sensor));
                break;

            case 82:
                l1flashCardImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;

            case 83:
                l1flashCardImageView.setImageResource(R.drawable.synchronouscope_component);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;

            case 84:
                l1flashCardImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                break;

            case 85:
                l1flashCardImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;

            case 86:
                l1flashCardImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                break;

            case 87:
                l1flashCardImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                break;

            case 88:
                // Second globe valve image, sharing the name with case 73, so that name has a 2/91
                // chance.
                l1flashCardImageView.setImageResource(R.drawable.globe_valve_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_globe_valve_symbol));
                break;

            case 89:
                l1flashCardImageView.setImageResource(R.drawable.gate_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gate_valve_symbol));
                break;

            case 90:
                // Same name as case 74 with a different image.
                l1flashCardImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;

            case 91:
                // Last case; it matches the upper bound of num (90 + 1 = 91), so adding a card
                // means adding case 92 and raising the nextInt bound to 92 together.
                l1flashCardImageView.setImageResource(R.drawable.butterfly_valve_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;

        }
    }


    /**
     * Releases the sound player tied to the view being destroyed, but only after a delay rather
     * than at once.
     */
    @Override
    public void onDestroyView() {
        // The superclass call comes first, as the lifecycle expects; the release is only scheduled
        // here and does not run during this method.
        super.onDestroyView();

        // A Handler built with no arguments uses the current thread's Looper, here the main thread
        // that runs lifecycle callbacks, so the release also runs on the main thread.
        Handler handler = new Handler();
        // The player is copied into a final local so the Runnable releases this exact instance; if
        // onCreateView runs again within the delay, it assigns a new player to nextsound, and that
        // new one must not be released.
        final MediaPlayer oldNextSound = nextsound;
        // Releasing 1500 ms later keeps the old player valid for that window after the view is
        // gone; the Runnable holds the only remaining reference to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After release the player cannot be used again, which is why each onCreateView
                // creates a fresh one instead of reusing the old.
                oldNextSound.release();
            }
        },1500);

    }
}
