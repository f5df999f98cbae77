/*
 * Opens the city choice, checks that the city at position 1 is visible and named, taps it, and
 * checks that the screen finishes with that city, of level 2, as its result under the key ENTITY.
 */
package com.solrovex.yjsx.widget.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Nothing in the app opens the city choice, so it is started as Android may start it. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {

    @Test
    public void citySelectionListsCitiesAndReturnsTheTappedOne() throws Exception {
        Activity a = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)), 300);
        ListView list = AppHost.refreshList(a);
        // More items than the headers plus one means position 1 exists.
        assertTrue(list.getAdapter().getCount() > list.getHeaderViewsCount() + 1);
        // Position 1 becomes a child index by subtracting the first visible position, e.g. 1 − 0 =
        // child 1.
        View row = list.getChildAt(1 - list.getFirstVisiblePosition());
        assertTrue(row.findViewById(R.id.list_item_tv2).getGlobalVisibleRect(new Rect()));
        String name = ((TextView) row.findViewById(R.id.list_item_tv2)).getText().toString();
        assertFalse(name.isEmpty());
        list.performItemClick(row, 1, 1);
        // The tap alone finishes the screen.
        assertTrue(a.isFinishing());
        // The chosen city comes back as the result intent's ENTITY extra.
        AreaBean2 city = (AreaBean2) shadowOf(a).getResultIntent().getSerializableExtra("ENTITY");
        assertEquals(name, city.getAreaName());
        assertEquals(2, city.getLevel());
    }
}
