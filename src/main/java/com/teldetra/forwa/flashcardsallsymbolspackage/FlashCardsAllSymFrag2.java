/*
 * Shows a flash card that pairs an electrical or electronic symbol picture with its name, picked
 * at random from 72 cases, with the name hidden at first so the user can guess before it is
 * revealed. onCreateView inflates the layout, creates a sound player, looks up the image and text
 * views, fills them with a random card, hides the name and then reports to the host activity
 * through setFragmentchkerTo2. The host can then call showAllSymFlashCardComponentName to reveal
 * the answer, hideAllSymFlashCardComponentName to hide it again, or loadFlashCardsRandomResources
 * to draw another card. When the view is torn down, the player is released after a delay.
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
 * Must be hosted by a FlashCardsAllSymActivity, because onCreateView casts getActivity() to that
 * type; any other host makes the cast throw ClassCastException before the view is returned.
 */
public class FlashCardsAllSymFrag2 extends Fragment {

    /**
     * Shows the symbol drawable of the current card. It is assigned in onCreateView, so
     * loadFlashCardsRandomResources works only after that has run; before that the field is null
     * and the call would throw NullPointerException.
     */
    private ImageView l1flashCardImageView;
    /**
     * Shows the name of the current card, in the same case as the image. Its visibility is the
     * hidden or revealed state of the answer, toggled by the show and hide methods, which also
     * need onCreateView to have assigned it first.
     */
    private TextView l1flashCardComponentName;

    /**
     * Holds the swing sound player for the current view. A new player is created every time
     * onCreateView runs, and the one held when onDestroyView runs is released 1500 ms later.
     */
    private MediaPlayer nextsound;

    private MediaPlayer backSound;


    /**
     * Builds the card view. The steps run in a fixed order: the views must be looked up before a
     * card is loaded and before the name is hidden, since both of those dereference the view
     * fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View fragmentView = inflater.inflate(R.layout.study_fragment_layout, container, false);
        // MediaPlayer.create returns a player that is already prepared, so it can be started
        // without a separate prepare call. A fresh player is made per view, matching the release
        // in onDestroyView.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Looked up on the inflated view rather than on the activity, because the view is not yet
        // attached to the activity's window at this point.
        l1flashCardComponentName = fragmentView.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = fragmentView.findViewById(R.id.l1flashCardImageView);

        // Fills both views before hiding the name, so by the time the layout is shown the name
        // text is already in place but invisible.
        loadFlashCardsRandomResources();

        // INVISIBLE keeps the text view's space in the layout, so revealing the name later does
        // not shift the image. The host activity is only told the card is ready after this, so it
        // sees a card with the name already hidden.
        hideAllSymFlashCardComponentName();

        ((FlashCardsAllSymActivity)getActivity()).setFragmentchkerTo2();


        // Never null here, although the method is annotated @Nullable as the framework signature
        // allows.
        return fragmentView;
    }
    /*END onCreateView*/


    public void hideAllSymFlashCardComponentName(){
        // Hides the name but keeps its layout space, unlike GONE, so the screen does not reflow
        // between the question and the answer.
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }
    /*END hideAllSym*/


    public void showAllSymFlashCardComponentName(){
        // Reveals the name of the card currently loaded; it does not pick a new card, so the name
        // shown always matches the image set by the last loadFlashCardsRandomResources call.
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }
    /*END showAllSym*/


