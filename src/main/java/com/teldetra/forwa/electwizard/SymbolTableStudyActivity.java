/*
 * Shows a fullscreen study list of electrical and electronic schematic symbols, where each row
 * pairs a localized caption with a drawing. onCreate does all the work in a fixed order. It first
 * sets the window flags and layout, then creates the click sound and opens the sound preferences.
 * Next it requests a banner ad whose load result toggles its container's visibility, wires the
 * back button, and finally fills the static ComponentClass list and hands it to SymbolsAdapter and
 * the ListView. The back button plays the click sound only when the stored preference is true or
 * absent, then finishes the activity. onDestroy destroys the banner and releases the MediaPlayer
 * that onCreate created, so the two methods act as a create and release pair around the activity's
 * life.
 */
package com.teldetra.forwa.electwizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity keeps all setup in onCreate and all teardown in onDestroy; no other lifecycle
 * callback is overridden except onBackPressed, which only delegates, so the list is rebuilt from
 * resources whenever the activity is created again.
 */
public class SymbolTableStudyActivity extends AppCompatActivity{

    /**
     * Static, so one reference is shared by every instance of this activity and stays reachable
     * after an instance is destroyed, until the next onCreate replaces it. Each element is built
     * from a resolved caption String and an int drawable id.
     */
    private static List<ComponentClass> mData;
    /**
     * Replaced on every onCreate together with mData. It is built with the activity that created
     * it as its context.
     */
    private SymbolsAdapter mSymbolsAdapter;
    /**
     * Assigned in onCreate from the layout; its click handler both plays the optional sound and
     * closes the screen.
     */
    ImageView tableBackButton;
    private InterstitialAd mInterstitialAd;
    /**
     * The wrapper whose visibility follows the banner's load result; hiding the wrapper rather
     * than the AdView collapses the whole ad area, including anything else inside the wrapper.
     */
    private LinearLayout studyAdViewLayout;
    /**
     * Loaded once in onCreate and destroyed in onDestroy; between those calls the listener set on
     * it may fire more than once.
     */
    private AdView studyBannerAd;
    /**
     * backSound is created in onCreate, started from the back button's click handler, and released
     * and nulled in onDestroy, so it is only usable while the activity is alive.
     */
    private MediaPlayer backSound,backSound1;
    /**
     * Read only inside the back button's click handler, so the flag is looked up at click time
     * rather than cached when the activity starts.
     */
    SharedPreferences soundPrefs;


