/*
 * Walks the Study section from the home screen under Robolectric: each flash card set, each study
 * table and the reset dialog. Every scenario begins with study(), which opens a fresh home
 * activity, taps the Study row and keeps that activity in home. open() then taps a row and follows
 * it to the activity it started. Flash card checks page through five cards, reveal each name and
 * redraw each card 1500 times through its load method, then leave through settings and back. Table
 * checks build and inspect every row of the list adapter.
 */
package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.teldetra.forwa.flashcardsallcomponentpackage.FlashCardsAllComActivity;
import com.teldetra.forwa.flashcardsallsymbolspackage.FlashCardsAllSymActivity;
import com.teldetra.forwa.flashcardsl1package.FlashCardsL1Activity;
import com.teldetra.forwa.flashcardsl2package.FlashCardsL2Activity;
import com.teldetra.forwa.flashcardsl3package.FlashCardsL3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Flash cards, study tables and the reset row, each run from the home menu's Study row. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    /**
     * Set by study() on each call; the flash card checks use it to confirm the home activity
     * finished.
     */
    private MainActivity home;

    @Test
    public void levelOneFlashCards() {
        flashCards(R.id.flash_cards_level1_background, FlashCardsL1Activity.class);
    }

    @Test
    public void levelTwoFlashCards() {
        flashCards(R.id.flash_cards_level2_background, FlashCardsL2Activity.class);
    }

    @Test
    public void levelThreeFlashCards() {
        flashCards(R.id.flash_cards_level3_background, FlashCardsL3Activity.class);
    }

    @Test
    public void allComponentFlashCards() {
        flashCards(R.id.flash_cards_all_component_background, FlashCardsAllComActivity.class);
    }

    @Test
    public void allSymbolFlashCards() {
        flashCards(R.id.flash_cards_all_symbol_background, FlashCardsAllSymActivity.class);
    }

    @Test
    public void componentTable() {
        // 304 entries expected, each with a name and one picture.
        table(R.id.table_all_component_background, ComponentTableStudyActivity.class, R.id.mAllComponentList, 304,
                R.id.study_table_all_component_name, R.id.study_table_all_component);
    }

    @Test
    public void symbolTable() {
        // 288 entries expected, each with a name and one picture.
        table(R.id.table_all_symbols_background, SymbolTableStudyActivity.class, R.id.mAllSymbolList, 288,
                R.id.study_table_all_symbol_name, R.id.study_table_all_symbol);
    }

    @Test
    public void componentsWithSymbolsTable() {
        // 133 entries expected, each with a name and two pictures, the component and its symbol.
        table(R.id.sudy_table_background, TableStudyActivity.class, R.id.mComponentList, 133,
                R.id.study_table_component_name, R.id.study_table_component, R.id.study_table_symbol);
    }

    @Test
    public void resetRowAsksAndEitherButtonCloses() {
        study();
        // Runs twice on the same home activity, closing the dialog with OK and then with Cancel,
        // and reopens it from the row each time.
        for (int button : new int[] {R.id.app_reset_background_ok, R.id.app_reset_background_cancel}) {
            JobSupport.click(home, R.id.resetStudyProgress);
            // The most recently shown dialog is the one the row click just opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(home.getString(R.string.reset_study_progress),
                    ((TextView) dialog.findViewById(R.id.resetTextView)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void nextWaitsHalfASecondAndTheBackKeyAlsoReturnsToStudy() {
        Activity cards = open(R.id.flash_cards_level1_background, FlashCardsL1Activity.class);
        Fragment first = card(cards);
        // The card changes between 400 and 500 ms after Next: it is the same fragment at 400 ms
        // and a new one 100 ms later.
        JobSupport.click(cards, R.id.nextAnswerLayout);
        JobSupport.idle(400);
        assertSame(first, card(cards));
        JobSupport.idle(100);
        assertNotSame(first, card(cards));

        // The system back key must act like the back button: it finishes the cards and brings home
        // back on Study.
        cards.onBackPressed();
        assertTrue(cards.isFinishing());
        backOnStudy(cards);
    }

    /** Home, then the Study row. */
    private void study() {
        home = JobSupport.home();
        JobSupport.click(home, R.id.study_background);
        // The Study row puts StudyFragment into the home container.
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof StudyFragment);
    }

    private <T extends Activity> T open(int row, Class<T> type) {
        study();
        JobSupport.click(home, row);
        return JobSupport.follow(home, type);
    }

    private static Fragment card(Activity cards) {
        // Idles first so pending fragment changes have run before the lookup.
        JobSupport.idle(0);
        return cards.getFragmentManager().findFragmentById(R.id.flash_cards_frag_layout);
    }

    /**
     * Each card shows a picture with its name hidden until Show answer; Next steps through the four
     * card pages and wraps to the first; settings opens SettingsActivity; back returns to Study.
     */
    private void flashCards(int row, Class<? extends Activity> type) {
        Activity cards = open(row, type);
        // Opening a card set finishes the home activity, so backOnStudy must later find a new
        // MainActivity.
        assertTrue(home.isFinishing());
        List<Class<?>> pages = new ArrayList<>();
        // Five rounds: four to see each page once, and a fifth to see the wrap back to the first.
        for (int i = 0; i < 5; i++) {
            Fragment card = card(cards);
            pages.add(card.getClass());
            TextView name = card.getView().findViewById(R.id.l1flashCardComponentName);
            assertShowsACard(card);
            // The name is filled in but stays hidden until Show answer.
            assertEquals(View.INVISIBLE, name.getVisibility());
            JobSupport.click(cards, R.id.showAnswerLayout);
            assertEquals(View.VISIBLE, name.getVisibility());
            everyDrawShowsACard(card);
            JobSupport.click(cards, R.id.nextAnswerLayout);
            // Waits out the half-second delay before the next card appears.
            JobSupport.idle(500);
        }
        // Pages are told apart by fragment class: the first four all differ and the fifth repeats
        // the first.
        assertEquals(4, new HashSet<>(pages.subList(0, 4)).size());
        assertEquals(pages.get(0), pages.get(4));

        JobSupport.click(cards, R.id.settingsIcon);
        JobSupport.follow(cards, SettingsActivity.class);
        // The settings activity is only started, not finished; the cards' own back button then
        // closes the cards.
        JobSupport.click(cards, R.id.level2mcqbackButton);
        assertTrue(cards.isFinishing());
        backOnStudy(cards);
    }

    private static void assertShowsACard(Fragment card) {
        assertNotNull(((ImageView) card.getView().findViewById(R.id.l1flashCardImageView)).getDrawable());
        assertFalse(((TextView) card.getView().findViewById(R.id.l1flashCardComponentName)).getText().toString().isEmpty());
    }

    /** Draws the card again many times: no number the page can draw leaves it blank. */
    private static void everyDrawShowsACard(Fragment card) {
        try {
            // getMethods lists public methods, inherited ones included, in an order the JDK does
            // not specify. Only the first one whose name starts with load is exercised, and it is
            // invoked with no arguments.
            for (Method load : card.getClass().getMethods()) {
                if (!load.getName().startsWith("load")) continue;
                for (int i = 0; i < 1500; i++) {
                    ((ImageView) card.getView().findViewById(R.id.l1flashCardImageView)).setImageDrawable(null);
                    ((TextView) card.getView().findViewById(R.id.l1flashCardComponentName)).setText("");
                    load.invoke(card);
                    assertShowsACard(card);
                }
                // Stops after the first load method.
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached only when the card has no public method whose name starts with load.
        throw new AssertionError("no load method in " + card.getClass());
    }

    private void backOnStudy(Activity cards) {
        MainActivity back = JobSupport.follow(cards, MainActivity.class);
        JobSupport.idle(0);
        // The returning home activity must open on Study, not on its default screen.
        assertTrue(back.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof StudyFragment);
    }

    /** Every entry the table builds is a row with its name and picture(s); back closes it. */
    private void table(int row, Class<? extends Activity> type, int list, int entries, int nameId, int... pictureIds) {
        Activity table = open(row, type);
        ListView listView = table.findViewById(list);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(entries, adapter.getCount());
        // getView with a null convertView inflates a fresh row for each index, so every entry is
        // checked, not only those on screen.
        for (int i = 0; i < entries; i++) {
            View item = adapter.getView(i, null, listView);
            assertFalse(((TextView) item.findViewById(nameId)).getText().toString().isEmpty());
            // Each id in pictureIds must hold a drawable; the components-with-symbols table passes
            // two ids.
            for (int picture : pictureIds) {
                assertNotNull(((ImageView) item.findViewById(picture)).getDrawable());
            }
        }
        JobSupport.click(table, R.id.tableStudyBackbutton);
        assertTrue(table.isFinishing());
    }
}
