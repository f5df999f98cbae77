package com.solrovex.yjsx.mvp.ui.function.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebViewTitleTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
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
    public void webPageShowsTheCallersTitle() throws Exception {
        ActivityController<?> c = AppHost.start(CultureListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = AppHost.run(c, 300).findViewById(R.id.in_recycler_view);
        until(c, () -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tv_culture_name)).getText().toString();
        assertFalse(name.isEmpty());
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Activity web = AppHost.run(c, 500);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(name, ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
