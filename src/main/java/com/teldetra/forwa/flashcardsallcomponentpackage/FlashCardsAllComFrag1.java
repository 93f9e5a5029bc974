/*
 * Shows one electrical-component flash card at a time: a randomly picked picture with its name,
 * the name hidden until something calls showAllComFlashCardComponentName. When the view is built,
 * onCreateView inflates the layout, creates the navigation MediaPlayer and finds the two views. It
 * then fills them through loadFlashCardsRandomResources, hides the name and calls
 * setFragmentchkerTo1 on the host, which must be a FlashCardsAllComActivity. The view fields are
 * set only in onCreateView, so the public load, show and hide methods work only once it has run.
 * onDestroyView hands the player of the view being destroyed to a delayed task that releases it
 * 1.5 seconds later.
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
 * Holds one card's state in its two views; each load overwrites both the picture and the text, so
 * no earlier card is kept anywhere.
 */
public class FlashCardsAllComFrag1 extends Fragment {

    /**
     * Text view with the card's name, found in onCreateView; its visibility is the only state the
     * show and hide methods change, and its text is set only by loadFlashCardsRandomResources.
     */
    private TextView l1flashCardComponentName;
    /**
     * Image view with the card's picture, found in onCreateView and written by
     * loadFlashCardsRandomResources in the same case as the name.
     */
    private ImageView l1flashCardImageView;

    /**
     * nextsound gets a new player on every onCreateView, and onDestroyView schedules the release
     * of that same player, so each built view owns exactly one.
     */
    private MediaPlayer nextsound, backSound;

