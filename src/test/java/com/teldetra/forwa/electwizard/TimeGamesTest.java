/*
 * Plays each of the eight time games from the home screen under Robolectric and checks scoring,
 * stars, timing and what is stored on the way back home. All eight use the same view ids, so one
 * set of helpers drives them. open() starts a game and records it, answer() finds the right option
 * by its background drawable and makes wrong and right picks, and spendTheMinute() and
 * waitForTimeUp() drain the clock. Each game holds a java.util.Timer whose thread runs in real
 * time, so the helpers sleep and then run what it posted. Best score and stars are read from the
 * myRPrefsKey preferences, under the game's key with suffix 1 for best and 2 for progress.
 */
package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldetra.forwa.allcomponenttimegamepackage.AllComTimeGameActivity;
import com.teldetra.forwa.allsymbolstimegamepackage.AllSymTimeGameActivity;
import com.teldetra.forwa.l1comtimegame.L1ComTimeGameActivity;
import com.teldetra.forwa.l1symtimegamepackage.L1SymTimeGameActivity;
import com.teldetra.forwa.l2comtimegamepackage.L2ComTimeGameActivity;
import com.teldetra.forwa.l2symtimegamepackage.L2SymTimeGameActivity;
import com.teldetra.forwa.l3comtimegamepackage.L3ComTimeGameActivity;
import com.teldetra.forwa.l3symboltimegamepackage.L3SymTimeGameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The eight time games, each played from its category row to time up and back home. */
@RunWith(RobolectricTestRunner.class)
public class TimeGamesTest {

    /**
     * Option slots in display order, shared by all eight games; index i here matches index i of
     * PICTURES.
     */
    private static final int[] SLOTS = {R.id.l1comTimeGameFirstLayout, R.id.l1comTimeGameSecondLayout,
            R.id.l1comTimeGameThirdLayout, R.id.l1comTimeGameForthLayout};
    private static final int[] PICTURES = {R.id.l1comTimeGameFirstImageView, R.id.l1comTimeGameSecondImageView,
            R.id.l1comTimeGameThirdImageView, R.id.l1comTimeGameForthImageView};

    /** The games opened here: their timer threads outlive the test unless stopped. */
    private final List<Activity> games = new ArrayList<>();

    @After
    public void stopTimers() {
        // Reads each game's private timer field by reflection; a game without a field named timer
        // fails the teardown.
        for (Activity game : games) {
            ((Timer) field(game, "timer")).cancel();
        }
    }

    @Test
    public void levelOneComponentTimeGame() {
        playToTimeUpAndHome(R.id.level1_background, R.id.level1_timeGame_background, L1ComTimeGameActivity.class,
                "TimeGameKey", R.id.level1_time_game_best_score, R.id.level1_time_game_progress_star);
    }

    @Test
    public void levelTwoComponentTimeGame() {
        playToTimeUpAndHome(R.id.level2_background, R.id.level2_time_game_background, L2ComTimeGameActivity.class,
                "l2ComTimeGameKey", R.id.level2_time_game_best_scoreTV, R.id.level2_time_game_progressTV);
    }

    @Test
    public void levelThreeComponentTimeGame() {
        playToTimeUpAndHome(R.id.level3_background, R.id.level3_com_time_game_background, L3ComTimeGameActivity.class,
                "l3ComTimeGameKey", R.id.level3_time_game_best_score, R.id.level3_time_game_progress);
    }

    @Test
    public void levelOneSymbolTimeGame() {
        playToTimeUpAndHome(R.id.level1sysmbol_background, R.id.level1_symbol_time_game_background,
                L1SymTimeGameActivity.class, "l1SymTimeGameKey", R.id.level1_symbols_time_game_best_score,
                R.id.level1_symbols_time_game_progress);
    }

    @Test
    public void levelTwoSymbolTimeGame() {
        playToTimeUpAndHome(R.id.level2symbol_background, R.id.level2_symbol_time_game_background,
                L2SymTimeGameActivity.class, "l2SymTimeGameKey", R.id.level2_symbols_time_game_best_score,
                R.id.level2_symbols_time_game_progress);
    }

    @Test
    public void levelThreeSymbolTimeGame() {
        playToTimeUpAndHome(R.id.level3symbol_background, R.id.level3_symbol_time_game_background,
                L3SymTimeGameActivity.class, "l3SymTimeGameKey", R.id.level3_symbols_time_game_best_score,
                R.id.level3_symbols_time_game_progress);
    }

    @Test
    public void allComponentsTimeGame() {
        playToTimeUpAndHome(R.id.allcomponent_background, R.id.all_com_time_game_background,
                AllComTimeGameActivity.class, "allComTimeGameKey", R.id.all_component_time_game_best_score,
                R.id.all_component_time_game_progress_score);
    }

