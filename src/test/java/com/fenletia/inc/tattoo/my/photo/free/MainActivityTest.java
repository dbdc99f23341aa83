/*
 * Robolectric tests of MainActivity, each run on a fresh activity. Its list adapter must give 20
 * rows in names order, and tapping a row must open MainActivityOne with the row's name and index.
 * Back must bring up an exit dialog whose buttons cancel, open store pages or finish the screen,
 * and the home item must finish it.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsTheCategoriesInOrderAndTappingOneOpensIt() {
        ListView list = (ListView) activity.findViewById(R.id.list);
        // 20 rows, one for each entry of MainActivityOne's sets, which is indexed by the same
        // position.
        assertEquals(20, list.getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            // Passing null as the recycled view makes the adapter inflate a new row for each
            // position.
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt);
            assertEquals(activity.names[i], name.getText().toString());
        }
        assertEquals("Bird", activity.names[0]);
        assertEquals("Tribal", activity.names[19]);

        // Position 12 is Celtic. Both its name and its index must travel as extras, since
        // MainActivityOne picks its tattoo set by the index.
        list.performItemClick(null, 12, 12);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityOne.class.getName(), next.getComponent().getClassName());
        assertEquals("Celtic", next.getStringExtra("data"));
        assertEquals(12, next.getIntExtra("pos", -1));
    }

    @Test
    public void backShowsTheExitDialog() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only dismisses the dialog, and the activity keeps running.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Each app button must start a VIEW intent for its own store page, checked in order from
        // app1 to app4.
        int[] apps = {R.id.app1, R.id.app2, R.id.app3, R.id.app4};
        String[] stores = {"first", "second", "third", "fourth"};
        for (int i = 0; i < apps.length; i++) {
            dialog.findViewById(apps[i]).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example.apps." + stores[i],
                    store.getDataString());
        }
        // Exit both dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeFinishesTheScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
