package com.solrovex.yjsx.mvp.ui.function.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** Issue 17: the scenic index's two regions and the grade filter find Shanxi's places. */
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
    @SuppressWarnings("unchecked")
    static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            sb.append(((TextView) row.itemView.findViewById(R.id.list_item_title)).getText()).append('/')
                    .append(((TextView) row.itemView.findViewById(R.id.list_item_theme)).getText()).append(';');
        }
        return sb.toString();
    }

    /** The list a labelled, visible button of the index opens, read, then left with back. */
    private static String listOpenedBy(ActivityController<?> c, int button, String label) throws Exception {
        TextView b = c.get().findViewById(button);
        assertEquals(label, b.getText().toString());
        assertTrue(b.getGlobalVisibleRect(new Rect()));
        b.performClick();
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof ScenicListActivity);
        String shown = rows(list.findViewById(R.id.in_recycler_view));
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
        assertEquals("壶口瀑布/AAAAA,自然风光;碛口古镇/AAAA,古城古镇;", listOpenedBy(c, R.id.v_taihang_2, "黄河"));
    }

    @Test
    public void gradeFilterListsOnlyThePlacesOfThatGrade() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startSolrovexAction(home, "solrovex://ScenicIndex?id_area=140000");
        ActivityController<?> c = AppHost.start(shadowOf(home).getNextStartedActivity());
        Activity list = AppHost.run(c, 1500);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        assertEquals(6, rows.getAdapter().getItemCount());

        ListView grades = list.findViewById(R.id.listview);
        assertEquals("5A", ((com.solrovex.yjsx.widget.popupwindow.SearchListItem) grades.getAdapter().getItem(0)).getShow());
        grades.performItemClick(grades.getAdapter().getView(0, null, grades), 0, 0);
        AppHost.run(c, 1500);
        assertEquals("平遥古城/AAAAA,古城古镇;五台山/AAAAA,名山;云冈石窟/AAAAA,人文古迹;皇城相府/AAAAA,人文古迹;", rows(rows));
    }
}
