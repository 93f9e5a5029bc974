/*
 * Runs one question of a timed picture quiz: four tappable squares, one of which shows the part
 * named by the hosting L3ComTimeGameActivity. onCreateView binds the views and sounds and gives
 * each square a click listener. It then calls chosel3ComTimeGameRandomImageToLaod, which picks one
 * of sixteen fixed layouts and stores the correct square's position in randomLoader. A tap on the
 * square whose position equals randomLoader locks all squares and, one second later and only if
 * the activity reports time left, replaces this fragment with L3ComTimeGameFrag2. Any other tap
 * charges a time penalty and locks just that square. The activity also keeps the fragment counter
 * and the name label, and onDestroyView cancels pending transitions and frees the sound players.
 */
package com.teldetra.forwa.l3comtimegamepackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Built on the platform android.app.Fragment, so the transition below goes through the activity's
 * getFragmentManager, not a support-library manager.
 */
public class L3ComTimeGameFrag1 extends Fragment {

    /**
     * Picture slots inside the four squares, first to fourth; the chooser fills them so the slot
     * at position randomLoader holds the picture that matches the shown name.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    //Square layout...
    private LinearLayout l1comTimeGameFirstLayout;
    /**
     * The layouts, not the image views, are the click targets. Each listener compares its own
     * fixed position, 1 to 4, with randomLoader.
     */
    private LinearLayout l1comTimeGameSecondLayout;
    private LinearLayout l1comTimeGameThirdLayout;
    private LinearLayout l1comTimeGameForthLayout;

    //Position (1-4) of the correct answer...
    private int randomLoader;