    /* Picks one of 72 cards at random and shows its symbol and name */
    public void loadFlashCardsRandomResources(){

        // nextInt(72) returns 0 to 71, and adding 1 shifts that to 1 to 72, so it lines up with
        // the case labels. For example, a draw of 0 becomes 1 and shows the light bulb card, while
        // a draw of 71 becomes 72 and shows the last case. Each call makes a new Random, so a card
        // can repeat on consecutive calls.
        int num = new Random().nextInt(72) + 1;

  // Every value from 1 to 72 has its own case, so both views are always set and no default branch
  // is reached. Each case sets the image first and then the name string from resources, and breaks
  // so that the next case does not overwrite them. The row comments group the cases in fours.
  switch (num){
         /*row 1*/   case 1: l1flashCardImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                      l1flashCardComponentName.setText(getResources().getString(R.string.light_bulb));
                      break;
        case 2: l1flashCardImageView.setImageResource(R.drawable.diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.diode_symbol));
                     break;
        case 3: l1flashCardImageView.setImageResource(R.drawable.zener_diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.zener_doide_symbol));
                     break;
        case 4: l1flashCardImageView.setImageResource(R.drawable.schottky_diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.schottkey_doide_symbol));
                     break;
        case 5: l1flashCardImageView.setImageResource(R.drawable.thermistor);
                     l1flashCardComponentName.setText(getResources().getString(R.string.thermistor_ok));
                     break;
        case 6: l1flashCardImageView.setImageResource(R.drawable.variable_resistor_ieee);
                     l1flashCardComponentName.setText(getResources().getString(R.string.variable_reisitor_ieee));
                     break;
        case 7: l1flashCardImageView.setImageResource(R.drawable.trimmer_resistor);
                     l1flashCardComponentName.setText(getResources().getString(R.string.trimmer_resistor));
                     break;
        case 8: l1flashCardImageView.setImageResource(R.drawable.variable_resistor_ice);
                     l1flashCardComponentName.setText(getResources().getString(R.string.variable_resistor_iec));
                     break;
      /*row 2*/case 9: l1flashCardImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.analog_to_digital_converter_symbol));
                     break;
        case 10: l1flashCardImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.digital_to_analog_converter_symbol));
                     break;
        case 11: l1flashCardImageView.setImageResource(R.drawable.operational_applifier_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.operational_amplifier_symbol));
                     break;
        case 12: l1flashCardImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.schmitt_trigger_symbol));
                     break;
      /*row 3*/case 13: l1flashCardImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.ac_voltage_source));
                     break;
        case 14: l1flashCardImageView.setImageResource(R.drawable.current_source_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.current_source));
                     break;
        // Cases 15 and 16 set the same drawable and string, so this card also comes up with
        // probability 2 in 72.
        case 15: l1flashCardImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.dc_voltage_source));
                     break;
        case 16: l1flashCardImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.dc_voltage_source));
                     break;
      /*row 4*/case 17: l1flashCardImageView.setImageResource(R.drawable.close_switch);
                     l1flashCardComponentName.setText(getResources().getString(R.string.closed_switch_symbol));
                     break;
        case 18: l1flashCardImageView.setImageResource(R.drawable.open_switch);
                     l1flashCardComponentName.setText(getResources().getString(R.string.open_switch_symbol));
                     break;
        case 19: l1flashCardImageView.setImageResource(R.drawable.half_inductor);
                     l1flashCardComponentName.setText(getResources().getString(R.string.half_inductor_symbol));
                     break;
        case 20: l1flashCardImageView.setImageResource(R.drawable.chasis2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.chassis_symbol));
                     break;
      /*row 5*/case 21: l1flashCardImageView.setImageResource(R.drawable.milliammeter_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.milliammeter_symbol));
                     break;
        case 22: l1flashCardImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.millivoltmeter_symbol));
                     break;
        case 23: l1flashCardImageView.setImageResource(R.drawable.microammeter_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.microammeter_symbol));
                     break;
        case 24: l1flashCardImageView.setImageResource(R.drawable.fuse_symbol4);
                     l1flashCardComponentName.setText(getResources().getString(R.string.fuse_ok));
                     break;
      /*row 6*/case 25: l1flashCardImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.light_emmiting_diode_symbol));
                     break;
        case 26: l1flashCardImageView.setImageResource(R.drawable.photo_diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.photo_diode_symbol));
                     break;
        case 27: l1flashCardImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.varicap_diode_symbol));
                     break;
        case 28: l1flashCardImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.tunnel_diode_symbol));
                     break;
      /*row 7*/ case 29: l1flashCardImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.ac_contactor_coil_symbol));
                     break;
        case 30: l1flashCardImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.dc_contactor_coil_symbol));
                     break;
        case 31: l1flashCardImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.ac_solenoid_coil_symbol));
                     break;
        case 32: l1flashCardImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.dc_solenoid_coil_symbol));
                     break;
      /*row 8*/ case 33: l1flashCardImageView.setImageResource(R.drawable.crystal_oscillator);
                     l1flashCardComponentName.setText(getResources().getString(R.string.crystal_oscillator_symbol));
                     break;
        case 34: l1flashCardImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.dipol_antenna_symbol));
                     break;
        case 35: l1flashCardImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.antenna_symbol));
                     break;
        // Uses the same name string as case 55 but a different drawable, so two different pictures
        // share one answer text.
        case 36: l1flashCardImageView.setImageResource(R.drawable.not_gate_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.not_gate_symbol));
                     break;
      /*row 9*/ case 37: l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator_symbol));
                     break;
        case 38: l1flashCardImageView.setImageResource(R.drawable.laser_doide_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.laser_doide_symbol));
                     break;
        case 39: l1flashCardImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.electrical_interlock_symbol));
                     break;
        case 40: l1flashCardImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.bridge_rectifier_symbol));
                     break;

           /*row 10*/ case 41: l1flashCardImageView.setImageResource(R.drawable.pulse_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.pulse_symbol));
                     break;
        case 42: l1flashCardImageView.setImageResource(R.drawable.saw_tooth_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.saw_tooth_symbol));
                     break;
        case 43: l1flashCardImageView.setImageResource(R.drawable.step_function_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.step_function_symbol));
                     break;
        case 44: l1flashCardImageView.setImageResource(R.drawable.solder_bridge_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.solder_bridge_symbol));
                     break;
         /*row 11*/ case 45: l1flashCardImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.ac_voltage_source));
                     break;
        case 46: l1flashCardImageView.setImageResource(R.drawable.pulse_generator_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.pulse_generator_symbol));
                     break;
        case 47: l1flashCardImageView.setImageResource(R.drawable.jumper_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.jumper_symbol));
                     break;
        case 48: l1flashCardImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.triangular_wave_generator_symbol));
                     break;
                  /*row 12*/ case 49: l1flashCardImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.n_channel_jfet_symbol));
                     break;
        case 50: l1flashCardImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.p_channel_jfet_symbol));
                     break;
        case 51: l1flashCardImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.n_channel_mosfet_symbol));
                     break;
        case 52: l1flashCardImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.p_channel_mosfet_symbol));
                     break;
     /*row 13*/   case 53: l1flashCardImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.nand_gate_symbol));
                     break;
        case 54: l1flashCardImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.nor_gate_symbol));
                     break;
        case 55: l1flashCardImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.not_gate_symbol));
                     break;
        case 56: l1flashCardImageView.setImageResource(R.drawable.rectifier_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.rectifier_symbol));
                     break;

            /*row 14 L3*/   case 57: l1flashCardImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_electroluminescence_symbol));
                     break;
        case 58: l1flashCardImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_solar_cell_symbol));
                     break;
        case 59: l1flashCardImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_solar_panel_symbol));
                     break;
        // The name string here is also set by case 72, which shows a different triac drawable, so
        // both pictures give the same answer text.
        case 60: l1flashCardImageView.setImageResource(R.drawable.l3_triac_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_triac_symbol));
                     break;

                /*row 15 L3*/case 61: l1flashCardImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_equipotetial_symbol));
                     break;
        case 62: l1flashCardImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_negative_and_gate_symbol));
                     break;
        case 63: l1flashCardImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_negative_or_gate_symbol));
                     break;
        // Uses the same name string as case 12 but a different drawable, so the answer text for
        // both Schmitt trigger pictures is identical.
        case 64: l1flashCardImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                     l1flashCardComponentName.setText(getResources().getString(R.string.schmitt_trigger_symbol));
                     break;

                    /*row 16 L3*/case 65: l1flashCardImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_gunn_diode_symbol));
                     break;
        case 66: l1flashCardImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_single_phase_motor_symbol));
                     break;
        case 67: l1flashCardImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermocouple_symbol));
                     break;
        case 68: l1flashCardImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_touch_sensor_symbol));
                     break;

                     /*row 17 L3*/case 69: l1flashCardImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));
                     break;
        case 70: l1flashCardImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_photo_voltiac_symbol));
                     break;
        case 71: l1flashCardImageView.setImageResource(R.drawable.l3_scr_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_scr_symbol));
                     break;
        // This is the highest value the draw can produce, since nextInt(72) + 1 is at most 72.
        case 72: l1flashCardImageView.setImageResource(R.drawable.l3_triac_symbol1);
                     l1flashCardComponentName.setText(getResources().getString(R.string.l3_triac_symbol));
                     break;


    }

    }
    /*END loadFlashCardsRandomResources*/


    @Override
    public void onDestroyView() {
        // The superclass call runs first; the player is not released here but handed to a delayed
        // task, so the view can be torn down without waiting for the sound.
        super.onDestroyView();

        // Release the swing sound only after it has had time to finish playing
        Handler swingSoundHandler = new Handler();
        // A no-argument Handler posts to the looper of the current thread, which is the main
        // thread during onDestroyView. The delay is 1500 ms. The runnable releases the player
        // nextsound held when it was posted, not the field's value when it fires. Until then it
        // holds a reference to this fragment.
        final MediaPlayer oldNextSound = nextsound;
        // The local copy matters if onCreateView runs again within the 1500 ms, for example when
        // the view is rebuilt. In that case the field already points to the new player, and
        // releasing through the field would stop the sound the new view uses.
        swingSoundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After release this player cannot be used again, and the field may still refer to
                // it until the next onCreateView assigns a new one, so no code should start
                // nextsound between the view being destroyed and being rebuilt.
                oldNextSound.release();
            }
        }, 1500);
    }
    /*END onDestroyView*/
}
