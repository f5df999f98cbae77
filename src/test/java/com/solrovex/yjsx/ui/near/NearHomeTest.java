package com.solrovex.yjsx.ui.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class NearHomeTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing in the app starts the nearby home: opened directly, it lists farm stays and resorts, and the resort title opens their list. */
    @Test
    public void listsTheNearbyPlacesAndTheResortTitleOpensTheirList() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        Activity a = AppHost.run(c, 1500);
        assertEquals(2, ((ListView) a.findViewById(R.id.list1)).getAdapter().getCount());
        assertEquals(2, ((ListView) a.findViewById(R.id.list2)).getAdapter().getCount());
        a.findViewById(R.id.near_l1).findViewById(R.id.title1).performClick();
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof NearListActivity);
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.refresh_list)).getRefreshableView();
        assertEquals(2, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
    }
}
