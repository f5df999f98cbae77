package com.solrovex.yjsx.mvp.ui.main.route;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

/** Issue 18: a trip's name tells its days as saved. */
@RunWith(RobolectricTestRunner.class)
public class RouteNameTest {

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

    private static void tap(RecyclerView rv, int i) {
        View child = rv.getChildAt(i);
        long t = SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aDayAddedToATripShowsInItsName() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        RecyclerView trips = AppHost.run(c, 1500).findViewById(R.id.in_recycler_view);
        tap(trips, 0);
        Activity detail = AppHost.run(c, 1500);
        detail.findViewById(R.id.my_route_detail_edit_frm).performClick();
        Activity edit = AppHost.run(c, 1000);
        assertTrue(edit instanceof RouteEditActivity);
        edit.findViewById(R.id.route_edit_add_date).performClick();
        AppHost.run(c, 300);
        int days = ((RecyclerView) edit.findViewById(R.id.route_edit_date_recycler)).getAdapter().getItemCount();
        edit.findViewById(R.id.route_edit_text_save).performClick();
        AppHost.run(c, 1500);

        trips = AppHost.run(AppHost.start(RouteListActivity.getStartIntent(app)), 1500).findViewById(R.id.in_recycler_view);
        String name = ((TextView) trips.getChildAt(0).findViewById(R.id.item_my_route_name)).getText().toString();
        assertTrue(days + " " + name, name.endsWith(days + "日游"));
    }
}
