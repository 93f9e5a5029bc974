/*
 * Shows one flash card, a picture and its component name, drawn at random in a fragment that must
 * be hosted by FlashCardsL3Activity. onCreateView inflates the layout, creates a sound player,
 * finds the two card views, fills them through the random switch, hides the name and then calls
 * the host's setFragmentchkerTo1. The public show and hide methods toggle the name afterwards and
 * rely on the view fields that onCreateView sets. onDestroyView hands the sound player to a
 * delayed task that releases it 1500 ms later.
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

/**
 * One card is drawn each time this fragment's view is created, and
 * loadL3FlashCardsRandomResources1 can draw again on the same views.
 */
public class FlashCardsL3Frag1 extends Fragment {

    /**
     * Created for each new view in onCreateView and released in onDestroyView through a delayed
     * task, so each view owns its own player.
     */
    private MediaPlayer nextsound;
    private MediaPlayer backSound;
    /**
     * Null until onCreateView runs; the load method dereferences it, so it must not be called
     * before the view exists.
     */
    private ImageView l1flashCardImageView;
    /**
     * Shared by the load, show and hide methods; all three dereference it, so each needs
     * onCreateView to have run first.
     */
    private TextView l1flashCardComponentName;



    /**
     * The order matters: the views are looked up before the card is loaded, because loading writes
     * into both fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the returned view unattached, since the framework adds the returned
        // root to the container itself.
        View root=inflater.inflate(R.layout.study_fragment_layout,container,false);

        // MediaPlayer.create returns a player that is already prepared; this reference is read
        // again in onDestroyView when the view goes away.
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // Looked up in the freshly inflated root, so the id must exist in study_fragment_layout or
        // the field stays null.
        l1flashCardComponentName=  root.findViewById(R.id.l1flashCardComponentName);

        l1flashCardImageView=root.findViewById(R.id.l1flashCardImageView);

        // Runs only after both views are found, because every case writes to the image view and
        // the name view.
        loadL3FlashCardsRandomResources1();

        // The card starts with its name hidden; loading never touches visibility, so this call
        // alone sets the starting state.
        hideL3FlashCardComponentName();

        // The cast throws ClassCastException if the fragment is placed in any other activity,
        // which makes FlashCardsL3Activity a required host.
        FlashCardsL3Activity hostActivity = (FlashCardsL3Activity) getActivity();
        // Called last, once the card is filled and its name hidden, before the root view is
        // returned.
        hostActivity.setFragmentchkerTo1();
        return root;
    }



    /**
     * Needs onCreateView to have run, or the name field is null and this throws.
     */
    public void hideL3FlashCardComponentName(){

        // INVISIBLE keeps the view's layout space, so hiding or showing the name does not move the
        // picture.
        l1flashCardComponentName.setVisibility(View.INVISIBLE);

    }



    /**
     * The counterpart of the hide method; it also depends on the name field being set by
     * onCreateView.
     */
    public void showL3FlashCardComponentName(){
        l1flashCardComponentName.setVisibility(View.VISIBLE);

    }




    /**
     * Sets a random picture and name but never changes the name's visibility.
     */
    public void loadL3FlashCardsRandomResources1(){

        // A fresh unseeded Random is made on each call. nextInt(47) yields 0 to 46, so a draw of 0
        // selects case 1 and a draw of 46 selects case 47.
        Random rnd=new Random();
        // picks a card number from 1 to 47, one per case
        int theRandomFlashCard=rnd.nextInt(47)+(1);



        // The labelled breaks act like plain breaks here. Cases 1 to 47 cover every number drawn,
        // so the default is never reached.
        theRandomSwitch1: switch (theRandomFlashCard){

            // Some names come under two cases with different pictures: brushes (1, 17), commutator
            // (2, 9), field magnet (3, 11), ball valve (13, 43), butterfly valve (14, 44) and
            // globe valve (16, 41). Each of those names comes up with chance 2/47, against 1/47
            // for a name with one case.
            case 1: l1flashCardImageView.setImageResource(R.drawable.brushes1);
                // getResources() throws IllegalStateException when the fragment is not attached,
                // so every case needs a live host activity.
                l1flashCardComponentName.setText(getResources().getString(R.string.brushes_ok));

                break theRandomSwitch1;
            case 2: l1flashCardImageView.setImageResource(R.drawable.commutator1);
                l1flashCardComponentName.setText(getResources().getString(R.string.commutator_ok));

                break theRandomSwitch1;
            case 3: l1flashCardImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_field_magnet));

                break theRandomSwitch1;
            case 4: l1flashCardImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1flashCardComponentName.setText(getResources().getString(R.string.buchholz_relay));

