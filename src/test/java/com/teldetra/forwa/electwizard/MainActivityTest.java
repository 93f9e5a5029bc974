/*
 * Checks the first screen MainActivity shows after setup: the home fragment sits in its container,
 * and the nine category rows are each present and visible. Media info is set before each test so
 * the activity can create its sounds.
 */
package com.teldetra.forwa.electwizard;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void sounds() {
        JobSupport.sounds();
    }

    @Test
    public void startShowsTheHomeMenuWithItsNineCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // instanceof is false for null, so this also asserts that a fragment is attached.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FirstFragment);
        int[] categories = {R.id.level1_background, R.id.level2_background, R.id.level3_background,
                R.id.level1sysmbol_background, R.id.level2symbol_background, R.id.level3symbol_background,
                R.id.allcomponent_background, R.id.allsymbol_background, R.id.study_background};
        for (int category : categories) {
            View row = activity.findViewById(category);
            assertNotNull(row);
            assertEquals(View.VISIBLE, row.getVisibility());
        }
    }
}
