/*
 * Shows a full-screen, scrolling study table in which each row pairs an electrical component's
 * name with a photo of it and its circuit symbol. All the rows come from a fixed list built in
 * onCreate and handed to ComponentSymbolAdapter, which fills the ListView. onCreate also sets up a
 * click sound, a sound on/off preference, a banner ad whose container is shown or hidden by the
 * load result, and a back button that plays the sound if the preference allows and then closes the
 * screen. onDestroy undoes the two long-lived resources: it destroys the banner and releases the
 * sound player.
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
 * A screen with no input beyond scrolling and going back. Everything is set up in one onCreate
 * pass and torn down in onDestroy.
 */
public class TableStudyActivity extends AppCompatActivity {

    /**
     * Each onCreate builds it with this instance as its context and the newest list.
     */
    private ComponentSymbolAdapter mComponentSymbolAdapter;
    /**
     * Static, so every instance of this activity shares one list, and it outlives the instance
     * that filled it. Each onCreate assigns a fresh ArrayList rather than adding to the old one,
     * so reopening the screen gives the same number of rows instead of doubling them.
     */
    private static List<ComponentClass> mData;
    ImageView tableBackButton;
    /**
     * Built in onCreate, played by the back button, and released and set to null in onDestroy, so
     * its lifetime matches this activity's.
     */
    private MediaPlayer backSound;
    /**
     * Read on every back-button click rather than cached as a boolean, so a change saved elsewhere
     * in the app under the same file applies on the next click.
     */
    SharedPreferences soundPrefs;
    private AdView studyBannerAd;
    /**
     * The container around the banner. Its visibility follows the ad result: it is gone on failure
     * and visible on success.
     */
    private LinearLayout studyAdViewLayout;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass must run first so the window and AppCompat support exist before the flags
        // and content view below are applied.
        super.onCreate(savedInstanceState);
        // Sets the fullscreen flag before setContentView, so the layout is measured without the
        // status bar from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.table_study_layout);
        // Called right after the content is set, so the system fades this screen in instead of
        // playing the default open animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // MediaPlayer.create loads and prepares the clip in one call, so start() can be called
        // later without a separate prepare step. If the clip can't be loaded, it returns null,
        // which is why onDestroy checks for null.
        backSound = MediaPlayer.create(TableStudyActivity.this,R.raw.kick1);
        // MODE_PRIVATE. The file name and the "soundPrefs" key read below must
        // match whatever screen writes the sound setting, or the default is used every time.
        soundPrefs = getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        // Initialises the Mobile Ads SDK with the app's ID string before the banner below makes
        // its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        studyAdViewLayout = findViewById(R.id.allComSymStudyTable);
        studyBannerAd = findViewById(R.id.studyComSymBannerAd);
        // A default request with no targeting extras. The same builder pattern would apply to any
        // other ad on this screen.
        AdRequest studyBannerAdRequest = new AdRequest.Builder().build();
        // The load runs asynchronously, and its callbacks arrive on the main thread. Because this
        // code is still inside onCreate on that thread, the listener attached on the next line is
        // in place before any result can be delivered.
        studyBannerAd.loadAd(studyBannerAdRequest);
        studyBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE, not INVISIBLE, removes the whole container from the layout, so a failed
                // banner leaves no empty strip above or below the list.
                studyAdViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the container only once an ad has actually loaded. This also restores it
                // if an earlier load on the same view had failed and hidden it.
                studyAdViewLayout.setVisibility(View.VISIBLE);
            }
        });



        tableBackButton = findViewById(R.id.tableStudyBackbutton);

        tableBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is "soundPrefs" with a default of true, so the click plays unless a
                // false value has been stored. A missing or never-written setting counts as sound
                // on.
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

              // Closes this screen and returns to whatever opened it. The activity is not kept;
              // onDestroy follows and releases the player and the banner.
              finish();
            }
        });

        // A new list for each creation. Entries are added in display order, and the row position
        // in the ListView equals the add order below.
        mData = new ArrayList<ComponentClass>();

            // Each entry holds the component's display name, the drawable ID of its photo, and the
            // drawable ID of its symbol. The name is resolved from string resources now, so rows
            // show text in the locale that was active when this screen was created.
            mData.add(new ComponentClass(getResources().getString(R.string.rewireable_fuse),R.drawable.rewirable_fuse4,R.drawable.fuse_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.cartridge_fuse),R.drawable.catriadge_fuse6,R.drawable.fuse_symbol4));
            mData.add(new ComponentClass(getResources().getString(R.string.flashing_led_component),R.drawable.flashing_led_component1,R.drawable.flashing_led_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.iron_core_inductor_component),R.drawable.iron_core_inductor_component1,R.drawable.iron_core_inductor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.ferrite_core_inductor_component),R.drawable.ferrite_core_inductor_component1,R.drawable.ferrite_core_inductor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.male_plug_component),R.drawable.male_plug_component1,R.drawable.l3_male_plug_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.power_outlet_component),R.drawable.wall_sucket1,R.drawable.power_outlet_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.female_plug_component),R.drawable.female_plug_component1,R.drawable.l3_female_plug_symbol1));
            // Same name and symbol as the previous row, but a different photo. The list keeps
            // both, so the component appears twice with two pictures.
            mData.add(new ComponentClass(getResources().getString(R.string.female_plug_component),R.drawable.female_plug_component2,R.drawable.l3_female_plug_symbol1));
            // This row and the next share one photo but pair it with two different symbols and
            // names. Each symbol style therefore gets its own row.
            mData.add(new ComponentClass(getResources().getString(R.string.light_dependent_resistor_ieee_symbol),R.drawable.light_dependent_resistor1,R.drawable.light_dependent_resistor_symbol_ieee));
            mData.add(new ComponentClass(getResources().getString(R.string.light_dependent_resistor_iec_symbol),R.drawable.light_dependent_resistor1,R.drawable.light_dependent_resistor_symbol_iec));
            mData.add(new ComponentClass(getResources().getString(R.string.led_ok),R.drawable.led1,R.drawable.light_emitting_diode_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.varicap_diode_symbol),R.drawable.varactor_diode_component1,R.drawable.varactor_or_varicap_diode_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.schockley_diode_symbol),R.drawable.shockley_diode_component1,R.drawable.schockley_doide_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.tunnel_diode_symbol),R.drawable.tunnel_diode_component1,R.drawable.tunnel_diode_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.schottkey_doide_symbol),R.drawable.schottky_diode_component1,R.drawable.schottky_diode_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.thyristor_symbol),R.drawable.thyristor_component1,R.drawable.thyristor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.laser_doide_symbol),R.drawable.laser_diode_component1,R.drawable.laser_doide_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.current_transformer_symbol),R.drawable.ac_curren_transformer_component1,R.drawable.current_transformer_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.ac_solenoid_coil_symbol),R.drawable.ac_solenoid_coil_component2,R.drawable.ac_solenoid_coil_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.analog_ammeter),R.drawable.analog_ammeter,R.drawable.ammeter_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.analog_energy_meter),R.drawable.analog_energy_meter,R.drawable.l3_watt_hour_meter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.analog_power_factor_meter_component),R.drawable.analog_power_factor_meter,R.drawable.l3_power_factor_meter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.analog_tachometer_component),R.drawable.analog_tachometer_component3,R.drawable.l3_tachometer_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.analog_volt_meter),R.drawable.analog_voltmeter1,R.drawable.voltmeter_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.watt_meter),R.drawable.analog_wattmeter2,R.drawable.wattmeter_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.attenuator_symbol),R.drawable.attenuator_component1,R.drawable.attenuator_symbol3));
            mData.add(new ComponentClass(getResources().getString(R.string.battery_ok),R.drawable.battery1, R.drawable.battery_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.bridge_rectifier_component),R.drawable.bridge_rectifire_component,R.drawable.bridge_rectifier_symbol2));
            // Repeats the previous row's name and photo with another symbol drawing, giving two
            // rows for the same component.
            mData.add(new ComponentClass(getResources().getString(R.string.bridge_rectifier_component),R.drawable.bridge_rectifire_component,R.drawable.l3_bridge_rectifier_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_ball_valve_symbol),R.drawable.ball_valve_component1,R.drawable.l3_ball_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_butterfly_valve_symbol),R.drawable.butterfly_valve_component2,R.drawable.l3_butterfly_valve_symbol1));
            // Same name and symbol as the row above with a second photo. Several components below
            // follow this pattern of one row per photo.
            mData.add(new ComponentClass(getResources().getString(R.string.l3_butterfly_valve_symbol),R.drawable.butterfly_valve_component3,R.drawable.l3_butterfly_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_diaphram_valve_symbol),R.drawable.diaphram_valve_component1,R.drawable.l3_diaphram_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_diaphram_valve_symbol),R.drawable.diaphram_valve_component2,R.drawable.l3_diaphram_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_gate_valve_symbol),R.drawable.gate_valve_component2,R.drawable.l3_gate_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_globe_valve_symbol),R.drawable.globe_valve_component2,R.drawable.l3_globe_valve_symbol1));

            // From here on, each component gets one row per combination of photo and symbol listed
            // for it.
            mData.add(new ComponentClass(getResources().getString(R.string.polarized_capacitor),R.drawable.capacitor1,R.drawable.polarised_capacitor_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.capacitor_ok),R.drawable.capacitor2,R.drawable.non_polarized_capacitor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.cartridge_fuse),R.drawable.cartriadge_fuse4,R.drawable.fuse_symbol4));
            mData.add(new ComponentClass(getResources().getString(R.string.cartridge_fuse),R.drawable.cartriagde_fuse3,R.drawable.fuse_symbol4));
            mData.add(new ComponentClass(getResources().getString(R.string.center_tapped_transformer_component),R.drawable.center_tapped_transformer_component1,R.drawable.center_tapped_transformer_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.ceramic_resonator_component),R.drawable.ceramic_resonator_component1,R.drawable.l3_ceramic_resonator_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.circuit_breaker),R.drawable.circuit_breaker2,R.drawable.circuit_breaker_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.circuit_breaker),R.drawable.circuit_breaker2,R.drawable.circuit_breaker_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.coaxial_cable_component),R.drawable.coaxial_cable_component1,R.drawable.l3_coaxial_cable_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.coaxial_cable_component),R.drawable.coaxial_cable_component1,R.drawable.l3_coaxial_cable_symbol2));
            // The four contactor rows cover two photos times two symbols. For example, photo
            // contactor with symbol 1, then contactor3 with symbol 1, then each again with symbol
            // 2.
            mData.add(new ComponentClass(getResources().getString(R.string.contactor_ok),R.drawable.contactor,R.drawable.three_phase_contactor_pole_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.contactor_ok),R.drawable.contactor3,R.drawable.three_phase_contactor_pole_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.contactor_ok),R.drawable.contactor,R.drawable.three_phase_contactor_pole_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.contactor_ok),R.drawable.contactor3,R.drawable.three_phase_contactor_pole_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_current_limiting_diode_symbol),R.drawable.curren_limitting_doide_component2,R.drawable.l3_current_limitting_doide_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.darlington_transistor_symbol),R.drawable.darlington_transistor_component1,R.drawable.darlington_transistor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_dc_dc_converter_symbol),R.drawable.dc_to_dc_converter_component1,R.drawable.l3_dc_to_dc_converter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_dc_dc_converter_symbol),R.drawable.dc_to_dc_converter_component2,R.drawable.l3_dc_to_dc_converter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_delay_line_symbol),R.drawable.delay_line_component1,R.drawable.l3_delay_line_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.diac_component),R.drawable.diac_component1,R.drawable.l3_diac_bileteral_switch_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_ammeter),R.drawable.digital_ammeter1,R.drawable.ammeter_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_energy_meter),R.drawable.digital_energy_meter,R.drawable.l3_watt_hour_meter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_energy_meter),R.drawable.digital_energy_meter1,R.drawable.l3_watt_hour_meter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_power_factor_meter_component),R.drawable.digital_power_factor_meter,R.drawable.l3_power_factor_meter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_power_factor_meter_component),R.drawable.digital_power_factor_meter2,R.drawable.l3_power_factor_meter_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_tachomenter_component),R.drawable.digital_tachometer_component1,R.drawable.l3_tachometer_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_tachomenter_component),R.drawable.digital_tachometer_component2,R.drawable.l3_tachometer_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.digital_volt_meter),R.drawable.digital_voltmeter,R.drawable.voltmeter_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.diode_symbol),R.drawable.diod1,R.drawable.diode_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.dipol_antenna_symbol),R.drawable.dipol_antenna_component1,R.drawable.dipol_antenna_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.loop_antenna_symbol),R.drawable.loop_antenna_component1,R.drawable.loop_antenna_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.double_acting_pneumatic_cylinder),R.drawable.double_acting_pneumatic_cylinder_component1,R.drawable.l3_double_acting_pnuematic_cylinder_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol),R.drawable.single_acting_spring_return_cylinder_component1,R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol),R.drawable.pneumatic_cylinder1,R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.electric_bell),R.drawable.electric_bell1,R.drawable.electric_bell_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_electroluminescence_symbol),R.drawable.electroluminescence_component1,R.drawable.l3_electroluminescence_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.feed_through_diode_symbol),R.drawable.feedthrough_capacitor_component1,R.drawable.feed_through_capacitor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_2_on_2_way_valve_symbol),R.drawable.two_on_two_way_valve_component1,R.drawable.l3_2_on_2_way_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_3_on_2_way_valve_symbol),R.drawable.three_on_two_way_valve_component1,R.drawable.l3_3_on_2_way_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_4_on_2_way_valve_symbol),R.drawable.four_on_two_way_valve_component1,R.drawable.l3_4_on_2_way_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_4_on_3_way_valve_symbol),R.drawable.four_on_three_way_valve_component1,R.drawable.l3_4_on_3_way_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_5_on_2_way_valve_symbol),R.drawable.five_on_two_way_valve_component1,R.drawable.l3_5_on_2_way_valve_symbol1));

            mData.add(new ComponentClass(getResources().getString(R.string.fluorescent_lamp),R.drawable.flourescent_lamp,R.drawable.lamp_or_light_bulb_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.fluorescent_lamp),R.drawable.flourescent_lamp6,R.drawable.lamp_or_light_bulb_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.incandescent_lamp),R.drawable.incandescent_lamp4,R.drawable.lamp_or_light_bulb_symbol));
            // Both rows use one name but pair different photos with different symbols: the first
            // row with the normally-closed symbol, the second with the normally-open one.
            mData.add(new ComponentClass(getResources().getString(R.string.flow_switch_component),R.drawable.flow_switch_component2,R.drawable.l3_normally_close_flow_switch_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.flow_switch_component),R.drawable.flow_switch_component3,R.drawable.l3_normally_open_flow_switch_symbol));
            // The isolator rows use the same two-photos-by-two-symbols pattern as the contactor,
            // giving four rows in photo-then-symbol order.
            mData.add(new ComponentClass(getResources().getString(R.string.four_pole_isolator),R.drawable.four_pole_isolator1,R.drawable.four_pole_isolator_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.four_pole_isolator),R.drawable.four_pole_isolator2,R.drawable.four_pole_isolator_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.four_pole_isolator),R.drawable.four_pole_isolator1,R.drawable.four_pole_isolator_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.four_pole_isolator),R.drawable.four_pole_isolator2,R.drawable.four_pole_isolator_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.galvanometer_component),R.drawable.galvanometer_component2,R.drawable.l3_galvanometer_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_gunn_diode_symbol),R.drawable.gunn_diode_component1,R.drawable.l3_gunn_diode_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_gunn_diode_symbol),R.drawable.gunn_diode_component2,R.drawable.l3_gunn_diode_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.inductor_ok),R.drawable.inductor2,R.drawable.inductor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.inductor_ok),R.drawable.inductor3,R.drawable.inductor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.inverter_ok),R.drawable.inverter1,R.drawable.l3_dc_to_ac_converter_symbol1));
            // One photo shown twice, once with the normally-closed symbol and once with the
            // normally-open symbol.
            mData.add(new ComponentClass(getResources().getString(R.string.limit_switch),R.drawable.limit_switch,R.drawable.limit_switch_normally_close_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.limit_switch),R.drawable.limit_switch,R.drawable.limit_switch_normally_open_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.memritor_symbol),R.drawable.memristor_component1,R.drawable.memristor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.one_way_switch),R.drawable.one_wayswitch,R.drawable.open_switch));
            mData.add(new ComponentClass(getResources().getString(R.string.opam_component),R.drawable.opam_component1,R.drawable.operational_applifier_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.oscilloscope_symbol),R.drawable.oscilloscope1,R.drawable.oscilloscope_cro_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.photo_darlington_symbol),R.drawable.photodarlington_component1,R.drawable.photo_darlington));
            mData.add(new ComponentClass(getResources().getString(R.string.photo_transistor_symbol),R.drawable.photo_transistor_component1,R.drawable.photo_transistor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.push_button),R.drawable.push_button2,R.drawable.pushbuttonsymbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.push_button),R.drawable.push_button3,R.drawable.pushbuttonsymbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.relay_coil_symbol),R.drawable.relay_coil_component1,R.drawable.relay_coil_symbol1));
            // These two rows share the resistor photo but differ in symbol and in name string, so
            // each symbol style is labelled separately.
            mData.add(new ComponentClass(getResources().getString(R.string.resistor_iec),R.drawable.resistor,R.drawable.resistor_iec));
            mData.add(new ComponentClass(getResources().getString(R.string.resistor_ieee),R.drawable.resistor,R.drawable.resistor_ieee));
            mData.add(new ComponentClass(getResources().getString(R.string.single_phase_transformer),R.drawable.single_phase_transformer2,R.drawable.step_down_transformer_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.solenoid_valve_symbol),R.drawable.single_acting_solenoid_valve1,R.drawable.solenoid_valve_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.solar_cell_component),R.drawable.solar_cell_component1,R.drawable.l3_solar_cell_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.solar_cell_component),R.drawable.solar_cell_component1,R.drawable.l3_solar_cell_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.step_down_transformer),R.drawable.step_down_transformer1,R.drawable.step_down_transformer_l2_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.step_down_transformer),R.drawable.step_down_transformer1,R.drawable.step_down_transformer_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.step_up_transformer),R.drawable.step_up_transformer1,R.drawable.step_up_transformer_l2_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.step_up_transformer),R.drawable.step_up_transformer1,R.drawable.step_up_transformer_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_synchronoscope_symbol),R.drawable.synchronouscope_component,R.drawable.l3_synchronoscope_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.tapped_resistor_component),R.drawable.tapped_resistor_component1,R.drawable.tapped_resistor_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.temperature_sensor),R.drawable.temperature_sensor_component,R.drawable.l3_normally_close_temperature_sensor_symbol));
            // Four thermal relay rows: two photos, each paired with two symbols. The same name
            // string labels all four.
            mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay),R.drawable.thermal_relay,R.drawable.thermal_overload_relay_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay),R.drawable.thermal_relay3,R.drawable.thermal_overload_relay_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay),R.drawable.thermal_relay,R.drawable.thermal_overload_relay_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.thermal_relay),R.drawable.thermal_relay3,R.drawable.thermal_overload_relay_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_thermal_switch_symbol),R.drawable.thermal_switch_component2,R.drawable.l3_thermal_switch_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.l3_thermal_switch_symbol),R.drawable.thermal_switch_component2,R.drawable.l3_thermal_switch_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.thermocouple_symbol),R.drawable.thermocouple_component1,R.drawable.thermocouple_symbol2));
            // Four timer rows. Timer1 and timer3 each appear with the first symbol, then timer3
            // alone with two further contact symbols.
            mData.add(new ComponentClass(getResources().getString(R.string.timer_ok),R.drawable.timer1,R.drawable.timer_nc_symbol3));
            mData.add(new ComponentClass(getResources().getString(R.string.timer_ok),R.drawable.timer3,R.drawable.timer_nc_symbol3));
            mData.add(new ComponentClass(getResources().getString(R.string.timer_ok),R.drawable.timer3,R.drawable.normally_close_timer_contact_symbol1));
            mData.add(new ComponentClass(getResources().getString(R.string.timer_ok),R.drawable.timer3,R.drawable.normally_close_timer_contact_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.touch_sensor_component),R.drawable.touch_sensor_component1,R.drawable.l3_touch_sensor_symbol2));
            mData.add(new ComponentClass(getResources().getString(R.string.variable_capacitor),R.drawable.variable_capacitor_component1,R.drawable.variable_capacitor_symbol));
            mData.add(new ComponentClass(getResources().getString(R.string.varmeter_component),R.drawable.varmeter_component2,R.drawable.l3_varmeter_symbol1));
            // Same three values as the first entry in the list, so an identical row appears again
            // at the bottom.
            mData.add(new ComponentClass(getResources().getString(R.string.rewireable_fuse),R.drawable.rewirable_fuse4,R.drawable.fuse_symbol1));


        // The ListView asks the adapter for rows only as they scroll into view. The long list
        // above therefore costs drawable loading just for the rows shown.
        ListView lvComponents = findViewById(R.id.mComponentList);
        // The adapter gets this activity as context, the row layout used for every item, and the
        // list just filled. Rows are drawn from the list in its stored order.
        mComponentSymbolAdapter = new ComponentSymbolAdapter(this, R.layout.table_list_item, mData);
        // Setting the adapter is the last step, after the list is complete. The first layout pass
        // then measures all entries in one go.
        lvComponents.setAdapter(mComponentSymbolAdapter);

    }

    /**
     * Defers entirely to the default behaviour, which finishes the screen. Unlike the on-screen
     * back button, the system back gesture or key plays no click sound.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The superclass runs first here. The fields used below are still intact afterwards
        // because they belong to this class.
        super.onDestroy();
        // Lets the ad view stop its loading and refresh work, which would otherwise keep running
        // after the activity is gone.
        studyBannerAd.destroy();
        // MediaPlayer.create can return null, so release runs only when a player exists. Setting
        // the field to null afterwards means a repeated call would skip the release instead of
        // hitting a released player.
        if (backSound != null) {
            backSound.release();
            backSound = null;
        }
    }
}
