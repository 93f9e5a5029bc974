/*
 * Shows one flash card chosen at random from 36 image and name pairs, with the name hidden until
 * it is revealed. onCreateView inflates the card layout, creates a sound player and finds both
 * views. It fills them through loadL3FlashCardsRandomResources3, hides the name and then calls
 * setFragmentchkerTo3 on the host, which has to be a FlashCardsL3Activity. The show and hide
 * methods change only the label's visibility, and the loader can be rerun on the same views to
 * draw another card. onDestroyView hands the sound player to a delayed task that releases it after
 * 1.5 seconds.
 */
package com.teldetra.forwa.flashcardsl3package;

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

public class FlashCardsL3Frag3 extends Fragment {

    /**
     * Set from each newly inflated view; until onCreateView has run it is null, so the loader
     * cannot be called before then.
     */
    private ImageView l1flashCardImageView;
    /**
     * nextsound is replaced by a new player from R.raw.swing4 on each onCreateView and released
     * 1.5 seconds after onDestroyView.
     */
    private MediaPlayer backSound,nextsound;
    /**
     * Holds the current card's name while it is invisible; the loader writes it and
     * showL3FlashCardComponentName reveals it.
     */
    private TextView l1flashCardComponentName;

    /**
     * Draws a new card on each view creation, so a rebuilt view does not keep the card shown
     * before it was destroyed.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework inserts the returned view into the container
        // itself.
        View view = inflater.inflate(R.layout.study_fragment_layout,container,false);

        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Both lookups must come before loadL3FlashCardsRandomResources3 and
        // hideL3FlashCardComponentName, which use these fields.
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);
        // The text is written first and the label hidden right after, so the name stays out of
        // sight until showL3FlashCardComponentName runs.
        loadL3FlashCardsRandomResources3();
        hideL3FlashCardComponentName();
        // Throws ClassCastException if the hosting activity is not a FlashCardsL3Activity.
        FlashCardsL3Activity flashCardsL3Activity = (FlashCardsL3Activity)getActivity();
        // Called once per view creation, after the card has been filled.
        flashCardsL3Activity.setFragmentchkerTo3();


        return view;
    }
    /**
     * INVISIBLE keeps the label's layout space, so the image does not move when the name is
     * toggled.
     */
    public void hideL3FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }
    /**
     * Shows the name already written for the current card; the card itself stays the same.
     */
    public void showL3FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }
    /**
     * Sets image and name together in one case so they always match. nextInt(36) returns 0 to 35
     * and adding 1 gives cases 1 to 36; for example 35 selects case 36. A new Random per call
     * makes each draw independent, so the same card can come up twice in a row. getResources
     * requires the fragment to be attached, otherwise it throws IllegalStateException.
     */
    public void loadL3FlashCardsRandomResources3() {
        Random random = new Random();
        int randomNumber = random.nextInt(36) + 1;
        switch (randomNumber) {
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.transformer_breather3);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_breather));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_conservator));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.ultrasonic_sensor));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_bridge_rectifier_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_cavity_resonator_symbol));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ceramic_resonator_symbol));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.proximity_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.proximity_sensor));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.speed_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.speed_sensor));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.temperature_sensor));
                break;
            // Second image under the ultrasonic_sensor name from case 4, so that name comes up
            // with a chance of 2 in 36.
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.ultrasonic_sensor));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_female_contact_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_female_plug_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_male_contact_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_male_plug_symbol));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.position_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.position_sensor));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.pressure_sensor22);
                l1flashCardComponentName.setText(getResources().getString(R.string.pressure_sensor));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.pressure_switch1);
                l1flashCardComponentName.setText(getResources().getString(R.string.pressure_switch));
                break;
            // Repeats the speed_sensor name from case 10 with another image, again 2 chances in
            // 36.
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.speed_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.speed_sensor));
                break;

            // Another coaxial cable image under the same name as case 7; together with ultrasonic
            // and speed sensor, three names here appear twice.
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.air_compressor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.air_compressor));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.float_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.float_sensor));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                l1flashCardComponentName.setText(getResources().getString(R.string.gas_solenoid_valve));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_control_valve));
                break;

            case 29:
                l1flashCardImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_single_phase_motor_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermocouple_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_touch_sensor_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_photo_voltiac_symbol));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_scr_symbol));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.l3_triac_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_triac_symbol));
                break;
            // Reached only by a value outside 1 to 36, which would leave the previous card in the
            // views; the nextInt bound and the case list must grow together.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound to the main thread's Looper, because onDestroyView runs there, so the release also
        // runs on the main thread.
        final Handler handler = new Handler();
        // Captured now so that a player created by a new onCreateView within the delay is not the
        // one released.
        final MediaPlayer oldNextSound = nextsound;
        // The handler is local and never kept, so this task cannot be cancelled and releases the
        // player 1500 milliseconds later regardless of what happens to the fragment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);

    }
}
