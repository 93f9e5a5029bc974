/*
 * Shows one randomly picked circuit symbol image with its name as a flash card, loading a fresh
 * pick each time the view is created. onCreateView inflates the layout and binds the image and
 * text views. It then fills both through loadFlashCardsRandomResources, hides the name, and
 * reports to the hosting FlashCardsAllSymActivity. The public hide and show methods toggle the
 * name's visibility, and loadFlashCardsRandomResources can draw another card into the same views.
 * A sound player is created with each view and released 1500 ms after that view is destroyed.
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

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * The hosting activity must be a FlashCardsAllSymActivity, because onCreateView casts
 * getActivity() to that type and would throw a ClassCastException under any other host.
 */
public class FlashCardsAllSymFrag1 extends Fragment {

    private MediaPlayer backSound;
    /**
     * Player created anew in every onCreateView and handed to a delayed release in onDestroyView,
     * so each view's player is released once, about 1.5 seconds after that view goes away.
     */
    private MediaPlayer nextsound;
    /**
     * Holds the name that answers the card; it is written on every load and only its visibility
     * changes between hiding and revealing the answer.
     */
    private TextView l1flashCardComponentName;
    /**
     * Shows the symbol drawing, always set in the same switch case as the name so the picture and
     * its answer stay matched.
     */
    private ImageView l1flashCardImageView;


