/*
 * Shows one flash card chosen at random from a fixed set of 60 image-and-name pairs, with the name
 * hidden until something calls the public show method. onCreateView inflates the layout, creates a
 * sound player, binds the two views, loads a random card into them and then hides the name. It
 * also reports to the hosting FlashCardsL2Activity through setFragmentchkerTo2. The hide, show and
 * load methods write through view fields that onCreateView sets, so they work only after it has
 * run. onDestroyView hands the player to a delayed task that releases it about 1500 ms later.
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
 * Keeps the view references and the sound player in fields so the public methods and later
 * lifecycle callbacks can reach what onCreateView set up.
 */
public class FlashCardsL2Frag2 extends Fragment {


    /**
     * Receives the card's name in loadL2FlashCardsRandomResources2, and its visibility is switched
     * by the hide and show methods. It stays null until onCreateView assigns it, so calling any of
     * those three methods earlier throws NullPointerException.
     */
    private TextView l1flashCardComponentName;
    /**
     * Shows the card's picture; it is written only together with the name field, in the same
     * switch case.
     */
    private ImageView l1flashCardImageView;

    private MediaPlayer backSound;

    /**
     * A new player is created in each onCreateView, and onDestroyView releases the instance
     * current at that moment, so each inflated view gets its own player.
     */
    private MediaPlayer nextsound;

    /**
     * Order matters here: the views must be looked up before the card is loaded, and the card must
     * be loaded before the name is hidden.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, inflate returns the layout's own root without adding it to
        // container; the fragment framework attaches the returned view itself, and attaching it
        // here as well would give the view two parents.
        View view = inflater.inflate(R.layout.study_fragment_layout,container,false);
        // MediaPlayer.create returns a player that is already prepared, so it can be started
        // without calling prepare(); it returns null if creation fails.
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // These lookups run before the load and hide calls below, because both of those
        // dereference these fields.
        l1flashCardComponentName=view.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView=view.findViewById(R.id.l1flashCardImageView);



        // The card text is filled in first and then hidden, so a later
        // showL2FlashCardComponentName reveals the name that matches the image.
        loadL2FlashCardsRandomResources2();
        hideL2FlashCardComponentName();
        ((FlashCardsL2Activity) getActivity()).setFragmentchkerTo2();

        // The same view whose children were just filled in is handed to the framework, so the card
        // is visible as soon as the fragment is shown.
        return view;
    }


    /**
     * Changes only visibility; the text stays in place, so a later show call reveals the same name
     * without reloading.
     */
    public void hideL2FlashCardComponentName(){
        // INVISIBLE keeps the text view's space in the layout, unlike GONE, so hiding or revealing
        // the name does not shift the image.
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }
    /**
     * Reveals whichever name the last load call set; it does not pick a new card.
     */
    public void showL2FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }


    /**
     * Picks one numbered case and sets both the image and its name in that case, so the two always
     * come from the same pair. Each call overwrites the previous card, and visibility is left as
     * it is: a caller that wants a hidden answer must call hide afterwards, as onCreateView does.
     */
    public void loadL2FlashCardsRandomResources2(){
        // A new generator is made on every call, with a seed chosen by the platform, so successive
        // cards are independent.
        Random random =new Random();
        // nextInt(60) yields 0 to 59, and adding 1 maps that onto the case labels 1 to 60, each
        // with probability 1/60. For example, a draw of 0 selects case 1 and a draw of 59 selects
        // case 60. Because every value has a case, no default branch is reached. Adding a card
        // means raising the bound and adding a matching case.
        switch (random.nextInt(60)+1) {
            // Draw of 0: a stabilizer image with its name string.
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.stabilizer1);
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
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));
                break;
            // Cases 7 and 16 use different drawables but the same name string, so two pictures
            // share one answer.
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_transformer_symbol));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.motor_stator6);
                l1flashCardComponentName.setText(getResources().getString(R.string.stator_ok));
                break;
            case 10:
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
                l1flashCardImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.feed_through_diode_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.loop_antenna_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flashing_led_symbol));
                break;
            // Same name string as case 7, paired with a different drawable.
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.attennuator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));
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
                l1flashCardImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_inductor_symbol));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ferrite_core_inductor_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_contactor_coil_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_contactor_coil_symbol));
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
            // Cases 28 and 35 both show a three-phase breaker name, each with its own image.
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_contact_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_contact_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.contactor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.contactor_ok));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay3);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            // Shares its name string with case 28, with a different drawable.
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator));
                break;
            // Cases 37 through 48 are schematic symbols, paired with symbol name strings.
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.power_outlet_symbol));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.tri_state_buffer_symbol));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.xnor_gate_symbol));
                break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.xor_gate_symbol));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_motor_symbol));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_transistor_symbol));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.photo_darlington);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_darlington_symbol));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_motor_symbol));
                break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;
            // Like the other cases, this sets the image first and then the text; both are set
            // before the method returns, so the pair is complete when it is displayed.
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker_symbol));
                break;
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_push_button_symbol));
                break;
            case 49:
                l1flashCardImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.touch_sensor_component));
                break;
            case 50:
                l1flashCardImageView.setImageResource(R.drawable.thyristor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.thyristor_symbol));
                break;
            case 51:
                l1flashCardImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.schockley_diode_symbol));
                break;
            case 52:
                l1flashCardImageView.setImageResource(R.drawable.opam_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.opam_component));
                break;
            case 53:
                l1flashCardImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.iron_core_inductor_component));
                break;
            case 54:
                l1flashCardImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ferrite_core_inductor_component));
                break;
            case 55:
                l1flashCardImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;
            case 56:
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;
            case 57:
                l1flashCardImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.tunnel_diode_symbol));
                break;
            case 58:
                l1flashCardImageView.setImageResource(R.drawable.scr_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_scr_symbol));
                break;
            // Uses the same name string as case 14, with a different drawable, so two images map
            // to the loop antenna answer.
            case 59:
                l1flashCardImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.loop_antenna_symbol));
                break;
            // Highest label, reached when nextInt returns 59; it is the last value the bound in
            // the switch allows.
            case 60:
                l1flashCardImageView.setImageResource(R.drawable.dipol_antenna_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dipol_antenna_symbol));
                break;


        }

    }


    /**
     * The view is torn down at once, but the player is released only after a delay. During that
     * gap the player is still held by the posted task, not by the fragment.
     */
    @Override
    public void onDestroyView() {
        // The superclass runs first; the player is not tied to the view, so it can outlive the
        // view that is being destroyed.
        super.onDestroyView();
        // Release the player after a short delay
        final MediaPlayer oldNextSound = nextsound;
        // Handler() with no arguments binds to the looper of the calling thread, which is the main
        // thread during onDestroyView. The Runnable therefore runs on the main thread after about
        // 1500 ms. Each destroy posts its own task, so repeated create and destroy cycles release
        // each player once.
        new Handler().postDelayed(new Runnable() {
            // Runs after the fragment's view is gone, so it touches only the captured player and
            // no view fields.
            @Override
            public void run() {
                // This releases the player the field held when the Runnable was posted, not its
                // value 1500 ms later.
                oldNextSound.release();
            }
        },1500);

    }

}