                break theRandomSwitch1;
            case 5: l1flashCardImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));

                break theRandomSwitch1;
            case 6: l1flashCardImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));

                break theRandomSwitch1;
            case 7: l1flashCardImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));

                break theRandomSwitch1;
            case 8: l1flashCardImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));

                break theRandomSwitch1;

            // Picking the same string as case 2 means a learner may see commutator under either
            // picture, so the name cannot be guessed from one image.
            case 9: l1flashCardImageView.setImageResource(R.drawable.commutator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.commutator_ok));

                break theRandomSwitch1;

            case 10: l1flashCardImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1flashCardComponentName.setText(getResources().getString(R.string.commutator_with_brushes));

                break theRandomSwitch1;

            case 11: l1flashCardImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1flashCardComponentName.setText(getResources().getString(R.string.dc_field_magnet));

                break theRandomSwitch1;
            case 12: l1flashCardImageView.setImageResource(R.drawable.water_turbine3);
                l1flashCardComponentName.setText(getResources().getString(R.string.water_turbine));

                break theRandomSwitch1;
            case 13: l1flashCardImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ball_valve_symbol));

                break theRandomSwitch1;
            case 14: l1flashCardImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_butterfly_valve_symbol));

                break theRandomSwitch1;
            case 15: l1flashCardImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_gate_valve_symbol));

                break theRandomSwitch1;

            case 16: l1flashCardImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_globe_valve_symbol));

                break theRandomSwitch1;

            case 17: l1flashCardImageView.setImageResource(R.drawable.brushes2);
                l1flashCardComponentName.setText(getResources().getString(R.string.brushes_ok));

                break theRandomSwitch1;

            case 18: l1flashCardImageView.setImageResource(R.drawable.optical_sensor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.optical_sensor));

                break theRandomSwitch1;

            case 19: l1flashCardImageView.setImageResource(R.drawable.transformer_breather2);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_breather));

                break theRandomSwitch1;
            case 20: l1flashCardImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.ultrasonic_sensor));

                break theRandomSwitch1;

            case 21: l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));

                break theRandomSwitch1;

            case 22: l1flashCardImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));

                break theRandomSwitch1;

            case 23: l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));

                break theRandomSwitch1;
            case 24: l1flashCardImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));

                break theRandomSwitch1;
            case 25: l1flashCardImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1flashCardComponentName.setText(getResources().getString(R.string.double_acting_pneumatic_cylinder));

                break theRandomSwitch1;
            case 26: l1flashCardImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1flashCardComponentName.setText(getResources().getString(R.string.double_acting_solenoid_valve));

                break theRandomSwitch1;

            case 27: l1flashCardImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_acting_pneumatic_cylinder));

                break theRandomSwitch1;

            case 28: l1flashCardImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_acting_solenoid_valve));

                break theRandomSwitch1;
            case 29: l1flashCardImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));

                break theRandomSwitch1;


            case 30: l1flashCardImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_double_acting_cylinder_symbol));

                break theRandomSwitch1;

            case 31: l1flashCardImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));

                break theRandomSwitch1;

            case 32: l1flashCardImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));

                break theRandomSwitch1;

            case 33: l1flashCardImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_bileteral_switch_symbol));

                break theRandomSwitch1;

            case 34: l1flashCardImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_enhancement_mosfet_symbol));

                break theRandomSwitch1;


            case 35: l1flashCardImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_thermal_switch_symbol));

                break theRandomSwitch1;

            case 36: l1flashCardImageView.setImageResource(R.drawable.memristor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.memritor_symbol));

                break theRandomSwitch1;

            case 37: l1flashCardImageView.setImageResource(R.drawable.diac_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.diac_component));

                break theRandomSwitch1;

            case 38: l1flashCardImageView.setImageResource(R.drawable.attenuator_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.attenuator_symbol));

                break theRandomSwitch1;

            case 39: l1flashCardImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1flashCardComponentName.setText(getResources().getString(R.string.bridge_rectifier_component));

                break theRandomSwitch1;
            case 40: l1flashCardImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.ac_solenoid_coil_symbol));

                break theRandomSwitch1;


            // It shows the same name as case 16 with a different picture.
            case 41: l1flashCardImageView.setImageResource(R.drawable.globe_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_globe_valve_symbol));

            break theRandomSwitch1;


            case 42: l1flashCardImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_diaphram_valve_symbol));

                break theRandomSwitch1;


            case 43: l1flashCardImageView.setImageResource(R.drawable.ball_valve_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_ball_valve_symbol));

                break theRandomSwitch1;


            case 44: l1flashCardImageView.setImageResource(R.drawable.butterfly_valve_component2);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_butterfly_valve_symbol));

                break  theRandomSwitch1;


            case 45: l1flashCardImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.fiber_optic_attenuator_component));

                break theRandomSwitch1;


            case 46: l1flashCardImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.feed_through_diode_symbol));

                break  theRandomSwitch1;


            case 47: l1flashCardImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1flashCardComponentName.setText(getResources().getString(R.string.l3_electroluminescence_symbol));

                break theRandomSwitch1;





            default:
                break theRandomSwitch1;

        }
    }




    /**
     * The view is destroyed right away, but the player is released only after a 1500 ms delay.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A Handler made with no arguments posts to the looper of the calling thread, which is the
        // main thread for this lifecycle callback.
        final Handler handler = new Handler();
        // Copying the reference into a final local ties the task to this view's player, so a later
        // onCreateView that reassigns nextsound does not change which player gets released.
        final MediaPlayer oldNextSound = nextsound;
        // The task is posted once and never cancelled, so it still runs even if the fragment is
        // gone by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After release the player cannot be used again, and the delayed task drops the
                // last use of it.
                oldNextSound.release();
            }
        }, 1500);




    }


}