    /**
     * The steps run in an order the code depends on. The views must be bound before
     * loadFlashCardsRandomResources writes into them, and hiding comes after loading so the name
     * is already filled in but not yet visible.
     */
    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup layoutContainer,
            Bundle bundle) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.study_fragment_layout,layoutContainer, false);

        // Created per view, not per fragment, so a view created again after destruction gets its
        // own player while the old one waits for its delayed release.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);

        //flashcard image, filled with a random symbol
        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);

        // Picks the first card for this view; the same method can be called again later to change
        // the card without rebuilding the view.
        loadFlashCardsRandomResources();
        // Starts the card with its answer hidden, even though the text was just set, so the user
        // sees only the symbol at first.
        hideAllSymFlashCardComponentName();
        ((FlashCardsAllSymActivity)getActivity()).setFragmentchkerTo1();

        return view;

    }
    /**
     * Uses INVISIBLE rather than GONE, so the label keeps its space in the layout and the symbol
     * image does not shift when the name is revealed. Must only be called after onCreateView has
     * bound the label, since the field is null before then.
     */
    public void hideAllSymFlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }
    /**
     * Reveals the name set by the last load; like the hide method, it needs the label bound by
     * onCreateView first.
     */
    public void showAllSymFlashCardComponentName() {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a number from 0 to 71 and sets the image and name of the matching case, so each of the
     * 72 cases has a 1 in 72 chance. Some names belong to two different drawings, for example fuse
     * in cases 25 and 47, multiplexer in 34 and 42, and demultiplexer in 35 and 41. Such a name
     * therefore comes up 2 times in 72, against 1 in 72 for a name with one drawing. It calls
     * getResources(), so it needs the fragment to be attached to its activity.
     */
    public void loadFlashCardsRandomResources() {

        Random random = new Random();
        int rand_num;
        // The bound must equal the number of cases. With 72, the largest value drawn is 71, the
        // last case. A new card added as case 72 without raising the bound to 73 would never be
        // drawn.
        rand_num = random.nextInt(72);
        // Each case sets the image first and then the name, both from the same case, so the shown
        // name always belongs to the shown drawing. For example, a draw of 9 shows the polarised
        // capacitor drawing with the polarized capacitor name.
        switch (rand_num) {
            case 0:
                l1flashCardImageView.setImageResource(R.drawable.bus_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.bus_ok));
                break;
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.chasis_ground);
                l1flashCardComponentName.setText(getResources().getString(R.string.chassis_ground));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_or_common_ground));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.earth_ground);
                l1flashCardComponentName.setText(getResources().getString(R.string.earth_ground));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.connected_wires);
                l1flashCardComponentName.setText(getResources().getString(R.string.connected_wires));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.not_connected_wires);
                l1flashCardComponentName.setText(getResources().getString(R.string.not_connected_wires));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1flashCardComponentName.setText(getResources().getString(R.string.spst_toggle_switch));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1flashCardComponentName.setText(getResources().getString(R.string.spdt_toggle_switch));
                break;
            case 8:
                // Case 52 uses a second drawing under the same non-polarized capacitor name, as
                // does case 55 with case 9 for the polarized capacitor.
                l1flashCardImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.non_polarized_capacitor));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.polarized_capacitor));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.inductor_ok));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_capacitor));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.electric_bell));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_bulb));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.voltmeter_symbol));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.watt_meter));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.ammeter_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.ammeter_real));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.ohmmeter_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.ohmmeter_symbol));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.battery_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.battery_ok));
                break;
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.battery_cell));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.control_current_source));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.control_voltage_source));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.buzzer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.buzzer_symbol));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.fuse_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_ok));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.loud_speaker);
                l1flashCardComponentName.setText(getResources().getString(R.string.loud_speaker_symbol));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.microphone_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.microphone_symbol));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.motor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.electric_motor));
                break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1flashCardComponentName.setText(getResources().getString(R.string.npn_transistor_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.pnp_transistor_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_ok));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.xor_gate_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.multiplexer_symbol));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.demultiplexer_symbol));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.and_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.and_gate_symbol));
                break;
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.nor_gate_symbol));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.nand_gate_symbol));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.or_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.or_gate_symbol));
                break;
            case 40:
                // Case 54 shows a different drawing with the same variable inductor name, so
                // either picture expects the same answer.
                l1flashCardImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_inductor));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.demultiplexer_symbol));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.multiplexer_symbol));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.basic_amplifier_symbol));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));
                break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.center_tapped_transformer_symbol));
                break;
            case 47:
                // Second fuse drawing; it shares its name with case 25, so both pictures have the
                // same answer.
                l1flashCardImageView.setImageResource(R.drawable.fuse_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_ok));
                break;

            // Cases 48 to 51 pair IEC and IEEE style drawings of the resistor and the
            // potentiometer, each with its own name, so the text tells the user which drawing
            // style is shown.
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.resistor_iec);
                l1flashCardComponentName.setText(getResources().getString(R.string.resistor_iec));
                break;
            case 49:
                l1flashCardImageView.setImageResource(R.drawable.resistor_ieee);
                l1flashCardComponentName.setText(getResources().getString(R.string.resistor_ieee));
                break;
            case 50:
                l1flashCardImageView.setImageResource(R.drawable.potentiometer_ice);
                l1flashCardComponentName.setText(getResources().getString(R.string.potentiometer_iec));
                break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1flashCardComponentName.setText(getResources().getString(R.string.potentiometer_ieee));
                break;

            case 52:
                l1flashCardImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.non_polarized_capacitor));
                break;

            case 53:
                l1flashCardImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_inductor_symbol));
                break;
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_inductor));
                break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.polarized_capacitor));
                break;
            case 56:
                // From here to case 71 the drawings and names carry an l3 prefix. Cases 64 and 69
                // reuse the names of cases 58 and 65 with second drawings.
                l1flashCardImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_bridge_rectifier_symbol));
                break;
            case 57:
                l1flashCardImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_cavity_resonator_symbol));
                break;
            case 58:
                l1flashCardImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;
            case 59:
                l1flashCardImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ceramic_resonator_symbol));
                break;
            case 60:
                l1flashCardImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_female_contact_symbol));
                break;
            case 61:
                l1flashCardImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_female_plug_symbol));
                break;
            case 62:
                l1flashCardImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_male_contact_symbol));
                break;
            case 63:
                l1flashCardImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_male_plug_symbol));
                break;
            case 64:
                l1flashCardImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;
            case 65:
                l1flashCardImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 66:
                l1flashCardImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));
                break;
            case 67:
                l1flashCardImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));
                break;
            case 68:
                l1flashCardImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_crystal_microphone_symbol));
                break;
            case 69:
                l1flashCardImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 70:
                l1flashCardImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_darlington_transistor_symbol));
                break;
            case 71:
                l1flashCardImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delay_line_symbol));
                break;

            // No value drawn by nextInt(72) reaches this branch. If it were reached, both views
            // would keep what they showed before, which is the previous card or the layout's own
            // content on the first load.
            default:
                break;

        }
    }

    /**
     * The view's player is handed to a delayed task instead of being released at once, so the
     * field can be overwritten by a later onCreateView without affecting the pending release.
     */
    @Override
    public void onDestroyView() {
        // The superclass call runs first, before the player is queued for release.
        super.onDestroyView();
        // release the sound a little later so a playing sound can finish
        final MediaPlayer oldNextSound = nextsound;
        // The no-argument Handler posts to the looper of the calling thread; onDestroyView runs on
        // the main thread, so the release also runs there after 1500 ms. Until it runs, the
        // anonymous Runnable keeps references to the player and to this fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The player was taken from nextsound when this was posted, so a newer view's
                // player in the field is left alone. Once released, that player cannot be played
                // or reused.
                oldNextSound.release();

            }
        }, 1500);
    }
}
