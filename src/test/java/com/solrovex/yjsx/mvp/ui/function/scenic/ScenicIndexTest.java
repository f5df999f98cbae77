/*
 * Checks that the scenic index's two region buttons each open a scenic list with the expected
 * places, against a fresh stub server. listOpenedBy checks a button's label and its visibility on
 * screen, clicks the button and reads the list it opens through rows. It then leaves that list
 * with back before the next button is tried. Both expectations are exact strings, so both the
 * order of the rows and their content are fixed.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** The scenic index's two regions find Shanxi's places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScenicIndexTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Each row's title and grade line, as the list shows them when scrolled to. */
    static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // The loop runs over the adapter's item count, not over the laid-out children. AppHost.row
        // supplies each position's view, so rows off screen are included.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppHost.row(list, i);
            // Each row becomes title/theme; for example 壶口瀑布/AAAAA,自然风光;
            sb.append(((TextView) row.findViewById(R.id.list_item_title)).getText()).append('/')
                    .append(((TextView) row.findViewById(R.id.list_item_theme)).getText()).append(';');
        }
        return sb.toString();
    }

    /** The list a labelled, visible button of the index opens, read, then left with back. */
    private static String listOpenedBy(ActivityController<?> c, int button, String label) throws Exception {
        // c.get() is the index activity the controller was built with, whichever screen is in
        // front.
        TextView b = c.get().findViewById(button);
        assertEquals(label, b.getText().toString());
        // The button must be at least partly on screen, not just present in the layout.
        assertTrue(b.getGlobalVisibleRect(new Rect()));
        b.performClick();
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof ScenicListActivity);
        String shown = rows(list.findViewById(R.id.in_recycler_view));
        // Back and a short run close the list, so the next click's run returns the new list rather
        // than this one.
        list.onBackPressed();
        AppHost.run(c, 300);
        return shown;
    }

    /** Nothing in the app starts the scenic index: Android starts it as declared. */
    @Test
    public void taihangAndHuangheButtonsListTheirPlaces() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScenicIndexActivity.class));
        AppHost.run(c, 500);
        assertEquals("太行山大峡谷/AAAAA,自然风光;王莽岭/AAAA,自然风光;", listOpenedBy(c, R.id.v_taihang_1, "太行山"));
        // The 黄河 button's id is v_taihang_2; the label check above ties each id to its region.
        assertEquals("壶口瀑布/AAAAA,自然风光;碛口古镇/AAAA,古城古镇;", listOpenedBy(c, R.id.v_taihang_2, "黄河"));
    }
}
