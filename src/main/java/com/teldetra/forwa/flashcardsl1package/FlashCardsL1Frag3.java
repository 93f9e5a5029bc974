/*
 * Shows one randomly chosen card, an image with its matching name string, and keeps the name
 * hidden until showL1FlashCardComponentName is called. onCreateView inflates the layout, looks up
 * the image and name views, fills them through loadFlashCardsRandomResources, hides the name, and
 * then calls setFragmentchkerTo3 on the host activity. The view fields are set only in
 * onCreateView, so the public methods must not run before it. A MediaPlayer made in onCreateView
 * is released 1.5 seconds after onDestroyView.
 */
package com.teldetra.forwa.flashcardsl1package;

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

public class FlashCardsL1Frag3 extends Fragment {

    /**
     * Label holding the answer name; loadFlashCardsRandomResources sets its text, and the hide and
     * show methods toggle its visibility without giving up its layout space.
     */
    private TextView l1flashCardComponentName;
    /**
     * Image view for the card picture, given one drawable per pick.
     */
    private ImageView l1flashCardImageView;
    /**
     * Player for the swing4 sound, created anew in each onCreateView and released on a delay in
     * onDestroyView.
     */
    private MediaPlayer nextsound;
    private MediaPlayer backSound;



    /**
     * Runs each time the fragment's view is created, so every new view gets a fresh random card
     * with its name hidden.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself;
        // attaching it here as well would add it twice.
        final View view = inflater.inflate(R.layout.study_fragment_layout, container, false);


        // A new player is made on every view creation, so each onCreateView is paired with one
        // delayed release in onDestroyView.
        nextsound= MediaPlayer.create(getActivity(), R.raw.swing4);
// Both lookups must come before loadFlashCardsRandomResources, which writes to these fields and
// would throw NullPointerException if they were still null.
l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);
l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);

loadFlashCardsRandomResources();
// The name is filled first and then hidden, so the answer is already in place when
// showL1FlashCardComponentName makes it visible.
hideL1FlashCardComponentName();



        ((FlashCardsL1Activity)getActivity()).setFragmentchkerTo3();

        return view;

    }




   /**
    * Uses INVISIBLE rather than GONE, so the label keeps its space and the layout does not shift
    * when it is shown again; it needs onCreateView to have set the field.
    */
   public void hideL1FlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }


    /**
     * Reverses hideL1FlashCardComponentName, revealing whatever text the most recent
     * loadFlashCardsRandomResources call set.
     */
    public void showL1FlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }


    /**
     * Picks one of 56 cases at random and sets the image and its name string in the same case, so
     * the picture and the hidden answer always match. It needs the view fields set and the
     * fragment attached, since getResources requires a host. Calling it again replaces both with a
     * new pick, which may repeat the current card.
     */
    public void loadFlashCardsRandomResources()
    {
        // A fresh Random with the library's default seed is created on each call.
        Random rand=new Random();
        // nextInt(56) returns 0 to 55, and adding 1 shifts that to 1 to 56, matching the case
        // labels exactly: 0 becomes case 1 and 55 becomes case 56, so every pick lands on a card.
        int randomnum=rand.nextInt(56)+1 ;
// Each case sets the drawable and then the string, and ends with break so only one pair is
// applied.
switch (randomnum){
    case 1:
        l1flashCardImageView.setImageResource((R.drawable.analog_voltmeter1));
        l1flashCardComponentName.setText(getResources().getString(R.string.analog_volt_meter));
        break;
    case 2:
        l1flashCardImageView.setImageResource((R.drawable.digital_ammeter1));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_ammeter));
        break;
    case 3:
        l1flashCardImageView.setImageResource((R.drawable.analog_ammeter));
        l1flashCardComponentName.setText(getResources().getString(R.string.analog_ammeter));
        break;
    case 4:
        l1flashCardImageView.setImageResource((R.drawable.digital_voltmeter));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_volt_meter));
        break;
    case 5:
        l1flashCardImageView.setImageResource((R.drawable.resistor_iec));
        l1flashCardComponentName.setText(getResources().getString(R.string.resistor_iec));
        break;
    case 6:
        l1flashCardImageView.setImageResource((R.drawable.resistor_ieee));
        l1flashCardComponentName.setText(getResources().getString(R.string.resistor_ieee));
        break;
    case 7:
        l1flashCardImageView.setImageResource((R.drawable.potentiometer_ice));
        l1flashCardComponentName.setText(getResources().getString(R.string.potentiometer_iec));
        break;
    case 8:
        l1flashCardImageView.setImageResource((R.drawable.potentiometer_ieec));
        l1flashCardComponentName.setText(getResources().getString(R.string.potentiometer_ieee));
        break;
    case 9:
        l1flashCardImageView.setImageResource((R.drawable.lamp_holder3));
        l1flashCardComponentName.setText(getResources().getString(R.string.bulb_holder));
        break;
    case 10:
        l1flashCardImageView.setImageResource((R.drawable.energy_meter));
        l1flashCardComponentName.setText(getResources().getString(R.string.energy_meter));
        break;
    case 11:
        l1flashCardImageView.setImageResource((R.drawable.distributor2));
        l1flashCardComponentName.setText(getResources().getString(R.string.distributor_ok));
        break;
    case 12:
        l1flashCardImageView.setImageResource((R.drawable.connector3));
        l1flashCardComponentName.setText(getResources().getString(R.string.connector_ok));
        break;
    case 13:
        l1flashCardImageView.setImageResource((R.drawable.non_polarized_capacitor_symbol2));
        l1flashCardComponentName.setText(getResources().getString(R.string.non_polarized_capacitor));
        break;
    case 14:
        l1flashCardImageView.setImageResource((R.drawable.iron_core_inductor_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_inductor_symbol));
        break;
    case 15:
        l1flashCardImageView.setImageResource((R.drawable.variable_inductor_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.variable_inductor));
        break;
    case 16:
        l1flashCardImageView.setImageResource((R.drawable.polarised_capacitor_symbol2));
        l1flashCardComponentName.setText(getResources().getString(R.string.polarized_capacitor));
        break;
    // Cases 17 to 20 repeat the cards of cases 3, 4, 2 and 1. Each of those four cards therefore
    // has 2 chances in 56, or 1 in 28, while every other card has 1 in 56.
    case 17:
        l1flashCardImageView.setImageResource((R.drawable.analog_ammeter));
        l1flashCardComponentName.setText(getResources().getString(R.string.analog_ammeter));
        break;
    case 18:
        l1flashCardImageView.setImageResource((R.drawable.digital_voltmeter));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_volt_meter));
        break;
    case 19:
        l1flashCardImageView.setImageResource((R.drawable.digital_ammeter1));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_ammeter));
        break;
    case 20:
        l1flashCardImageView.setImageResource((R.drawable.analog_voltmeter1));
        l1flashCardComponentName.setText(getResources().getString(R.string.analog_volt_meter));
        break;
    case 21:
        l1flashCardImageView.setImageResource((R.drawable.lamp_or_light_bulb_symbol2));
        l1flashCardComponentName.setText(getResources().getString(R.string.light_bulb));
        break;
    case 22:
        l1flashCardImageView.setImageResource((R.drawable.diode_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.diode_symbol));
        break;
    case 23:
        l1flashCardImageView.setImageResource((R.drawable.zener_diode_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.zener_doide_symbol));
        break;
    case 24:
        l1flashCardImageView.setImageResource((R.drawable.schottky_diode_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.schottkey_doide_symbol));
        break;
    case 25:
        l1flashCardImageView.setImageResource((R.drawable.adjustable_pliers4));
        l1flashCardComponentName.setText(getResources().getString(R.string.adjustable_pliers));
        break;
    case 26:
        l1flashCardImageView.setImageResource((R.drawable.electrical_hammer));
        l1flashCardComponentName.setText(getResources().getString(R.string.electrical_hammer));
        break;
    case 27:
        l1flashCardImageView.setImageResource((R.drawable.flat_blade_screw_driver2));
        l1flashCardComponentName.setText(getResources().getString(R.string.flat_blade_screw_driver));
        break;
    case 28:
        l1flashCardImageView.setImageResource((R.drawable.wire_stripper1));
        l1flashCardComponentName.setText(getResources().getString(R.string.wire_stripper));
        break;
    case 29:
        l1flashCardImageView.setImageResource((R.drawable.analog_to_digital_converter_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.analog_to_digital_converter_symbol));
        break;
    case 30:
        l1flashCardImageView.setImageResource((R.drawable.digital_to_analog_converter_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_to_analog_converter_symbol));
        break;
    case 31:
        l1flashCardImageView.setImageResource((R.drawable.operational_applifier_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.operational_amplifier_symbol));
        break;
    case 32:
        l1flashCardImageView.setImageResource((R.drawable.schmitt_trigger_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.schmitt_trigger_symbol));
        break;
    case 33:
        l1flashCardImageView.setImageResource((R.drawable.capacitor2));
        l1flashCardComponentName.setText(getResources().getString(R.string.capacitor_ok));
        break;
    case 34:
        l1flashCardImageView.setImageResource((R.drawable.analog_energy_meter));
        l1flashCardComponentName.setText(getResources().getString(R.string.analog_energy_meter));
        break;
    case 35:
        l1flashCardImageView.setImageResource((R.drawable.analog_wattmeter1));
        l1flashCardComponentName.setText(getResources().getString(R.string.watt_meter));
        break;
    case 36:
        l1flashCardImageView.setImageResource((R.drawable.digital_energy_meter1));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
        break;
    case 37:
        l1flashCardImageView.setImageResource((R.drawable.close_switch));
        l1flashCardComponentName.setText(getResources().getString(R.string.closed_switch_symbol));
        break;
    case 38:
        l1flashCardImageView.setImageResource((R.drawable.open_switch));
        l1flashCardComponentName.setText(getResources().getString(R.string.open_switch_symbol));
        break;
    case 39:
        l1flashCardImageView.setImageResource((R.drawable.half_inductor));
        l1flashCardComponentName.setText(getResources().getString(R.string.half_inductor_symbol));
        break;
    case 40:
        l1flashCardImageView.setImageResource((R.drawable.chasis2));
        l1flashCardComponentName.setText(getResources().getString(R.string.chassis_symbol));
        break;
    case 41:
        l1flashCardImageView.setImageResource((R.drawable.milliammeter_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.milliammeter_symbol));
        break;
    case 42:
        l1flashCardImageView.setImageResource((R.drawable.millivoltmeter_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.millivoltmeter_symbol));
        break;
    case 43:
        l1flashCardImageView.setImageResource((R.drawable.microammeter_symbol));
        l1flashCardComponentName.setText(getResources().getString(R.string.microammeter_symbol));
        break;
    case 44:
        l1flashCardImageView.setImageResource((R.drawable.fuse_symbol4));
        l1flashCardComponentName.setText(getResources().getString(R.string.fuse_ok));
        break;
    case 45:
        l1flashCardImageView.setImageResource((R.drawable.cable_ripper1));
        l1flashCardComponentName.setText(getResources().getString(R.string.cable_ripper_component));
        break;
    case 46:
        l1flashCardImageView.setImageResource((R.drawable.coaxial_cable_component2));
        l1flashCardComponentName.setText(getResources().getString(R.string.coaxial_cable_component));
        break;
    case 47:
        l1flashCardImageView.setImageResource((R.drawable.digital_clamp_meter_component1));
        l1flashCardComponentName.setText(getResources().getString(R.string.clamp_meter_component));
        break;
    case 48:
        l1flashCardImageView.setImageResource((R.drawable.digital_power_factor_meter2));
        l1flashCardComponentName.setText(getResources().getString(R.string.digital_power_factor_meter_component));
        break;
    case 49:
        l1flashCardImageView.setImageResource((R.drawable.galvanometer_component2));
        l1flashCardComponentName.setText(getResources().getString(R.string.galvanometer_component));
        break;
    case 50:
        l1flashCardImageView.setImageResource((R.drawable.varmeter_component2));
        l1flashCardComponentName.setText(getResources().getString(R.string.varmeter_component));
        break;
    case 51:
        l1flashCardImageView.setImageResource((R.drawable.metal_halide_lamp1));
        l1flashCardComponentName.setText(getResources().getString(R.string.metal_halide_lamp_component));
        break;
    case 52:
        l1flashCardImageView.setImageResource((R.drawable.halogen_lamp1));
        l1flashCardComponentName.setText(getResources().getString(R.string.halogent_lamp_component));
        break;
    case 53:
        l1flashCardImageView.setImageResource((R.drawable.flood_light2));
        l1flashCardComponentName.setText(getResources().getString(R.string.flood_lamp_component));
        break;
    case 54:
        l1flashCardImageView.setImageResource((R.drawable.flashing_led_component1));
        l1flashCardComponentName.setText(getResources().getString(R.string.flashing_led_component));
        break;
    case 55:
        l1flashCardImageView.setImageResource((R.drawable.tapped_resistor_component1));
        l1flashCardComponentName.setText(getResources().getString(R.string.tapped_resistor_component));
        break;
    // Last reachable value, produced when nextInt returns 55. A new card needs both a new case and
    // a larger nextInt bound, or the new case can never be picked.
    case 56:
        l1flashCardImageView.setImageResource((R.drawable.single_phase_ac_motor_component1));
        l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_ac_motor_component));
        break;


}

    }


    /**
     * Frees the sound player made in onCreateView, but not at once: the release is posted to run
     * 1500 ms later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is copied into a final local so that the anonymous Runnable can capture it.
        final MediaPlayer oldNextSound = nextsound;
        // A Handler built with no arguments binds to the calling thread's Looper, which here is
        // the thread running onDestroyView, so the release runs on that thread. The post is never
        // cancelled, so it fires even if the fragment is gone by then, and the Runnable holds the
        // player until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // This frees the player nextsound held at onDestroyView, not whatever player the
                // field holds 1.5 s later.
                oldNextSound.release();

            }
        }, 1500);


    }
}
