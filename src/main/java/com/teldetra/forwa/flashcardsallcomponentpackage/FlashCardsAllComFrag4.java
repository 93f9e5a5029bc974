/*
 * Shows one flash card of an electrical or control component, picked at random from 56
 * image-and-name pairs. onCreateView inflates the layout, creates a sound player, draws a card,
 * hides its name and reports itself to the hosting FlashCardsAllComActivity through
 * setFragmentchkerTo4. The public methods work on the views found there: the name stays invisible
 * until showAllComFlashCardComponentName is called, and loadAllComFlashCardsRandomResources4 can
 * draw again into the same views. The sound player lives as long as the view and is released 1.5
 * seconds after the view is destroyed.
 */
package com.teldetra.forwa.flashcardsallcomponentpackage;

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
 * Keeps references to the views it fills, so its public methods can change or reveal the card
 * after onCreateView has returned; they only work once onCreateView has set those references.
 */
public class FlashCardsAllComFrag4 extends Fragment {

    /**
     * Label holding the component name; every draw rewrites its text, but drawing never changes
     * its visibility.
     */
    private TextView l1flashCardComponentName;
    /**
     * nextsound is created anew each time the view is created, so each view has its own player,
     * and onDestroyView releases that player.
     */
    private MediaPlayer backSound, nextsound;
    /**
     * Image of the component; each draw sets the image and the name together, so the picture and
     * the label always come from the same case.
     */
    private ImageView l1flashCardImageView;

