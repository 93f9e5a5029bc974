/*
 * Plays the eight six-picture games the way a user does, starting each from a fresh MainActivity
 * and following into the game with JobSupport. Each round shows a name and six pictures; playRound
 * finds the tile whose background was made from the correct-answer drawable and picks it six
 * times, each picked tile hiding and the next right one found again, and only the sixth pick moves
 * to a new round. pickWrong and loseTheHearts spend the three hearts until the game-over fragment
 * appears. Tests then check the round counter, the bulb count in the score view, and the stored
 * values: best under key plus "1" and progress under key plus "2" in "myRPrefsKey", and bulbs
 * under "key" in "myPrefsKey".
 */
package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldetra.forwa.allcomponentsixgamepackage.AllComSixGameActivity;
import com.teldetra.forwa.allsymbolssixgamepackage.AllSymSixGameActivity;
import com.teldetra.forwa.l1comsixgame.L1comSixGameActivity;
import com.teldetra.forwa.l1symsixgamepackage.L1SymSixGameActivity;
import com.teldetra.forwa.l1symsixgamepackage.L1SymSixGameFrag2;
import com.teldetra.forwa.l2comsixgamepackage.L2ComSixGameActivity;
import com.teldetra.forwa.l2symbolsixgamepackage.L2SymSixGameActivity;
import com.teldetra.forwa.l3comsixgamepackage.L3ComSixGameActivity;
import com.teldetra.forwa.l3symsixgamepackage.L3SymSixGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The eight six-picture games, each played from its category row to game over and back home. */
@RunWith(RobolectricTestRunner.class)
public class SixGamesTest {

    /**
     * The same index in TILES and PICTURES names one position: the clickable layout and the image
     * inside it. All eight games share these ids.
     */
    private static final int[] TILES = {R.id.l1comSixGameFirstLayout, R.id.l1comSixGameSecondLayout,
            R.id.l1comSixGameThirdLayout, R.id.l1comSixGameForthLayout, R.id.l1comSixGameFifthLayout,
            R.id.l1comSixGameSixthLayout};
    private static final int[] PICTURES = {R.id.l1comSixGameFirstImageView, R.id.l1comSixGameSecondImageView,
            R.id.l1comSixGameThirdImageView, R.id.l1comSixGameForthImageView, R.id.l1comSixGameFifthImageView,
            R.id.l1comSixGameSixthImageView};

    /**
     * Each of the eight tests names its category row, the game row, the activity it starts, the
     * game's key prefix, and the home views that show best and progress.
     */
    @Test
    public void levelOneComponentSixGame() {
        playToGameOverAndHome(R.id.level1_background, R.id.l1ComSixGameBackground, L1comSixGameActivity.class,
                "SixGameKey", R.id.level1_six_best_score, R.id.level1_six_progress);
    }

    @Test
    public void levelTwoComponentSixGame() {
        playToGameOverAndHome(R.id.level2_background, R.id.level2_com_six_game_background,
                L2ComSixGameActivity.class, "l2ComSixGameKey", R.id.level2_com_six_best_score,
                R.id.level2_com_six_progress);
    }

    @Test
    public void levelThreeComponentSixGame() {
        playToGameOverAndHome(R.id.level3_background, R.id.level3_com_six_game_background,
                L3ComSixGameActivity.class, "l3ComSixGameKey", R.id.level3_six_best_score, R.id.level3_six_progress);
    }

    @Test
    public void levelOneSymbolSixGame() {
        playToGameOverAndHome(R.id.level1sysmbol_background, R.id.level1_symbol_six_game_background,
                L1SymSixGameActivity.class, "l1SymSixGameKey", R.id.level1_symbols_six_best_score,
                R.id.level1_symbols_six_progress);
    }

    @Test
    public void levelTwoSymbolSixGame() {
        playToGameOverAndHome(R.id.level2symbol_background, R.id.level2_symbol_six_game_background,
                L2SymSixGameActivity.class, "l2SymSixGameKey", R.id.level2_symbols_six_game_best_score,
                R.id.level2_symbols_six_game_progress);
    }

    @Test
    public void levelThreeSymbolSixGame() {
        playToGameOverAndHome(R.id.level3symbol_background, R.id.level3_symbol_six_game_background,
                L3SymSixGameActivity.class, "l3SymSixGameKey", R.id.level3_symbols_six_best_best_score,
                R.id.level3_symbols_six_game_progress);
    }

    @Test
    public void allComponentsSixGame() {
        playToGameOverAndHome(R.id.allcomponent_background, R.id.all_com_six_game_background,
                AllComSixGameActivity.class, "allComSixGameKey", R.id.all_component_six_best_score,
                R.id.all_component_six_progress_score);
    }