    /**
     * Builds the card view in a fixed order: inflate, create the sound, find the views, load a
     * random card, hide its name, notify the host. Finding the views must come before loading and
     * hiding, because both methods call straight into the two view fields, which are still null
     * until then.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would give the view a second parent.
        View allCompView = inflater.inflate(R.layout.study_fragment_layout, container, false);

        //initialize the navigation sound
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //initialize all component resources
        l1flashCardComponentName = allCompView.findViewById(R.id.l1flashCardComponentName);
        // Both lookups run against the freshly inflated layout, so they find the views of this
        // fragment's own layout, not of another fragment in the same activity.
        l1flashCardImageView = allCompView.findViewById(R.id.l1flashCardImageView);

        //call the load method for displaying
        loadFlashCardsRandomResources();

        // Runs after the load so each new card starts with only its picture on show. INVISIBLE,
        // unlike GONE, keeps the text's space in the layout, so hiding and showing it do not move
        // the other views.
        hideAllComFlashCardComponentName();

        // The cast throws ClassCastException if this fragment is put in any other activity, so it
        // can only be hosted by FlashCardsAllComActivity.
        FlashCardsAllComActivity flashCardsAllComActivity = (FlashCardsAllComActivity) getActivity();
        // Called on every view build, after the card has been loaded and hidden, so it runs again
        // whenever the fragment's view is recreated.
        flashCardsAllComActivity.setFragmentchkerTo1();

        // The framework attaches this view to the container, since the inflate above did not.
        return allCompView;
    }


    //this method hide component name
    public void hideAllComFlashCardComponentName() {
        // Dereferences the field directly, so calling this before onCreateView has run throws
        // NullPointerException.
        l1flashCardComponentName.setVisibility(android.view.View.INVISIBLE);
    }

    //this method show component name
    public void showAllComFlashCardComponentName() {
        // Reveals the current card's name; like the hide method it needs onCreateView to have set
        // the field, and it does not change which card is shown.
        l1flashCardComponentName.setVisibility(android.view.View.VISIBLE);
    }

    //this method load flash card resources
    public void loadFlashCardsRandomResources() {

        // A new Random is created on each call, seeded by the runtime, so successive cards are
        // independent draws and the same card can come up twice in a row.
        Random flashCardRandom = new Random();
        // nextInt(86) returns 0 to 85, and adding 1 shifts the range to 1 to 86 to match the case
        // labels. Adding a card means raising 86 and adding a case with the new top number.
        int randomNumber = flashCardRandom.nextInt(86) + 1;

        // Each case sets the image and the name together so the two always describe the same card.
        // Some components appear under more than one number, so they are drawn more often. For
        // example, the resistor is at 1 and 6, so it comes up 2 times in 86 rather than once.
        switch (randomNumber) {
            // Case 1 is reached when nextInt returns 0, since 0 + 1 = 1; the lowest draw and the
            // highest, 85 + 1 = 86, both land on a case, so no number in the range is left
            // unhandled.
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.resistor);
                // FlashCardsAllComFrag1.this is the fragment itself here; getResources needs the
                // fragment to be attached to an activity, which holds during onCreateView.
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.resistor_ok));
                break;
            // Each case is self-contained and ends in break; dropping a break would fall into the
            // next case and overwrite this card with the next one's picture and name.
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.incandescent_lamp));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.flourescent_lamp);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.fluorescent_lamp));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.socket_bulb);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.bulb_holder));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.diod1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.diode_ok));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.resistor);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.resistor_ok));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.transistor1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transistor_ok));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.led1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.led_ok));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.transfomer_coil1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_coil));
                break;
            // The inductor name is also at 20 with the inductor3 picture, so the same name can
            // come with two different pictures, each at 1 in 86.
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.inductor2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.inductor_ok));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.cartridge_fuse));
                break;
            // The wall socket name is at 12, 30 and 40 with three different pictures, so it is the
            // most frequent name at 3 in 86.
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.socket1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.wall_socket));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.electric_tester);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.electric_tester));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.side_cutter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.side_cutter));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.razo_knife2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.razo_knife));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.flat_blade_screw_driver));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.energy_saving_power_meter));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.battery1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.battery_ok));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.capacitor1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.capacitor_ok));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.inductor3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.inductor_ok));
                break;
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.watt_meter));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_energy_meter));
                break;
            // The connection box name is used at 23, 32 and 37, each with a different picture, so
            // together they come up 3 times in 86.
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.connection_box3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.connection_box));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.energy_meter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.energy_meter));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.multi_tip_screwdriver));
                break;
            // Case 43 repeats this exact picture and name, so this card is drawn with odds of 2 in
            // 86 rather than 1 in 86.
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.analog_ammeter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.analog_ammeter));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.digital_multimeter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_multimeter));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.transformer1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_ok));
                break;
            // Shares the bulb holder name with case 4 but uses a different picture, so a learner
            // sees two looks for the same name.
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.lamp_holder1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.bulb_holder));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.wall_sucket3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.wall_socket));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.one_wayswitch);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.one_way_switch));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.connection_box4);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.connection_box));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.crimping_tool2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.crimping_tool));
                break;
            // A card whose name and picture appear at only one number, as here, comes up with odds
            // of 1 in 86 on each load.
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.sawzall1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.sawzall_ok));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.flat_blade_screw_driver_subby));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.connector2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.connector_ok));
                break;
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.connection_box1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.connection_box));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.double_gange_switch1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.double_gang_switch));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.single_gang_switch);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.single_gang_switch));
                break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.wall_sucket1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.wall_socket));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.analog_volt_meter));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.digital_ammeter1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_ammeter));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.analog_ammeter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.analog_ammeter));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.digital_voltmeter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_volt_meter));
                break;
            // Case 46 follows 44 here; 45 is handled at the end of the switch, and case order in a
            // switch does not change which case a value reaches.
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.transformer_breather4);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_breather));
                break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.buchholz_relay));
                break;
            // The cooling tube name comes again at 52 with a different picture, giving this name 2
            // chances in 86.
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 49:
                l1flashCardImageView.setImageResource(R.drawable.turbine2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.water_turbine));
                break;
            case 50:
                // Repeats the breather name from 46 with another picture, so that name has 2
                // chances in 86.
                l1flashCardImageView.setImageResource(R.drawable.transformer_breather3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_breather));
                break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_conservator));
                break;
            case 52:
                l1flashCardImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 53:
                l1flashCardImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.ultrasonic_sensor));
                break;
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.double_acting_solenoid_valve));
                break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.optical_sensor3);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.optical_sensor));
                break;
            case 56:
                l1flashCardImageView.setImageResource(R.drawable.power_system_isolator1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.power_isolator));
                break;
            case 57:
                l1flashCardImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.single_acting_solenoid_valve));
                break;
            case 58:
                l1flashCardImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.analog_frequency_meter_component));
                break;
            case 59:
                l1flashCardImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.analog_power_factor_meter_component));
                break;
            case 60:
                l1flashCardImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_frequency_meter_component));
                break;
            // The digital power factor meter name returns at 79 with a second picture, so it too
            // has 2 chances in 86.
            case 61:
                l1flashCardImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            case 62:
                l1flashCardImageView.setImageResource(R.drawable.pump_pliers);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.pump_pliers_component));
                break;
            case 63:
                l1flashCardImageView.setImageResource(R.drawable.adjustable_wrench);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.adjustable_wrench_component));
                break;
            case 64:
                l1flashCardImageView.setImageResource(R.drawable.cable_cutter);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.cable_cutter_component));
                break;
            // The cable ripper name is also at 76, with the cable_ripper1 picture.
            case 65:
                l1flashCardImageView.setImageResource(R.drawable.cable_ripper2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.cable_ripper_component));
                break;
            case 66:
                l1flashCardImageView.setImageResource(R.drawable.tool_belt);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.tool_belt_component));
                break;
            case 67:
                l1flashCardImageView.setImageResource(R.drawable.leather_pouch1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.leather_pouch_component));
                break;
            case 68:
                l1flashCardImageView.setImageResource(R.drawable.hack_saw);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.hack_saw_component));
                break;
            // The coaxial cable name is also at 77, with the second coaxial picture, so it comes
            // up 2 times in 86.
            case 69:
                l1flashCardImageView.setImageResource(R.drawable.coaxial_cable_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.coaxial_cable_component));
                break;
            case 70:
                l1flashCardImageView.setImageResource(R.drawable.solar_cell_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.solar_cell_component));
                break;
            case 71:
                l1flashCardImageView.setImageResource(R.drawable.power_factor_meter1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.power_factor_meter_component));
                break;
            case 72:
                l1flashCardImageView.setImageResource(R.drawable.power_outlet_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.power_outlet_component));
                break;
            case 73:
                l1flashCardImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.stripping_crimping_tool_component));
                break;
            case 74:
                l1flashCardImageView.setImageResource(R.drawable.male_plug_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.male_plug_component));
                break;
            case 75:
                l1flashCardImageView.setImageResource(R.drawable.female_plug_component2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.female_plug_component));
                break;
            case 76:
                l1flashCardImageView.setImageResource(R.drawable.cable_ripper1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.cable_ripper_component));
                break;
            case 77:
                l1flashCardImageView.setImageResource(R.drawable.coaxial_cable_component2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.coaxial_cable_component));
                break;
            case 78:
                l1flashCardImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.clamp_meter_component));
                break;
            case 79:
                l1flashCardImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            case 80:
                l1flashCardImageView.setImageResource(R.drawable.galvanometer_component2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.galvanometer_component));
                break;
            case 81:
                l1flashCardImageView.setImageResource(R.drawable.varmeter_component2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.varmeter_component));
                break;
            case 82:
                l1flashCardImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.metal_halide_lamp_component));
                break;
            case 83:
                l1flashCardImageView.setImageResource(R.drawable.halogen_lamp1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.halogent_lamp_component));
                break;
            case 84:
                l1flashCardImageView.setImageResource(R.drawable.flood_light2);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.flood_lamp_component));
                break;
            case 85:
                l1flashCardImageView.setImageResource(R.drawable.flashing_led_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.flashing_led_component));
                break;
            // The top value from nextInt(86) is 85, and 85 + 1 = 86 lands here; raising the bound
            // without adding a matching case would leave draws that change nothing and keep the
            // previous card.
            case 86:
                l1flashCardImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.tapped_resistor_component));
                break;

            // Fills number 45, which no other case has, so every number drawn sets a card.
            case 45:
                // Drawn when nextInt returns 44, since 44 + 1 = 45.
                l1flashCardImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1flashCardComponentName.setText(FlashCardsAllComFrag1.this.getResources().getString(R.string.single_phase_ac_motor_component));
                break;
        }
    }

    /**
     * Frees the sound player only after a delay, while the view itself is torn down at once by the
     * superclass call.
     */
    @Override
    public void onDestroyView() {

        // The superclass call comes first so the framework's own view teardown runs before the
        // release is scheduled.
        super.onDestroyView();

        // Copies the field into a final local so the runnable keeps the player of this view. If
        // onCreateView runs again within the delay it puts a new player in nextsound, and reading
        // the field inside the runnable would release that new one instead of this old one.
        final MediaPlayer oldNextSound = nextsound;
        // The no-argument Handler posts to the looper of the calling thread, here the thread
        // running onDestroyView, so the release runs on that same thread 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // After release the player can no longer be used; the field may still point to it
                // until the next onCreateView replaces it.
                oldNextSound.release();
            }
        }, 1500);
    }
}