    /**
     * Runs the whole setup in a fixed order: the window and content first, because every
     * findViewById below depends on the inflated layout, then the sound, ads, the button and the
     * list.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; AppCompatActivity also installs its
        // delegate there, so it has to come before any window or content work.
        super.onCreate(savedInstanceState);
        // Setting FLAG_FULLSCREEN before setContentView hides the status bar from the first
        // laid-out frame instead of resizing the content after it is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below looks views up in this layout; moving this line later
        // would make those lookups return null and the following setVisibility, loadAd and
        // setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.symbol_study_layout);
        // Called during onCreate, this replaces the default animation of the transition that
        // opened this screen with the platform fade-in and fade-out animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // later without prepare; it returns null when creation fails. The activity owns this
        // player until onDestroy releases it.
        backSound = MediaPlayer.create(this, R.raw.kick1);
        // MODE_PRIVATE keeps the file to this app; asking for the same file name elsewhere in the
        // process yields the same preferences object, so a value written under this name by other
        // screens is what the click handler reads.
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The ads SDK is initialized with the app identifier before the banner request is built
        // and loaded below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The container looked up here is the view that is shown or hidden, not the banner itself.
        studyAdViewLayout = findViewById(R.id.allSymbolsStudyTable);
        studyBannerAd = findViewById(R.id.studySymbolsBannerAd);
        // A plain request with no targeting extras or test-device settings.
        AdRequest studyBannerAdRequest = new AdRequest.Builder().build();
        // loadAd only starts an asynchronous request and returns at once; the outcome arrives
        // later through the AdListener callbacks.
        studyBannerAd.loadAd(studyBannerAdRequest);
        // The callbacks keep the container's visibility in step with the most recent result, so a
        // later failure after a success hides the area again and a later success shows it again.
        studyBannerAd.setAdListener(new AdListener(){
            // Runs when a request fails; the int argument is the error code, which is only
            // forwarded to super.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE rather than INVISIBLE removes the container from layout, so the empty ad
                // area takes no space and the list can use it.
                studyAdViewLayout.setVisibility(View.GONE);
            }

            // Runs when an ad has been received and can be shown in the banner view.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Reverses any earlier GONE from a failed attempt, so the container reappears once
                // an ad arrives.
                studyAdViewLayout.setVisibility(View.VISIBLE);
            }


        });

        // The on-screen back control is the only path here that plays the click sound before the
        // activity closes.
        tableBackButton = findViewById(R.id.tableStudyBackbutton);
        // The anonymous listener holds a reference to the activity and reads soundPrefs and
        // backSound when the click happens, not when the listener is created.
        tableBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read from the "mSoundPrefs" file under the "soundPrefs" key with a
                // default of true, so the sound plays unless false has been stored; because it is
                // read on every click, a change takes effect on the next press.
                if (soundPrefs.getBoolean("soundPrefs", true)){

                    // start returns without waiting for playback to finish; the player came
                    // prepared from MediaPlayer.create, so no prepare call is needed first.
                    backSound.start();
                }
               // finish sits outside the if, so the activity closes whether or not the sound is
               // enabled; finishing leads to onDestroy, which releases backSound.
               finish();
            }
        });

        // A new list is created on every onCreate. Without this line a recreated activity, for
        // example after a configuration change, would append every entry again to the static list
        // left from the previous instance, turning a list of N rows into 2N.
        mData = new ArrayList<>();




        //general electric
        mData.add(new ComponentClass(getResources().getString(R.string.connected_wires), R.drawable.connected_wires));
        // Each add resolves its caption with getString at this moment, in the locale current at
        // creation, and pairs it with an int drawable id; getString throws
        // Resources.NotFoundException for an id with no string. The order of these add calls is
        // the order of mData that the adapter receives, so inserting a line moves every later
        // entry one place down.
        mData.add(new ComponentClass(getResources().getString(R.string.not_connected_wires), R.drawable.not_connected_wires));
        mData.add(new ComponentClass(getResources().getString(R.string.spst_toggle_switch), R.drawable.spst_toggle_switch));
        mData.add(new ComponentClass(getResources().getString(R.string.spdt_toggle_switch), R.drawable.spdt_toggle_switch));
        mData.add(new ComponentClass(getResources().getString(R.string.bus_ok), R.drawable.bus_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.chassis_symbol), R.drawable.chasis_ground));
        mData.add(new ComponentClass(getResources().getString(R.string.thermistor_ok), R.drawable.thermistor));
        // IEC and IEEE drawings of the same part are added as neighbouring entries with separate
        // caption keys. The same pattern follows for the fixed resistor, the potentiometer and the
        // light-dependent resistor, where the IEEE drawing comes first.
        mData.add(new ComponentClass(getResources().getString(R.string.variable_resistor_iec), R.drawable.variable_resistor_ice));
        mData.add(new ComponentClass(getResources().getString(R.string.variable_reisitor_ieee), R.drawable.variable_resistor_ieee));
        mData.add(new ComponentClass(getResources().getString(R.string.trimmer_resistor), R.drawable.trimmer_resistor));
        mData.add(new ComponentClass(getResources().getString(R.string.electric_bell), R.drawable.electric_bell_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.light_bulb), R.drawable.lamp_or_light_bulb_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.digital_or_common_ground), R.drawable.digital_or_common_ground));
        mData.add(new ComponentClass(getResources().getString(R.string.earth_ground), R.drawable.earth_ground));
        mData.add(new ComponentClass(getResources().getString(R.string.resistor_iec), R.drawable.resistor_iec));
        mData.add(new ComponentClass(getResources().getString(R.string.resistor_ieee), R.drawable.resistor_ieee));
        mData.add(new ComponentClass(getResources().getString(R.string.potentiometer_iec), R.drawable.potentiometer_ice));
        mData.add(new ComponentClass(getResources().getString(R.string.potentiometer_ieee), R.drawable.potentiometer_ieec));
        mData.add(new ComponentClass(getResources().getString(R.string.light_dependent_resistor_ieee_symbol), R.drawable.light_dependent_resistor_symbol_ieee));
        mData.add(new ComponentClass(getResources().getString(R.string.light_dependent_resistor_iec_symbol), R.drawable.light_dependent_resistor_symbol_iec));
        // The first of two non-polarized capacitor entries; the second, further down, reuses this
        // caption with the symbol2 drawing.
        mData.add(new ComponentClass(getResources().getString(R.string.non_polarized_capacitor), R.drawable.non_polarized_capacitor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.polarized_capacitor), R.drawable.polarised_capacitor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.inductor_ok), R.drawable.inductor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.variable_capacitor), R.drawable.variable_capacitor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.dc_voltage_source), R.drawable.dc_voltage_source_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.generator_ok), R.drawable.generator_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.battery_ok), R.drawable.battery_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.battery_cell), R.drawable.battery_cell_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.control_current_source), R.drawable.controled_current_source_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.control_voltage_source), R.drawable.controled_voltage_source_symbol));
        // Reuses the caption of the earlier non-polarized capacitor entry with the symbol2
        // drawing, giving two rows with identical text and different pictures; captions are not
        // unique in this list.
        mData.add(new ComponentClass(getResources().getString(R.string.non_polarized_capacitor), R.drawable.non_polarized_capacitor_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.iron_core_inductor_symbol), R.drawable.iron_core_inductor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.variable_inductor), R.drawable.variable_inductor_symbol));
        // The same reuse as the capacitor above: the polarized capacitor caption appears a second
        // time with polarised_capacitor_symbol2.
        mData.add(new ComponentClass(getResources().getString(R.string.polarized_capacitor), R.drawable.polarised_capacitor_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.ac_voltage_source), R.drawable.ac_voltage_source_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.current_source), R.drawable.current_source_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.voltmeter_symbol), R.drawable.voltmeter_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.watt_meter), R.drawable.wattmeter_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.ammeter_real), R.drawable.ammeter_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.ohmmeter_symbol), R.drawable.ohmmeter_symbol));
        // The light bulb caption is used again here with the second lamp drawing; the first entry
        // used lamp_or_light_bulb_symbol.
        mData.add(new ComponentClass(getResources().getString(R.string.light_bulb), R.drawable.lamp_or_light_bulb_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.diode_symbol), R.drawable.diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.electric_motor), R.drawable.motor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.npn_transistor_symbol), R.drawable.npn_bipolar_transistor));
        mData.add(new ComponentClass(getResources().getString(R.string.pnp_transistor_symbol), R.drawable.pnp_bipolar_transistor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.transformer_ok), R.drawable.transformer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.buzzer_symbol), R.drawable.buzzer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.fuse_ok), R.drawable.fuse_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.zener_doide_symbol), R.drawable.zener_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.schottkey_doide_symbol), R.drawable.schottky_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.led_ok), R.drawable.light_emitting_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.photo_diode_symbol), R.drawable.photo_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.varicap_diode_symbol), R.drawable.varactor_or_varicap_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.tunnel_diode_symbol), R.drawable.tunnel_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.loud_speaker_symbol), R.drawable.loud_speaker));
        mData.add(new ComponentClass(getResources().getString(R.string.microphone_symbol), R.drawable.microphone_symbol));

        //digital and control
        mData.add(new ComponentClass(getResources().getString(R.string.analog_to_digital_converter_symbol), R.drawable.analog_to_digital_converter_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.digital_to_analog_converter_symbol), R.drawable.digital_to_analog_converter_symbol));
        // The string key and the drawable name are spelled independently, so each pair has to be
        // matched by hand; nothing checks that a caption belongs to its drawing.
        mData.add(new ComponentClass(getResources().getString(R.string.operational_amplifier_symbol), R.drawable.operational_applifier_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.schmitt_trigger_symbol), R.drawable.schmitt_trigger_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.xor_gate_symbol), R.drawable.xor_gate_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.d_flip_flop_symbol), R.drawable.dflipflop_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.and_gate_symbol), R.drawable.and_gate_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.nor_gate_symbol), R.drawable.nor_gate_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.nand_gate_symbol), R.drawable.nand_gate_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.or_gate_symbol), R.drawable.or_gate_symbol));
        //Components
        mData.add(new ComponentClass(getResources().getString(R.string.crystal_oscillator_symbol), R.drawable.crystal_oscillator));
        mData.add(new ComponentClass(getResources().getString(R.string.dipol_antenna_symbol), R.drawable.dipol_antenna_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.antenna_symbol), R.drawable.antenna_or_aerial_symbol2));
        //Logic gates
        mData.add(new ComponentClass(getResources().getString(R.string.not_gate_symbol), R.drawable.not_gate_symbol));
        // The multiplexer and demultiplexer captions do not state an input count; only the
        // drawables distinguish the 4-to-1 and 1-to-4 forms here from the 2-to-1 and 1-to-2 forms
        // added later.
        mData.add(new ComponentClass(getResources().getString(R.string.multiplexer_symbol), R.drawable.mux4_to_1_multiplexer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.demultiplexer_symbol), R.drawable.demux1_to_4_demultiplexer_symbol));

        mData.add(new ComponentClass(getResources().getString(R.string.closed_switch_symbol), R.drawable.close_switch));
        mData.add(new ComponentClass(getResources().getString(R.string.open_switch_symbol), R.drawable.open_switch));
        mData.add(new ComponentClass(getResources().getString(R.string.half_inductor_symbol), R.drawable.half_inductor));
        // The chassis caption is reused with the chasis2 drawing; the first chassis entry used
        // chasis_ground.
        mData.add(new ComponentClass(getResources().getString(R.string.chassis_symbol), R.drawable.chasis2));
        mData.add(new ComponentClass(getResources().getString(R.string.pulse_symbol), R.drawable.pulse_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.saw_tooth_symbol), R.drawable.saw_tooth_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.variable_inductor), R.drawable.variable_inductor_symbol2));
        // The demultiplexer and multiplexer captions from above are reused for the 1-to-2 and
        // 2-to-1 drawings, so two rows share each caption and differ only in the picture.
        mData.add(new ComponentClass(getResources().getString(R.string.demultiplexer_symbol), R.drawable.demux1_to_2_demultiplexer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.multiplexer_symbol), R.drawable.mux2_to_1_multiplexer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.basic_amplifier_symbol), R.drawable.basic_amplifier_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.step_down_transformer), R.drawable.step_down_transformer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.step_up_transformer), R.drawable.step_up_transformer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.step_function_symbol), R.drawable.step_function_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.solder_bridge_symbol), R.drawable.solder_bridge_symbol));
        // This adds the same caption and drawable pair as the earlier AC voltage source entry;
        // each add creates a separate ComponentClass, so the list contains that row twice.
        mData.add(new ComponentClass(getResources().getString(R.string.ac_voltage_source), R.drawable.ac_voltage_source_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.pulse_generator_symbol), R.drawable.pulse_generator_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.jumper_symbol), R.drawable.jumper_symbol));


        mData.add(new ComponentClass(getResources().getString(R.string.triangular_wave_generator_symbol), R.drawable.triangular_wave_generator_symbol));
        // The AC and DC contactor coil drawings added here are symbol2; the symbol1 drawings are
        // added later, so the variant numbers in the names do not follow list order.
        mData.add(new ComponentClass(getResources().getString(R.string.ac_contactor_coil_symbol), R.drawable.ac_contactor_coil_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.dc_contactor_coil_symbol), R.drawable.dc_contactor_coil_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.ac_solenoid_coil_symbol), R.drawable.ac_solenoid_coil_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.dc_solenoid_coil_symbol), R.drawable.dc_solenoid_coil_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol), R.drawable.center_tapped_ferrite_core_inductor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol), R.drawable.center_tapped_iron_core_inductor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.center_tapped_inductor_symbol), R.drawable.center_tapped_inductor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.darlington_transistor_symbol), R.drawable.darlington_transistor_symbol1));
        // The D flip-flop caption is reused for a second drawing here and for a third,
        // d_flip_flop_l2_symbol2, further down.
        mData.add(new ComponentClass(getResources().getString(R.string.d_flip_flop_symbol), R.drawable.d_flip_flop_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.dip_switch_symbol), R.drawable.dip_switch_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.four_pole_isolator_symbol), R.drawable.four_pole_isolator_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.laser_doide_symbol), R.drawable.laser_doide_symbol1));
        // The attenuator caption is used for three different drawings in this list, namely symbol3
        // here and then attennuator_symbol1 and attennuator_symbol2, each as its own row.
        mData.add(new ComponentClass(getResources().getString(R.string.attenuator_symbol), R.drawable.attenuator_symbol3));
        mData.add(new ComponentClass(getResources().getString(R.string.current_transformer_symbol), R.drawable.current_transformer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.buffer_symbol), R.drawable.buffer_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.constant_current_diode_symbol), R.drawable.constant_current_doide_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.constant_current_source_symbol), R.drawable.constant_current_source_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.circuit_breaker_symbol), R.drawable.circuit_breaker_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.electrical_interlock_symbol), R.drawable.electrical_interlock_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.bridge_rectifier_symbol), R.drawable.bridge_rectifier_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.feed_through_diode_symbol), R.drawable.feed_through_capacitor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.loop_antenna_symbol), R.drawable.loop_antenna_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.flashing_led_component), R.drawable.flashing_led_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.attenuator_symbol), R.drawable.attennuator_symbol1));

        // Normally open and normally closed contacts and push buttons appear in several variants
        // spread through the list; rows that share a caption differ only in their drawable id.
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_contact_symbol), R.drawable.normally_open_contact_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_push_button_symbol), R.drawable.normally_open_push_button_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay), R.drawable.thermal_overload_relay_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.three_phase_contactor_pole_symbol), R.drawable.three_phase_contactor_pole_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.three_phase_fused_isolator_symbol), R.drawable.three_phase_fused_isolator_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.three_phase_supply_symbol), R.drawable.three_phase_supply_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_limit_switch_symbol), R.drawable.limit_switch_normally_open_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_limit_switch_symbol), R.drawable.limit_switch_normally_close_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.dpdt_switch_symbol), R.drawable.dpdt_switch_l2_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.dpst_switch_symbol), R.drawable.dpst_switch_l2_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_contact_symbol), R.drawable.normally_close_contact_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_push_button_symbol), R.drawable.normally_close_push_button_symbol2));
        // These two step transformer entries use the l2 drawings; the same two pairs are added
        // again near the end of the list.
        mData.add(new ComponentClass(getResources().getString(R.string.step_down_transformer), R.drawable.step_down_transformer_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.step_up_transformer), R.drawable.step_up_transformer_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.wound_rotor_induction_motor_symbol), R.drawable.wound_rotor_induction_motor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.squirrel_cage_induction_motor_symbol), R.drawable.three_phase_squirrel_cage_induction_motor_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.iron_core_inductor_symbol), R.drawable.iron_core_inductor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.ferrite_core_inductor_symbol), R.drawable.ferrite_core_inductor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.nand_gate_symbol), R.drawable.nand_gate_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.nor_gate_symbol), R.drawable.nor_gate_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.not_gate_symbol), R.drawable.not_gate_or_inverter_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.rectifier_symbol), R.drawable.rectifier_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_contact_symbol), R.drawable.normally_close_contact_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_contact_symbol), R.drawable.normally_open_contact_symbol1));
        // The symbol1 drawings of the contactor coils come here, after the symbol2 drawings added
        // earlier.
        mData.add(new ComponentClass(getResources().getString(R.string.ac_contactor_coil_symbol), R.drawable.ac_contactor_coil_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.dc_contactor_coil_symbol), R.drawable.dc_contactor_coil_symbol1));

        // The N and P channel JFET and MOSFET captions are added as adjacent pairs; separate FET
        // captions with other drawings follow later.
        mData.add(new ComponentClass(getResources().getString(R.string.n_channel_jfet_symbol), R.drawable.n_channel_jfet_transistor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.p_channel_jfet_symbol), R.drawable.p_channel_jfet_transistor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.n_channel_mosfet_symbol), R.drawable.n_channel_mosfet_transistor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.p_channel_mosfet_symbol), R.drawable.p_channel_mosfet_transistor_symbol));

        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_timer_contact_symbol), R.drawable.normally_close_timer_contact_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_timer_contact_symbol), R.drawable.normally_open_timer_contact_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.attenuator_symbol), R.drawable.attennuator_symbol2));

        mData.add(new ComponentClass(getResources().getString(R.string.darlington_transistor_symbol), R.drawable.darlington_transistor_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.electrical_interlock_symbol), R.drawable.electrical_interlock_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.emergency_stop_push_button_symbol), R.drawable.emergency_stop_normally_close_push_button_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.varicap_diode_symbol), R.drawable.varactor_doide_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.variable_capacitor), R.drawable.variable_capacitor_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay), R.drawable.thermal_overload_relay_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.three_phase_contactor_pole_symbol), R.drawable.three_phase_contactor_pole_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.three_phase_fused_isolator_symbol), R.drawable.three_phase_fused_isolator_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.three_pole_isolator), R.drawable.three_pole_isolator_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_push_button_symbol), R.drawable.nc_push_button_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_push_button_symbol), R.drawable.no_push_button_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_timer_contact_symbol), R.drawable.normally_close_timer_contact_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_timer_contact_symbol), R.drawable.normally_open_timer_contact_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.transducer_symbol), R.drawable.transducer_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.tri_state_buffer_symbol), R.drawable.tri_state_buffer_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.power_outlet_symbol), R.drawable.power_outlet_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.tri_state_buffer_symbol), R.drawable.tri_state_buffer_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.xnor_gate_symbol), R.drawable.xnor_gate_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.xor_gate_symbol), R.drawable.xor_gate_l2_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.thyristor_symbol), R.drawable.thyristor_symbol1));
        // The third normally closed timer contact drawing reuses the same caption as its two
        // earlier variants; its normally open counterpart, timer_no_symbol3, follows later.
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_timer_contact_symbol), R.drawable.timer_nc_symbol3));
        mData.add(new ComponentClass(getResources().getString(R.string.emergency_stop_normally_open_symbol), R.drawable.emergency_stop_normally_open_push_button_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.memritor_symbol), R.drawable.memristor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol), R.drawable.thermal_relay_normally_close_contact_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol), R.drawable.thermal_relay_normally_open_contact_symbol2));
        // The third and last use of the D flip-flop caption in the list.
        mData.add(new ComponentClass(getResources().getString(R.string.d_flip_flop_symbol), R.drawable.d_flip_flop_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.n_channel_fet_symbol), R.drawable.n_channel_field_effect_transistor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_timer_contact_symbol), R.drawable.timer_no_symbol3));
        mData.add(new ComponentClass(getResources().getString(R.string.xor_gate_symbol), R.drawable.xor_gate_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.squirrel_cage_induction_motor_symbol), R.drawable.three_phase_squirrel_cage_induction_motor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.three_pole_isolator), R.drawable.three_pole_isolator_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.three_phase_supply_symbol), R.drawable.three_phase_supply_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.four_pole_isolator_symbol), R.drawable.four_pole_isolator_symbol2));

        // The P channel FET entry comes some way after its N channel counterpart, so the two are
        // not adjacent rows.
        mData.add(new ComponentClass(getResources().getString(R.string.p_channel_fet_symbol), R.drawable.p_channel_field_effect_transistor_symbol1));

        mData.add(new ComponentClass(getResources().getString(R.string.oscilloscope_symbol), R.drawable.oscilloscope_cro_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.thermocouple_symbol), R.drawable.thermocouple_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.npn_transistor_symbol), R.drawable.npn_transistor_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.dc_motor_symbol), R.drawable.motor_l2_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.optocoupler_symbol), R.drawable.optocoupler_or_optoisolator_symbol));
        // The circuit breaker caption is used for the second time here, with
        // circuit_breaker_symbol1.
        mData.add(new ComponentClass(getResources().getString(R.string.circuit_breaker_symbol), R.drawable.circuit_breaker_symbol1));



        // Emergency stop, thermal relay and relay entries continue the control symbol group, again
        // reusing captions with new drawable ids.
        mData.add(new ComponentClass(getResources().getString(R.string.emergency_stop_push_button_symbol), R.drawable.emergency_stop_normally_close_push_button_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay), R.drawable.thermal_overload_relay_symbol3));
        mData.add(new ComponentClass(getResources().getString(R.string.relay_coil_symbol), R.drawable.relay_coil_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.solenoid_valve_symbol), R.drawable.solenoid_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.relay_switch_symbol), R.drawable.relay_switch_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.dc_motor_symbol), R.drawable.dc_motor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.photo_transistor_symbol), R.drawable.photo_transistor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.photo_darlington_symbol), R.drawable.photo_darlington));
        mData.add(new ComponentClass(getResources().getString(R.string.single_phase_motor_symbol), R.drawable.single_phase_motor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol), R.drawable.thermal_relay_normally_close_contact_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol), R.drawable.thermal_relay_normally_open_contact_symbol1));
        // From here most captions and drawables use the l3_ prefixed names; both prefixed and
        // unprefixed ids come from the same resources, so mixing them, as the bridge rectifier and
        // thermocouple entries below do, needs only that each id exists.
        mData.add(new ComponentClass(getResources().getString(R.string.l3_2_on_2_way_valve_symbol),R.drawable.l3_2_on_2_way_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_3_on_2_way_valve_symbol),R.drawable.l3_3_on_2_way_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_4_on_2_way_valve_symbol),R.drawable.l3_4_on_2_way_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_4_on_3_way_valve_symbol),R.drawable.l3_4_on_3_way_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_ac_ac_converter_symbol),R.drawable.l3_ac_to_ac_converter_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_ac_dc_converter_symbol),R.drawable.l3_ac_to_dc_converter_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_crystal_microphone_symbol),R.drawable.l3_crystal_microphone_symbol1));


        mData.add(new ComponentClass(getResources().getString(R.string.l3_current_limiting_diode_symbol),R.drawable.l3_current_limitting_doide_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_darlington_transistor_symbol),R.drawable.l3_darlington_transistor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_delay_line_symbol),R.drawable.l3_delay_line_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_ball_valve_symbol),R.drawable.l3_ball_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_butterfly_valve_symbol),R.drawable.l3_butterfly_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_dc_ac_converter_symbol),R.drawable.l3_dc_to_ac_converter_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_dc_dc_converter_symbol),R.drawable.l3_dc_to_dc_converter_symbol1));
        // The bridge rectifier caption from the earlier entry is paired here with an l3_ drawing,
        // so the caption repeats with a different picture.
        mData.add(new ComponentClass(getResources().getString(R.string.bridge_rectifier_symbol),R.drawable.l3_bridge_rectifier_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_cavity_resonator_symbol),R.drawable.l3_cavity_resonator_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_coaxial_cable_symbol),R.drawable.l3_coaxial_cable_symbol));

        mData.add(new ComponentClass(getResources().getString(R.string.l3_ceramic_resonator_symbol),R.drawable.l3_ceramic_resonator_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_gate_valve_symbol),R.drawable.l3_gate_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_globe_valve_symbol),R.drawable.l3_globe_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_delta_winding_symbol),R.drawable.l3_delta_connection_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_lab_winding_symbol),R.drawable.l3_lab_windings_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_wave_winding_symbol),R.drawable.l3_wave_winding_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_star_winding_symbol),R.drawable.l3_star_connection_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_varmeter_symbol),R.drawable.l3_varmeter_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_tachometer_symbol),R.drawable.l3_tachometer_symbol1));

        //Instrumentation symbols
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_open_flow_switch_symbol),R.drawable.l3_normally_open_flow_switch_symbol));
        // Each sensor and switch kind is added as a normally open and normally closed pair with
        // separate caption keys.
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_open_level_sensor_symbol),R.drawable.l3_normally_open_level_sensor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_close_flow_switch_symbol),R.drawable.l3_normally_close_flow_switch_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_close_level_sensor_symbol),R.drawable.l3_normally_close_level_sensor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_female_contact_symbol),R.drawable.l3_female_contact_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_female_plug_symbol),R.drawable.l3_female_plug_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_male_contact_symbol),R.drawable.l3_male_contact_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_male_plug_symbol),R.drawable.l3_male_plug_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_galvanometer_symbol),R.drawable.l3_galvanometer_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_synchronoscope_symbol),R.drawable.l3_synchronoscope_symbol2));

        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol),R.drawable.l3_normally_open_pressure_sensor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol),R.drawable.l3_normally_close_pressure_sensor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol),R.drawable.l3_normally_open_temperature_sensor_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol),R.drawable.l3_normally_close_temperature_sensor_symbol));
        // Second drawings for the coaxial cable and the current limiting diode; their first
        // drawings were added above, in the order symbol2 then symbol1 for the diode.
        mData.add(new ComponentClass(getResources().getString(R.string.l3_coaxial_cable_symbol),R.drawable.l3_coaxial_cable_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_current_limiting_diode_symbol),R.drawable.l3_current_limitting_doide_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_5_on_2_way_valve_symbol),R.drawable.l3_5_on_2_way_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_double_acting_cylinder_symbol),R.drawable.l3_double_acting_pnuematic_cylinder_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol),R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol),R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_electroluminescence_symbol),R.drawable.l3_electroluminescence_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_solar_cell_symbol),R.drawable.l3_solar_cell_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol),R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol),R.drawable.l3_metal_oxide_single_gate_transistor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_enhancement_mosfet_symbol),R.drawable.l3_enhancement_mosfet_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_depletion_mosfet_symbol),R.drawable.l3_depletion_mosfet_symbol1));
        // The solar cell caption is reused with symbol1, added after the symbol2 drawing.
        mData.add(new ComponentClass(getResources().getString(R.string.l3_solar_cell_symbol),R.drawable.l3_solar_cell_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_thermal_switch_symbol),R.drawable.l3_thermal_switch_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_solar_panel_symbol),R.drawable.l3_solar_panel_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_triac_symbol),R.drawable.l3_triac_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_gunn_diode_symbol),R.drawable.l3_gunn_diode_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_single_phase_motor_symbol),R.drawable.l3_single_phase_motor_symbol1));

        // The unprefixed thermocouple caption is paired with an l3_ drawing; together with the
        // entries before and after, this caption labels three different rows.
        mData.add(new ComponentClass(getResources().getString(R.string.thermocouple_symbol),R.drawable.l3_thermocouple_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_touch_sensor_symbol),R.drawable.l3_touch_sensor_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_delta_winding_symbol),R.drawable.l3_delta_connection_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_diaphram_valve_symbol),R.drawable.l3_diaphram_valve_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_star_winding_symbol),R.drawable.l3_star_connection_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_zigzag_winding_symbol),R.drawable.l3_zigzag_winding_configuration_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_scr_symbol),R.drawable.l3_scr_symbol1));
        // The triac caption is used again, with symbol1 after symbol2, while the SCR entry before
        // it has a single drawing.
        mData.add(new ComponentClass(getResources().getString(R.string.l3_triac_symbol),R.drawable.l3_triac_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_noise_source_symbol), R.drawable.l3_noise_source_symbol));

        mData.add(new ComponentClass(getResources().getString(R.string.l3_power_factor_meter_symbol), R.drawable.l3_power_factor_meter_symbol1));
        // The third thermocouple row, with l3_thermocouple_symbol1.
        mData.add(new ComponentClass(getResources().getString(R.string.thermocouple_symbol), R.drawable.l3_thermocouple_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.energy_meter), R.drawable.l3_watt_hour_meter_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_photo_sensitive_doide_symbol), R.drawable.l3_photo_sensitive_doide_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_photo_voltiac_symbol), R.drawable.l3_photovoltiac_doide_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_equipotetial_symbol), R.drawable.l3_equipotential_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_negative_and_gate_symbol), R.drawable.l3_negative_and_gate_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_negative_or_gate_symbol), R.drawable.l3_negative_or_gate_symbol));
        // The Schmitt trigger caption from the digital section labels an l3_ drawing here, the
        // second row with that text.
        mData.add(new ComponentClass(getResources().getString(R.string.schmitt_trigger_symbol), R.drawable.l3_schmitt_trigger_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_bileteral_switch_symbol), R.drawable.l3_diac_bileteral_switch_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_enhancement_mosfet_symbol), R.drawable.l3_enhancement_mosfet_symbol1));

        // Each pair from here to the end repeats a caption and drawable pair already added above;
        // every add still creates a new ComponentClass, so each of these symbols is listed a
        // second time.
        mData.add(new ComponentClass(getResources().getString(R.string.light_bulb), R.drawable.lamp_or_light_bulb_symbol2));
        mData.add(new ComponentClass(getResources().getString(R.string.diode_symbol), R.drawable.diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.zener_doide_symbol), R.drawable.zener_diode_symbol));
        mData.add(new ComponentClass(getResources().getString(R.string.schottkey_doide_symbol), R.drawable.schottky_diode_symbol));

        // Same as the block above: loop antenna, feed-through, memristor, transformer and motor
        // pairs that already appear earlier in the list are added again; only the thermal switch
        // entry adds symbol1, which is new.
        mData.add(new ComponentClass(getResources().getString(R.string.loop_antenna_symbol), R.drawable.loop_antenna_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.feed_through_diode_symbol), R.drawable.feed_through_capacitor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.l3_thermal_switch_symbol), R.drawable.l3_thermal_switch_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.memritor_symbol), R.drawable.memristor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.step_down_transformer), R.drawable.step_down_transformer_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.step_up_transformer), R.drawable.step_up_transformer_l2_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.wound_rotor_induction_motor_symbol), R.drawable.wound_rotor_induction_motor_symbol1));
        mData.add(new ComponentClass(getResources().getString(R.string.squirrel_cage_induction_motor_symbol), R.drawable.three_phase_squirrel_cage_induction_motor_symbol2));


        // Kept as a local; after setAdapter the activity needs no direct handle to the list view,
        // only to the adapter field.
        ListView mAllSymbolsListView = findViewById(R.id.mAllSymbolList);
        // Built after the last add, so the adapter receives the complete list in one step;
        // R.layout.symbol_list_item is passed as the row layout id.
        mSymbolsAdapter = new SymbolsAdapter(this,R.layout.symbol_list_item,mData);
        // Attaching the adapter is what makes rows appear; ListView then asks the adapter for row
        // views as they scroll into view instead of building all of them at once.
        mAllSymbolsListView.setAdapter(mSymbolsAdapter);

    }

    /**
     * Delegates to the default back handling, which closes the activity without the click sound;
     * the sound is played only by the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * super.onDestroy runs first, then the banner and the player are torn down; nothing set up in
     * onCreate is used after this method.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AdView.destroy stops the banner's loading and refresh and releases its resources, so it
        // should be the last call made on studyBannerAd.
        studyBannerAd.destroy();
        // The null check covers the case where MediaPlayer.create returned null in onCreate, so
        // onDestroy does not throw when the player was never created.
        if (backSound != null) {
            backSound.release();
            // Clearing the field after release means a later null check sees no player rather than
            // a released one, on which calling start would throw IllegalStateException.
            backSound = null;
        }
    }
}
