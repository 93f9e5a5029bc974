package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's jobs as a user does: start MainActivity, click, follow the intents it starts. */
public final class JobSupport {

    /** The activity that follow opened last, to take it away and back as a user does. */
    private static ActivityController<? extends Activity> lastRun;

    private JobSupport() {
    }

    /** MediaPlayer.create returns null under Robolectric unless its media stand-in knows the source. */
    public static void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    public static MainActivity home() {
        sounds();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and runs what the click posts. */
    public static void click(Activity activity, int viewId) {
        assertNotNull(activity.findViewById(viewId));
        activity.findViewById(viewId).performClick();
        idle(0);
    }

    /** Opens the activity that {@code from} started last, asserting that it is {@code type}. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> run = Robolectric.buildActivity(type, intent).setup();
        lastRun = run;
        return run.get();
    }

    public static ActivityController<? extends Activity> lastRun() {
        return lastRun;
    }

    /** Runs what the main looper has due within the next {@code millis}. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
