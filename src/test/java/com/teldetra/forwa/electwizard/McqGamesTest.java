/*
 * Drives the eight multiple-choice quizzes through the screens a user touches, using JobSupport to
 * click views, follow the activities each screen starts and advance the main looper. Each test
 * opens a game from its category row with open, finds the right option from the drawable its
 * background was created from, and plays right picks, wrong picks or a game over. Results are read
 * back from views, from toasts and from two preference files: "myRPrefsKey" holds each game's key
 * plus "1" as best score and key plus "2" as progress, and "myPrefsKey" holds the bulb count under
 * "key". Tests that depend on a stored value write it first.
 */
package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldetra.forwa.allcomponentmcqpackage.AllComMCQActivity;
import com.teldetra.forwa.allsymbolsmcqpackage.AllSymMCQActivity;
import com.teldetra.forwa.l1commcqpackage.L1ComMCQActivity;
import com.teldetra.forwa.l1symmcqpackage.L1SymMCQActivity;
import com.teldetra.forwa.l2commcqpackage.L2ComMCQActivity;
import com.teldetra.forwa.l2symbolmcqpackage.L2SymbolMCQActivity;
import com.teldetra.forwa.l3commcqpackage.L3ComMCQActivity;
import com.teldetra.forwa.l3symbolmcqpackage.L3SymMCQFrag2;
import com.teldetra.forwa.l3symbolmcqpackage.L3SymbolMCQActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The eight picture quizzes, each run from its category screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class McqGamesTest {

    /**
     * All eight quizzes use these same four option ids, so one array serves every game; an
     * option's index here is what right, background and the click loops use.
     */
    private static final int[] OPTIONS = {R.id.l1mcqFirstLayout, R.id.l1mcqSecondLayout, R.id.l1mcqThirdLayout, R.id.l1mcqForthLayout};

    /**
     * Each of the eight tests names its category row, the game row on that screen, the activity it
     * starts, the game's preference key prefix, and the home views that show that key's best and
     * progress values.
     */
    @Test
    public void level1ComponentsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.level1_background, R.id.level1_mcq_backgroundreal, L1ComMCQActivity.class,
                "l1ComMCQGameKey", R.id.level1_best_score, R.id.level1_mcq_progress);
    }

    @Test
    public void level2ComponentsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.level2_background, R.id.level2_mcq_background, L2ComMCQActivity.class,
                "l2ComMCQGameKey", R.id.level2_mcq_best_scoreTV, R.id.level2_mcq_progressTV);
    }

    @Test
    public void level3ComponentsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.level3_background, R.id.level3_com_mcq_background, L3ComMCQActivity.class,
                "l3ComMCQGameKey", R.id.level3_best_score, R.id.level3_mcq_progress);
    }

    @Test
    public void level1SymbolsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.level1sysmbol_background, R.id.level1_symbol_mcq_background, L1SymMCQActivity.class,
                "l1SymMCQGameKey", R.id.level1_symbols_best_score, R.id.level1_symbols_mcq_progress);
    }

    @Test
    public void level2SymbolsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.level2symbol_background, R.id.level2_symbol_mcq_background, L2SymbolMCQActivity.class,
                "l2SymMCQGameKey", R.id.level2_symbols_mcq_best_score, R.id.level2_symbols_mcq_progress);
    }

    @Test
    public void level3SymbolsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.level3symbol_background, R.id.level3_symbol_mcq_game_background, L3SymbolMCQActivity.class,
                "l3SymMCQGameKey", R.id.level3_symbols_mcq_best_score, R.id.level3_symbols_mcq_progress);
    }

    @Test
    public void allComponentsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.allcomponent_background, R.id.all_com_mcq_background, AllComMCQActivity.class,
                "allComMCQGameKey", R.id.all_component_mcq_best_score, R.id.all_component_mcq_progress);
    }

    @Test
    public void allSymbolsPlaysToGameOverAndBack() {
        playToGameOverAndBack(R.id.allsymbol_background, R.id.all_symbol_mcq_background, AllSymMCQActivity.class,
                "allSymMCQGameKey", R.id.all_symbol_mcq_best_score, R.id.all_symbol_mcq_progress_score);
    }

    @Test
    public void rightPickTurnsGreenAddsABulbAndMovesOnAfterASecond() {
        // The level 3 symbol quiz serves as the example for the timing of a right pick.
        Activity game = open(JobSupport.home(), R.id.level3symbol_background, R.id.level3_symbol_mcq_game_background, L3SymbolMCQActivity.class);
        Object question = question(game);
        int right = right(game);

        // A right pick turns its option green and disables all four options, so a second click on
        // the same question cannot count again.
        JobSupport.click(game, OPTIONS[right]);
        assertEquals(color(game, R.color.green), background(game, right));
        for (int option : OPTIONS) {
            assertFalse(game.findViewById(option).isEnabled());
        }
        // The score view shows bulbs, and the right pick has just added one.
        assertEquals("1", text(game, R.id.l2mcq_progress_score));
        // The move is delayed: at 500 ms the same question fragment is still shown, and by 1000 ms
        // the second question, an L3SymMCQFrag2, has replaced it and the counter reads 2.
        JobSupport.idle(500);
        assertSame(question, question(game));
        JobSupport.idle(500);
        assertTrue(question(game) instanceof L3SymMCQFrag2);
        assertEquals("2", text(game, R.id.level2_mcq_count));
    }

    @Test
    public void leavingWithinTheSecondAfterARightPickNeitherCrashesNorLosesTheNextQuestion() {
        // Keeps the controller so the test can take the game away and bring it back, as a user
        // switching apps would.
        Activity game = open(JobSupport.home(), R.id.allcomponent_background, R.id.all_com_mcq_background, AllComMCQActivity.class);
        ActivityController<? extends Activity> run = JobSupport.lastRun();
        Object question = question(game);
        JobSupport.click(game, OPTIONS[right(game)]);
        // State is saved before stop, as the framework does when leaving, and the one-second delay
        // of the right pick then comes due while the activity is stopped; a fragment commit after
        // saved state throws IllegalStateException.
        run.pause().saveInstanceState(new Bundle()).stop();
        JobSupport.idle(1000);
        run.restart().resume();
        JobSupport.idle(1000);
        // After coming back, the pending move must still have happened: a different fragment and
        // the counter at 2.
        assertNotSame(question, question(game));
        assertEquals("2", text(game, R.id.level2_mcq_count));

        // A second right pick followed by back and a destroy leaves the delayed move to come due
        // on a destroyed activity; the idle runs it, and the test needs no exception and a started
        // MainActivity.
        JobSupport.click(game, OPTIONS[right(game)]);
        game.onBackPressed();
        run.pause().stop().destroy();
        JobSupport.idle(1000);
        JobSupport.follow(game, MainActivity.class);
    }

    @Test
    public void wrongPicksGreyHeartsTheThirdShowsTheAnswerAndTryAgainRefillsThem() {
        Activity game = open(JobSupport.home(), R.id.allsymbol_background, R.id.all_symbol_mcq_background, AllSymMCQActivity.class);
        // (right + picks) % 4 visits the three other options in turn; for right = 2 the wrong
        // picks are options 3, 0 and 1.
        int right = right(game);
        for (int picks = 1; picks <= 3; picks++) {
            int wrong = (right + picks) % 4;
            JobSupport.click(game, OPTIONS[wrong]);
            // Each wrong pick turns its option red and disables it, and greys one more heart, so
            // after pick n exactly n hearts are grey.
            assertEquals(color(game, R.color.red), background(game, wrong));
            assertFalse(game.findViewById(OPTIONS[wrong]).isEnabled());
            assertEquals(picks, greyHearts(game));
            // The right option stays clickable after the first and second wrong picks and is
            // disabled by the third.
            assertEquals(picks < 3, game.findViewById(OPTIONS[right]).isEnabled());
        }
        // The third wrong pick reveals the answer in green, while the try-again view is not yet in
        // the layout; the game-over screen appears within the next 700 ms.
        assertEquals(color(game, R.color.green), background(game, right));
        assertNull(game.findViewById(R.id.tryAgainLayout));
        JobSupport.idle(700);

        JobSupport.click(game, R.id.tryAgainLayout);
        // Try again refills all three hearts and starts again from question 1, and one new wrong
        // pick greys exactly one heart.
        assertEquals(0, greyHearts(game));
        assertEquals("1", text(game, R.id.level2_mcq_count));
        JobSupport.click(game, OPTIONS[(right(game) + 1) % 4]);
        assertEquals(1, greyHearts(game));
    }

    @Test
    public void continueNeedsMoreThan100BulbsAndCosts100() {
        // 100 is the boundary case and 101 the first count that passes; each pass opens a fresh
        // MainActivity from the stored bulb count.
        for (int bulbs : new int[] {100, 101}) {
            setBulbs(bulbs);
            Activity game = open(JobSupport.home(), R.id.level2symbol_background, R.id.level2_symbol_mcq_background, L2SymbolMCQActivity.class);
            gameOver(game);
            assertEquals(bulbs > 100, game.findViewById(R.id.l1mcqContinue200Bulbs).isEnabled());
            if (bulbs > 100) {
                // Continuing spends 100 bulbs, so 101 leaves 1, refills the hearts and moves on
                // from question 1 to question 2.
                JobSupport.click(game, R.id.l1mcqContinue200Bulbs);
                assertEquals("1", text(game, R.id.l2mcq_progress_score));
                assertEquals(0, greyHearts(game));
                assertEquals("2", text(game, R.id.level2_mcq_count));
            } else {
                // With exactly 100 bulbs the button stays disabled and the price text turns red
                // instead.
                assertEquals(color(game, R.color.red), ((TextView) game.findViewById(R.id.show100Red)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void videoGivesItsBulbsOnceAndMainMenuTakesThemHome() {
        setBulbs(0);
        Activity game = open(JobSupport.home(), R.id.level1_background, R.id.level1_mcq_backgroundreal, L1ComMCQActivity.class);
        gameOver(game);
        // No bulbs, so continue starts disabled.
        assertFalse(game.findViewById(R.id.l1mcqContinue200Bulbs).isEnabled());

        // The reward is clicked twice, yet the count reads 99 rather than 198, so the video pays
        // once and then disables itself, while continue becomes enabled.
        JobSupport.click(game, R.id.rewardVideoLayout);
        JobSupport.click(game, R.id.rewardVideoLayout);
        assertEquals("99", text(game, R.id.l2mcq_progress_score));
        assertFalse(game.findViewById(R.id.rewardVideoLayout).isEnabled());
        assertTrue(game.findViewById(R.id.l1mcqContinue200Bulbs).isEnabled());

        JobSupport.click(game, R.id.gameOvermainMenuLayout);
        JobSupport.follow(game, MainActivity.class);
        // Going home through main menu leaves the 99 bulbs stored under "key" in "myPrefsKey".
        assertEquals(99, RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("key", -1));
    }

    @Test
    public void bestScoreIsKeptWhenALaterRunIsLower() {
        Activity game = open(JobSupport.home(), R.id.allcomponent_background, R.id.all_com_mcq_background, AllComMCQActivity.class);
        // Two right picks, each followed by the one-second move, bring the run to question 3, so
        // the game over there reports 3, stored as the best.
        for (int question = 1; question <= 2; question++) {
            JobSupport.click(game, OPTIONS[right(game)]);
            JobSupport.idle(1000);
        }
        gameOver(game);
        JobSupport.click(game, R.id.gameOvermainMenuLayout);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        assertEquals(3, scores().getInt("allComMCQGameKey1", -1));

        // The MainActivity reached through main menu is already on the all-components screen, so a
        // category of 0 skips the category click.
        game = open(home, 0, R.id.all_com_mcq_background, AllComMCQActivity.class);
        gameOver(game);
        // A game over on question 1 scores 1, and the screen still shows the stored best of 3.
        assertEquals("1", text(game, R.id.gameOverResultET));
        assertEquals("3", text(game, R.id.bestScoreET));
        JobSupport.click(game, R.id.level2mcqbackButton);
        home = JobSupport.follow(game, MainActivity.class);
        // Leaving by the back button after the lower run keeps the best at 3 in storage and on the
        // home row.
        assertEquals(3, scores().getInt("allComMCQGameKey1", -1));
        assertEquals("3", text(home, R.id.all_component_mcq_best_score));
    }

    @Test
    public void the50thQuestionGivesTheFirstStarAndTheBackButtonTakesItHome() {
        Activity game = open(JobSupport.home(), R.id.level3_background, R.id.level3_com_mcq_background, L3ComMCQActivity.class);
        // 49 right picks with their one-second waits reach question 50, where the first star toast
        // is shown.
        for (int question = 1; question < 50; question++) {
            JobSupport.click(game, OPTIONS[right(game)]);
            JobSupport.idle(1000);
        }
        assertEquals(game.getString(R.string.star_alert1), ShadowToast.getTextOfLatestToast());

        JobSupport.click(game, R.id.level2mcqbackButton);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        // The back button stores 50 as the best and one star as the progress, and the home row
        // shows that progress.
        assertEquals(50, scores().getInt("l3ComMCQGameKey1", -1));
        assertEquals(1, scores().getInt("l3ComMCQGameKey2", -1));
        assertEquals("1", text(home, R.id.level3_mcq_progress));
    }

    @Test
    public void aGameOverOnThe50thQuestionDoesNotShowItsStarAgain() {
        Activity game = open(JobSupport.home(), R.id.level1_background, R.id.level1_mcq_backgroundreal, L1ComMCQActivity.class);
        for (int question = 1; question < 50; question++) {
            JobSupport.click(game, OPTIONS[right(game)]);
            JobSupport.idle(1000);
        }
        assertEquals(game.getString(R.string.star_alert1), ShadowToast.getTextOfLatestToast());
        // Counting toasts here lets the game over on question 50 prove it adds none.
        int toasts = ShadowToast.shownToastCount();

        gameOver(game);
        assertEquals("50", text(game, R.id.gameOverResultET));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void theBackButtonKeepsAHigherStoredProgress() {
        // Progress 4 is stored before play, so the single star earned on question 50 is lower than
        // it.
        scores().edit().putInt("l2SymMCQGameKey2", 4).commit();
        Activity game = open(JobSupport.home(), R.id.level2symbol_background, R.id.level2_symbol_mcq_background, L2SymbolMCQActivity.class);
        for (int question = 1; question < 50; question++) {
            JobSupport.click(game, OPTIONS[right(game)]);
            JobSupport.idle(1000);
        }
        assertEquals(game.getString(R.string.star_alert1), ShadowToast.getTextOfLatestToast());

        JobSupport.click(game, R.id.level2mcqbackButton);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        // The stored 4 survives the back button, and home shows 4.
        assertEquals(4, scores().getInt("l2SymMCQGameKey2", -1));
        assertEquals("4", text(home, R.id.level2_symbols_mcq_progress));
    }

    /**
     * Runs one game from its category screen to game over with three wrong picks, opens the
     * settings from it, and returns through main menu; MainActivity then stores and shows the run.
     */
    private void playToGameOverAndBack(int category, int row, Class<? extends Activity> type, String key, int bestView, int progressView) {
        // Seven bulbs, best 0 and progress 2 are stored first, so the game screen and later the
        // home rows have known values to show.
        setBulbs(7);
        scores().edit().putInt(key + "1", 0).putInt(key + "2", 2).commit();
        Activity game = open(JobSupport.home(), category, row, type);
        assertEquals("7", text(game, R.id.l2mcq_progress_score));
        assertTrue(text(game, R.id.l2_com_mcq_componentsName).length() > 0);

        // A game over on the first question gives a result of 1, which beats the stored best of 0.
        gameOver(game);
        assertEquals("1", text(game, R.id.gameOverResultET));
        assertEquals("1", text(game, R.id.bestScoreET));
        // Settings opens on top of the game-over screen; the game activity is still live, so its
        // main menu can be clicked afterwards.
        JobSupport.click(game, R.id.settingsIcon);
        JobSupport.follow(game, SettingsActivity.class);

        JobSupport.click(game, R.id.gameOvermainMenuLayout);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        // Best 1 replaces 0, and progress 2 is kept because this run earned no star.
        assertEquals(1, scores().getInt(key + "1", -1));
        assertEquals(2, scores().getInt(key + "2", -1));
        assertEquals("1", text(home, bestView));
        assertEquals("2", text(home, progressView));
    }

    /** Opens the game from its row; a category of 0 means the category screen is already shown. */
    private static Activity open(MainActivity home, int category, int row, Class<? extends Activity> type) {
        // A category of 0 means the category screen is already shown.
        if (category != 0) {
            JobSupport.click(home, category);
        }
        JobSupport.click(home, row);
        Activity game = JobSupport.follow(home, type);
        // Runs what the game posted while starting, such as showing its first question, before the
        // test reads the screen.
        JobSupport.idle(0);
        return game;
    }

    /** Picks the three wrong options of the current question and waits for the game-over screen. */
    private static void gameOver(Activity game) {
        // The right option is found once, before any click recolors the options.
        int right = right(game);
        for (int option = 0; option < 4; option++) {
            if (option != right) {
                JobSupport.click(game, OPTIONS[option]);
            }
        }
        // The game-over screen appears only after a delay, which 700 ms covers.
        JobSupport.idle(700);
    }

    /**
     * An option is right when its background was inflated from correct_answer_background; once a
     * pick recolors the options, none matches and the AssertionError is thrown.
     */
    private static int right(Activity game) {
        for (int option = 0; option < 4; option++) {
            if (shadowOf(game.findViewById(OPTIONS[option]).getBackground()).getCreatedFromResId() == R.drawable.correct_answer_background) {
                return option;
            }
        }
        throw new AssertionError("no right option");
    }

    private static Object question(Activity game) {
        return game.getFragmentManager().findFragmentById(R.id.level2mcqfragmentContainer);
    }

    /**
     * The cast holds only after a pick has replaced the option's background with a plain color.
     */
    private static int background(Activity game, int option) {
        return ((ColorDrawable) game.findViewById(OPTIONS[option]).getBackground()).getColor();
    }

    /**
     * Counts hearts whose filter equals a new SRC_ATOP filter in the component background color;
     * the comparison depends on PorterDuffColorFilter equality matching both color and mode.
     */
    private static int greyHearts(Activity game) {
        PorterDuffColorFilter grey = new PorterDuffColorFilter(color(game, R.color.component_background), PorterDuff.Mode.SRC_ATOP);
        int count = 0;
        for (int heart : new int[] {R.id.l2_com_mcq_heart0, R.id.l2_com_mcq_heart1, R.id.l2_com_mcq_heart2}) {
            if (grey.equals(((ImageView) game.findViewById(heart)).getColorFilter())) {
                count++;
            }
        }
        return count;
    }

    private static int color(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences scores() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
    }

    private static void setBulbs(int bulbs) {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit().putInt("key", bulbs).commit();
    }
}
