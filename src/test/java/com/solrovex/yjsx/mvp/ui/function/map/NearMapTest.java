package com.solrovex.yjsx.mvp.ui.function.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;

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
public class NearMapTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scenicsSurroundingsSearchPlacesOfTheTappedKindAroundIt() throws Exception {
        ActivityController<?> c = AppHost.start(SxScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "106"));
        Activity detail = AppHost.run(c, 800);
        detail.findViewById(R.id.ctl_map).performClick();
        Activity near = AppHost.run(c, 800);
        assertEquals(NearMapActivity.class, near.getClass());

        com.amap.api.maps.AMap amap = ((com.amap.api.maps.TextureMapView) near.findViewById(R.id.near_map_view)).getMap();
        java.lang.reflect.Method markers = com.amap.api.maps.AMap.class.getDeclaredMethod("getMarkers");
        markers.setAccessible(true);
        StringBuilder titles = new StringBuilder();
        for (Object m : (java.util.List<?>) markers.invoke(amap)) titles.append(((com.amap.api.maps.model.Marker) m).getTitle()).append('|');
        assertTrue(titles.toString(), titles.toString().contains("迎泽公园") && titles.toString().contains("双塔寺"));
        assertFalse("outside the 10 km bound: " + titles, titles.toString().contains("晋祠"));
    }
}