    @Test
    public void allSymbolsSixGame() {
        playToGameOverAndHome(R.id.allsymbol_background, R.id.all_symbol_six_game_background,
                AllSymSixGameActivity.class, "allSymSixGameKey", R.id.all_symbol_six_game_best_score,
                R.id.all_symbol_six_game_progress_score);
    }

    @Test
    public void aWrongPickCostsAHeartAndLocksThatPictureUntilTheNextRightPick() {
        Activity game = open(R.id.level2symbol_background, R.id.level2_symbol_six_game_background,
                L2SymSixGameActivity.class);
        int right = right(game);
        // The tile after the right one, wrapping at 6, is a wrong pick; for right = 5 that is tile
        // 0.
        View wrong = game.findViewById(TILES[(right + 1) % 6]);
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        assertEquals(game.getColor(R.color.red), ((ColorDrawable) wrong.getBackground()).getColor());
        // The first lost heart is heart 2, so hearts are dimmed from the last one backwards.
        assertEquals(dimmed(game), ((ImageView) game.findViewById(R.id.l1ComSixGameHeart2)).getColorFilter());
        // A wrong pick leaves the same right tile and earns no bulb.
        assertEquals(right, right(game));
        assertEquals("0", text(game, R.id.l1ComSixGameMainScoreTV));

        game.findViewById(TILES[right]).performClick();
        // The next right pick unlocks the wrong tile again and earns one bulb, from 0 to 1.
        assertTrue(wrong.isEnabled());
        assertEquals("1", text(game, R.id.l1ComSixGameMainScoreTV));

        pickWrong(game);
        pickWrong(game);
        // Two more wrong picks reach heart 0, the last one.
        assertEquals(dimmed(game), ((ImageView) game.findViewById(R.id.l1ComSixGameHeart0)).getColorFilter());
        JobSupport.idle(700);
        // 700 ms later the game-over fragment is attached by its tag, and the name bar is hidden.
        assertNotNull(game.getFragmentManager().findFragmentByTag("l2SymSixGameOverFrag"));
        assertEquals(View.GONE, game.findViewById(R.id.level1ComSixGameComponentNameLayout).getVisibility());
    }

    @Test
    public void continueCostsAHundredBulbsAndNeedsMoreThanThatOrTheVideo() {
        // 150 bulbs are stored so that continue can be afforded once but not twice.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit()
                .putInt("key", 150).commit();
        Activity game = open(R.id.level3_background, R.id.level3_com_six_game_background, L3ComSixGameActivity.class);
        playRound(game);
        loseTheHearts(game);
        assertTrue(game.findViewById(R.id.l1comSixGameContinue200Bulbs).isEnabled());

        JobSupport.click(game, R.id.l1comSixGameContinue200Bulbs);
        // The round adds six bulbs, from 150 to 156, and continue takes 100, leaving 56; the run
        // goes on at round 3 rather than repeating round 2.
        assertEquals("56", text(game, R.id.l1ComSixGameMainScoreTV));
        assertEquals("3", text(game, R.id.level1ComSixGameFragCount));
        assertEquals(View.VISIBLE, game.findViewById(R.id.level1ComSixGameComponentNameLayout).getVisibility());

        loseTheHearts(game);
        View continueButton = game.findViewById(R.id.l1comSixGameContinue200Bulbs);
        // 56 is not enough for a second continue.
        assertFalse(continueButton.isEnabled());
        JobSupport.click(game, R.id.watchVideoAdForBulbs);
        // The video adds 99, from 56 to 155, which enables continue and disables the video button.
        assertEquals("155", text(game, R.id.l1ComSixGameMainScoreTV));
        assertTrue(continueButton.isEnabled());
        assertFalse(game.findViewById(R.id.watchVideoAdForBulbs).isEnabled());
    }

    @Test
    public void tryAgainStartsANewRunFromTheFirstRound() {
        Activity game = open(R.id.level1sysmbol_background, R.id.level1_symbol_six_game_background,
                L1SymSixGameActivity.class);
        playRound(game);
        loseTheHearts(game);
        JobSupport.click(game, R.id.l1comSixGameTryAgainLayout);
        // Try again goes back to round 1, which this game shows with L1SymSixGameFrag2.
        assertTrue(round(game) instanceof L1SymSixGameFrag2);
        assertEquals("1", text(game, R.id.level1ComSixGameFragCount));
        // The six bulbs from the played round stay.
        assertEquals("6", text(game, R.id.l1ComSixGameMainScoreTV));
        loseTheHearts(game);
        // Losing every heart in the first round reports a result of 1.
        assertEquals("1", text(game, R.id.l1ComsixGameOverResultTV));
    }

