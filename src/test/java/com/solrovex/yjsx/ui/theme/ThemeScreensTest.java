package com.solrovex.yjsx.ui.theme;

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
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreensTest {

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

    /** The screen a solrovex:// link opens, as the app's link handler starts it (run it with the returned controller). */
    private ActivityController<?> open(String url) {
        ActivityController<?> c = AppHost.start(new Intent(app, Activity.class));
        ActivityUtil.startSolrovexAction(c.get(), url);
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tourDetailLinkShowsTheLineAndItsTabs() throws Exception {
        ActivityController<?> c = open("solrovex://ExperienceTourDetail?pro_id=3001");
        Activity a = AppHost.run(c, 1500);
        assertTrue(a instanceof ThemeDetailsActivity);
        assertEquals(View.VISIBLE, a.findViewById(R.id.details_theme_ll_container).getVisibility());
        assertEquals("晋中古城大院三日游", text(a, R.id.group_title_one_name));
        assertEquals("山西国旅", text(a, R.id.details_theme_supplier));
        assertEquals("¥1280", text(a, R.id.details_item_price));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.details_theme_line_detail)).getAdapter().getItemCount());
        a.findViewById(R.id.details_theme_cost_notice_button).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.details_theme_line_detail).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.details_theme_content_web).getVisibility());
    }

    @Test
    public void unknownLineKeepsTheDetailsHiddenAndSaysSo() throws Exception {
        Activity a = AppHost.run(open("solrovex://ExperienceTourDetail?pro_id=999"), 1500);
        assertEquals(View.GONE, a.findViewById(R.id.details_theme_ll_container).getVisibility());
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tourIndexListsTagsAndLinesAndATagOpensTheListFilteredByIt() throws Exception {
        ActivityController<?> c = open("solrovex://ExperienceTourIndex");
        Activity a = AppHost.run(c, 1500);
        RecyclerView tags = (RecyclerView) a.findViewById(R.id.theme_home_hot_recycler);
        RecyclerView lines = (RecyclerView) a.findViewById(R.id.theme_home_line_recycler);
        assertTrue(tags.getAdapter().getItemCount() > 0);
        assertEquals(2, lines.getAdapter().getItemCount());
        View firstTag = tags.getChildAt(0);
        String tag = ((TextView) firstTag.findViewById(R.id.item_green_tag_text)).getText().toString();
        tap(tags, firstTag);
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof GZThemeListActivity);
        assertTrue(AppHost.describe(list), AppHost.describe(list).contains("TextView \"" + tag + "\""));
        assertTrue(((RecyclerView) list.findViewById(R.id.in_recycler_view)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void tourIndexToolbarOpensTheTravelAgencies() throws Exception {
        ActivityController<?> c = open("solrovex://ExperienceTourIndex");
        Activity home = AppHost.run(c, 1000);
        home.findViewById(R.id.my_toolbar).findViewById(R.id.toolbar_right_one).performClick();
        Activity a = AppHost.run(c, 2500);
        assertTrue(a instanceof TravelListActivity);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.in_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static void tap(RecyclerView rv, View child) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