    @Test
    public void allSymbolsTimeGame() {
        playToTimeUpAndHome(R.id.allsymbol_background, R.id.all_symbol_time_game_background,
                AllSymTimeGameActivity.class, "allSymTimeGameKey", R.id.all_symbol_time_game_best_score,
                R.id.all_symbol_time_game_progress_score);
    }

    @Test
    public void theTimerCountsDownAndAWrongPickCostsFiveSecondsAndLocksThatOption() throws Exception {
        Activity game = open(R.id.level1_background, R.id.level1_timeGame_background, L1ComTimeGameActivity.class);
        int shown = shownSeconds(game);
        // 1.1 s of real time allows at least one tick of the game's timer, so the shown seconds
        // must drop.
        Thread.sleep(1100);
        JobSupport.idle(0);
        assertTrue(timer(game), shownSeconds(game) < shown);

        // The remaining time is read from the private seconds field, a Long.
        long seconds = (Long) field(game, "seconds");
        // Any slot other than the right one is wrong; right + 1 wraps with % 4.
        View wrong = game.findViewById(SLOTS[(right(game) + 1) % 4]);
        wrong.performClick();
        // A wrong pick takes exactly five seconds off.
        assertEquals(seconds - 5, field(game, "seconds"));
        assertFalse(wrong.isEnabled());
        assertTrue(game.findViewById(SLOTS[right(game)]).isEnabled());
        // The question counter stays at 1 after a wrong pick.
        assertEquals("1", count(game));
    }

    @Test
    public void continueAfterTheVideoResumesTheRunWithExtraTime() {
        Activity game = open(R.id.level2_background, R.id.level2_time_game_background, L2ComTimeGameActivity.class);
        // spendTheMinute answers three questions, so the counter shows 4 at time up.
        spendTheMinute(game);
        JobSupport.click(game, R.id.timeGame_video_ad_background);
        // The video button disables itself once used.
        assertFalse(game.findViewById(R.id.timeGame_video_ad_background).isEnabled());
        JobSupport.click(game, R.id.timeGameOverContinueLayout);
        tick();
        // Continuing restarts the clock at 120 seconds and moves the counter from 4 to question 5.
        assertTrue(timer(game), timer(game).startsWith("120:"));
        assertEquals("5", count(game));
    }

    @Test
    public void tryAgainStartsAFreshMinuteAtTheFirstQuestion() {
        Activity game = open(R.id.allcomponent_background, R.id.all_com_time_game_background,
                AllComTimeGameActivity.class);
        spendTheMinute(game);
        JobSupport.click(game, R.id.l1ComTimeGameTryAgainLayout);
        tick();
        // Try again gives a full 60 seconds and question 1, with the game's option views back in
        // place.
        assertTrue(timer(game), timer(game).startsWith("60:"));
        assertEquals("1", count(game));
        assertNotNull(game.findViewById(R.id.l1comTimeGameFirstLayout));
    }

    @Test
    public void theCountdownWaitsWhileTheGameIsAwayAndEndsAfterItsReturn() {
        Activity game = open(R.id.allcomponent_background, R.id.all_com_time_game_background,
                AllComTimeGameActivity.class);
        // The controller is kept to move the game through its lifecycle below.
        ActivityController<? extends Activity> run = JobSupport.lastRun();
        // Eleven wrong picks, three on each of the three answered questions and two on the fourth,
        // spend 55 of the 60 seconds.
        for (int i = 0; i < 4; i++) {
            answer(game, i < 3 ? 3 : 2, i < 3);
        }
        JobSupport.idle(0);
        // Takes the game off screen: pause, save state, stop.
        run.pause().saveInstanceState(new Bundle()).stop();
        // 50 ticks of 150 ms sleep 7.5 s, longer than the roughly 5 s left, so a run ending while
        // stopped would show the try-again view.
        for (int i = 0; i < 50; i++) {
            tick();
        }
        assertNull(game.findViewById(R.id.l1ComTimeGameTryAgainLayout));
        run.restart().resume();
        // right + 3 is the one wrong slot not yet picked on this question; this twelfth wrong pick
        // takes the last 5 seconds.
        game.findViewById(SLOTS[(right(game) + 3) % 4]).performClick();
        waitForTimeUp(game);
    }

    @Test
    public void theBackButtonTakesTheThirdStarHome() {
        Activity game = open(R.id.allcomponent_background, R.id.all_com_time_game_background,
                AllComTimeGameActivity.class);
        // 59 right answers, enough to reach the third star's toast.
        for (int i = 1; i < 60; i++) {
            answer(game, 0, true);
        }
        assertEquals(game.getString(R.string.star_alert3), ShadowToast.getTextOfLatestToast());
        JobSupport.click(game, R.id.level1TimeGameBackButton);
        JobSupport.follow(game, MainActivity.class);
        // The back button stores progress 3, not only the time-up screen.
        assertEquals(3, prefs().getInt("allComTimeGameKey2", 0));
    }

