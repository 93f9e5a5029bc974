/*
 * Checks two behaviors under Robolectric: the settings sound switch and the daily tip
 * notification. A shadow media player records the raw resource of every started sound into a
 * static list, and each scenario clears that list first, so sound checks see only what that
 * scenario played. The tip tests shift the JVM default time zone to fake the local hour before the
 * home screen schedules its alarm. The zone saved before each test is restored after it, so later
 * tests see the real one.
 */
package com.teldetra.forwa.electwizard;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Switch;

import com.teldetra.forwa.l2commcqpackage.L2ComMCQActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow applies to every test in this class, so every MediaPlayer the app creates records its
 * starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundAndTipTest.CountingPlayer.class)
public class SoundAndTipTest {

    /** Robolectric's media player that also notes the sound of each start(). */
    @Implements(MediaPlayer.class)
    public static class CountingPlayer extends ShadowMediaPlayer {
        /**
         * Static, so it outlives each test; keepZone clears it before every test and
         * soundsOfHomeBackAndAnswers clears it before each scenario.
         */
        static final List<Integer> started = new ArrayList<>();

        @Implementation
        @Override
        protected void start() {
            // Records the source first, then delegates, so Robolectric's own player state tracking
            // is kept.
            started.add(getSourceResId());
            super.start();
        }
    }

    private TimeZone zone;

    @Before
    public void keepZone() {
        // Saved before any test calls localHour, so restoreZone can undo the shift.
        zone = TimeZone.getDefault();
        CountingPlayer.started.clear();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void soundSwitchSilencesHomeBackAndGameSoundsAndOnRestoresThem() {
        MainActivity home = JobSupport.home();

        // Sound must start out on: switchSound asserts the switch shows the opposite of the
        // requested state, so turning it off has to come first.
        switchSound(home, false);
        // An empty list means neither answer and not the home back button started any player while
        // sound was off.
        assertEquals(new ArrayList<Integer>(), soundsOfHomeBackAndAnswers(home));

        switchSound(home, true);
        // containsAll rather than equality: other sounds may also start, but these four must be
        // among them.
        assertTrue(soundsOfHomeBackAndAnswers(home).containsAll(
                Arrays.asList(R.raw.kick1, R.raw.wrong, R.raw.correct2, R.raw.swing4)));
    }

    @Test
    public void startSchedulesTheTipFor1910AndItsBroadcastPostsOneTipThatOpensHome() {
        // At 12:00 local time, 19:10 is still ahead today.
        localHour(12);
        MainActivity home = JobSupport.home();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(10, at.get(Calendar.MINUTE));
        // From 12:00 to 19:10 is 7 h 10 min, so a gap under 8 h shows the alarm is today's and not
        // tomorrow's.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() < 8 * 3600_000L);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        try {
            // Fires the alarm's PendingIntent directly, as AlarmManager would at trigger time.
            alarm.operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        JobSupport.idle(0);

        List<Notification> posted = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification tip = posted.get(0);
        Resources res = home.getResources();
        assertEquals(res.getString(R.string.app_name), tip.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        List<String> tips = new ArrayList<>();
        // getIdentifier returns 0 for an unknown name and getString(0) throws, so all eleven tips,
        // wizard_tip1 to wizard_tip11, must exist.
        for (int i = 1; i <= 11; i++) {
            tips.add(res.getString(res.getIdentifier("wizard_tip" + i, "string", home.getPackageName())));
        }
        String text = tip.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The posted text is the failure message, so a mismatch shows what was actually posted.
        assertTrue(text, tips.contains(text));
        assertEquals(text, tip.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Tapping the tip must start an activity, and that activity must be MainActivity.
        assertTrue(shadowOf(tip.contentIntent).isActivity());
        assertEquals(MainActivity.class.getName(), shadowOf(tip.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noTipIsScheduledOnceItIsPast1910() {
        // At 20:00 local time, 19:10 has passed, and no alarm is expected at all, not even one for
        // the next day.
        localHour(20);
        MainActivity home = JobSupport.home();
        assertNull(shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    /** Moves the default time zone so that the local time now is {@code hour}:00; the app keeps its own clock. */
    private static void localHour(int hour) {
        long day = 24 * 3600_000L;
        // The shift is kept in [-12 h, +12 h) and makes the UTC time of day plus the shift equal
        // hour:00. Example: at 15:30 UTC with hour 12, floorMod(12 h - 15.5 h + 12 h, 24 h) - 12 h
        // = -3.5 h, and 15:30 - 3:30 = 12:00.
        long offset = Math.floorMod(hour * 3600_000L - System.currentTimeMillis() % day + day / 2, day) - day / 2;
        // Because of that range, the offset fits the int that SimpleTimeZone takes.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Local"));
    }

    /** Opens the settings from the home menu and sets the sound switch, checking what it showed and stored. */
    private static void switchSound(MainActivity home, boolean on) {
        JobSupport.click(home, R.id.app_settings_background);
        SettingsActivity settings = JobSupport.follow(home, SettingsActivity.class);
        Switch sound = settings.findViewById(R.id.soundSwitch);
        assertEquals(!on, sound.isChecked());
        sound.performClick();
        // The default is the opposite of the expected value, so a missing key fails this check
        // just as a wrong value does.
        assertEquals(on, RuntimeEnvironment.getApplication().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE)
                .getBoolean("soundPrefs", !on));
        JobSupport.click(settings, R.id.settingsBackButton);
        assertTrue(settings.isFinishing());
    }

    /** The sounds started by a wrong, then a right answer in Level 2's quiz, and by the home back button. */
    private static List<Integer> soundsOfHomeBackAndAnswers(MainActivity home) {
        // Cleared here so only this scenario's starts are returned.
        CountingPlayer.started.clear();
        JobSupport.click(home, R.id.level2_background);
        JobSupport.click(home, R.id.level2_mcq_background);
        L2ComMCQActivity game = JobSupport.follow(home, L2ComMCQActivity.class);
        int right = 0, wrong = 0;
        // The option whose background was built from the correct-answer drawable is the right one;
        // wrong ends up as the last of the other slots.
        for (int slot : new int[]{R.id.l1mcqFirstLayout, R.id.l1mcqSecondLayout, R.id.l1mcqThirdLayout, R.id.l1mcqForthLayout}) {
            View option = game.findViewById(slot);
            if (shadowOf(option.getBackground()).getCreatedFromResId() == R.drawable.correct_answer_background) {
                right = slot;
            } else {
                wrong = slot;
            }
        }
        JobSupport.click(game, wrong);
        JobSupport.click(game, right);
        // Gives sounds queued after the right answer time to start before home's back button is
        // pressed.
        JobSupport.idle(1000);
        JobSupport.click(home, R.id.backButton);
        // Returns a copy, so a later clear of started does not change it.
        return new ArrayList<>(CountingPlayer.started);
    }
}
