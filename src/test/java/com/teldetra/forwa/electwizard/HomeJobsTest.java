/*
 * Robolectric tests that drive MainActivity through the JobSupport helpers and check its screens
 * against the "myRPrefsKey" preferences store. CATEGORIES describes each home category as view
 * ids, a reset question and three game name prefixes. seed fills that store with distinct values
 * per game, and assertShowsStored compares a category screen's text with the store. Under each
 * prefix, "Key1" holds the best and "Key2" the progress. The tests click rows, the reset dialog
 * and the back paths, then read the store, the screen text and the home rating bars, and also
 * rebuild MainActivity from the intent a finished game sends back.
 */
package com.teldetra.forwa.electwizard;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home menu, the category screens, reset, the return from a game, rate and share. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** A category: its home row and stars, its screen, reset row and question, and its three games. */
    private static final class Category {
        /**
         * row is the home menu row, stars its rating bar, reset the reset row on the category
         * screen, question the reset prompt string and mcqRow the row on that screen that starts
         * the MCQ game.
         */
        final int row, stars, reset, question, mcqRow;
        final Class<? extends Fragment> screen;
        /**
         * Name of the int extra under which the started MCQ game receives the bulbs, read back
         * from the next started activity.
         */
        final String bulbsExtra;
        /**
         * Three preference prefixes in MCQ, time and six order; the loops index them 0 to 2, and
         * seed and assertShowsStored rely on that order.
         */
        final String[] games;
        /** Progress and best of the MCQ, time and six games, in that order. */
        final int[] views;

        /**
         * views is read in pairs, so index 2g is game g's progress view and 2g+1 its best view;
         * the varargs call must pass six ids in that order.
         */
        Category(int row, int stars, Class<? extends Fragment> screen, int reset, int question, int mcqRow,
                 String bulbsExtra, String[] games, int... views) {
            this.row = row;
            this.stars = stars;
            this.screen = screen;
            this.reset = reset;
            this.question = question;
            this.mcqRow = mcqRow;
            this.bulbsExtra = bulbsExtra;
            this.games = games;
            this.views = views;
        }
    }

    /**
     * The index of each entry matters: seed offsets values by it, and tests pick entries 0, 4, 5
     * and 7 by position, so reordering changes the expected numbers.
     */
    private static final Category[] CATEGORIES = {
            new Category(R.id.level1_background, R.id.l1com_rating_bar, LevelOneComponentFragment.class,
                    R.id.resetL1ComProgress, R.string.reset_l1_progress, R.id.level1_mcq_backgroundreal,
                    "mainScoreToL1mcqExtra", new String[]{"l1ComMCQGame", "TimeGame", "SixGame"},
                    R.id.level1_mcq_progress, R.id.level1_best_score, R.id.level1_time_game_progress_star,
                    R.id.level1_time_game_best_score, R.id.level1_six_progress, R.id.level1_six_best_score),
            new Category(R.id.level2_background, R.id.l2com_rating_bar, LevelTwoComponentFragment.class,
                    R.id.resetL2ComProgress, R.string.reset_l2_progress, R.id.level2_mcq_background,
                    "l2mcqMainScoreToActivity", new String[]{"l2ComMCQGame", "l2ComTimeGame", "l2ComSixGame"},
                    R.id.level2_mcq_progressTV, R.id.level2_mcq_best_scoreTV, R.id.level2_time_game_progressTV,
                    R.id.level2_time_game_best_scoreTV, R.id.level2_com_six_progress, R.id.level2_com_six_best_score),
            new Category(R.id.level3_background, R.id.l3com_rating_bar, LevelThreeComponentFragment.class,
                    R.id.resetL3ComProgress, R.string.reset_l3_progress, R.id.level3_com_mcq_background,
                    "l3mcqMainScoreToActivity", new String[]{"l3ComMCQGame", "l3ComTimeGame", "l3ComSixGame"},
                    R.id.level3_mcq_progress, R.id.level3_best_score, R.id.level3_time_game_progress,
                    R.id.level3_time_game_best_score, R.id.level3_six_progress, R.id.level3_six_best_score),
            new Category(R.id.level1sysmbol_background, R.id.l1sym_rating_bar, LevelOneSymbolFragment.class,
                    R.id.resetL1SymProgress, R.string.reset_l1_progress, R.id.level1_symbol_mcq_background,
                    "mainScoreToL1SymmcqExtra", new String[]{"l1SymMCQGame", "l1SymTimeGame", "l1SymSixGame"},
                    R.id.level1_symbols_mcq_progress, R.id.level1_symbols_best_score,
                    R.id.level1_symbols_time_game_progress, R.id.level1_symbols_time_game_best_score,
                    R.id.level1_symbols_six_progress, R.id.level1_symbols_six_best_score),
            new Category(R.id.level2symbol_background, R.id.l2sym_rating_bar, LevelTwoSymbolFragment.class,
                    R.id.resetL2SymProgress, R.string.reset_l2_progress, R.id.level2_symbol_mcq_background,
                    "mainScoreToL2SymmcqExtra", new String[]{"l2SymMCQGame", "l2SymTimeGame", "l2SymSixGame"},
                    R.id.level2_symbols_mcq_progress, R.id.level2_symbols_mcq_best_score,
                    R.id.level2_symbols_time_game_progress, R.id.level2_symbols_time_game_best_score,
                    R.id.level2_symbols_six_game_progress, R.id.level2_symbols_six_game_best_score),
            new Category(R.id.level3symbol_background, R.id.l3sym_rating_bar, LevelThreeSymbolFragment.class,
                    R.id.resetL3SymProgress, R.string.reset_l3_progress, R.id.level3_symbol_mcq_game_background,
                    "mainScoreToL3SymmcqExtra", new String[]{"l3SymMCQGame", "l3SymTimeGame", "l3SymSixGame"},
                    R.id.level3_symbols_mcq_progress, R.id.level3_symbols_mcq_best_score,
                    R.id.level3_symbols_time_game_progress, R.id.level3_symbols_time_game_best_score,
                    R.id.level3_symbols_six_game_progress, R.id.level3_symbols_six_best_best_score),
            new Category(R.id.allcomponent_background, R.id.all_com_rating_bar, AllComponentFragment.class,
                    R.id.resetAllComProgress, R.string.reset_all_com_progress, R.id.all_com_mcq_background,
                    "allmcqMainScoreToActivity", new String[]{"allComMCQGame", "allComTimeGame", "allComSixGame"},
                    R.id.all_component_mcq_progress, R.id.all_component_mcq_best_score,
                    R.id.all_component_time_game_progress_score, R.id.all_component_time_game_best_score,
                    R.id.all_component_six_progress_score, R.id.all_component_six_best_score),
            new Category(R.id.allsymbol_background, R.id.all_symbol_rating_bar, AllSymbolsFragment.class,
                    R.id.resetAllSymProgress, R.string.reset_all_sym_progress, R.id.all_symbol_mcq_background,
                    "mainScoreToAllSymmcqExtra", new String[]{"allSymMCQGame", "allSymTimeGame", "allSymSixGame"},
                    R.id.all_symbol_mcq_progress_score, R.id.all_symbol_mcq_best_score,
                    R.id.all_symbol_time_game_progress_score, R.id.all_symbol_time_game_best_score,
                    R.id.all_symbol_six_game_progress_score, R.id.all_symbol_six_game_best_score),
    };

    /**
     * Store holding every game's best and progress, fetched again before each test.
     */
    private SharedPreferences scores;

    @Before
    public void store() {
        scores = RuntimeEnvironment.getApplication().getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
    }

    /** Stores a best and a progress for every game, each different on a screen and none giving a star. */
    private void seed() {
        SharedPreferences.Editor editor = scores.edit();
        for (int c = 0; c < CATEGORIES.length; c++) {
            String[] games = CATEGORIES[c].games;
            // MCQ best 1 and six best 2 stay below what gives a star, and the time best does not
            // count toward stars. The time best 40 + c differs per category; for c = 4 it is 44,
            // the value resetCancelChangesNothing expects.
            editor.putInt(games[0] + "Key1", 1).putInt(games[1] + "Key1", 40 + c).putInt(games[2] + "Key1", 2);
            for (int g = 0; g < 3; g++) {
                // Progress is 50 + 3c + g, so no two games share it; for c = 4 and the six game (g
                // = 2) it is 64.
                editor.putInt(games[g] + "Key2", 50 + 3 * c + g);
            }
        }
        // commit writes synchronously, so the activity built next reads the seeded values.
        editor.commit();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float stars(MainActivity activity, int id) {
        return ((RatingBar) activity.findViewById(id)).getRating();
    }

    /**
     * The fragment currently in the main container, used to tell the home menu from a category
     * screen.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Asserts that the category's screen shows each game's stored progress and best. */
    private void assertShowsStored(MainActivity activity, Category category) {
        // The category's own fragment class must be showing before its views are read.
        assertTrue(category.screen.isInstance(shown(activity)));
        for (int g = 0; g < 3; g++) {
            String game = category.games[g];
            // A missing key reads as 0 here, matching what the screen shows for a game with
            // nothing stored.
            assertEquals(game, String.valueOf(scores.getInt(game + "Key2", 0)), text(activity, category.views[2 * g]));
            assertEquals(game, String.valueOf(scores.getInt(game + "Key1", 0)), text(activity, category.views[2 * g + 1]));
        }
    }

    @Test
    public void homeMenuShowsNineRowsWithStarsAndHidesTheBackButton() {
        // Run twice: first on an empty store, then after storing an l3 symbol MCQ best of 25,
        // which must give that row 2 stars and leave all the other rows at 0.
        for (boolean stored : new boolean[]{false, true}) {
            if (stored) {
                scores.edit().putInt("l3SymMCQGameKey1", 25).commit();
            }
            MainActivity activity = JobSupport.home();

            assertTrue(shown(activity) instanceof FirstFragment);
            assertEquals(View.GONE, activity.backButton.getVisibility());
            for (Category category : CATEGORIES) {
                assertEquals(View.VISIBLE, activity.findViewById(category.row).getVisibility());
                assertEquals(stored && category.row == R.id.level3symbol_background ? 2f : 0f,
                        stars(activity, category.stars), 0f);
            }
            assertEquals(View.VISIBLE, activity.findViewById(R.id.study_background).getVisibility());
        }
    }

    @Test
    public void eachHomeRowOpensItsScreenWithStoredScoresAndBothBacksReturnHome() {
        seed();
        MainActivity activity = JobSupport.home();

        // The loop runs one step past the table; the extra step opens the study row instead of a
        // category.
        for (int c = 0; c <= CATEGORIES.length; c++) {
            JobSupport.click(activity, c < CATEGORIES.length ? CATEGORIES[c].row : R.id.study_background);
            if (c < CATEGORIES.length) {
                assertShowsStored(activity, CATEGORIES[c]);
            } else {
                assertTrue(shown(activity) instanceof StudyFragment);
            }
            assertEquals(View.VISIBLE, activity.backButton.getVisibility());

            // Even steps leave through the on-screen back button, odd steps through the system
            // back followed by idle(0) to run posted work, so both exits are checked on
            // alternating screens.
            if (c % 2 == 0) {
                JobSupport.click(activity, R.id.backButton);
            } else {
                activity.onBackPressed();
                JobSupport.idle(0);
            }
            assertTrue(shown(activity) instanceof FirstFragment);
            assertEquals(View.GONE, activity.backButton.getVisibility());
        }
    }

    @Test
    public void resetOkZeroesOnlyThatCategoryOnScreenInStoreAndInStars() {
        for (int c = 0; c < CATEGORIES.length; c++) {
            Category category = CATEGORIES[c];
            seed();
            // An MCQ best of 35 gives 3 stars, so the zero after reset is a visible change in the
            // rating bar.
            scores.edit().putInt(category.games[0] + "Key1", 35).commit();
            MainActivity activity = JobSupport.home();
            assertEquals(3f, stars(activity, category.stars), 0f);
            JobSupport.click(activity, category.row);

            JobSupport.click(activity, category.reset);
            // The reset row opens a dialog whose text must be the category's own question string.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(category.question),
                    ((TextView) dialog.findViewById(R.id.resetTextView)).getText().toString());
            dialog.findViewById(R.id.app_reset_background_ok).performClick();

            assertFalse(dialog.isShowing());
            for (int g = 0; g < 3; g++) {
                // The default of -1 proves each key was written as 0, not removed.
                assertEquals(0, scores.getInt(category.games[g] + "Key1", -1));
                assertEquals(0, scores.getInt(category.games[g] + "Key2", -1));
            }
            assertShowsStored(activity, category);
            // The next category, wrapping to entry 0 after the last, keeps its seeded MCQ
            // progress, e.g. 50 + 3 = 53 when c = 0.
            Category other = CATEGORIES[(c + 1) % CATEGORIES.length];
            assertEquals(50 + 3 * ((c + 1) % CATEGORIES.length), scores.getInt(other.games[0] + "Key2", 0));

            JobSupport.click(activity, R.id.backButton);
            // Back on the home menu the rating bar is read again and must show 0 stars after the
            // reset.
            assertEquals(0f, stars(activity, category.stars), 0f);
            JobSupport.click(activity, category.row);
            assertShowsStored(activity, category);
        }
    }

    @Test
    public void homeStarsFollowTheMcqBestsBandsAndTheSixGameBest() {
        // Each pair is an l2 component MCQ best and the stars it gives, checked on a freshly built
        // home menu each time.
        int[][] bestAndStars = {{9, 0}, {10, 1}, {21, 2}, {40, 3}, {41, 4}, {60, 5}};
        for (int[] each : bestAndStars) {
            scores.edit().putInt("l2ComMCQGameKey1", each[0]).commit();
            assertEquals(each[0] + " gives", each[1], stars(JobSupport.home(), R.id.l2com_rating_bar), 0f);
        }
        // With the MCQ best at 0, a six-game best of 3 alone gives 1 star, so the six game also
        // feeds the rating.
        scores.edit().putInt("l2ComMCQGameKey1", 0).putInt("l2ComSixGameKey1", 3).commit();
        assertEquals(1f, stars(JobSupport.home(), R.id.l2com_rating_bar), 0f);
    }

    @Test
    public void resetCancelChangesNothing() {
        seed();
        MainActivity activity = JobSupport.home();
        JobSupport.click(activity, CATEGORIES[4].row);
        JobSupport.click(activity, CATEGORIES[4].reset);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.app_reset_background_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(44, scores.getInt("l2SymTimeGameKey1", 0));
        assertEquals(64, scores.getInt("l2SymSixGameKey2", 0));
        assertShowsStored(activity, CATEGORIES[4]);
    }

    @Test
    public void returnFromAGameStoresItsScoresAndBulbsAndReopensItsScreen() {
        // category, game (MCQ 0, time 1, six 2), the extras the game sends back and whether the store was filled
        Object[][] returns = {
                {0, 0, "l1ComMcqGameIntentExtra", 1, "l1ComMcqGameBestScoreIntentExtra", "putl1ComMCQGameProgress",
                        "mainGameScoreFromL1ComMcqGame", true},
                {5, 2, "l3SymSixGameIntentExtra", 17, "putL3SymSixGameFragCountIncrement", "putL3SymSixGameProgress",
                        "mainGameScoreFromL3SymSixGame", true},
                {7, 1, "allSymTimeGameIntentExtra", 22, "allSymTimeGameBestScoreIntentExtra",
                        "allSymTimeGameProgressScoreIntentExtra", null, false},
        };
        for (Object[] game : returns) {
            // Each case starts from an empty store so one case's saved scores cannot leak into the
            // next.
            scores.edit().clear().commit();
            if ((Boolean) game[7]) {
                seed();
            }
            // The separate "myPrefsKey" store holds 7 under "key"; that is the bulb count expected
            // when the intent carries no bulbs extra.
            RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE)
                    .edit().putInt("key", 7).commit();
            Category category = CATEGORIES[(Integer) game[0]];
            String played = category.games[(Integer) game[1]];
            // The first extra names the game that returns; the best and progress extras carry 35
            // and 3, which must land in that game's Key1 and Key2.
            Intent back = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra((String) game[2], (Integer) game[3]).putExtra((String) game[4], 35)
                    .putExtra((String) game[5], 3);
            // 12 comes from the bulbs extra when present; otherwise 7 is expected from the other
            // store.
            int bulbs = game[6] == null ? 7 : 12;
            if (game[6] != null) {
                back.putExtra((String) game[6], bulbs);
            }
            JobSupport.sounds();

            MainActivity activity = Robolectric.buildActivity(MainActivity.class, back).setup().get();

            // The returned best and progress are stored even when the store was empty beforehand,
            // as in the time-game case.
            assertEquals(35, scores.getInt(played + "Key1", 0));
            assertEquals(3, scores.getInt(played + "Key2", 0));
            assertEquals(View.VISIBLE, activity.backButton.getVisibility());
            assertShowsStored(activity, category);
            JobSupport.click(activity, category.mcqRow);
            // Starting the category's MCQ game passes the current bulbs, showing MainActivity took
            // them from the returned intent or the other store.
            assertEquals(bulbs, shadowOf(activity).getNextStartedActivity().getIntExtra(category.bulbsExtra, -1));

            JobSupport.click(activity, R.id.backButton);
            // A best of 35 gives 3 stars as an MCQ best and 1 as a six-game best; a time best
            // gives none, and in that case the store is otherwise empty.
            float expected = played.contains("MCQ") ? 3f : played.contains("Six") ? 1f : 0f;
            assertEquals(played, expected, stars(activity, category.stars), 0f);
            // Every category screen must still match the store, so the return touched only the
            // played game's keys.
            for (Category each : CATEGORIES) {
                JobSupport.click(activity, each.row);
                assertShowsStored(activity, each);
                JobSupport.click(activity, R.id.backButton);
            }
        }
    }

    @Test
    public void rateOpensTheStorePageAndShareOffersTheShareText() {
        MainActivity activity = JobSupport.home();
        // Both the rate link and the share link end with the store details page for this package.
        String page = "details?id=" + activity.getPackageName();

        JobSupport.click(activity, R.id.rate_layout_background);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + page, rate.getDataString());

        JobSupport.click(activity, R.id.share_layout_background);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + page));
    }

    @Test
    public void rateWithoutAStoreAppLeavesTheHomeMenuOpen() {
        MainActivity activity = JobSupport.home();
        // With this set, Robolectric fails a start for which no activity resolves, as when no
        // store app is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        JobSupport.click(activity, R.id.rate_layout_background);
        // The failed rate start must not finish MainActivity or hide the home menu.
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.rate_layout_background).isShown());
    }
}
