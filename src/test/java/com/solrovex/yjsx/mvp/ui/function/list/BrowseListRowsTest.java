package com.solrovex.yjsx.mvp.ui.function.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseListRowsTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a list from its menu entry; its loaded rows are on screen with whole names and no "nothing here" over them. */
    private static void assertRowsShown(String url, int nameId) throws Exception {
        // Each list gets a 1500 ms run from its link before anything is read.
        Activity list = AppHost.run(AppHost.link(url), 1500);
        String shown = AppHost.describe(list);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        int loaded = rows.getAdapter().getItemCount();
        assertTrue(shown, loaded > 0);
        // At least two rows, or all of them if fewer were loaded, must be laid out. With one
        // loaded this needs one child; with five loaded it needs two.
        assertTrue(shown, rows.getChildCount() >= Math.min(loaded, 2));
        assertFalse(shown, shown.contains("目前暂没有相关信息"));
        TextView name = rows.getChildAt(0).findViewById(nameId);
        // The name view must be shown and at least as wide as the measured width of its text, so a
        // clipped name fails.
        assertTrue(shown, name.isShown() && name.getWidth() >= name.getPaint().measureText(name.getText().toString()));
        View empty = list.findViewById(android.R.id.empty);
        // The check passes if the empty view is absent, or present but not shown.
        assertTrue(shown, empty == null || !empty.isShown());
    }

    @Test
    public void scenicFoodEntertainmentAndSpecialtyListsShowTheirRows() throws Exception {
        assertRowsShown("solrovex://ScenicIndex?id_area=140000", R.id.list_item_title);
        assertRowsShown("solrovex://FoodIndex?id_area=140000", R.id.list_item_title);
        assertRowsShown("solrovex://EntIndex?id_area=140000", R.id.list_item_title);
        // The specialty list uses a different row layout, so its name is read from another id.
        assertRowsShown("solrovex://NativeIndex?id_area=140000", R.id.item_route_rcm_dest_name);
    }
}
