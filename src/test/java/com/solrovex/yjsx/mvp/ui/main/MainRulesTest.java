package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;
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
    public void homeBannerTurnsEveryFiveSecondsWithSeveralImages() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        ConvenientBanner<?> banner = main.findViewById(R.id.cb_index_banner_container);
        assertTrue(banner.isTurning());
        int first = banner.getCurrentItem();
        AppHost.run(c, 5200);
        assertNotEquals(first, banner.getCurrentItem());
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

    @Test
    public void indexBarLetterScrollsTheCityListToThatLetter() throws Exception {
        dm.seedDatabaseAreas().blockingFirst();
        ActivityController<?> c = AppHost.start(GZCityListActivity.getStartIntent(app));
        Activity list = AppHost.run(c, 1500);
        IndexBar bar = list.findViewById(R.id.city_right_index);
        RecyclerView cities = list.findViewById(R.id.city_recycler);
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        TextView shown = list.findViewById(R.id.index_name);
        assertEquals(View.VISIBLE, shown.getVisibility());
        String letter = shown.getText().toString();
        String first = null;
        for (BaseCityEntity city : dm.queryShowIndexAreas().blockingFirst()) {
            city.setIndexTag();
            if (first == null && letter.equals(city.getBaseIndexTag())) {
                first = city.getAreaName();
            }
        }
        AppHost.run(c, 300);
        int pos = ((LinearLayoutManager) cities.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(first, ((TextView) cities.getLayoutManager().findViewByPosition(pos)).getText().toString());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        assertEquals(View.GONE, shown.getVisibility());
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

    @Test
    public void infoListPullRefreshesTheFirstPageAndAShortPageLoadsNoMore() throws Exception {
        ActivityController<?> c = AppHost.start(InfoActivity.getStartIntent(app, null));
        Activity info = AppHost.run(c, 1500);
        PtrFrameLayout ptr = info.findViewById(R.id.info_list_ptr_layout);
        RecyclerView rows = info.findViewById(R.id.info_list_recycler);
        int count = rows.getAdapter().getItemCount();
        assertTrue(count > 0);

        drag(ptr, 10, 600);
        assertTrue(ptr.isRefreshing());
        AppHost.run(c, 1000);
        assertFalse(ptr.isRefreshing());
        assertEquals(count, rows.getAdapter().getItemCount());

        drag(ptr, 600, 10);
        assertFalse(ptr.isRefreshing());
    }
}
