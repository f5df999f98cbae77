package com.solrovex.yjsx.mvp.ui.function.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapActivity;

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
public class TourMapTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
    }

    @Test
    public void guideMapFromTheTourIndexShowsItsSpotsAndATappedSpotsInfo() throws Exception {
        ActivityController<?> c = AppHost.start(TourIndexActivity.getStartIntent(RuntimeEnvironment.getApplication(), "140000"));
        Activity index = AppHost.run(c, 1000);
        RecyclerView maps = index.findViewById(R.id.rec_tour_map);
        View first = maps.getChildAt(0);
        tap(maps, first.getX() + first.getWidth() / 2f, first.getY() + first.getHeight() / 2f);
        Activity map = AppHost.run(c, 1500);
        assertEquals(TourMapActivity.class, map.getClass());
        assertEquals("2401", map.getIntent().getStringExtra(TourMapActivity.EXTRA_MAP_TOUR_TYPE));

        TextureMapView mapView = map.findViewById(R.id.map);
        Point p = mapView.getMap().getProjection().toScreenLocation(new LatLng(37.2020, 112.1760));
        tap(mapView, p.x, p.y);
        AppHost.run(c, 1000);
        DialogFragment info = null;
        for (Fragment f : ((FragmentActivity) map).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) info = (DialogFragment) f;
        }
        View dialog = info.getDialog().getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(dialog, texts);
        assertTrue(texts.toString(), texts.toString().contains("日升昌票号"));
    }

    static void collect(View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), sb);
    }
}
