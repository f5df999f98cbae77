package com.solrovex.yjsx.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class TripSignScreensTest {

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
    public void comfortLinkListsTheSignsAndAnItemOpensItsScenicSpot() throws Exception {
        // AppHost.link starts whatever activity handles the URI, and its tsid query value of 1
        // selects the trip.
        ActivityController<?> c = AppHost.link("solrovex://ComfortRecommendedView?tsid=1");
        Activity a = AppHost.run(c, 1500);
        assertTrue(a instanceof ComfortRcmmActivity);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.comfort_recommend_recycler);
        // The trip's four signs each make one row.
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("平遥古城", ((TextView) first.findViewById(R.id.list_item_tv1)).getText().toString());
        // Tapping row 0 opens that row's scenic spot, whose name must match the first row's.
        AppHost.tap(list, 0);
        Activity spot = AppHost.run(c, 1500);
        assertTrue(spot instanceof SxScenicDetailActivity);
        assertEquals("平遥古城", ((TextView) spot.findViewById(R.id.tv_scenic_name)).getText().toString());
    }

    /** Nothing in the app starts these two: opened directly, they list the same signs. */
    @Test
    public void hotSeasonAndPopularStarListTheSigns() throws Exception {
        // Here tsid goes in as a String extra "1", the same value the link carried.
        Activity hot = AppHost.run(AppHost.start(new Intent(app, HotSeasonActivity.class).putExtra("tsid", "1")), 1500);
        assertEquals(4, ((RecyclerView) hot.findViewById(R.id.hot_season_recycler)).getAdapter().getItemCount());
        Activity star = AppHost.run(AppHost.start(new Intent(app, PopularStarActivity.class).putExtra("tsid", "1")), 1500);
        RecyclerView list = (RecyclerView) star.findViewById(R.id.popular_star_recycler);
        assertEquals(4, list.getAdapter().getItemCount());
        // The first star row shows its score as "4.6分".
        assertEquals("4.6分", ((TextView) list.getChildAt(0).findViewById(R.id.item_popular_star_score)).getText().toString());
    }

}
