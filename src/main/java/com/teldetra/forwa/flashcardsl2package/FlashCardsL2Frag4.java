/*
 * Shows one flash card drawn at random from 48, an image paired with a component name, with the
 * name hidden until asked for. When the view is created it finds the text and image views, fills
 * both from the drawn card, hides the name and then reports itself to the host activity as card 4;
 * showL2FlashCardComponentName reveals the name later. The view fields are only assigned in
 * onCreateView, so the public methods must not run before it. When the view is destroyed, the
 * sound player made with it is released after a delay.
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
 * Extends the framework android.app.Fragment, so it has to be added through an activity's
 * getFragmentManager, not through a support fragment manager.
 */
public class FlashCardsL2Frag4 extends Fragment
{
    private MediaPlayer backSound;

    /**
     * Holds the answer text. It is assigned and hidden in onCreateView, so it is null until then,
     * and calling the show, hide or load methods before that would fail.
     */
    private TextView l1flashCardComponentName;

    /**
     * Shows the component image. It is always written in the same switch case as the name, so the
     * image and name stay a matching pair.
     */
    private ImageView l1flashCardImageView;

    /**
     * Player for the swing4 sound. A new one is created each time a view is built, and
     * onDestroyView releases it through a delayed task.
     */
    private MediaPlayer nextsound;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the layout's root parameters are
        // resolved against it.
        View view = inflater.inflate(R.layout.study_fragment_layout, container, false);

        // MediaPlayer.create returns an already prepared player, or null if it cannot create one,
        // and ties the player to the activity context.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Both lookups must happen before the load and hide calls below, which dereference these
        // fields.
        l1flashCardComponentName = view.findViewById(R.id.l1flashCardComponentName);
        l1flashCardImageView = view.findViewById(R.id.l1flashCardImageView);

        // The card is filled before the name is hidden. The text is therefore already set while
        // invisible, and showL2FlashCardComponentName only has to flip visibility.
        loadL2FlashCardsRandomResources4();

        // The card opens showing only the image. The name stays hidden until the host calls
        // showL2FlashCardComponentName.
        hideL2FlashCardComponentName();

        ((FlashCardsL2Activity)getActivity()).setFragmentchkerTo4();

