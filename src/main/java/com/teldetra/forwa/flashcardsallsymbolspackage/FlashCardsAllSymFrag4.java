/*
 * Shows a single flash card. On view creation it inflates a shared study layout, picks one of 72
 * image and name pairs at random, puts both into the layout and hides the name, so the user first
 * sees only the symbol. The host, which must be FlashCardsAllSymActivity, is then told through
 * setFragmentchkerTo4, and the name can later be revealed or hidden again through the two public
 * visibility methods. A sound player is created with each view and released 1500 ms after that
 * view is destroyed. The view fields are set only in onCreateView, so every other method here
 * needs that call to have run first.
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
 * Uses the platform android.app.Fragment rather than the support library one. Each new view gets a
 * fresh random card, so recreating the view, for example after a configuration change, can show a
 * different symbol, since nothing about the chosen card is saved in the Bundle.
 */
public class FlashCardsAllSymFrag4 extends Fragment
{
    /**
     * Holds the symbol drawing of the current card. It is null until onCreateView has found it in
     * the inflated layout.
     */
    private ImageView l1flashCardImageView;
    /**
     * Holds the name that answers the card. Its text is set by the random loader, and its
     * visibility is switched by the show and hide methods, which keep the text as it is.
     */
    private TextView l1flashCardComponentName;
    /**
     * Player built from the swing4 raw resource each time the view is created. It is read again in
     * onDestroyView, where a snapshot of it is released later.
     */
    private MediaPlayer nextsound;
    /**
     * Declared here, but no shown method of this class assigns or reads it.
     */
    private MediaPlayer backSound;