    /**
     * Created once per onCreateView from raw resources and reused for every tap. correctSound and
     * wrongSound are released in onDestroyView, and nextsound a little later.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds the one-second delay between a correct tap and the move to the next fragment. It is
     * bound to the looper of the thread that constructs the fragment, and onDestroyView clears it
     * so no transition runs after the view is gone.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Shared by all listeners and read again on each tap, so a change to the "soundPrefs" flag
        // affects the very next sound; a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        //Update Current Fragment ...
        ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetFragmentCount();

        // All four image views must be bound before chosel3ComTimeGameRandomImageToLaod runs at
        // the end of this method, because it sets their images.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns players that are already prepared, so the listeners can call
        // start() directly.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1comTimeGameFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // The listener for square 1 also uses the other three layout fields, which are assigned
        // further down. This works because every field is set before this method returns, and so
        // before any tap can arrive.
        l1comTimeGameFirstLayout.setOnClickListener(new Button.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // randomLoader is fixed by the chooser for this view. A tap on square 1 is right
                // in cases 1, 5, 9 and 13 and wrong in all others.
                if (randomLoader == 1)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // All four squares are disabled before the delay. Otherwise, during that
                    // second a tap on a wrong square would still cost time, and a second tap here
                    // would post a second transition.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    //Color change...
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Runs about 1000 ms later on transitionHandler, unless onDestroyView removes
                    // it first. Example: a right tap at t = 0 turns the square green at once, and
                    // the replacement happens at about t = 1 s.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next fragment is shown only while isTimeUp() returns false.
                            // Otherwise the game stays on this question.
                            if (!((L3ComTimeGameActivity)getActivity()).isTimeUp())
                            {
                                // The swing sound starts just before this fragment is replaced,
                                // which is why onDestroyView delays releasing it.
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();
                                // A new L3ComTimeGameFrag2 is created for each transition, and the
                                // replace destroys this fragment's view.
                                L3ComTimeGameFrag2 l3ComTimeGameFrag2 = new L3ComTimeGameFrag2();
                                // Puts Frag2 in the activity's container with slide animations
                                // (enter, exit, and the pop pair used on Back). The change goes on
                                // the back stack so Back returns to this question.
                                // commitAllowingStateLoss lets a delayed commit that fires after
                                // the activity saved its state go through without throwing, though
                                // that change may then not be restored.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }

                else
                {
                    // On a wrong tap the activity is asked for the penalty every time; this
                    // fragment keeps no count of its own.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    //Subtract five seconds as a penalty...
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // The red colour replaces the chooser's drawable background and marks the
                    // square as tried. Because the square is then disabled, each wrong square can
                    // be charged only once, so one question costs at most three penalties.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comTimeGameSecondLayout =view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Square 2 repeats the steps of square 1 against position 2. Its right branch also locks
        // all four squares, colours only itself green and schedules the same delayed move.
        l1comTimeGameSecondLayout.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right in cases 2, 6, 10 and 14, where the chooser sets randomLoader to 2.
                if (randomLoader == 2)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    //Color change...
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // isTimeUp is checked when this task runs, not at tap time. So if time runs
                    // out during the one-second wait, the move is skipped.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3ComTimeGameActivity)getActivity()).isTimeUp())
                            {
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();
                                L3ComTimeGameFrag2 l3ComTimeGameFrag2 = new L3ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }
                else
                {
                    // Same penalty path as square 1, limited to square 2.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    //Subtract five seconds as a penalty...
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comTimeGameThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Square 3, right in cases 3, 7, 11 and 15.
        l1comTimeGameThirdLayout.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 3)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    //Color change...
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getActivity() is read again when the delayed task runs, and the cast
                            // expects the fragment to still be hosted by L3ComTimeGameActivity at
                            // that moment.
                            if (!((L3ComTimeGameActivity)getActivity()).isTimeUp())
                            {
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();
                                L3ComTimeGameFrag2 l3ComTimeGameFrag2 = new L3ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else
                {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    //Subtract five seconds as a penalty...
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comTimeGameForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Square 4, right in cases 4, 8, 12 and 16.
        l1comTimeGameForthLayout.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 4)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    //Color change...
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3ComTimeGameActivity)getActivity()).isTimeUp())
                            {
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();
                                // All four right branches build the same transaction, so any
                                // change to the next-question flow has to be made in each of them.
                                L3ComTimeGameFrag2 l3ComTimeGameFrag2 = new L3ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else
                {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    //Subtract five seconds as a penalty...
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // In every wrong branch the square stays red and disabled for the rest of this
                    // view's life, while the other squares stay tappable.
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });

        // Called last because it writes to all eight view fields and tells the activity which name
        // to show. Since it runs from onCreateView, any rebuild of this view, such as returning
        // here from the back stack, draws a new random question.
        chosel3ComTimeGameRandomImageToLaod();

        return view;
    }

    /**
     * Picks one of sixteen hand-written layouts. Case number n sets randomLoader = ((n - 1) % 4) +
     * 1, so each position is the right one in four cases and is chosen with chance 4/16 = 1/4.
     * Example: n = 7 gives (6 % 4) + 1 = 3.
     */
    public void chosel3ComTimeGameRandomImageToLaod()
    {
        // A new Random is made on each call and used for one draw.
        Random random = new Random();
        // nextInt(16) gives 0 to 15, and adding 1 shifts that to 1 to 16, the case labels.
        // Example: a draw of 9 becomes case 10, where square 2 is right.
        int randomImageLoader = random.nextInt(16) + 1;
        // Every value from 1 to 16 has a case, so randomLoader and all backgrounds are always set
        // once this switch ends.
        switch (randomImageLoader)
        {
            // Cases 1, 5, 9 and 13 use the same four drawables: brushes1, commutator1,
            // dc_motor_field_magnet and transformer_buchholz_relay2. Each time the named one is
            // moved into the first slot.
            case 1:
            {
                // randomLoader, the slot holding the named picture and the layout given
                // correct_answer_background must agree; each case sets all three by hand.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes1);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.brushes_ok));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Exactly one layout gets correct_answer_background in each case, always the one
                // at position randomLoader. A tap later overrides it with a plain green or red
                // colour.
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Cases 2, 6, 10 and 14 share flow_sensor1, humidity_sensor1, liquid_level_sensor1 and
            // motion_sensor, with the named one always in the second slot.
            case 2:
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.humidity_sensor));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Cases 3, 7, 11 and 15 share transformer_breather3, transformer_oil_conservator1,
            // transformer_cooling_tube_real1 and ultra_sonic_sensor2, with the named one always in
            // the third slot.
            case 3:
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.transformer_cooling_tube));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Cases 4, 8, 12 and 16 share transformer_buchholz_relay3, transformer_cooling_tube2,
            // water_turbine2 and wind_turbine1, with the named one always in the fourth slot.
            case 4:
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqForthImageView.setImageResource(R.drawable.wind_turbine1);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.wind_turbine));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;

            // Compared with case 1, commutator1 and brushes1 swap places, so the first slot still
            // holds the named part.
            case 5:
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator1);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.commutator_ok));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Compared with case 2, humidity_sensor1 and flow_sensor1 swap, and flow_sensor1 now
            // fills the right second slot.
            case 6:
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.flow_sensor));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Compared with case 3, the last two pictures swap, putting ultra_sonic_sensor2 in the
            // right third slot.
            case 7:
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.ultrasonic_sensor));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Compared with case 4, the last two pictures swap, putting water_turbine2 in the
            // right fourth slot.
            case 8:
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine2);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.water_turbine));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;

            // dc_motor_field_magnet moves to the first slot and the other three of its group shift
            // right.
            case 9:
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.dc_field_magnet));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // liquid_level_sensor1 is placed in the second slot, and flow_sensor1 moves to third.
            case 10:
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.liquid_level_sensor));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // transformer_oil_conservator1 is placed in the third slot, with ultra_sonic_sensor2
            // now second.
            case 11:
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.transformer_conservator));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Uses the same name string as case 3, but here the matching picture is
            // transformer_cooling_tube2 in the fourth slot, not transformer_cooling_tube_real1 in
            // the third.
            case 12:
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.transformer_cooling_tube));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;

            // transformer_buchholz_relay2 leads, and the other three of its group follow in the
            // second to fourth slots.
            case 13:
            {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.buchholz_relay));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // motion_sensor is placed in the second slot, and liquid_level_sensor1 moves to
            // fourth.
            case 14:
            {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.motion_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.liquid_level_sensor1);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.motion_sensor));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // transformer_breather3 is placed in the third slot, and transformer_oil_conservator1
            // moves to first.
            case 15:
            {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.transformer_breather));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Uses the same name string as case 13, but the matching picture is
            // transformer_buchholz_relay3 in the fourth slot rather than
            // transformer_buchholz_relay2 in the first.
            case 16:
            {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                //TOP holding component Name...
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.buchholz_relay));
                //Set First to Forth Background...
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed transitions are dropped first, so a right tap followed by leaving within
        // a second does not run a replace for a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once; releasing also stops any sound these players are still playing.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the delayed task frees this exact player, even if a later
        // onCreateView has put a new one in the field.
        final MediaPlayer oldNextSound = nextsound;
        // Freed after 1500 ms because the replace that destroys this view comes right after
        // nextsound.start(), so an immediate release would cut the swing sound short. This new
        // Handler uses the looper of the thread running onDestroyView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once for each destroyed view, matching the one nextsound created by that
                // view's onCreateView.
                oldNextSound.release();
            }
        },1500);
    }
}
