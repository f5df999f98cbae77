/*
 * Checks the city list as the route plan opens it to choose the start city: the order of its rows
 * and its search by initials. A first app launch comes before anything else, so the list has its
 * cities. The plan then opens the list, and a search for yc shows its matches in a popup. Picking
 * one returns to the same plan screen with the city filled in.
 */
package com.solrovex.yjsx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.route.plan.GZRoutePlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** The city list in pinyin order and its search by initials, as the route plan uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FoundationRulesTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRoutesStartCityIsFoundByItsInitialsInTheCityList() throws Exception {
        AppHost.run(AppHost.launch(), 3000); // a first start: the splash fills the area table the city list shows
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZRoutePlanActivity.class));
        Activity plan = AppHost.run(c, 300);
        plan.findViewById(R.id.route_plan_select_from_city).performClick();
        Activity cities = AppHost.run(c, 300);
        assertTrue(cities instanceof AllCityListActivity);
        RecyclerView rows = cities.findViewById(R.id.all_city_recycler);
        // 24 rows in the city list.
        assertEquals(24, rows.getAdapter().getItemCount());
        StringBuilder first = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Each row child is itself a TextView; the first four are joined with ';'.
            first.append(((TextView) rows.getChildAt(i)).getText()).append(';');
        }
        assertEquals("长治市;大同市;壶关县;晋城市;", first.toString());

        EditText search = cities.findViewById(R.id.head_search);
        search.setText("yc");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(c, 300);
        // The matches are shown in the latest popup window, whose content view is a ListView.
        ListView found = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two matches for yc, with 运城市 at position 1.
        assertEquals(2, found.getCount());
        assertEquals("运城市", ((TextView) found.getAdapter().getView(1, null, found)).getText().toString());
        // A null view is enough for the click; only position and id 1 are given.
        found.performItemClick(null, 1, 1);
        // assertSame: the original plan screen comes back, not a new one.
        assertSame(plan, AppHost.run(c, 300));
        assertEquals("运城市", ((TextView) plan.findViewById(R.id.route_plan_select_from_city)).getText().toString());
    }
}