    /**
     * Builds the card view in a fixed order: inflate, create the player, find both views, draw,
     * hide the name, then notify the activity. The cast on the activity requires the host to be a
     * FlashCardsAllComActivity; any other host makes the cast throw ClassCastException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; passing true would attach it twice.
        View parentView = inflater.inflate(R.layout.study_fragment_layout, container, false);
        // MediaPlayer.create uses the activity as its context and returns a player already
        // prepared with the raw resource.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Both lookups must come before the draw below, which writes to these two fields and would
        // fail on null references.
        l1flashCardComponentName = parentView.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = parentView.findViewById(R.id.l1flashCardImageView);
        // The text is set first and hidden afterwards, so the label already holds the matching
        // name when showAllComFlashCardComponentName later reveals it.
        loadAllComFlashCardsRandomResources4();
        hideAllComFlashCardComponentName();

        ((FlashCardsAllComActivity) getActivity()).setFragmentchkerTo4();

        return parentView;
    }

    /**
     * INVISIBLE, unlike GONE, keeps the label's space in the layout, so hiding or revealing the
     * name does not move the image or other views.
     */
    public void hideAllComFlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }

    /**
     * Only changes visibility and does not draw a new card, so it reveals whatever name the last
     * draw set.
     */
    public void showAllComFlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one of 56 numbered cases and writes that case's drawable and string into the two
     * views, replacing the previous card. It does not touch visibility, so a card drawn while the
     * name is shown appears with its name already visible. Several names are reused with different
     * pictures, for example timer_ok in cases 3 and 11, commutator_ok in 14 and 21, and
     * water_turbine in 24 and 55. So one answer can belong to several images, and the same name
     * can come up twice in a row with a different picture.
     */
    public void loadAllComFlashCardsRandomResources4(){
        // max is the number of cases passed to nextInt, not the highest value drawn; together with
        // min it gives the range 1 to 56.
        int min = 1, max = 56;
        // A new Random is made on every draw and seeded by the library, so the sequence of cards
        // differs between runs.
        Random r = new Random();
        // nextInt(56) returns 0 to 55 and adding 1 shifts that to 1 to 56. A result of 0 gives
        // case 1, the cartridge fuse, and 55 gives case 56, the wind turbine. Each value in the
        // range has a case, so every draw changes the card.
        int randomNumber = min + r.nextInt(max);

        // There is no default branch, so a number without a case would leave the previous image
        // and name in place; raising max without adding cases would make some draws show nothing
        // new.
        switch (randomNumber){
            case 1 :
                l1flashCardImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;

            // Each case follows the same pattern: image first, then name, then break to stop
            // fall-through into the next case.
            case 2 :
                l1flashCardImageView.setImageResource(R.drawable.limit_switch);
                l1flashCardComponentName.setText(getResources().getString(R.string.limit_switch));
                break;
            // This case and case 11 set the same timer_ok name with different images, so both
            // count as the same answer.
            case 3 :
                l1flashCardImageView.setImageResource(R.drawable.timer);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;
            case 4 :
                l1flashCardImageView.setImageResource(R.drawable.push_button2);
                l1flashCardComponentName.setText(getResources().getString(R.string.push_button));
                break;

            case 5 :
                l1flashCardImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.shell_type_transformer));
                break;

            case 6 :
                l1flashCardImageView.setImageResource(R.drawable.core_type_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.core_type_transformer));
                break;

            case 7 :
                l1flashCardImageView.setImageResource(R.drawable.digital_energy_meter3);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_energy_meter));
                break;
            case 8 :
                l1flashCardImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1flashCardComponentName.setText(getResources().getString(R.string.digital_stebilizer));
                break;
            case 9 :
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;
            case 10 :
                l1flashCardImageView.setImageResource(R.drawable.teleruptor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.teleruptor_ok));
                break;

            // Same name as case 3 with the timer3 image, which gives the timer two chances in 56
            // of being drawn.
            case 11 :
                l1flashCardImageView.setImageResource(R.drawable.timer3);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;
            case 12 :
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;

            case 13 :
                l1flashCardImageView.setImageResource(R.drawable.brushes1);
                l1flashCardComponentName.setText(getResources().getString(R.string.brushes_ok));
                break;

            case 14 :
                l1flashCardImageView.setImageResource(R.drawable.commutator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.commutator_ok));
                break;

            case 15 :
                l1flashCardImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_field_magnet));
                break;

            case 16 :
                l1flashCardImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1flashCardComponentName.setText(getResources().getString(R.string.buchholz_relay));
                break;

            case 17 :
                l1flashCardImageView.setImageResource(R.drawable.motor_frame2);
                l1flashCardComponentName.setText(getResources().getString(R.string.motor_frame));
                break;

            case 18 :
                l1flashCardImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_conservator));
                break;

            case 19 :
                l1flashCardImageView.setImageResource(R.drawable.motor_startor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.stator_ok));
                break;

            case 20 :
                l1flashCardImageView.setImageResource(R.drawable.rotor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.rotor_ok));
                break;

            case 21 :
                l1flashCardImageView.setImageResource(R.drawable.commutator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.commutator_ok));
                break;

            case 22 :
                l1flashCardImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1flashCardComponentName.setText(getResources().getString(R.string.commutator_with_brushes));
                break;

            case 23 :
                l1flashCardImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_field_magnet));
                break;

            case 24 :
                l1flashCardImageView.setImageResource(R.drawable.water_turbine3);
                l1flashCardComponentName.setText(getResources().getString(R.string.water_turbine));
                break;

            case 25 :
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator));
                break;

            case 26 :
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay4);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;

            case 27 :
                l1flashCardImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_pole_isolator));
                break;

            case 28 :
                l1flashCardImageView.setImageResource(R.drawable.single_phase_isolator);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_isolator));
                break;

            case 29 :
                l1flashCardImageView.setImageResource(R.drawable.brushes2);
                l1flashCardComponentName.setText(getResources().getString(R.string.brushes_ok));
                break;

            case 30 :
                l1flashCardImageView.setImageResource(R.drawable.optical_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.optical_sensor));
                break;

            case 31 :
                l1flashCardImageView.setImageResource(R.drawable.transformer_breather2);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_breather));
                break;

            case 32 :
                l1flashCardImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.ultrasonic_sensor));
                break;

            case 33 :
                l1flashCardImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_transformer));
                break;

            case 34 :
                l1flashCardImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.two_pole_breaker));
                break;

            case 35 :
                l1flashCardImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_transformer));
                break;

            case 36 :
                l1flashCardImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_breaker));
                break;

            case 37 :
                l1flashCardImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1flashCardComponentName.setText(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                break;

            case 38 :
                l1flashCardImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1flashCardComponentName.setText(getResources().getString(R.string.double_acting_solenoid_valve));
                break;

            case 39 :
                l1flashCardImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_acting_pneumatic_cylinder));
                break;

            case 40 :
                l1flashCardImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_acting_solenoid_valve));
                break;

            case 41 :
                l1flashCardImageView.setImageResource(R.drawable.flow_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_sensor));
                break;

            case 42 :
                l1flashCardImageView.setImageResource(R.drawable.humidity_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.humidity_sensor));
                break;

            case 43 :
                l1flashCardImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.liquid_level_sensor));
                break;

            case 44 :
                l1flashCardImageView.setImageResource(R.drawable.motion_sensor);
                l1flashCardComponentName.setText(getResources().getString(R.string.motion_sensor));
                break;

            case 45 :
                l1flashCardImageView.setImageResource(R.drawable.flow_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.flow_sensor));
                break;

            case 46 :
                l1flashCardImageView.setImageResource(R.drawable.optical_sensor1);
                l1flashCardComponentName.setText(getResources().getString(R.string.optical_sensor));
                break;

            case 47 :
                l1flashCardImageView.setImageResource(R.drawable.position_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.position_sensor));
                break;

            case 48 :
                l1flashCardImageView.setImageResource(R.drawable.pressure_switch2);
                l1flashCardComponentName.setText(getResources().getString(R.string.pressure_switch));
                break;

            case 49 :
                l1flashCardImageView.setImageResource(R.drawable.air_compressor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.air_compressor));
                break;

            case 50 :
                l1flashCardImageView.setImageResource(R.drawable.float_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.float_sensor));
                break;

            case 51 :
                l1flashCardImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                l1flashCardComponentName.setText(getResources().getString(R.string.gas_solenoid_valve));
                break;

            case 52 :
                l1flashCardImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1flashCardComponentName.setText(getResources().getString(R.string.pneumatic_control_valve));
                break;

            case 53 :
                l1flashCardImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1flashCardComponentName.setText(getResources().getString(R.string.buchholz_relay));
                break;

            case 54 :
                l1flashCardImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_cooling_tube));
                break;

            case 55 :
                l1flashCardImageView.setImageResource(R.drawable.water_turbine2);
                l1flashCardComponentName.setText(getResources().getString(R.string.water_turbine));
                break;

            // This is the highest case and must stay equal to min plus max minus one for the range
            // to match the cases.
            case 56 :
                l1flashCardImageView.setImageResource(R.drawable.wind_turbine1);
                l1flashCardComponentName.setText(getResources().getString(R.string.wind_turbine));
                break;
        }
    }



    /**
     * Releases this view's sound player after a delay rather than at once, so the player stays
     * valid for 1.5 seconds after the view goes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A Handler made with no Looper argument binds to the calling thread's looper;
        // onDestroyView runs on the main thread, so the release runs there too.
        final Handler handler = new Handler();
        // The anonymous Runnable can only read a final or effectively final local, so the field is
        // copied into one here.
        final MediaPlayer oldNextSound = nextsound;
        // Nothing keeps or cancels this posted Runnable, so it runs 1500 ms later whether or not
        // the fragment still exists.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This releases the player nextsound held when the view was destroyed, not one a
                // newer view has put in the field since.
                oldNextSound.release();
            }
        }, 1500);
    }


}
