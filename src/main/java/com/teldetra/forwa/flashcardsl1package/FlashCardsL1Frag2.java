/*
 * Shows one randomly drawn flash card: a picture with a name that starts hidden until revealed.
 * When the view is created, the fragment builds a sound player and looks up the image and name
 * views. It fills both from a random pick among 56 cards, hides the name, and calls
 * setFragmentchkerTo2 on the host, which must be a FlashCardsL1Activity or the cast throws
 * ClassCastException. hideL1FlashCardComponentName and showL1FlashCardComponentName toggle only
 * the name. When the view is destroyed, the sound player is released 1.5 seconds later through a
 * Handler.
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
 * Each instance shows a single card at a time. A new card comes either from a new view, because
 * onCreateView draws again, or from a call to loadFlashCardsRandomResources, which overwrites both
 * the picture and the name.
 */
public class FlashCardsL1Frag2 extends Fragment {

    /**
     * Receives the drawable picked in loadFlashCardsRandomResources. It stays null until
     * onCreateView has run findViewById, so the card methods must not be called before then.
     */
    private ImageView l1flashCardImageView;
    /**
     * nextsound is built in onCreateView from the swing4 raw resource and released in
     * onDestroyView, so each created view owns one player that lives until shortly after its view
     * is destroyed.
     */
    private MediaPlayer nextsound, backSound;

    //flashcard component names
    private TextView l1flashCardComponentName;


    /**
     * Order matters here. Both views must be found before loadFlashCardsRandomResources writes to
     * them, and the name is hidden only after it has been filled. The card therefore starts with
     * the picture visible and the answer concealed, and the host activity is notified only once
     * the card is ready.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would add it twice.
        View rootView = inflater.inflate(R.layout.study_fragment_layout, container, false);
        //init view elements
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        this.l1flashCardComponentName = rootView.findViewById(R.id.l1flashCardComponentName);

        this.l1flashCardImageView = rootView.findViewById(R.id.l1flashCardImageView);

        loadFlashCardsRandomResources();
        hideL1FlashCardComponentName();
        ((FlashCardsL1Activity) getActivity()).setFragmentchkerTo2();


        return rootView;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the name keeps its space in the layout and the picture
     * does not shift when the name is shown again.
     */
    public void hideL1FlashCardComponentName()
    {
        this.l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * Undoes hideL1FlashCardComponentName. The text was already set by
     * loadFlashCardsRandomResources, so revealing it shows the answer for the current picture
     * without reloading anything.
     */
    public void showL1FlashCardComponentName()
    {
        this.l1flashCardComponentName.setVisibility(View.VISIBLE);
    }


    /**
     * Picks one of 56 cards and writes its drawable to the image view and its string resource to
     * the name view, replacing the previous card. It does not touch the name's visibility, so
     * reloading while the name is shown reveals the new answer at once.
     */
    public void loadFlashCardsRandomResources()
    {
        // A fresh Random is built on every call, and nothing records past picks, so the same card
        // can come up twice in a row.
        Random rand  = new Random();
        // nextInt(56) yields 0 to 55, and adding 1 shifts that to 1 to 56, matching the case
        // labels exactly. For example, a raw value of 0 selects case 1 and a raw value of 55
        // selects case 56, so every draw lands on a card.
        int randomvalue =  rand.nextInt(56 ) + 1;
        switch (randomvalue)
        {
           // Each case sets the picture first and then the matching name, and its break stops the
           // switch so only one card is written per call.
           case 1:
                this.l1flashCardImageView.setImageResource(R.drawable.diod1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.diode_ok));

               break;
            case 2:
                this.l1flashCardImageView.setImageResource(R.drawable.resistor);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.resistor_ok));

