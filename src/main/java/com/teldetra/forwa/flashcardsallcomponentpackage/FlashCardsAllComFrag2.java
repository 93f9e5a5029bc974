/*
 * Shows one randomly chosen flash card: a picture of an electrical or electronic item, with its
 * name hidden at first. onCreateView inflates the layout, creates a sound player, looks up the
 * image and name views, and fills them through loadFlashCardsRandomResources. It then hides the
 * name and calls setFragmentchkerTo2 on the hosting FlashCardsAllComActivity. The public show,
 * hide and load methods act on the view fields set in onCreateView, so they only work once that
 * has run. When the view is torn down, the player created for it is released 1500 milliseconds
 * later through a Handler.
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
 * Extends the framework android.app.Fragment, not the androidx one, so it must be hosted through
 * the framework fragment manager. Because onCreateView casts getActivity(), the host has to be a
 * FlashCardsAllComActivity.
 */
public class FlashCardsAllComFrag2 extends Fragment {

    /**
     * nextsound gets a new player each time onCreateView runs, and onDestroyView schedules that
     * same instance for release. Anything that plays it must do so between those two callbacks,
     * since a released player cannot be used again.
     */
    private MediaPlayer backSound, nextsound;
    /**
     * Receives the card picture. Stays null until onCreateView finds it, so
     * loadFlashCardsRandomResources must not run before then.
     */
    private ImageView l1flashCardImageView;
    /**
     * Shows the card's name. Its text and visibility are changed separately, so loading a new card
     * does not reveal or hide the name by itself.
     */
    private TextView l1flashCardComponentName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it here as well.
        View view = inflater.inflate(R.layout.study_fragment_layout, container, false);

