package com.solrovex.yjsx.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.scenic.ScenicDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static RecyclerView open(String key) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeRecommendActivity.class).putExtra("RECOMMEND_KEY", key);
        return (RecyclerView) AppHost.run(AppHost.start(i), 1500).findViewById(R.id.rcmd_content_recycler);
    }

    /** Started by the shop fragment (which nothing hosts): opened directly with each key. */
    @Test
    public void eachKeyListsItsSpotsAndASpotOpensItsDetails() throws Exception {
        RecyclerView hot = open("POPULAR_HOT");
        assertEquals(6, hot.getAdapter().getItemCount());
        assertEquals(6, open("SUPER_DISCOUNT").getAdapter().getItemCount());
        assertEquals(0, open("OTHER").getAdapter().getItemCount());
        View first = hot.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        hot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        hot.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf((Activity) hot.getContext()).getNextStartedActivity();
        assertEquals(ScenicDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101L, next.getLongExtra("S_ID", 0));
    }
}