    @Test
    public void ticksDueWhenTheGameGoesAwayDoNotEndItWhileAway() throws Exception {
        Activity game = open(R.id.level3_background, R.id.level3_com_time_game_background, L3ComTimeGameActivity.class);
        ActivityController<? extends Activity> run = JobSupport.lastRun();
        // Twelve wrong picks spend all 60 seconds without waiting for the tick that ends the run.
        for (int i = 0; i < 4; i++) {
            answer(game, 3, i < 3);
        }
        // 1.5 s of real time lets the timer thread post its ticks, including the one that would
        // end the run.
        Thread.sleep(1500);
        run.pause().saveInstanceState(new Bundle()).stop();
        // Those posted ticks run while the game is stopped and must not bring up the time-up
        // screen.
        JobSupport.idle(0);
        assertNull(game.findViewById(R.id.l1ComTimeGameTryAgainLayout));
        run.restart().resume();
        waitForTimeUp(game);
    }

    @Test
    public void theBackButtonKeepsAHigherStoredProgress() {
        // Stored progress 4 is above the single star this run earns.
        prefs().edit().putInt("l1SymTimeGameKey2", 4).commit();
        Activity game = open(R.id.level1sysmbol_background, R.id.level1_symbol_time_game_background,
                L1SymTimeGameActivity.class);
        for (int i = 1; i < 20; i++) {
            answer(game, 0, true);
        }
        assertEquals(game.getString(R.string.star_alert1), ShadowToast.getTextOfLatestToast());
        JobSupport.click(game, R.id.level1TimeGameBackButton);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        JobSupport.idle(0);
        // Kept at 4, not lowered to this run's 1.
        assertEquals(4, prefs().getInt("l1SymTimeGameKey2", 0));
        assertEquals("4", ((TextView) home.findViewById(R.id.level1_symbols_time_game_progress)).getText().toString());
    }

    @Test
    public void theBestScoreIsKeptWhenARunIsLower() {
        // Best 30 and progress 1 are already stored.
        prefs().edit().putInt("l2SymTimeGameKey1", 30).putInt("l2SymTimeGameKey2", 1).commit();
        Activity game = open(R.id.level2symbol_background, R.id.level2_symbol_time_game_background,
                L2SymTimeGameActivity.class);
        spendTheMinute(game);
        // The three right answers in spendTheMinute leave the counter, and so the result, at 4,
        // while the best shown stays 30.
        assertEquals("4", ((TextView) game.findViewById(R.id.l1comTimeGameOverResultTV)).getText().toString());
        assertEquals("30", ((TextView) game.findViewById(R.id.l1comTimeOverBestScoreTV)).getText().toString());

        JobSupport.click(game, R.id.l1ComTimeGameOvermainMenuLayout);
        JobSupport.follow(game, MainActivity.class);
        assertEquals(30, prefs().getInt("l2SymTimeGameKey1", 0));
        assertEquals(1, prefs().getInt("l2SymTimeGameKey2", 0));
    }

    @Test
    public void theSettingsIconOpensSettingsAndTheBackButtonReturnsTheRunHome() {
        Activity game = open(R.id.level3symbol_background, R.id.level3_symbol_time_game_background,
                L3SymTimeGameActivity.class);
        // Settings is only started; the game stays current, so the answers below still reach it.
        JobSupport.click(game, R.id.settingsIcon);
        JobSupport.follow(game, SettingsActivity.class);

        answer(game, 0, true);
        JobSupport.click(game, R.id.level1TimeGameBackButton);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        JobSupport.idle(0);
        // One right answer moves the counter to 2, and the back button stores that as the best.
        assertEquals(2, prefs().getInt("l3SymTimeGameKey1", 0));
        assertEquals("2", ((TextView) home.findViewById(R.id.level3_symbols_time_game_best_score)).getText().toString());
    }

