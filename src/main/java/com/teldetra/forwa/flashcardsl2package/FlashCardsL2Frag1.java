/*
 * Shows one flash card: a picture chosen at random from sixty image and name pairs, with the
 * matching name set on a text view and then hidden until the host reveals it. onCreateView loads
 * the sound, finds both views, fills them through loadL2FlashCardsRandomResources1 and then hides
 * the name. It also tells the host activity, through setFragmentchkerTo1, that this fragment is
 * the one on screen. The host can call the show, hide and load methods afterwards to reveal the
 * answer or draw a new card. onDestroyView hands the sound player to a delayed task that releases
 * it 1.5 seconds later.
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
 * One study card shows a random component picture, with its name hidden until
 * showL2FlashCardComponentName is called. The fields are only set in onCreateView, so the public
 * methods must not run before the view exists.
 */
public class FlashCardsL2Frag1 extends Fragment
{


    /**
     * Receives the drawable for the drawn card; it is set in onCreateView before any card is
     * loaded, because the load method writes into it.
     */
    private ImageView l1flashCardImageView ;
    private MediaPlayer backSound;
    /**
     * Created on every onCreateView and released in onDestroyView through a captured copy, so each
     * view lifetime owns one player of its own.
     */
    private MediaPlayer nextsound;
    /**
     * Holds the answer text for the current card; its text is set while it is hidden, so the name
     * is ready the moment it is shown.
     */
    private TextView l1flashCardComponentName;


    /**
     * Runs in a fixed order: inflate the layout, create the sound, find both views, fill them,
     * hide the name, then notify the activity. Loading before the views are found would
     * dereference null fields, and hiding before loading is harmless but loading never changes
     * visibility, so either order leaves the name hidden. The cast to FlashCardsL2Activity throws
     * ClassCastException if this fragment is hosted by any other activity.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.study_fragment_layout, container,false);


        //loading Sound Resources
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        //Initializing Component's Textview
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);


        //Initilizing Image view
        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);


        // calling Method
        loadL2FlashCardsRandomResources1();
        // Called after the load so the card starts with its name already filled in but not
        // visible, ready for showL2FlashCardComponentName to reveal it.
        hideL2FlashCardComponentName();


        //set L2 Flash cards Fragment Checker TO 1
        ((FlashCardsL2Activity)getActivity()).setFragmentchkerTo1();


        //return
        return view;
    }



    /**
     * Uses INVISIBLE rather than GONE, so the text view keeps its space in the layout and the
     * picture does not shift when the name later appears.
     */
    public void hideL2FlashCardComponentName()
    {
        // hiding
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }


    /**
     * Only changes visibility; the text shown is whatever the last call to
     * loadL2FlashCardsRandomResources1 set, so calling this before a card is loaded would show the
     * layout's default text.
     */
    public void showL2FlashCardComponentName()
    {
        // showing
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }



