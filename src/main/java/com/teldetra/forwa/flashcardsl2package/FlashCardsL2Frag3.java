/*
 * Shows one randomly chosen electrical flash card: a picture of a component or symbol together
 * with its name. The name stays hidden until it is revealed. When the view is built, the fragment
 * creates a MediaPlayer and finds the image and text views. It fills them from one of sixty
 * picture and name pairs, hides the name and calls setFragmentchkerTo3 on the hosting
 * FlashCardsL2Activity. showL2FlashCardComponentName and hideL2FlashCardComponentName then switch
 * the name's visibility, and onDestroyView releases the player after a 1.5 second delay.
 */
package com.teldetra.forwa.flashcardsl2package;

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
 * Keeps its views and player in fields so that the public show and hide methods and onDestroyView
 * can reach what onCreateView set up. None of these fields is assigned before onCreateView has
 * run.
 */
public class FlashCardsL2Frag3 extends Fragment {
    /**
     * nextsound is created on each onCreateView and released 1.5 s after the matching
     * onDestroyView. If the view is rebuilt in between, the field points at the new player while
     * the pending release still targets the old one.
     */
    private MediaPlayer nextsound,backSound;
    /**
     * Holds the current card's name even while it is invisible, so revealing it needs no reload
     * and always matches the picture on screen.
     */
    private TextView l1flashCardComponentName;
    /**
     * Shows the current card's picture. It is set in the same switch case as the name, so the two
     * are always a pair.
     */
    private ImageView l1flashCardImageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing true would add it a second time.
        View myView =  inflater.inflate(R.layout.study_fragment_layout,container,false);
        // The player uses the hosting activity as its context and stays in the field until
        // onDestroyView schedules its release.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);
        // Both views must be found before the load call below, because it writes into them. With
        // the order reversed, the fields would still be null and the calls on them would throw
        // NullPointerException.
        l1flashCardComponentName = myView.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = myView.findViewById(R.id.l1flashCardImageView);
        // The host cast a few lines down throws ClassCastException if this fragment is placed in
        // any activity other than FlashCardsL2Activity, so this fragment only works inside that
        // host.
        loadL2FlashCardsRandomResources3();
        // The name text is already set but starts hidden, so the first thing the card shows is the
        // image alone until showL2FlashCardComponentName is called.
        hideL2FlashCardComponentName();
        ((FlashCardsL2Activity)getActivity()).setFragmentchkerTo3();
        return myView;
    }

    /**
     * INVISIBLE keeps the text's layout space, so hiding the name does not shift the image. The
     * method may only be called after onCreateView has assigned the field, since calling it
     * earlier dereferences null.
     */
    public void hideL2FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals whatever text the last load wrote, which is the name paired with the current image.
     * It has the same precondition as hideL2FlashCardComponentName: onCreateView must have run
     * first.
     */
    public void showL2FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Draws one of sixty cases with equal chance and writes a drawable into the image view and a
     * string into the name view. Some names repeat across cases with different pictures, so they
     * come up more often. For example, digital_energy_meter appears in cases 3, 12 and 35, giving
     * it a 3 in 60 chance. Nothing stops a later call from drawing the same case again.
     */
    public void loadL2FlashCardsRandomResources3(){
        // A new Random is built on every call. Without a seed it picks its own, so the sequence of
        // cards differs from run to run.
        Random random = new Random();
        // nextInt(60) returns 0 to 59, and adding 1 shifts this to 1 to 60. A draw of 0 selects
        // case 1, and a draw of 59 selects case 60. Every value in that range has a case, so the
        // switch always sets both views without a default.
        int rn = random.nextInt(60)+1;
        // Each case sets the image, then the text, then breaks. Without the break, control would
        // fall through and both views would end up holding the next case's pair.
        switch(rn){
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.energy_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.energy_meter));
                break;
            // fuse_box is used again in case 9 with a different picture, so the name alone does
            // not tell which image was shown.
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.fuse_box1);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_box));
                break;
            // The first of three pictures labelled digital_energy_meter; the others are in cases
            // 12 and 35.
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1flashCardComponentName.setText(getResources().getString(R.string.energy_saving_power_meter));
                break;

            case 5:
                l1flashCardImageView.setImageResource(R.drawable.buffer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.buffer_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.constant_current_diode_symbol));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.constant_current_source_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker_symbol));
                break;

            case 9:
                l1flashCardImageView.setImageResource(R.drawable.fuse_box3);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_box));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.terminal_box3);
                l1flashCardComponentName.setText(getResources().getString(R.string.terminal_box));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker3);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;

            case 13:
                l1flashCardImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_limit_switch_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_limit_switch_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dpdt_switch_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dpst_switch_symbol));
                break;

            case 17:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_isolator);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_isolator));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.teleruptor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.teleruptor_ok));
                break;
            case 19:
                // thermal_relay is shared with case 37, where it labels a different picture.
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay5);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;

            case 21:
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;

            // step_up_transformer is used here for a second picture after case 22. Case 26 pairs
            // with case 21 in the same way for step_down_transformer.
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_stebilizer));
                break;
            case 28:
                // digital_stebilizer is shared with case 36, so this name has a 2 in 60 chance per
                // draw.
                l1flashCardImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_stebilizer));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.darlington_transistor_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.electrical_interlock_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_push_button_symbol));
                break;

            case 33:
                l1flashCardImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.shell_type_transformer));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.core_type_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.core_type_transformer));
                break;
            // The third digital_energy_meter picture, after cases 3 and 12.
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter3);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_stebilizer));
                break;

            case 37:
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_pole_isolator));
                break;

            case 41:
                l1flashCardImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.n_channel_fet_symbol));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.p_channel_fet_symbol));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.oscilloscope_symbol));
                break;

            case 45:
                l1flashCardImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermocouple_symbol));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.npn_transistor_symbol));
                break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_motor_symbol));
                break;
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.optocoupler_symbol));
                break;

            case 49:
                l1flashCardImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.touch_sensor_component));
                break;
            case 50:
                l1flashCardImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.schottkey_doide_symbol));
                break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.photodarlington_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_darlington_symbol));
                break;
            case 52:
                l1flashCardImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;

            case 53:
                l1flashCardImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.varicap_diode_symbol));
                break;
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.power_darlington_component));
                break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.photo_transistor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_transistor_symbol));
                break;
            case 56:
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;

            case 57:
                l1flashCardImageView.setImageResource(R.drawable.digital_tachometer_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_tachomenter_component));
                break;
            case 58:
                l1flashCardImageView.setImageResource(R.drawable.curren_transformer_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_transformer_symbol));
                break;
            case 59:
                l1flashCardImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            // The last case matches the upper bound of the draw. Adding a card means raising the
            // 60 passed to nextInt as well; otherwise the new case could never be selected.
            case 60:
                l1flashCardImageView.setImageResource(R.drawable.delay_line_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_delay_line_symbol));
                break;

        }
    }


    /**
     * Does not release the player right away. It only schedules the release, so a sound still
     * playing when the view is torn down keeps going for up to 1.5 s.
     */
    @Override
    public void onDestroyView() {
        // The superclass runs first; the code after it only schedules work and touches no views.
        super.onDestroyView();
        // A Handler built with no arguments uses the current thread's Looper. onDestroyView runs
        // on the main thread, so the release also runs there.
        Handler handler = new Handler();
        // Copied into a final local because the anonymous Runnable below can only capture final or
        // effectively final locals.
        final MediaPlayer oldNextSound = nextsound;
        // The Runnable keeps a reference to the player until it runs, so the player is not freed
        // before the delay ends. The delay is given in milliseconds: 1500 ms is 1.5 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable releases the player nextsound held when it was posted, not
                // whichever player the field holds 1.5 s later.
                oldNextSound.release();
            }
        },1500);

    }
}
