/*
 * Checks the surroundings map reached from the Shanxi scenic detail page for scenic 106, against a
 * fresh stub server. The surroundings helper runs the detail page, clicks its map button and
 * returns the map screen. Both tests then read two things from it: the strip of kind titles and
 * the camera target of the map view. The first test checks which kind is chosen by default and
 * where the camera is centred. The second taps the hospital kind and checks that the camera moves
 * to it.
 */
package com.solrovex.yjsx.mvp.ui.function.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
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

    /** 山西博物院's page, its map button tapped: its surroundings. */
    private static Activity surroundings(ActivityController<?> c) throws Exception {
        // The controller was started on the detail page, so this run returns that page before its
        // map button is clicked.
        Activity detail = AppHost.run(c, 800);
        detail.findViewById(R.id.tv_scenic_uo).performClick();
        Activity near = AppHost.run(c, 800);
        assertEquals(NearMapActivity.class, near.getClass());
        return near;
    }

    /** The scenic's map button opens its surroundings: the first kind is chosen and the map frames its places near the scenic. */
    @Test
    public void scenicsSurroundingsShowThePlacesOfTheChosenKindAroundIt() throws Exception {
        ActivityController<?> c = AppHost.start(SxScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "106"));
        Activity near = surroundings(c);
        TextView kind = ((RecyclerView) near.findViewById(R.id.rec_near_title)).getChildAt(0).findViewById(R.id.tv_near_title);
        assertEquals("景点", kind.getText().toString());
        // The first kind is selected without any tap.
        assertTrue(kind.isSelected());
        // 迎泽公园 and 双塔寺, the sights within reach of 山西博物院; 晋祠 is further
        LatLng framed = ((TextureMapView) near.findViewById(R.id.near_map_view)).getMap().getCameraPosition().target;
        // The expected centre is the midpoint of the two sights: latitude (37.8560 + 37.8490) / 2
        // = 37.8525 and longitude (112.5490 + 112.5890) / 2 = 112.5690, each within 0.0005
        // degrees.
        assertEquals((37.8560 + 37.8490) / 2, framed.latitude, 0.0005);
        assertEquals((112.5490 + 112.5890) / 2, framed.longitude, 0.0005);
    }

    /** Each kind of the strip is on screen; 医院 tapped, the map turns to the hospital near the scenic (山西省人民医院). */
    @Test
    public void aKindTappedInTheStripShowsItsPlaces() throws Exception {
        ActivityController<?> c = AppHost.start(SxScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "106"));
        RecyclerView kinds = surroundings(c).findViewById(R.id.rec_near_title);
        // All six kinds must be laid out as children of the strip.
        assertEquals(6, kinds.getChildCount());
        TextView hospital = kinds.getChildAt(4).findViewById(R.id.tv_near_title);
        assertEquals("医院", hospital.getText().toString());
        // The 医院 entry at index 4 must be at least partly visible before it is tapped.
        assertTrue(hospital.getGlobalVisibleRect(new Rect()));
        AppHost.tap(kinds, 4);
        Activity near = AppHost.run(c, 800);
        // The title view fetched before the tap must report itself selected after it.
        assertTrue(hospital.isSelected());
        LatLng shown = ((TextureMapView) near.findViewById(R.id.near_map_view)).getMap().getCameraPosition().target;
        // With one hospital to show, the camera target is that place's own coordinates, not a
        // midpoint.
        assertEquals(37.8500, shown.latitude, 0.0005);
        assertEquals(112.5830, shown.longitude, 0.0005);
    }
}