    /**
     * Draws one card and writes both its picture and its name; it leaves visibility alone, so a
     * caller drawing a new card while the name is showing must hide it separately if the answer
     * should stay hidden.
     */
    public void loadL2FlashCardsRandomResources1()
    {
        int value = 0;
        // A new Random is built on every call, so consecutive draws are independent and the same
        // card can come up twice in a row.
        Random rand = new Random();
        // nextInt(60) returns 0 to 59, and adding one gives 1 to 60, each with a one in sixty
        // chance. For example a draw of 0 becomes case 1, the cartridge fuse, and a draw of 59
        // becomes case 60. Raising the bound without adding cases would let some draws match no
        // case, leaving the previous picture and name on screen.
        value = rand.nextInt(60) + 1;


        // Each case pairs one drawable with one string. Some names are reused for different
        // pictures: thermal_relay in cases 12, 42 and 45, plc_ok in 11 and 36,
        // ceramic_resonator_component in 49 and 56, flow_switch_component in 53 and 58, and
        // laser_doide_symbol in 14 and 57. So two distinct cards can share the same answer.
        switch (value)
        {

            case 1 :
                l1flashCardImageView.setImageResource(R.drawable.cartriagde_fuse3);
                // getResources needs the fragment to be attached to an activity; called on a
                // detached fragment it throws IllegalStateException, which limits when the load
                // method may run.
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 2:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;

            case 3 :
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            case 4 :
                l1flashCardImageView.setImageResource(R.drawable.timer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;

            case 5 :
                l1flashCardImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_contactor_coil_symbol));
                break;

            case 6 :
                l1flashCardImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_contactor_coil_symbol));
                break;

            case 7 :
                l1flashCardImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_solenoid_coil_symbol));
                break;

            case 8 :
                l1flashCardImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_solenoid_coil_symbol));
                break;

            case 9 :
                // Unlike most cases this pairs a real-component photo name with a plain name
                // string; the image and text pairing is only kept by each case listing both
                // together, so edits must change them as a pair.
                l1flashCardImageView.setImageResource(R.drawable.contactor);
                l1flashCardComponentName.setText(getResources().getString(R.string.contactor_ok));
                break;

            case 10 :
                l1flashCardImageView.setImageResource(R.drawable.isolator);
                l1flashCardComponentName.setText(getResources().getString(R.string.isolator_ok));
                break;

            case 11 :
                l1flashCardImageView.setImageResource(R.drawable.plc_1);
                l1flashCardComponentName.setText(getResources().getString(R.string.plc_ok));
                break;

            case 12 :
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;

            case 13 :
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator_symbol));
                break;

            case 14 :
                l1flashCardImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.laser_doide_symbol));
                break;
            case 15 :
                l1flashCardImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.electrical_interlock_symbol));
                break;

            case 16 :
                l1flashCardImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.bridge_rectifier_symbol));
                break;

            case 17 :
                l1flashCardImageView.setImageResource(R.drawable.core_type_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.core_type_transformer));
                break;

            case 18:
                l1flashCardImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.shell_type_transformer));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_cylinder));
                break;

            case 20:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_breaker));
                break;

            case 21:
                l1flashCardImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.n_channel_jfet_symbol));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.p_channel_jfet_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.n_channel_mosfet_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.p_channel_mosfet_symbol));
                break;

            case 25:
                l1flashCardImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1flashCardComponentName.setText(getResources().getString(R.string.conservation_tank));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.inverter2);
                l1flashCardComponentName.setText(getResources().getString(R.string.inverter_ok));
                break;

            case 27 :
                l1flashCardImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1flashCardComponentName.setText(getResources().getString(R.string.motor_terminal_box));
                break;

            case 28 :
                l1flashCardImageView.setImageResource(R.drawable.fuse_box2);
                l1flashCardComponentName.setText(getResources().getString(R.string.fuse_box));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.nand_gate_symbol));
                break;

            case 30:
                l1flashCardImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.nor_gate_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.not_gate_symbol));
                break;
            case 32 :
                l1flashCardImageView.setImageResource(R.drawable.rectifier_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.rectifier_symbol));
                break;

            case 33 :
                l1flashCardImageView.setImageResource(R.drawable.step_down_transformer4);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));
                break;
            case 34 :
                l1flashCardImageView.setImageResource(R.drawable.step_up_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));
                break;

            case 35 :
                l1flashCardImageView.setImageResource(R.drawable.signal_generator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.signal_generator));
                break;

            case 36 :
                l1flashCardImageView.setImageResource(R.drawable.plc_3);
                // Uses the same name string as case 11, so both PLC pictures reveal the same
                // answer.
                l1flashCardComponentName.setText(getResources().getString(R.string.plc_ok));
                break;
            case 37 :
                l1flashCardImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.thyristor_symbol));
                break;
            case 38 :
                l1flashCardImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;
            case 39 :
                l1flashCardImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;
            case 40 :
                l1flashCardImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.xor_gate_symbol));
                break;

            case 41 :
                l1flashCardImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.tapped_resistor_symbol));
                break;
            case 42 :
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;

            case 43 :
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_normally_open_symbol));
                break;
            case 44 :
                l1flashCardImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.schockley_diode_symbol));
                break;

            case 45 :
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;

            case 46 :
                l1flashCardImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.relay_coil_symbol));
                break;
            case 47 :
                l1flashCardImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.solenoid_valve_symbol));
                break;

            case 48 :
                l1flashCardImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.relay_switch_symbol));
                break;

            case 49 :
                l1flashCardImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.ceramic_resonator_component));
                break;
            case 50 :
                l1flashCardImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.bridge_rectifier_component));
                break;

            case 51 :
                l1flashCardImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_transformer_symbol));
                break;

            case 52 :
                l1flashCardImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                // Takes its name from an l3-prefixed string, so rewording that string also changes
                // the text this card shows.
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                break;

            case 53 :
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;

            case 54 :
                l1flashCardImageView.setImageResource(R.drawable.darlington_transistor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.darlington_transistor_symbol));
                break;

            case 55 :
                l1flashCardImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 56 :
                l1flashCardImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.ceramic_resonator_component));
                break;
            case 57 :
                l1flashCardImageView.setImageResource(R.drawable.laser_diode_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.laser_doide_symbol));
                break;
            case 58 :
                l1flashCardImageView.setImageResource(R.drawable.flow_switch_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_switch_component));
                break;
            case 59 :
                l1flashCardImageView.setImageResource(R.drawable.digital_tachometer_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_tachomenter_component));
                break;

            case 60 :
                l1flashCardImageView.setImageResource(R.drawable.analog_tachometer_component3);
                l1flashCardComponentName.setText(getResources().getString(R.string.analog_tachometer_component));
                break;

        }
    }


    /**
     * Lets the view go away immediately while deferring only the audio cleanup, so closing the
     * card does not wait on the sound.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // The no-argument Handler binds to the looper of the calling thread, which for this
        // lifecycle callback is the main thread, so the release also runs there.
        Handler handler = new Handler();

        // release the sound after a delay so a playing clip can finish
        final MediaPlayer oldNextSound = nextsound;
        // The delay is 1500 milliseconds; a clip longer than that would be cut off when the player
        // is released.
        handler.postDelayed(new Runnable()
        {


            @Override
            public void run()
            {
                // After release this player must not be started or queried again; the fresh player
                // made in the next onCreateView is the one to use.
                oldNextSound.release();
            }
        },1500);


    }

}