    /**
     * Answers nineteen questions right, which shows the twentieth and its star, then spends the minute
     * on wrong picks. At time up the video unlocks continue; the main menu takes the run home, where
     * its best and progress are stored and shown.
     */
    private void playToTimeUpAndHome(int category, int row, Class<? extends Activity> type, String key,
                                     int bestView, int progressView) {
        Activity game = open(category, row, type);
        for (int i = 1; i < 20; i++) {
            answer(game, 0, true);
        }
        assertEquals("20", count(game));
        assertEquals(game.getString(R.string.star_alert1), ShadowToast.getTextOfLatestToast());
        spendTheMinute(game);
        // The timeUp player has started once the run ends.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) field(game, "timeUp")).getState());
        View continueButton = game.findViewById(R.id.timeGameOverContinueLayout);
        // Continue stays disabled until the video button is used.
        assertFalse(continueButton.isEnabled());
        JobSupport.click(game, R.id.timeGame_video_ad_background);
        assertTrue(continueButton.isEnabled());
        // 19 right answers before the minute and 3 during spendTheMinute move the counter from 1
        // to 23, which is both the result and the new best.
        assertEquals("23", ((TextView) game.findViewById(R.id.l1comTimeGameOverResultTV)).getText().toString());
        assertEquals("23", ((TextView) game.findViewById(R.id.l1comTimeOverBestScoreTV)).getText().toString());

        JobSupport.click(game, R.id.l1ComTimeGameOvermainMenuLayout);
        assertTrue(game.isFinishing());
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        JobSupport.idle(0);
        assertEquals(23, prefs().getInt(key + "1", 0));
        assertEquals(1, prefs().getInt(key + "2", 0));
        // Home shows the stored values after the return.
        assertEquals("23", ((TextView) home.findViewById(bestView)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(progressView)).getText().toString());
    }

    /** Opens the game from its row on its category screen and checks the first question. */
    private Activity open(int category, int row, Class<? extends Activity> type) {
        MainActivity home = JobSupport.home();
        JobSupport.click(home, category);
        JobSupport.click(home, row);
        Activity game = JobSupport.follow(home, type);
        // Recorded before any assertion, so stopTimers cancels this timer even if a check below
        // fails.
        games.add(game);
        JobSupport.idle(0);
        // 59 is allowed because the timer may already have ticked once; the timer text is the
        // failure message.
        assertTrue(timer(game), timer(game).matches("(60|59):\\d+"));
        assertEquals("1", count(game));
        return game;
    }

    /** Three wrong picks on each of four questions use up the 60 seconds; then the next tick ends the run. */
    private void spendTheMinute(Activity game) {
        for (int i = 0; i < 4; i++) {
            // i < 3 answers the first three questions right, so a run from question 1 ends with
            // the counter at 4 and the fourth question open.
            answer(game, 3, i < 3);
        }
        waitForTimeUp(game);
    }

    private void waitForTimeUp(Activity game) {
        // Ticks for up to 5 s of wall-clock time; if time up never appears, the loop stops and the
        // check below fails rather than hanging.
        long end = System.currentTimeMillis() + 5000;
        while (game.findViewById(R.id.l1ComTimeGameTryAgainLayout) == null && System.currentTimeMillis() < end) {
            tick();
        }
        // At time up the timer reads 0:0.
        assertEquals("0:0", timer(game));
    }

    /** Checks the question (a name and four pictures), makes the wrong picks, then the right one if asked. */
    private void answer(Activity game, int wrongPicks, boolean moveOn) {
        assertFalse(((TextView) game.findViewById(R.id.l1TimeGameComponentsName)).getText().toString().isEmpty());
        for (int picture : PICTURES) {
            assertNotNull(((ImageView) game.findViewById(picture)).getDrawable());
        }
        int right = right(game);
        for (int i = 1; i <= wrongPicks; i++) {
            // (right + i) % 4 for i = 1..wrongPicks gives distinct wrong slots for up to three
            // picks; for example, right 2 with three picks hits slots 3, 0 and 1.
            game.findViewById(SLOTS[(right + i) % 4]).performClick();
        }
        if (moveOn) {
            game.findViewById(SLOTS[right]).performClick();
            // Idles 1000 so the next question is shown before the next call checks it.
            JobSupport.idle(1000);
        }
    }

    private static int right(Activity game) {
        for (int i = 0; i < 4; i++) {
            // Only the right option's background is built from correct_answer_background.
            if (shadowOf(game.findViewById(SLOTS[i]).getBackground()).getCreatedFromResId()
                    == R.drawable.correct_answer_background) {
                return i;
            }
        }
        throw new AssertionError("no right option");
    }

    /** Lets the game's timer thread tick and runs what it posted. */
    private static void tick() {
        try {
            // Sleeps in real time because the game's timer runs on its own thread.
            Thread.sleep(150);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        JobSupport.idle(0);
    }

    private static int shownSeconds(Activity game) {
        // The seconds are the part of the timer text before the colon.
        return Integer.parseInt(timer(game).split(":")[0]);
    }

    private static String timer(Activity game) {
        return ((TextView) game.findViewById(R.id.l1TimeGameTimerTV)).getText().toString();
    }

    private static String count(Activity game) {
        return ((TextView) game.findViewById(R.id.level1_component_time_game_count)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the game's own class, not its superclasses;
            // setAccessible allows reading private fields.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
