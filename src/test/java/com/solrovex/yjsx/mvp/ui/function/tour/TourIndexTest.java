/*
 * Tests the tour index screen and the guide map it opens, against a stub server started and
 * stopped around each test. The first test waits for the line list, then checks that a map cell, a
 * menu cell, the line title and a line row are each at least partly on screen. The second opens
 * the first map for area 140000, checks the strip of map names, taps a spot at its coordinates and
 * reads the info dialog that opens. It then follows the dialog's 更多 link to the spot's scenic
 * page. collect flattens a dialog's view tree into one string so its texts can be searched.
 */
package com.solrovex.yjsx.mvp.ui.function.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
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

/** The tour index: its maps, menu and lines on screen, and the guide map its first map opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TourIndexTest {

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
    public void loadedSectionsAreOnScreen() throws Exception {
        ActivityController<?> c = AppHost.start(TourIndexActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity a = c.get();
        RecyclerView lines = a.findViewById(R.id.rec_tour_line);
        // It waits until the line list has a laid-out row rather than for a fixed time; the other
        // sections are checked after that without any further wait.
        AppHost.until(c, () -> lines.getChildCount() > 0);
        RecyclerView maps = a.findViewById(R.id.rec_tour_map);
        RecyclerView menu = a.findViewById(R.id.rec_tour_menu);
        // getGlobalVisibleRect returns true only when some part of the view is on screen, so a
        // view that is laid out but clipped away fails.
        assertTrue(maps.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertTrue(menu.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertTrue(a.findViewById(R.id.tv_tour_line_name).getGlobalVisibleRect(new Rect()));
        assertTrue(lines.getChildAt(0).getGlobalVisibleRect(new Rect()));
    }

    /**
     * The walk is depth-first in child order: each TextView's text is followed by '|', so "ab|c|"
     * and "a|bc|" stay distinct.
     */
    static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void guideMapFromTheTourIndexShowsItsSpotsAndATappedSpotsInfo() throws Exception {
        ActivityController<?> c = AppHost.start(TourIndexActivity.getStartIntent(RuntimeEnvironment.getApplication(), "140000"));
        // Taps the first cell of the map list on the index screen that AppHost.run returns.
        AppHost.tap((RecyclerView) AppHost.run(c, 1000).findViewById(R.id.rec_tour_map), 0);
        Activity map = AppHost.run(c, 1500);
        assertEquals(TourMapActivity.class, map.getClass());
        // The tapped map hands its tour type to the guide map as an intent extra.
        assertEquals("2401", map.getIntent().getStringExtra(TourMapActivity.EXTRA_MAP_TOUR_TYPE));
        // the strip of map names: as tall as its cells, each name on screen
        RecyclerView names = map.findViewById(R.id.rec_map_type);
        assertEquals(2, names.getChildCount());
        // A strip exactly as tall as its first cell holds one row of names and is not stretched.
        assertEquals(names.getChildAt(0).getHeight(), names.getHeight());
        for (int i = 0; i < names.getChildCount(); i++) assertTrue(names.getChildAt(i).getGlobalVisibleRect(new Rect()));

        TextureMapView mapView = map.findViewById(R.id.map);
        // The spot's latitude and longitude are turned into screen pixels through the map's
        // projection, so the tap lands where the spot is drawn.
        Point p = mapView.getMap().getProjection().toScreenLocation(new LatLng(37.2020, 112.1760));
        AppHost.tap(mapView, p.x, p.y);
        AppHost.run(c, 1000);
        DialogFragment info = null;
        // If several dialog fragments are attached, the last one listed is kept; if there are
        // none, info stays null and the next lines throw.
        for (Fragment f : ((FragmentActivity) map).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) info = (DialogFragment) f;
        }
        StringBuilder texts = new StringBuilder();
        collect(info.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("日升昌票号"));
        // the dialog is wide enough to read its description by the line (280dp, not a strip of three characters)
        assertTrue(info.getDialog().findViewById(R.id.tv_info_desc).getWidth() >= 280 * map.getResources().getDisplayMetrics().density);

        // 更多 opens the spot's scenic page, filled
        TextView more = info.getDialog().findViewById(R.id.tv_info_more);
        assertEquals("更多", more.getText().toString());
        assertTrue(more.getGlobalVisibleRect(new Rect()));
        more.performClick();
        Activity spot = AppHost.run(c, 1500);
        assertEquals(SxScenicDetailActivity.class, spot.getClass());
        // The scenic page is checked for the spot's name and address, which shows it was filled
        // for that spot and did not open empty.
        assertEquals("日升昌票号", ((TextView) spot.findViewById(R.id.tv_scenic_name)).getText().toString());
        assertEquals("山西省晋中市平遥县西大街38号", ((TextView) spot.findViewById(R.id.tv_scenic_address)).getText().toString());
    }
}
