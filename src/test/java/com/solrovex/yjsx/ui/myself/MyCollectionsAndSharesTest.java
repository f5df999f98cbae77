package com.solrovex.yjsx.ui.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** The older "my" lists: nothing in the app opens them, so they are started as Android may. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionsAndSharesTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the app until the condition holds, at most about 30 s. */
    private static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
    }

    @Test
    public void collectionsListTheLoggedInUsersFavourites() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, CollectionListActivity.class));
        Activity a = AppHost.run(c, 300);
        ViewPager pager = a.findViewById(R.id.sViewPager);
        a.findViewById(R.id.linearLayout2).performClick();
        ListView shops = ((PullToRefreshListView) pager.getChildAt(1).findViewById(R.id.refresh_list)).getRefreshableView();
        until(c, () -> shops.getAdapter().getCount() > shops.getHeaderViewsCount() + shops.getFooterViewsCount());
        assertEquals(1, shops.getAdapter().getCount() - shops.getHeaderViewsCount() - shops.getFooterViewsCount());
        assertFalse(ShadowToast.showedToast("登陆过期"));
    }

    @Test
    public void shareListOpensWithItsPager() throws Exception {
        Activity a = AppHost.run(AppHost.start(new Intent(app, ShareListActivity.class)), 500);
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(pager.isShown());
        assertTrue(a.findViewById(R.id.select_text3).getGlobalVisibleRect(new Rect()));
        a.findViewById(R.id.select_r3).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("分享", ((TextView) a.findViewById(R.id.center_title)).getText().toString());
    }
}
