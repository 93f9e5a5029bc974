package com.teldetra.forwa.electwizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen opened from the home menu and from every game's settings icon. It writes the
 * sound flag that every screen reads: boolean "soundPrefs" in "mSoundPrefs", true by default.
 */
public class SettingsActivity extends AppCompatActivity {

    private ImageView settingsBackButton;
    private Switch soundSwitch;
    SharedPreferences soundPrefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.settings_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The switch shows the stored flag, and each change is stored at once, so the screen
        // underneath reads it on its next tap.
        soundSwitch = findViewById(R.id.soundSwitch);
        soundSwitch.setChecked(soundPrefs.getBoolean("soundPrefs", true));
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundPrefs.edit().putBoolean("soundPrefs", isChecked).commit();
            }
        });

        settingsBackButton = findViewById(R.id.settingsBackButton);
        settingsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
