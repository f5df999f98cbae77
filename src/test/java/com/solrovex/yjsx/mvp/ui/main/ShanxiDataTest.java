/*
 * Robolectric tests that open Shanxi-specific screens against the ApiStub and check what they
 * render from its data. The more-destinations list must open 平遥古城's Shanxi detail page, the line
 * list must show hours and kilometres for a route, and a food product opened by link must list one
 * coupon. setUp starts the stub and keeps the Application for building start intents, and tearDown
 * stops the stub.
 */
package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** The screens built for Shanxi find Shanxi's data, in the shapes they read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShanxiDataTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void destinationListsRecommendedPlacesThatOpen() throws Exception {
        ActivityController<?> c = AppHost.start(MoreDestActivity.getStartIntent(app));
        // Row 0 of the recommended list is tapped after 1500 ms of running, so the list must
        // already have been filled from the stub by then.
        AppHost.tap((RecyclerView) AppHost.run(c, 1500).findViewById(R.id.rec_dest_recommend), 0);
        Activity spot = AppHost.run(c, 1500);
        assertEquals(SxScenicDetailActivity.class, spot.getClass());
        // describe(spot) is both the text searched and the failure message, so a failed check
        // prints what the screen held.
        assertTrue(AppHost.describe(spot), AppHost.describe(spot).contains("tv_scenic_name \"平遥古城\""));
    }

    @Test
    public void lineListGivesEachRouteItsHoursAndKilometres() throws Exception {
        Activity lines = AppHost.run(AppHost.start(LineListActivity.getStartIntent(app, "140700", false, false)), 1500);
        // Only the first bound row is checked; if the list is still empty, getChildAt(0) is null
        // and the test fails on the next line.
        View first = ((RecyclerView) lines.findViewById(R.id.in_recycler_view)).getChildAt(0);
        // Both texts are compared whole, label and unit included, so a change in wording fails the
        // test as well as a change in the numbers.
        assertEquals("游玩时长：10小时", ((TextView) first.findViewById(R.id.tv_route_play_hour)).getText().toString());
        assertEquals("全路程：130公里", ((TextView) first.findViewById(R.id.tv_route_kilo)).getText().toString());
    }

    @Test
    public void productCouponRowListsTheShopsCoupons() throws Exception {
        // The coupon row is checked as a signed-in user, so login comes before the screen opens.
        AppHost.login("13800000002", "654321");
        ActivityController<?> c = AppHost.link("solrovex://FoodProductDetail?m_id=301&pro_id=311");
        View coupons = AppHost.run(c, 1500).findViewById(R.id.guide0);
        assertEquals(View.VISIBLE, coupons.getVisibility());
        coupons.performClick();
        // The click opens a coupon screen; refreshList is given that screen, and its list must
        // hold exactly one coupon.
        ListView lv = AppHost.refreshList(AppHost.run(c, 1500));
        assertEquals(1, AppHost.count(lv));
        // The first row after the header views is built straight from the adapter, so the check
        // doesn't depend on the ListView having laid out its children.
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("满200减30", ((TextView) row.findViewById(R.id.item_coupon_name)).getText().toString());
    }
}
