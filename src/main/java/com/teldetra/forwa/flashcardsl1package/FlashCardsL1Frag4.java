/*
 * Shows one randomly chosen level-1 flash card: a picture of an electrical part or symbol, with
 * its name hidden until something outside calls the show method. onCreateView builds the view and
 * picks the card. It then reports the card number to the host activity by calling
 * setFragmentchkerTo4 on it. The hide and show methods only toggle visibility on the name view
 * that onCreateView stored, so they work only after the view exists. When the view is destroyed,
 * the click player made for that view is released on a delay.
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

public class FlashCardsL1Frag4 extends Fragment {

    /**
     * nextsound is created anew on every onCreateView and released from onDestroyView, so each
     * view has its own player.
     */
    private MediaPlayer nextsound, backSound;
    /**
     * The name label and the picture are looked up in onCreateView and kept so the later methods
     * can change them without searching the view again.
     */
    private TextView l1flashCardComponentName;
    private ImageView l1flashCardImageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated layout unattached, because the
        // fragment system adds the returned view to the container itself.
        View flashCardView = inflater.inflate(R.layout.study_fragment_layout,container,false);

        // MediaPlayer.create prepares the player at once, so nothing else is needed before it can
        // be started.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);
        l1flashCardComponentName = flashCardView.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = flashCardView.findViewById(R.id.l1flashCardImageView);
        // The card is picked after both views are found, because loadFlashCardsRandomResources
        // writes straight into those fields and would throw NullPointerException if they were
        // still null.
        loadFlashCardsRandomResources();
        // The name is filled in first and hidden only afterwards, so it is already in place when
        // it is revealed later.
        hideL1FlashCardComponentName();

        // The cast requires the host to be a FlashCardsL1Activity; any other host throws
        // ClassCastException here.
        FlashCardsL1Activity flashCardsL1Activity = (FlashCardsL1Activity)getActivity();
        // Setting the checker to 4 tells the host which card fragment is now showing, so the host
        // can choose which fragment to act on.
        flashCardsL1Activity.setFragmentchkerTo4();

        return flashCardView;
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space in the layout, so hiding or showing the
     * name does not move the picture.
     */
    public void hideL1FlashCardComponentName ()
    {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * This is public so the host can reveal the answer. It reads the field set in onCreateView, so
     * calling it before the view is created would throw NullPointerException.
     */
    public void showL1FlashCardComponentName ()
    {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }




    /**
     * Picks one of 50 cases at random and sets the picture and its matching name together, so the
     * two always describe the same part.
     */
    public void loadFlashCardsRandomResources ()
    {
        // A fresh Random is built on each call, so every new view of this fragment may show a
        // different card.
        Random random = new Random();
        // nextInt(50) returns 0 through 49, and the +1 shifts this to 1 through 50, so every value
        // hits a case. For example, 0 becomes case 1 (cartridge fuse) and 49 becomes case 50
        // (coaxial cable).
        int randomCase = random.nextInt(50) + 1;
        // Each case has a 1 in 50 chance. Some pairs set the same picture and name, such as 3 and
        // 25, 15 and 16, or 13 and 41. Each of those cards therefore comes up with a chance of 2
        // in 50, or 1 in 25.
        switch(randomCase)
        {
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.cartriadge_fuse4);
                // getResources needs the fragment to be attached to an activity. That holds here,
                // because this method runs from onCreateView.
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 2:
                l1flashCardImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1flashCardComponentName.setText(getResources().getString(R.string.fluorescent_lamp));
                break;

            case 3:
                l1flashCardImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1flashCardComponentName.setText(getResources().getString(R.string.incandescent_lamp));
                break;

            case 4:
                l1flashCardImageView.setImageResource(R.drawable.torbedo_level1);
                l1flashCardComponentName.setText(getResources().getString(R.string.torbedo_level));
                break;

            case 5:
                l1flashCardImageView.setImageResource(R.drawable.thermistor);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermistor_ok));
                break;

            case 6:
                l1flashCardImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_reisitor_ieee));
                break;

            case 7:
                l1flashCardImageView.setImageResource(R.drawable.trimmer_resistor);
                l1flashCardComponentName.setText(getResources().getString(R.string.trimmer_resistor));
                break;

            case 8:
                l1flashCardImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_resistor_iec));
                break;

            case 9:
                l1flashCardImageView.setImageResource(R.drawable.wire_stripper2);
                l1flashCardComponentName.setText(getResources().getString(R.string.wire_stripper));
                break;

            case 10:
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            case 11:
                l1flashCardImageView.setImageResource(R.drawable.crimping_tool3);
                l1flashCardComponentName.setText(getResources().getString(R.string.crimping_tool));
                break;

            case 12:
                l1flashCardImageView.setImageResource(R.drawable.long_nose_pliers);
                l1flashCardComponentName.setText(getResources().getString(R.string.needle_nose_pliers));
                break;

            case 13:
                l1flashCardImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_voltage_source));
                break;

            case 14:
                l1flashCardImageView.setImageResource(R.drawable.current_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.current_source));
                break;

            case 15:
                l1flashCardImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_voltage_source));
                break;

            case 16:
                l1flashCardImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_voltage_source));
                break;

            case 17:
                l1flashCardImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1flashCardComponentName.setText(getResources().getString(R.string.star_blade_screw_driver));
                break;

            case 18:
                l1flashCardImageView.setImageResource(R.drawable.earth_electrod2);
                l1flashCardComponentName.setText(getResources().getString(R.string.earth_electrode));
                break;

            case 19:
                l1flashCardImageView.setImageResource(R.drawable.razo_knife1);
                l1flashCardComponentName.setText(getResources().getString(R.string.razo_knife));
                break;

            case 20:
                l1flashCardImageView.setImageResource(R.drawable.conductor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.conductor_strip));
                break;

            case 21:
                l1flashCardImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.light_emmiting_diode_symbol));
                break;

            case 22:
                l1flashCardImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.photo_diode_symbol));
                break;

            case 23:
                l1flashCardImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.varicap_diode_symbol));
                break;

            case 24:
                l1flashCardImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.tunnel_diode_symbol));
                break;

            case 25:
                l1flashCardImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1flashCardComponentName.setText(getResources().getString(R.string.incandescent_lamp));
                break;

            case 26:
                l1flashCardImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1flashCardComponentName.setText(getResources().getString(R.string.fluorescent_lamp));
                break;

            case 27:
                l1flashCardImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 28:
                l1flashCardImageView.setImageResource(R.drawable.torbedo_level1);
                l1flashCardComponentName.setText(getResources().getString(R.string.torbedo_level));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.crystal_oscillator);
                l1flashCardComponentName.setText(getResources().getString(R.string.crystal_oscillator_symbol));
                break;

            case 30:
                l1flashCardImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dipol_antenna_symbol));
                break;

            case 31:
                l1flashCardImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.antenna_symbol));
                break;

            case 32:
                l1flashCardImageView.setImageResource(R.drawable.not_gate_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.not_gate_symbol));
                break;

            case 33:
                // This case uses a different picture from cases 1 and 27 but the same cartridge
                // fuse name, so the same answer can appear with two images.
                l1flashCardImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            case 34:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;

            case 35:
                l1flashCardImageView.setImageResource(R.drawable.timer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;

            case 36:
                // This case shares the rewireable fuse name with case 10 but uses a different
                // picture.
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            case 37:
                l1flashCardImageView.setImageResource(R.drawable.pulse_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.pulse_symbol));
                break;

            case 38:
                l1flashCardImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.saw_tooth_symbol));
                break;

            case 39:
                l1flashCardImageView.setImageResource(R.drawable.step_function_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.step_function_symbol));
                break;

            case 40:
                l1flashCardImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.solder_bridge_symbol));
                break;

            case 41:
                l1flashCardImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_voltage_source));
                break;

            case 42:
                l1flashCardImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.pulse_generator_symbol));
                break;

            case 43:
                l1flashCardImageView.setImageResource(R.drawable.jumper_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.jumper_symbol));
                break;

            case 44:
                l1flashCardImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.triangular_wave_generator_symbol));
                break;

            case 45:
                l1flashCardImageView.setImageResource(R.drawable.cable_ripper1);
                l1flashCardComponentName.setText(getResources().getString(R.string.cable_ripper_component));
                break;

            case 46:
                l1flashCardImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.clamp_meter_component));
                break;

            case 47:
                l1flashCardImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_power_factor_meter_component));
                break;

            case 48:
                l1flashCardImageView.setImageResource(R.drawable.galvanometer_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.galvanometer_component));
                break;

            case 49:
                l1flashCardImageView.setImageResource(R.drawable.varmeter_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.varmeter_component));
                break;

            case 50:
                l1flashCardImageView.setImageResource(R.drawable.coaxial_cable_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.coaxial_cable_component));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // super runs first, so the fragment's own teardown finishes before the sound clean-up is
        // scheduled.
        super.onDestroyView();

        // A no-argument Handler posts to the looper of the current thread, here the main thread
        // that runs fragment callbacks.
        Handler handler = new Handler();
        // The player is copied into a final local so the delayed task releases this view's player.
        // If onCreateView runs again before the task fires, it assigns a new player to the field,
        // and the task must not release that one.
        final MediaPlayer oldNextSound = nextsound;
        // Release is deferred by 1500 ms instead of happening at once; after it runs, that player
        // must not be used again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