        return view;
    }

    /**
     * INVISIBLE rather than GONE keeps the name's space in the layout, so revealing it later does
     * not shift the image.
     */
    public void hideL2FlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.INVISIBLE);
    }


    /**
     * Only flips visibility, since the text was already set by loadL2FlashCardsRandomResources4.
     * Calling it more than once is harmless and keeps showing the same name.
     */
    public void showL2FlashCardComponentName()
    {
        l1flashCardComponentName.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the image and name as one pair chosen from 48 fixed cards and leaves the name's
     * visibility as it was. It uses getResources, so the fragment must be attached. Calling it
     * again simply replaces both views' contents with a new random card.
     */
    public void loadL2FlashCardsRandomResources4()
    {
        Random rand = new Random();
        // nextInt(48) returns 0 to 47, so n runs from 1 to 48, exactly the case labels below. For
        // example, 0 becomes case 1, the cartridge fuse, and 47 becomes case 48. Every n reaches a
        // case, so no default branch is needed, and each case has a 1 in 48 chance.
        int n = rand.nextInt(48) + 1;

        // Several names appear twice with different images: timer_ok in cases 3 and 11,
        // thermal_relay in 21 and 26, three_phase_supply_symbol in 24 and 43, and
        // three_pole_isolator in 27 and 42. The normally closed and normally open push button
        // symbols also repeat, in 14 and 29 and in 16 and 30. Each of those names therefore shows
        // up with a 2 in 48 chance.
        switch (n)
        {
            // To add a card, give it a new case here and raise the 48 bound above by one. A case
            // numbered past the bound is never reached, and a bound past the last case leaves some
            // draws that set nothing.
            case 1:
                l1flashCardImageView.setImageResource(R.drawable.catriadge_fuse6);
                // getString resolves the name for the current locale, so the answer text follows
                // the device language wherever a translation exists.
                l1flashCardComponentName.setText(getResources().getString(R.string.cartridge_fuse));
                break;
            case 2:
                l1flashCardImageView.setImageResource(R.drawable.limit_switch);
                l1flashCardComponentName.setText(getResources().getString(R.string.limit_switch));
                break;
            case 3:
                l1flashCardImageView.setImageResource(R.drawable.timer);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;
            case 4:
                l1flashCardImageView.setImageResource(R.drawable.push_button2);
                l1flashCardComponentName.setText(getResources().getString(R.string.push_button));
                break;
            case 5:
                l1flashCardImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.center_tapped_inductor_symbol));
                break;
            case 6:
                l1flashCardImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.darlington_transistor_symbol));
                break;
            case 7:
                l1flashCardImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 8:
                l1flashCardImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1flashCardComponentName.setText(getResources().getString(R.string.dip_switch_symbol));
                break;
            case 9:
                l1flashCardImageView.setImageResource(R.drawable.circuit_breaker);
                l1flashCardComponentName.setText(getResources().getString(R.string.circuit_breaker));
                break;
            case 10:
                l1flashCardImageView.setImageResource(R.drawable.teleruptor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.teleruptor_ok));
                break;
            case 11:
                l1flashCardImageView.setImageResource(R.drawable.timer3);
                l1flashCardComponentName.setText(getResources().getString(R.string.timer_ok));
                break;
            case 12:
                l1flashCardImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1flashCardComponentName.setText(getResources().getString(R.string.rewireable_fuse));
                break;
            case 13:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_contact_symbol));
                break;
            case 14:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
            case 15:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_contact_symbol));
                break;
            case 16:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_push_button_symbol));
                break;
            case 17:
                l1flashCardImageView.setImageResource(R.drawable.motor_frame2);
                l1flashCardComponentName.setText(getResources().getString(R.string.motor_frame));
                break;
            case 18:
                l1flashCardImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1flashCardComponentName.setText(getResources().getString(R.string.transformer_conservator));
                break;
            case 19:
                l1flashCardImageView.setImageResource(R.drawable.motor_startor2);
                l1flashCardComponentName.setText(getResources().getString(R.string.stator_ok));
                break;
            case 20:
                l1flashCardImageView.setImageResource(R.drawable.rotor3);
                l1flashCardComponentName.setText(getResources().getString(R.string.rotor_ok));
                break;
            case 21:
                l1flashCardImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 22:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            case 23:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;
            case 24:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            case 25:
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator));
                break;
            case 26:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay4);
                l1flashCardComponentName.setText(getResources().getString(R.string.thermal_relay));
                break;
            case 27:
                l1flashCardImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_pole_isolator));
                break;
            case 28:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_isolator);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_isolator));
                break;
            case 29:
                l1flashCardImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
            case 30:
                l1flashCardImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_push_button_symbol));
                break;
            case 31:
                l1flashCardImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;
            case 32:
                l1flashCardImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;
            case 33:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_transformer));
                break;
            case 34:
                l1flashCardImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1flashCardComponentName.setText(getResources().getString(R.string.two_pole_breaker));
                break;
            case 35:
                l1flashCardImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1flashCardComponentName.setText(getResources().getString(R.string.single_phase_transformer));
                break;
            case 36:
                l1flashCardImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_breaker));
                break;
            case 37:
                l1flashCardImageView.setImageResource(R.drawable.transducer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.transducer_symbol));
                break;
            case 38:
                l1flashCardImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.tri_state_buffer_symbol));
                break;
            case 39:
                l1flashCardImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.varicap_diode_symbol));
                break;
            case 40:
                l1flashCardImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.variable_capacitor));
                break;
            case 41:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;
            case 42:
                l1flashCardImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_pole_isolator));
                break;
            case 43:
                l1flashCardImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            case 44:
                l1flashCardImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.four_pole_isolator_symbol));
                break;
            case 45:
                l1flashCardImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.emergency_stop_normally_open_symbol));
                break;
            case 46:
                l1flashCardImageView.setImageResource(R.drawable.memristor_symbol1);
                l1flashCardComponentName.setText(getResources().getString(R.string.memritor_symbol));
                break;
            case 47:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;
            case 48:
                l1flashCardImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1flashCardComponentName.setText(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;
        }

    }

    /**
     * Releases the player created in onCreateView 1500 ms after the view goes away, instead of at
     * once.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the release runs there.
        Handler handler = new Handler();
        // Captured in a final local so the task releases this view's player even if a later
        // onCreateView has replaced nextsound before the 1500 ms pass.
        final MediaPlayer oldNextSound = nextsound;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