    /**
     * The result may be null under the annotation's contract, though this body always returns the
     * inflated view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself. Passing true would add it twice and fail.
        View allSymfragView4 = inflater.inflate(R.layout.study_fragment_layout, container, false);

        // MediaPlayer.create prepares the player at once, so it can be started with no extra
        // prepare call. The player is owned by this view's lifetime and is freed by the delayed
        // task in onDestroyView.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Both findViewById calls must come before the loader runs, because the loader writes to
        // both fields. Swapping the order would throw a NullPointerException on the first
        // setImageResource.
        l1flashCardComponentName = allSymfragView4.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = allSymfragView4.findViewById(R.id.l1flashCardImageView);
        // Chooses and shows the card before the name is hidden. The text set here does not change
        // visibility, so the hide step that follows still applies to the new text.
        loadAllSymFlashCardsRandomResources4();

        // The card starts with its answer hidden. The user or the host later reveals it through
        // showAllSymFlashCardComponentName.
        hideAllSymFlashCardComponentName();

        ((FlashCardsAllSymActivity) getActivity()).setFragmentchkerTo4();

        // The view is returned only after the host has been notified. The cast on the line above
        // throws ClassCastException if this fragment is attached to any other activity.
        return allSymfragView4;
    }


    /**
     * INVISIBLE rather than GONE keeps the name's space in the layout, so the image does not shift
     * when the name appears or disappears. Calling this before onCreateView throws, because the
     * field is still null.
     */
    public void hideAllSymFlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the answer that the loader already wrote. It sets no new text, so the name shown
     * always matches the current image.
     */
    public void showAllSymFlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Public so that the host can call it again to draw a new card into the same view. Each call
     * replaces both the image and the name, but leaves the name's visibility as it was, so a
     * caller that wants the answer hidden must call the hide method too.
     */
    public void loadAllSymFlashCardsRandomResources4()
    {
        // A new Random is built on every call with a seed the runtime chooses, so successive cards
        // are independent and any card can come up twice in a row.
        Random rand = new Random();
        // pick one of the 72 cards at random
        int i = rand.nextInt(72) + 1;

        // The range 1 to 72 matches the case labels exactly, so every drawn value hits a case and
        // no default branch is reached. For example, a nextInt result of 0 becomes 1 and shows the
        // first card, and 71 becomes 72 and shows the last card.
        switch (i)
        {
            // Each case sets an image and its matching name string. Several names appear in more
            // than one case with a different drawable, for instance cases 1 and 29, 4 and 54, and
            // 32 and 55, so the same answer is tested against more than one drawing.
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_pole_isolator));
                break;
            // Cases 5 and 15 share the flip-flop name string but use the drawables ending in
            // symbol2 and symbol1.
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.n_channel_fet_symbol));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.p_channel_fet_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.oscilloscope_symbol));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermocouple_symbol));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.npn_transistor_symbol));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_motor_symbol));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.optocoupler_symbol));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.center_tapped_inductor_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.darlington_transistor_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dip_switch_symbol));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                break;
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_contact_symbol));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_contact_symbol));
                break;
            // Cases 24 and 38 both show the normally open push button name, each with a different
            // drawable.
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_push_button_symbol));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ball_valve_symbol));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gate_valve_symbol));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_globe_valve_symbol));
                break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));
                break;
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_push_button_symbol));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_double_acting_cylinder_symbol));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_bileteral_switch_symbol));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            // Cases 48 and 58 set the same drawable and the same string, so this card is drawn
            // with probability 2/72, twice as often as a card that appears in only one case.
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.memristor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.memritor_symbol));
                break;
            case 49:
                l1flashCardImageView.setImageResource(R.drawable.transducer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transducer_symbol));
                break;
            case 50:
                l1flashCardImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.tri_state_buffer_symbol));
                break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.varicap_diode_symbol));
                break;
            case 52:
                l1flashCardImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_capacitor));
                break;
            case 53:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_pole_isolator));
                break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            case 56:
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator_symbol));
                break;
            case 57:
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_normally_open_symbol));
                break;
            case 58:
                l1flashCardImageView.setImageResource(R.drawable.memristor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.memritor_symbol));
                break;
            case 59:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;
            case 60:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;
            case 61:
                l1flashCardImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ac_ac_converter_symbol));
                break;
            case 62:
                l1flashCardImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ac_dc_converter_symbol));
                break;
            case 63:
                l1flashCardImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_dc_ac_converter_symbol));
                break;
            case 64:
                l1flashCardImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                break;
            // Cases 46 and 65 show the enhancement MOSFET name with two different drawables, and
            // cases 47 and 68 do the same for the thermal switch name.
            case 65:
                l1flashCardImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 66:
                l1flashCardImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_depletion_mosfet_symbol));
                break;
            case 67:
                l1flashCardImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 68:
                l1flashCardImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            case 69:
                l1flashCardImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delta_winding_symbol));
                break;
            case 70:
                l1flashCardImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            case 71:
                l1flashCardImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_star_winding_symbol));
                break;
            // Last reachable value, from a nextInt result of 71. Adding a case 73 would need the
            // bound passed to nextInt raised to 73, or the new case could never be chosen.
            case 72:
                l1flashCardImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_zigzag_winding_symbol));
                break;
        }

    }

    /**
     * Releases only the sound player. The view references stay in their fields until the next
     * onCreateView replaces them.
     */
    @Override
    public void onDestroyView()
    {
        // The superclass call comes first, as the platform requires from every override of this
        // callback.
        super.onDestroyView();
        // release the sound player after a short delay
        final MediaPlayer oldNextSound = nextsound;
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during this callback, so release runs on the main thread after about 1500 ms. The
        // player was captured in a final local because the anonymous Runnable can only read
        // effectively final locals. If the view is created again within that time, the new player
        // goes into the field and is not the one released here.
        new Handler().postDelayed(new Runnable()
        {
            // A released player cannot be used again, so nothing may call this player after the
            // task runs. Each later view creates its own player in onCreateView.
            @Override
            public void run()
            {
                // The player was taken from the field when this was posted. If nextsound were
                // reassigned within the 1500 ms, the newer player would be left alone.
                oldNextSound.release();
            }
        }, 1500);
    }
}
