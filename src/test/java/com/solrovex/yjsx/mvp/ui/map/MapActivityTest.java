/*
 * Robolectric test of the map screen opened from 平遥古城's scenic detail, where taps on the map
 * select markers whose cards show in a pager under marker_detail_pager. tapPlace turns a latitude
 * and longitude into screen pixels through the map's projection, taps there, and reads the visible
 * card. card picks the visible child of the pager's first child, and name reads a card's title.
 * The test checks the first card, swipes to the next one, switches to the food tab and opens a
 * shop's page from its card.
 */
package com.solrovex.yjsx.mvp.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/**
 * A new ApiStub is started before the test and stopped after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapActivityTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the map where the place is and returns the card the marker detail pager shows. */
    private static View tapPlace(ActivityController<?> c, Activity map, double lat, double lng) throws Exception {
        TextureMapView view = map.findViewById(R.id.map_view);
        // The map's projection gives the pixel on the map view for the given lat/lng, so taps
        // follow the camera's position rather than fixed pixels.
        Point p = view.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        AppHost.tap(view, p.x, p.y);
        AppHost.run(c, 500);
        return card(map);
    }

    /** The card the marker detail pager shows. */
    private static View card(Activity map) {
        // The pager's first child holds its card pages, and more than one may be attached at once,
        // so being visible on screen is what picks the shown card.
        ViewGroup pages = (ViewGroup) ((ViewGroup) map.findViewById(R.id.marker_detail_pager)).getChildAt(0);
        View card = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // If several pages are visible, the last one wins; if none is, null is returned and
            // name() fails on it.
            if (pages.getChildAt(i).getGlobalVisibleRect(new Rect())) card = pages.getChildAt(i);
        }
        return card;
    }

    private static String name(View card) {
        return ((TextView) card.findViewById(R.id.tv_map_detail_name)).getText().toString();
    }

    /** 平遥古城's map: its card, the next card, then 美食: the marker of 冠云平遥牛肉 shows its card, and 详情 opens its page. */
    @Test
    public void aFoodMarkersCardAfterTheScenicTabShowsTheShopAndOpensItsPage() throws Exception {
        // The detail screen is started with id "101", and its map search button must open
        // MapActivity.
        ActivityController<?> c = AppHost.start(ScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "101"));
        AppHost.run(c, 1500).findViewById(R.id.constraintlayout_map_search).performClick();
        Activity map = AppHost.run(c, 1500);
        assertEquals(MapActivity.class, map.getClass());
        assertEquals("平遥古城", name(tapPlace(c, map, 37.2015, 112.1748)));
        // a swipe to the next card, 五台山
        View pages = ((ViewGroup) map.findViewById(R.id.marker_detail_pager)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The swipe runs across the middle of the pager from 80% to 20% of its width, right to
        // left; for a 700 px pager that is 560 to 140.
        float y = pages.getHeight() / 2f, from = pages.getWidth() * 0.8f, to = pages.getWidth() * 0.2f;
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart step x evenly: move i is at from + (to - from) * i / 10, so
            // move 10 reaches to before the UP at 250 ms.
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, to, y, 0));
        AppHost.run(c, 1000);
        assertEquals("五台山", name(card(map)));
        // in_rb_3 switches the markers to 美食, and 1500 ms passes before the tap.
        map.findViewById(R.id.in_rb_3).performClick();
        AppHost.run(c, 1500);
        View card = tapPlace(c, map, 37.2, 112.176);
        assertEquals("冠云平遥牛肉", name(card));
        // 详情 on the card must open FoodDetailActivity for the same shop.
        card.findViewById(R.id.tv_map_detail).performClick();
        Activity food = AppHost.run(c, 1500);
        assertEquals(FoodDetailActivity.class, food.getClass());
        assertTrue(AppHost.describe(food), AppHost.describe(food).contains("冠云平遥牛肉"));
    }
}