    @Test
    public void aGameLeftAsTheLastHeartGoesShowsTheGameOverScreenOnReturn() {
        Activity game = open(R.id.allcomponent_background, R.id.all_com_six_game_background, AllComSixGameActivity.class);
        ActivityController<? extends Activity> run = JobSupport.lastRun();
        for (int i = 0; i < 3; i++) {
            pickWrong(game);
        }
        // The game is left after the third wrong pick but before the delayed game over; the delay
        // then comes due while the activity is stopped.
        run.pause().saveInstanceState(new Bundle()).stop();
        JobSupport.idle(700);
        run.restart().resume();
        // Runs what resume posted, after which the game-over screen must be shown with its result.
        JobSupport.idle(0);
        assertEquals("1", text(game, R.id.l1ComsixGameOverResultTV));
    }

    @Test
    public void theBestScoreIsKeptWhenALaterRunIsLowerAndTheSettingsIconOpensSettings() {
        Activity game = open(R.id.level1_background, R.id.l1ComSixGameBackground, L1comSixGameActivity.class);
        playRound(game);
        loseTheHearts(game);
        JobSupport.click(game, R.id.sixGameOvermainMenuLayout);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        JobSupport.idle(0);
        // Reaching round 2 before the game over stores 2 as the best.
        assertEquals(2, prefs().getInt("SixGameKey1", 0));

        // The MainActivity reached through main menu already shows the level 1 category, so the
        // game row is clicked directly.
        JobSupport.click(home, R.id.l1ComSixGameBackground);
        Activity again = JobSupport.follow(home, L1comSixGameActivity.class);
        JobSupport.idle(0);
        JobSupport.click(again, R.id.settingsIcon);
        JobSupport.follow(again, SettingsActivity.class);
        // Back without a game over leaves the run unscored, so the best stays 2 in storage and on
        // the home row.
        JobSupport.click(again, R.id.level1ComSixGameBackButton);
        assertTrue(again.isFinishing());
        home = JobSupport.follow(again, MainActivity.class);
        JobSupport.idle(0);
        assertEquals(2, prefs().getInt("SixGameKey1", 0));
        assertEquals("2", text(home, R.id.level1_six_best_score));
    }

    @Test
    public void everyTwentyRoundsEarnAStarAndTheBackButtonSendsTheFifth() {
        Object[][] games = {
                {R.id.allcomponent_background, R.id.all_com_six_game_background, AllComSixGameActivity.class,
                        "allComSixGameKey2"},
                {R.id.allsymbol_background, R.id.all_symbol_six_game_background, AllSymSixGameActivity.class,
                        "allSymSixGameKey2"}};
        int[] stars = {R.string.star_alert1, R.string.star_alert2, R.string.star_alert3, R.string.star_alert4,
                R.string.star_alert5};
        for (Object[] row : games) {
            @SuppressWarnings("unchecked")
            Activity game = open((Integer) row[0], (Integer) row[1], (Class<? extends Activity>) row[2]);
            // Each playRound finishes round count minus one and reaches round count. The toast is
            // reset first, so only a round divisible by 20 may leave one: round 40 shows
            // star_alert2 and round 100 star_alert5; any other round must show no toast.
            for (int count = 2; count <= 100; count++) {
                ShadowToast.reset();
                playRound(game);
                assertEquals(count % 20 == 0 ? game.getString(stars[count / 20 - 1]) : null,
                        ShadowToast.getTextOfLatestToast());
            }
            JobSupport.click(game, R.id.level1ComSixGameBackButton);
            JobSupport.follow(game, MainActivity.class);
            // After round 100 the back button stores five stars as progress.
            assertEquals(5, prefs().getInt((String) row[3], 0));
        }
    }

    @Test
    public void theBackButtonKeepsAHigherStoredProgress() {
        // Progress 4 is stored before play, above the single star that round 20 earns.
        prefs().edit().putInt("l3ComSixGameKey2", 4).commit();
        Activity game = open(R.id.level3_background, R.id.level3_com_six_game_background, L3ComSixGameActivity.class);
        for (int count = 2; count <= 20; count++) {
            playRound(game);
        }
        assertEquals(game.getString(R.string.star_alert1), ShadowToast.getTextOfLatestToast());
        JobSupport.click(game, R.id.level1ComSixGameBackButton);
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        JobSupport.idle(0);
        // The higher stored value survives the back button, and home shows 4.
        assertEquals(4, prefs().getInt("l3ComSixGameKey2", 0));
        assertEquals("4", text(home, R.id.level3_six_progress));
    }

