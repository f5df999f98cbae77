package com.solrovex.yjsx.mvp.ui.function.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScenicListTest {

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
    public void menuEntryListsTheAreasSpotsAndARowOpensItsDetail() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://ScenicIndex?id_area=140100");
        Activity list = AppHost.run(c, 1000);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        String shown = AppHost.describe(list);
        // Two rows, including 晋祠 and not 平遥古城, show that the list is limited to the area rather
        // than listing every spot.
        assertEquals(shown, 2, rows.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("晋祠"));
        assertFalse(shown, shown.contains("平遥古城"));

        // Row 0 must be 晋祠, since the detail page it opens is checked for id 105 and that name.
        rows.getChildAt(0).performClick();
        Activity detail = AppHost.run(c, 1000);
        assertEquals(SxScenicDetailActivity.class, detail.getClass());
        assertEquals("105", detail.getIntent().getStringExtra("id"));
        // The expected text follows describe's pattern of view id name and then the quoted text,
        // here the detail page's name field.
        assertTrue(AppHost.describe(detail).contains("tv_scenic_name \"晋祠\""));
    }
}
