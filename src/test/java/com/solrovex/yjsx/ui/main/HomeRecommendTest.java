/*
 * Opens HomeRecommendActivity directly with the "POPULAR_HOT" key and checks that it lists nine
 * spots from the stub server, the first with its travel theme. Tapping the first spot should open
 * ScenicDetailsActivity with that spot's name. The test starts and stops its own server.
 */
package com.solrovex.yjsx.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.scenic.ScenicDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Started by the shop fragment (which nothing hosts): opened directly with its key. */
    @Test
    public void theKeyListsItsSpotsWithTheirTravelThemeAndASpotOpensItsDetails() throws Exception {
        // The key picks the list: "POPULAR_HOT" is expected to give nine spots.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeRecommendActivity.class).putExtra("RECOMMEND_KEY", "POPULAR_HOT");
        ActivityController<?> c = AppHost.start(i);
        RecyclerView hot = AppHost.run(c, 1500).findViewById(R.id.rcmd_content_recycler);
        assertEquals(9, hot.getAdapter().getItemCount());
        // The first row's description holds the spot's travel theme.
        assertEquals("明清古城·晋商故里", ((TextView) hot.getChildAt(0).findViewById(R.id.supper_discount_desc)).getText().toString());
        // Tapping position 0 opens the same spot whose theme was just checked.
        AppHost.tap(hot, 0);
        Activity spot = AppHost.run(c, 1500);
        assertTrue(spot instanceof ScenicDetailsActivity);
        // The details screen shows that first spot's name in its header.
        assertEquals("平遥古城", ((TextView) spot.findViewById(R.id.details_head_name)).getText().toString());
    }
}