        // MediaPlayer.create returns a player that is already prepared, so no prepare call is
        // needed before playing. Since it runs per view, recreating the view (for example after
        // going back to this fragment) makes a fresh player while the old one waits for its
        // delayed release.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Both lookups must come before loadFlashCardsRandomResources, which writes the image and
        // the text into these two fields.
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);

        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);

        // Fills the card once when the view is built; calling the method again later replaces both
        // the picture and the name with a new random pick.
        loadFlashCardsRandomResources();

        // Hiding after loading makes every new card start as a question: the picture is visible
        // and the name is not, until showAllComFlashCardComponentName is called. The cast in the
        // next statement throws ClassCastException if the fragment is placed in any other
        // activity.
        hideAllComFlashCardComponentName();

        ((FlashCardsAllComActivity) getActivity()).setFragmentchkerTo2();

        return view;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the name keeps its layout space and the picture does not
     * move when the name is toggled.
     */
    public void hideAllComFlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * The reverse of the hide method; it only changes visibility, so the text shown is whatever
     * the last loadFlashCardsRandomResources call set.
     */
    public void showAllComFlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a number from 1 to 80 and sets the picture and name for that case. Several numbers map
     * to the same name, and some to the same picture as well, so those items come up more often
     * than the rest. A new Random is made on each call, and nothing prevents the same card from
     * being drawn twice in a row.
     */
    public void loadFlashCardsRandomResources() {

        Random random = new Random();
        // nextInt(80) gives 0 to 79, and adding 1 lines this up with the case labels 1 to 80. For
        // example, a draw of 0 becomes case 1 (cartridge fuse) and 79 becomes case 80. To add a
        // card, both the bound and a new case have to change together.
        int myNumber = (random.nextInt(80) + 1);
        // There is no default branch, so each label from 1 to 80 must exist. Any value without a
        // case would leave the previous card's picture and name on screen unchanged.
        switch (myNumber) {

            case 1:
                l1flashCardImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 2:
                l1flashCardImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1flashCardComponentName.setText(getResources().getString(R.string.fluorescent_lamp));
                break;

            case 3:
                l1flashCardImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1flashCardComponentName.setText(getResources().getString(R.string.incandescent_lamp));
                break;

            case 4:
                l1flashCardImageView.setImageResource(R.drawable.torbedo_level1);
                l1flashCardComponentName.setText(getResources().getString(R.string.torbedo_level));
                break;

            case 5:
                l1flashCardImageView.setImageResource(R.drawable.lamp_holder3);
                l1flashCardComponentName.setText(getResources().getString(R.string.bulb_holder));
                break;

            case 6:
                l1flashCardImageView.setImageResource(R.drawable.energy_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.energy_meter));
                break;

            case 7:
                l1flashCardImageView.setImageResource(R.drawable.distributor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.distributor_ok));
                break;

            case 8:
                l1flashCardImageView.setImageResource(R.drawable.connector3);
                l1flashCardComponentName.setText(getResources().getString(R.string.connector_ok));
                break;

            // Wire stripper appears here and again at case 24 with a different drawable, so the
            // same name is asked with two pictures.
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.wire_stripper2);
                l1flashCardComponentName.setText(getResources().getString(R.string.wire_stripper));
                break;

            case 10:
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            case 11:
                l1flashCardImageView.setImageResource(R.drawable.crimping_tool3);
                l1flashCardComponentName.setText(getResources().getString(R.string.crimping_tool));
                break;

            case 12:
                l1flashCardImageView.setImageResource(R.drawable.long_nose_pliers);
                l1flashCardComponentName.setText(getResources().getString(R.string.needle_nose_pliers));
                break;

            case 13:
                l1flashCardImageView.setImageResource(R.drawable.analog_ammeter);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_ammeter));
                break;

            case 14:
                l1flashCardImageView.setImageResource(R.drawable.digital_voltmeter);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_volt_meter));
                break;

            case 15:
                l1flashCardImageView.setImageResource(R.drawable.digital_ammeter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_ammeter));
                break;

            case 16:
                l1flashCardImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_volt_meter));
                break;

            case 17:
                l1flashCardImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1flashCardComponentName.setText(getResources().getString(R.string.star_blade_screw_driver));
                break;

            case 18:
                l1flashCardImageView.setImageResource(R.drawable.earth_electrod2);
                l1flashCardComponentName.setText(getResources().getString(R.string.earth_electrode));
                break;

            case 19:
                l1flashCardImageView.setImageResource(R.drawable.razo_knife1);
                l1flashCardComponentName.setText(getResources().getString(R.string.razo_knife));
                break;

            case 20:
                l1flashCardImageView.setImageResource(R.drawable.conductor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.conductor_strip));
                break;

            case 21:
                l1flashCardImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1flashCardComponentName.setText(getResources().getString(R.string.adjustable_pliers));
                break;

            case 22:
                l1flashCardImageView.setImageResource(R.drawable.electrical_hammer);
                l1flashCardComponentName.setText(getResources().getString(R.string.electrical_hammer));
                break;

            case 23:
                l1flashCardImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                l1flashCardComponentName.setText(getResources().getString(R.string.flat_blade_screw_driver));
                break;

            case 24:
                l1flashCardImageView.setImageResource(R.drawable.wire_stripper1);
                l1flashCardComponentName.setText(getResources().getString(R.string.wire_stripper));
                break;

            // Same picture and name as case 3, which makes the incandescent lamp card twice as
            // likely, 2 chances in 80.
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1flashCardComponentName.setText(getResources().getString(R.string.incandescent_lamp));
                break;

            // Repeats case 2 exactly, so the fluorescent lamp card also has 2 chances in 80.
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1flashCardComponentName.setText(getResources().getString(R.string.fluorescent_lamp));
                break;

            // Repeats case 1. Together with cases 33 and 37, which use another picture, the
            // cartridge fuse name comes up with 4 chances in 80.
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            // Repeats case 4, so this card also has 2 chances in 80.
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.torbedo_level1);
                l1flashCardComponentName.setText(getResources().getString(R.string.torbedo_level));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.capacitor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.capacitor_ok));
                break;

            case 30:
                l1flashCardImageView.setImageResource(R.drawable.analog_energy_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_energy_meter));
                break;

            case 31:
                l1flashCardImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.watt_meter));
                break;

            case 32:
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;

            // Same name as cases 1 and 27, but with the cartridge fuse picture also used by case
            // 37.
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 34:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;

            case 35:
                l1flashCardImageView.setImageResource(R.drawable.timer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;

            // Rewireable fuse shows up with rewirable_fuse1 at case 10 and with rewirable_fuse4
            // here and at case 39, giving 3 chances in 80 across two pictures.
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            case 37:
                l1flashCardImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            // Repeats case 34, so the circuit breaker card has 2 chances in 80.
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;

            case 39:
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            // Repeats case 35, so the timer card has 2 chances in 80.
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.timer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;

            case 41:
                l1flashCardImageView.setImageResource(R.drawable.contactor);
                l1flashCardComponentName.setText(getResources().getString(R.string.contactor_ok));
                break;

            case 42:
                l1flashCardImageView.setImageResource(R.drawable.isolator);
                l1flashCardComponentName.setText(getResources().getString(R.string.isolator_ok));
                break;

            case 43:
                l1flashCardImageView.setImageResource(R.drawable.plc_1);
                l1flashCardComponentName.setText(getResources().getString(R.string.plc_ok));
                break;

            case 44:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;

            case 45:
                l1flashCardImageView.setImageResource(R.drawable.float_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.float_sensor));
                break;

            case 46:
                l1flashCardImageView.setImageResource(R.drawable.humidity_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.humidity_sensor));
                break;

            case 47:
                l1flashCardImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_dependent_resistor));
                break;

            case 48:
                l1flashCardImageView.setImageResource(R.drawable.solenoid1);
                l1flashCardComponentName.setText(getResources().getString(R.string.solenoid_ok));
                break;

            case 49:
                l1flashCardImageView.setImageResource(R.drawable.proximity_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.proximity_sensor));
                break;

            case 50:
                l1flashCardImageView.setImageResource(R.drawable.speed_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.speed_sensor));
                break;

            case 51:
                l1flashCardImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.temperature_sensor));
                break;

            case 52:
                l1flashCardImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.ultrasonic_sensor));
                break;

            case 53:
                l1flashCardImageView.setImageResource(R.drawable.air_compressor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.air_compressor));
                break;

            case 54:
                l1flashCardImageView.setImageResource(R.drawable.electric_bell1);
                l1flashCardComponentName.setText(getResources().getString(R.string.electric_bell));
                break;

            case 55:
                l1flashCardImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1flashCardComponentName.setText(getResources().getString(R.string.gas_solenoid_valve));
                break;

            case 56:
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_control_valve));
                break;

            // Ceramic resonator comes up here and at case 64 with different pictures of the same
            // item.
            case 57:
                l1flashCardImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.ceramic_resonator_component));
                break;

            case 58:
                l1flashCardImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.bridge_rectifier_component));
                break;

            case 59:
                l1flashCardImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_transformer_symbol));
                break;

            case 60:
                l1flashCardImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                break;

            // Flow switch is reached from cases 61, 66 and 76, each with its own drawable, so this
            // name has 3 chances in 80.
            case 61:
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;

            case 62:
                l1flashCardImageView.setImageResource(R.drawable.darlington_transistor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.darlington_transistor_symbol));
                break;

            case 63:
                l1flashCardImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;

            case 64:
                l1flashCardImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ceramic_resonator_component));
                break;

            case 65:
                l1flashCardImageView.setImageResource(R.drawable.laser_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.laser_doide_symbol));
                break;

            case 66:
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;

            case 67:
                l1flashCardImageView.setImageResource(R.drawable.digital_tachometer_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_tachomenter_component));
                break;

            case 68:
                l1flashCardImageView.setImageResource(R.drawable.analog_tachometer_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_tachometer_component));
                break;

            case 69:
                l1flashCardImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.touch_sensor_component));
                break;

            case 70:
                l1flashCardImageView.setImageResource(R.drawable.thyristor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.thyristor_symbol));
                break;

            case 71:
                l1flashCardImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.schockley_diode_symbol));
                break;

            case 72:
                l1flashCardImageView.setImageResource(R.drawable.opam_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.opam_component));
                break;

            case 73:
                l1flashCardImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_inductor_component));
                break;

            case 74:
                l1flashCardImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ferrite_core_inductor_component));
                break;

            case 75:
                l1flashCardImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;

            case 76:
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;

            case 77:
                l1flashCardImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.tunnel_diode_symbol));
                break;

            case 78:
                l1flashCardImageView.setImageResource(R.drawable.scr_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_scr_symbol));
                break;

            case 79:
                l1flashCardImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.loop_antenna_symbol));
                break;

            // The highest label matches the upper end of random.nextInt(80) + 1; a card added
            // after this one needs the bound raised to keep it reachable.
            case 80:
                l1flashCardImageView.setImageResource(R.drawable.dipol_antenna_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dipol_antenna_symbol));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The super call comes first, so the framework finishes its own view teardown before the
        // player's release is scheduled.
        super.onDestroyView();

        // A Handler built with no arguments binds to the looper of the current thread.
        // onDestroyView runs on the main thread, so the release runs there too, after this
        // fragment's view is already gone.
        final Handler handler = new Handler();
        // The player is copied into a final local so the runnable releases this view's own
        // instance. If onCreateView runs again within the delay and assigns a new player to
        // nextsound, the new one is not released by mistake.
        final MediaPlayer oldNextSound = nextsound;
        // The runnable is posted with a 1500 millisecond delay, so a clip that is still playing
        // when the view is destroyed keeps going for up to that long. The Handler also holds on to
        // the player until then, even if the fragment itself is finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // release frees the player's native resources; any later call on this instance,
                // other than reset or release, fails, which is why nothing else may keep using it
                // once this runs.
                oldNextSound.release();
            }
        }, 1500);
    }
}
