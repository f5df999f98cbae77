package com.solrovex.yjsx.mvp.ui.function.tour;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** Issue 16: the tour index shows its maps, menu and lines once they load. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TourIndexLayoutTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadedSectionsAreOnScreen() throws Exception {
        ActivityController<?> c = AppHost.start(TourIndexActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity a = AppHost.run(c, 100);
        RecyclerView lines = a.findViewById(R.id.rec_tour_line);
        BooleanSupplier loaded = () -> lines.getChildCount() > 0;
        for (int i = 0; i < 300 && !loaded.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
        RecyclerView maps = a.findViewById(R.id.rec_tour_map);
        RecyclerView menu = a.findViewById(R.id.rec_tour_menu);
        assertTrue(maps.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertTrue(menu.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertTrue(a.findViewById(R.id.tv_tour_line_name).getGlobalVisibleRect(new Rect()));
        assertTrue(lines.getChildAt(0).getGlobalVisibleRect(new Rect()));
    }
}
