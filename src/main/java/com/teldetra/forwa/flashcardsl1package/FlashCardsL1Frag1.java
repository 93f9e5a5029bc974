/*
 * Shows one flash card. When its view is created it draws a random number from 1 to 50, sets the
 * matching picture and answer name, hides the name, and tells the host FlashCardsL1Activity that
 * card number 1 is on screen. The host later calls showL1FlashCardComponentName to reveal the
 * answer. onCreateView casts the host activity to FlashCardsL1Activity, so this fragment must be
 * added to that activity. A MediaPlayer is made for each view and released 1500 ms after that view
 * is destroyed.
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

/**
 * The host adds a new instance with tag flashCardL1Frag1 each time its cycle reaches card 1, and
 * each instance draws its own card.
 */
public class FlashCardsL1Frag1 extends Fragment {

    /**
     * Holds the answer name; it is filled in during onCreateView and kept invisible until the host
     * asks for it.
     */
    private TextView l1flashCardComponentName;
    /**
     * Holds the picture of the drawn card.
     */
    private ImageView l1flashCardImageView;

    private MediaPlayer backSound;
    /**
     * A new player is made for each view in onCreateView and released from onDestroyView.
     */
    private MediaPlayer nextsound;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.study_fragment_layout, container, false);

        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Both lookups must come before loadFlashCardsRandomResources, which writes into these
        // views.
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);

        // The card is drawn before the name is hidden, so the name is already set while invisible
        // and a later show reveals the matching answer at once. Each new view draws a new card, so
        // a rebuilt view does not keep its earlier one.
        loadFlashCardsRandomResources();
        hideL1FlashCardComponentName();

        // tells the hosting activity that this fragment (number 1) is the one currently shown
        ((FlashCardsL1Activity) getActivity()).setFragmentchkerTo1();
        return view;
    }

    //public so that the FlashCardsL1Activity class can hide/show the component name
    //of the relevant fragment at the right time
    public void hideL1FlashCardComponentName() {
        // INVISIBLE rather than GONE keeps the name's space in the layout, so revealing it later
        // does not move the picture.
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }
    public void showL1FlashCardComponentName() {
        // Needs onCreateView to have run first, since l1flashCardComponentName is null until then.
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    //fetches and assigns random cases  that are relevant to the title of each flash card shown
    public void loadFlashCardsRandomResources() {
        // A new Random on each call gives an independent draw for each card, so the same card can
        // come up twice in a row.
        Random random = new Random();
        // nextInt(50) returns 0 to 49, and adding 1 maps it onto the case labels 1 to 50: a draw
        // of 0 gives case 1, the resistor, and 49 gives case 50, the adjustable wrench. To add a
        // card, raise 50 to 51 and add case 51; a number with no case leaves both views as the
        // layout set them.
        int randomCase = random.nextInt(50) + 1;
        // Each case sets a drawable and its answer string together, so the picture and the name
        // always describe the same card.
        switch (randomCase) {
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.resistor);
                // getResources needs the fragment attached to its activity, which holds while
                // onCreateView runs.
                l1flashCardComponentName.setText(getResources().getString(R.string.resistor_ok));
                break;

            case 2:
                l1flashCardImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1flashCardComponentName.setText(getResources().getString(R.string.incandescent_lamp));
                break;

            case 3:
                l1flashCardImageView.setImageResource(R.drawable.flourescent_lamp);
                l1flashCardComponentName.setText(getResources().getString(R.string.fluorescent_lamp));
                break;

            case 4:
                l1flashCardImageView.setImageResource(R.drawable.socket_bulb);
                l1flashCardComponentName.setText(getResources().getString(R.string.bulb_holder));
                break;

            case 5:
                l1flashCardImageView.setImageResource(R.drawable.connected_wires);
                l1flashCardComponentName.setText(getResources().getString(R.string.connected_wires));
                break;

            case 6:
                l1flashCardImageView.setImageResource(R.drawable.not_connected_wires);
                l1flashCardComponentName.setText(getResources().getString(R.string.not_connected_wires));
                break;

            case 7:
                l1flashCardImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1flashCardComponentName.setText(getResources().getString(R.string.spst_toggle_switch));
                break;

            case 8:
                l1flashCardImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1flashCardComponentName.setText(getResources().getString(R.string.spdt_toggle_switch));
                break;

            case 9:
                l1flashCardImageView.setImageResource(R.drawable.transfomer_coil1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_coil));
                break;

            case 10:
                // Cases 10 and 20 show different drawings that share the same inductor_ok answer.
                l1flashCardImageView.setImageResource(R.drawable.inductor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.inductor_ok));
                break;

            case 11:
                l1flashCardImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 12:
                l1flashCardImageView.setImageResource(R.drawable.socket1);
                l1flashCardComponentName.setText(getResources().getString(R.string.wall_socket));
                break;

            case 13:
                l1flashCardImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.electric_bell));
                break;

            case 14:
                l1flashCardImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_bulb));
                break;

            case 15:
                // Cases 15 and 16 show the same part in IEC and IEEE symbol styles, each with its
                // own answer string.
                l1flashCardImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                break;

            case 16:
                l1flashCardImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                break;

            case 17:
                l1flashCardImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.energy_saving_power_meter));
                break;

            case 18:
                // Cases 18 and 21 share battery_ok: one shows a picture and the other a symbol.
                l1flashCardImageView.setImageResource(R.drawable.battery1);
                l1flashCardComponentName.setText(getResources().getString(R.string.battery_ok));
                break;

            case 19:
                l1flashCardImageView.setImageResource(R.drawable.capacitor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.capacitor_ok));
                break;

            case 20:
                l1flashCardImageView.setImageResource(R.drawable.inductor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.inductor_ok));
                break;

            case 21:
                l1flashCardImageView.setImageResource(R.drawable.battery_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.battery_ok));
                break;

            case 22:
                l1flashCardImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.battery_cell));
                break;

            case 23:
                l1flashCardImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.control_current_source));
                break;

            case 24:
                l1flashCardImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.control_voltage_source));
                break;

            case 25:
                l1flashCardImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1flashCardComponentName.setText(getResources().getString(R.string.multi_tip_screwdriver));
                break;

            case 26:
                l1flashCardImageView.setImageResource(R.drawable.analog_ammeter);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_ammeter));
                break;

            case 27:
                l1flashCardImageView.setImageResource(R.drawable.digital_multimeter);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_multimeter));
                break;

            case 28:
                // Cases 28 and 32 also share an answer, transformer_ok, for a picture and a
                // symbol.
                l1flashCardImageView.setImageResource(R.drawable.transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_ok));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.motor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.electric_motor));
                break;

            case 30:
                l1flashCardImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1flashCardComponentName.setText(getResources().getString(R.string.npn_transistor_symbol));
                break;

            case 31:
                l1flashCardImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.pnp_transistor_symbol));
                break;

            case 32:
                l1flashCardImageView.setImageResource(R.drawable.transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_ok));
                break;

            case 33:
                l1flashCardImageView.setImageResource(R.drawable.crimping_tool2);
                l1flashCardComponentName.setText(getResources().getString(R.string.crimping_tool));
                break;

            case 34:
                l1flashCardImageView.setImageResource(R.drawable.sawzall1);
                l1flashCardComponentName.setText(getResources().getString(R.string.sawzall_ok));
                break;

            case 35:
                l1flashCardImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1flashCardComponentName.setText(getResources().getString(R.string.flat_blade_screw_driver_subby));
                break;

            case 36:
                l1flashCardImageView.setImageResource(R.drawable.connector2);
                l1flashCardComponentName.setText(getResources().getString(R.string.connector_ok));
                break;

            case 37:
                // Cases 37 to 40 are the four logic gate symbols, each with its own name.
                l1flashCardImageView.setImageResource(R.drawable.and_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.and_gate_symbol));
                break;

            case 38:
                l1flashCardImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.nor_gate_symbol));
                break;

            case 39:
                l1flashCardImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.nand_gate_symbol));
                break;

            case 40:
                l1flashCardImageView.setImageResource(R.drawable.or_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.or_gate_symbol));
                break;

            case 41:
                l1flashCardImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_inductor));
                break;

            case 42:
                l1flashCardImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.demultiplexer_symbol));
                break;

            case 43:
                l1flashCardImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.multiplexer_symbol));
                break;

            case 44:
                l1flashCardImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.basic_amplifier_symbol));
                break;

            case 45:
                // Cases 45 to 48 pair analog and digital versions of the frequency meter and the
                // power factor meter.
                l1flashCardImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_frequency_meter_component));
                break;

            case 46:
                l1flashCardImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_power_factor_meter_component));
                break;

            case 47:
                l1flashCardImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_frequency_meter_component));
                break;

            case 48:
                l1flashCardImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_power_factor_meter_component));
                break;

            case 49:
                l1flashCardImageView.setImageResource(R.drawable.pump_pliers);
                l1flashCardComponentName.setText(getResources().getString(R.string.pump_pliers_component));
                break;

            case 50:
                l1flashCardImageView.setImageResource(R.drawable.adjustable_wrench);
                l1flashCardComponentName.setText(getResources().getString(R.string.adjustable_wrench_component));
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The release is delayed 1500 ms so a sound started as the card leaves can finish. The
        // Runnable releases the player the field holds now, not one a newer view puts there.
        final MediaPlayer oldNextSound = nextsound;
        // The no-argument Handler posts to the looper of the calling thread; onDestroyView runs on
        // the main thread, so the release runs there too.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // Each view's player is released exactly once by its own Runnable, because
                        // onCreateView makes a new player for every view.
                        oldNextSound.release();
                    }
                }, 1500);
    }
}
