/*
 * Opens the recommended route list directly under Robolectric against the stub server, which each
 * test starts and stops. One test taps a line and checks its details screen. The other changes the
 * stored area while the list stays open, then checks that a pull-down refresh empties the list and
 * shows its empty view.
 */
package com.solrovex.yjsx.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.ui.theme.ThemeDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class RouteRecommendTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing in the app starts it: opened directly, it lists the lines and a line opens its details. */
    @Test
    public void listsTheLinesAndALineOpensItsDetails() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RouteRecommendActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        // The first load shows two lines.
        assertEquals(2, AppHost.count(lv));
        // Position 1, with its row view at child 1, is tapped; the details screen must show that
        // line's title.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Activity details = AppHost.run(c, 1500);
        assertTrue(details instanceof ThemeDetailsActivity);
        assertEquals("晋中古城大院三日游", ((TextView) details.findViewById(R.id.group_title_one_name)).getText().toString());
    }

    /** The city is switched to 太原, where no line starts, while the list stays open: a pull down empties it. */
    @Test
    public void aRefreshThatFindsNoLinesEmptiesTheList() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RouteRecommendActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        assertEquals(2, AppHost.count(lv));

        ((MyApplication) a.getApplication()).getComponent().getDataManager().updateArea(new BaseCityEntity("140100", "太原市"));
        ((PullToRefreshListView) a.findViewById(R.id.refresh_list)).setRefreshing();
        AppHost.run(c, 1500);
        // The ListView fetched before the switch is the one checked, so the refresh must clear its
        // rows in place, and its empty view must show.
        assertEquals(0, AppHost.count(lv));
        assertEquals(View.VISIBLE, lv.getEmptyView().getVisibility());
    }
}
