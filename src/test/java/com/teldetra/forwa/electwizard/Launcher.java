/*
 * Runs MainActivity once under Robolectric from a plain main method and reports what it shows.
 * main hands the nested Start class to JUnitCore, and Start builds the activity, draws its decor
 * view into a bitmap saved as target/screen.png, then walks the view tree to print each visible,
 * non-empty text. Failure traces go to standard error, and the exit code is 0 only when the run
 * passed.
 */
package com.teldetra.forwa.electwizard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start, not a test: opens MainActivity under Robolectric (the app's host here), writes the
 * screen to target/screen.png and prints the texts shown. Run: mvn -q test-compile exec:exec@start
 */
public class Launcher {

    public static void main(String[] args) {
        // Robolectric's Android environment exists only inside its test runner, so the screen work
        // sits in a test class that this method runs.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        @Test
        public void start() throws Exception {
            // Same media setup as JobSupport.sounds, so MainActivity can create its sounds.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and the class's NATIVE graphics
            // mode makes draw render real pixels into it.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            printTexts(screen);
            System.out.println("screen written to target/screen.png");
        }

        private static void printTexts(View view) {
            // A view that is not visible hides its whole subtree, so the walk stops there.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Buttons extend TextView, so their labels are printed as well.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