    /**
     * Plays one round to the next, then loses the three hearts. The game over screen shows the run, and
     * the main menu takes it home, where the best, the kept progress and the bulbs are stored and shown.
     */
    private void playToGameOverAndHome(int category, int row, Class<? extends Activity> type, String key,
                                       int bestView, int progressView) {
        // Progress 3 is stored first; this run earns no star, so the stored 3 must be kept.
        prefs().edit().putInt(key + "2", 3).commit();
        Activity game = open(category, row, type);
        playRound(game);
        assertEquals("2", text(game, R.id.level1ComSixGameFragCount));
        loseTheHearts(game);
        // After one full round the run stands at round 2, which is both its result and, beating no
        // earlier best, the best.
        assertEquals("2", text(game, R.id.l1ComsixGameOverResultTV));
        assertEquals("2", text(game, R.id.l1ComsixGameBestScoreTV));

        JobSupport.click(game, R.id.sixGameOvermainMenuLayout);
        // Main menu finishes the game before MainActivity starts.
        assertTrue(game.isFinishing());
        MainActivity home = JobSupport.follow(game, MainActivity.class);
        JobSupport.idle(0);
        assertEquals(2, prefs().getInt(key + "1", 0));
        assertEquals(3, prefs().getInt(key + "2", 0));
        // Six bulbs are stored, one for each right pick of the played round.
        assertEquals(6, RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE).getInt("key", 0));
        assertEquals("2", text(home, bestView));
        assertEquals("3", text(home, progressView));
    }

    /** Opens the game from its row on its category screen. */
    private static Activity open(int category, int row, Class<? extends Activity> type) {
        MainActivity home = JobSupport.home();
        JobSupport.click(home, category);
        JobSupport.click(home, row);
        Activity game = JobSupport.follow(home, type);
        JobSupport.idle(0);
        // Every game starts at round 1.
        assertEquals("1", text(game, R.id.level1ComSixGameFragCount));
        return game;
    }

    /** Checks the round (a name and six pictures) and picks its six right pictures; only the last moves on. */
    private static void playRound(Activity game) {
        Fragment round = round(game);
        assertFalse(text(game, R.id.level1ComSixGameComponentName).isEmpty());
        for (int picture : PICTURES) {
            assertNotNull(((ImageView) game.findViewById(picture)).getDrawable());
        }
        for (int pick = 0; pick < 6; pick++) {
            // The round's fragment must stay the same through all six picks, so a right pick
            // before the last one does not move on.
            assertSame(round, round(game));
            View tile = game.findViewById(TILES[right(game)]);
            tile.performClick();
            // A picked tile hides, so right and pickWrong skip it on later picks.
            assertEquals(View.INVISIBLE, tile.getVisibility());
            // Gives the delayed work after each pick time to run; after the sixth it replaces the
            // fragment.
            JobSupport.idle(1000);
        }
        assertNotSame(round, round(game));
    }

    /** Three wrong picks use the three hearts; the game over screen follows. */
    private static void loseTheHearts(Activity game) {
        // Each wrong pick costs one of the three hearts.
        for (int i = 0; i < 3; i++) {
            pickWrong(game);
        }
        // The game over appears after a delay, which 700 ms covers; its result view is only in the
        // layout once it has.
        JobSupport.idle(700);
        assertNotNull(game.findViewById(R.id.l1ComsixGameOverResultTV));
    }

    private static void pickWrong(Activity game) {
        int right = right(game);
        // Starts one past the right tile and wraps around, skipping tiles that are locked by an
        // earlier wrong pick or hidden as already solved; for right = 5 it tries tiles 0 to 4 in
        // turn.
        for (int i = 1; i < 6; i++) {
            View tile = game.findViewById(TILES[(right + i) % 6]);
            if (tile.isEnabled() && tile.getVisibility() == View.VISIBLE) {
                tile.performClick();
                return;
            }
        }
        // Reached when every other tile is locked or hidden.
        throw new AssertionError("no picture left to pick wrong");
    }

    private static int right(Activity game) {
        for (int i = 0; i < 6; i++) {
            View tile = game.findViewById(TILES[i]);
            // A tile recolored by a wrong pick holds a ColorDrawable and is skipped before its
            // shadow is read; solved tiles are hidden, so only the current right tile matches.
            if (tile.getVisibility() == View.VISIBLE && !(tile.getBackground() instanceof ColorDrawable)
                    && shadowOf(tile.getBackground()).getCreatedFromResId() == R.drawable.correct_answer_background) {
                return i;
            }
        }
        throw new AssertionError("no right picture");
    }

    /**
     * Builds a new filter in the dimmed-heart color so assertEquals can compare it by value with a
     * heart's filter.
     */
    private static PorterDuffColorFilter dimmed(Activity game) {
        return new PorterDuffColorFilter(game.getColor(R.color.component_background), PorterDuff.Mode.SRC_ATOP);
    }

    private static Fragment round(Activity game) {
        return game.getFragmentManager().findFragmentById(R.id.level1ComSixGamefragmentContainer);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same "myRPrefsKey" file that MainActivity's rows read for best and progress.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
    }
}