                break;
            case 3:
                this.l1flashCardImageView.setImageResource(R.drawable.transistor1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.transistor_ok));

                break;
            case 4:
                this.l1flashCardImageView.setImageResource(R.drawable.led1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.led_ok));

                break;

            case 5:
                this.l1flashCardImageView.setImageResource(R.drawable.bus_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.bus_ok));

                break;
            case 6:
                this.l1flashCardImageView.setImageResource(R.drawable.chasis_ground);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.chassis_ground));

                break;

            case 7:
                this.l1flashCardImageView.setImageResource(R.drawable.digital_or_common_ground);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.digital_or_common_ground));

                break;
            case 8:
                this.l1flashCardImageView.setImageResource(R.drawable.earth_ground);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.earth_ground));

                break;

            case 9:
                this.l1flashCardImageView.setImageResource(R.drawable.electric_tester);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.electric_tester));

                break;

            case 10:
                this.l1flashCardImageView.setImageResource(R.drawable.side_cutter);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.side_cutter));

                break;
            case 11:
                this.l1flashCardImageView.setImageResource(R.drawable.razo_knife2);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.razo_knife));

                break;
            case 12:
                this.l1flashCardImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.flat_blade_screw_driver));

                break;
            case 13:
                this.l1flashCardImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.non_polarized_capacitor));

                break;
            case 14:
                this.l1flashCardImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.polarized_capacitor));

                break;
            case 15:
                this.l1flashCardImageView.setImageResource(R.drawable.inductor_symbol1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.inductor_ok));

                break;
            case 16:
                this.l1flashCardImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.variable_capacitor));

                break;

            // watt_meter is also the name for case 22 with a different picture, so two images
            // share one answer.
            case 17:
                this.l1flashCardImageView.setImageResource(R.drawable.analog_wattmeter2);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.watt_meter));

                break;
            case 18:
                this.l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));

                break;
            // connection_box is shared by cases 19, 28 and 33, each with its own picture, so that
            // name comes up with a 3 in 56 chance per draw, while 47 of the 51 distinct names have
            // a 1 in 56 chance.
            case 19:
                this.l1flashCardImageView.setImageResource(R.drawable.connection_box3);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.connection_box));

                break;
            case 20:
                this.l1flashCardImageView.setImageResource(R.drawable.energy_meter);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.energy_meter));

                break;


            case 21:
                this.l1flashCardImageView.setImageResource(R.drawable.voltmeter_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.voltmeter_symbol));

                break;
            case 22:
                this.l1flashCardImageView.setImageResource(R.drawable.wattmeter_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.watt_meter));

                break;
            case 23:
                this.l1flashCardImageView.setImageResource(R.drawable.ammeter_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.ammeter_real));

                break;
            case 24:
                this.l1flashCardImageView.setImageResource(R.drawable.ohmmeter_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.ohmmeter_symbol));

                break;
            case 25:
                this.l1flashCardImageView.setImageResource(R.drawable.lamp_holder1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.bulb_holder));

                break;
            case 26:
                // wall_socket also appears in case 36, and fuse_ok in cases 30 and 44, so each of
                // these names is paired with two pictures.
                this.l1flashCardImageView.setImageResource(R.drawable.wall_sucket3);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.wall_socket));

                break;
            case 27:
                this.l1flashCardImageView.setImageResource(R.drawable.one_wayswitch);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.one_way_switch));

                break;

            case 28:
                this.l1flashCardImageView.setImageResource(R.drawable.connection_box4);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.connection_box));

                break;
            case 29:
                this.l1flashCardImageView.setImageResource(R.drawable.buzzer_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.buzzer_symbol));

                break;
            case 30:
                this.l1flashCardImageView.setImageResource(R.drawable.fuse_symbol1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.fuse_ok));

                break;
            case 31:
                this.l1flashCardImageView.setImageResource(R.drawable.loud_speaker);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.loud_speaker_symbol));

                break;
            case 32:
                this.l1flashCardImageView.setImageResource(R.drawable.microphone_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.microphone_symbol));

                break;


            case 33:
                this.l1flashCardImageView.setImageResource(R.drawable.connection_box1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.connection_box));

                break;
            case 34:
                this.l1flashCardImageView.setImageResource(R.drawable.double_gange_switch1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.double_gang_switch));

                break;
            case 35:
                this.l1flashCardImageView.setImageResource(R.drawable.single_gang_switch);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.single_gang_switch));

                break;
            case 36:
                this.l1flashCardImageView.setImageResource(R.drawable.wall_sucket1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.wall_socket));

                break;

            case 37:
                this.l1flashCardImageView.setImageResource(R.drawable.xor_gate_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.xor_gate_symbol));

                break;
            case 38:
                this.l1flashCardImageView.setImageResource(R.drawable.dflipflop_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.d_flip_flop_symbol));

                break;
            case 39:
                this.l1flashCardImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.multiplexer_symbol));

                break;
            case 40:
                this.l1flashCardImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.demultiplexer_symbol));

                break;

            case 41:
                this.l1flashCardImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.step_down_transformer));

                break;
            case 42:
                this.l1flashCardImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.step_up_transformer));

                break;
            case 43:
                this.l1flashCardImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.center_tapped_transformer_symbol));

                break;
            case 44:
                // Second picture for fuse_ok after case 30; renaming the string resource affects
                // both cards.
                this.l1flashCardImageView.setImageResource(R.drawable.fuse_symbol3);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.fuse_ok));

                break;

            case 45:
                this.l1flashCardImageView.setImageResource(R.drawable.cable_cutter);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.cable_cutter_component));

                break;
            case 46:
                this.l1flashCardImageView.setImageResource(R.drawable.cable_ripper2);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.cable_ripper_component));

                break;
            case 47:
                this.l1flashCardImageView.setImageResource(R.drawable.tool_belt);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.tool_belt_component));

                break;
            case 48:
                this.l1flashCardImageView.setImageResource(R.drawable.leather_pouch1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.leather_pouch_component));

                break;
            case 49:
                this.l1flashCardImageView.setImageResource(R.drawable.hack_saw);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.hack_saw_component));

                break;
            case 50:
                this.l1flashCardImageView.setImageResource(R.drawable.coaxial_cable_component1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.coaxial_cable_component));

                break;
            case 51:
                this.l1flashCardImageView.setImageResource(R.drawable.solar_cell_component1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.solar_cell_component));

                break;

            case 52:
                this.l1flashCardImageView.setImageResource(R.drawable.power_factor_meter1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.power_factor_meter_component));

                break;
            case 53:
                this.l1flashCardImageView.setImageResource(R.drawable.power_outlet_component1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.power_outlet_component));

                break;
            case 54:
                this.l1flashCardImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.stripping_crimping_tool_component));

                break;
            case 55:
                this.l1flashCardImageView.setImageResource(R.drawable.male_plug_component1);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.male_plug_component));

                break;
            // Case 56 is the top of the drawn range. Adding a card needs a new case and a raised
            // nextInt bound, or the new case is never reached.
            case 56:
                this.l1flashCardImageView.setImageResource(R.drawable.female_plug_component2);
                this.l1flashCardComponentName.setText(getResources().getString(R.string.female_plug_component));

                break;


        }
    }

    /**
     * Only the sound player is released here; the view fields keep pointing at the destroyed views
     * until a later onCreateView reassigns them and builds a new player.
     */
    @Override
    public void onDestroyView ( ) {
        super.onDestroyView();

        // A Handler built with no argument binds to the calling thread's Looper. Lifecycle
        // callbacks run on the main thread, so the release runs there too.
        Handler handler= new
                Handler();
        // Copied into a final local so the runnable releases the player that belonged to this
        // view, even if a new onCreateView replaces the nextsound field within the delay.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay gives any sound already playing on this player up to 1.5 seconds
        // before it is freed. After release, the player must not be used again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Frees the player's resources once per destroyed view, matching the single create
                // in onCreateView.
                oldNextSound.release();

            }
        }, 1500);

    }

}
