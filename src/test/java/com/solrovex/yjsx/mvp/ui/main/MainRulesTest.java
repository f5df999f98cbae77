package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.solrovex.yjsx.mvp.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** Issue 8: the rules the start and main screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainRulesTest {

    private ApiStub server;
    private Application app;
    private DataManager dm;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        dm = ((MyApplication) app).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void adsFetchedByMainAreShownAtTheNextStartAndSkipOpensMain() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        AppHost.run(c, 2000);
        assertTrue(dm.isShowAd());
        assertTrue(app.getFileStreamPath("ad.json").exists());

        ActivityController<?> s = AppHost.start(new Intent(app, SplashActivity.class));
        Activity ad = AppHost.run(s, 1500);
        assertTrue(ad instanceof AdPagerActivity);
        ConvenientBanner<?> pager = ad.findViewById(R.id.cb_ad_pager);
        assertEquals(2, ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount());
        ad.findViewById(R.id.count_down).performClick();
        assertTrue(AppHost.run(s, 100) instanceof MainActivity);
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** The info list, pulled down, shows its first page again (not added to the rows); its short page loads no more. */
    @Test
    public void infoListPullRefreshesTheFirstPageAndAShortPageLoadsNoMore() throws Exception {
        ActivityController<?> c = AppHost.start(InfoActivity.getStartIntent(app, null));
        Activity info = AppHost.run(c, 300);
        PtrFrameLayout ptr = info.findViewById(R.id.info_list_ptr_layout);
        RecyclerView rows = info.findViewById(R.id.info_list_recycler);
        int count = rows.getAdapter().getItemCount();
        assertTrue(count > 0);

        drag(ptr, 10, 600);
        assertTrue(ptr.isRefreshing());
        AppHost.run(c, 300);
        assertFalse(ptr.isRefreshing());
        assertEquals(count, rows.getAdapter().getItemCount());

        drag(ptr, 600, 10);
        assertFalse(ptr.isRefreshing());
    }
}
