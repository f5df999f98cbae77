/*
 * Robolectric tests of favourites. A spot's toolbar star adds a favourite, and the favourites list
 * shows the favourites and deletes them in bulk or one row at a time. Each test logs in against
 * its own stub server and drives activities through AppHost controllers. Rows are read back as
 * names joined by semicolons. Favourites added or removed on one screen are seen by later screens
 * in the same test, because each screen reads the server.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    private ApiStub server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Joins the first text of each data row with ';', skipping header and footer positions. An
     * empty list gives "".
     */
    static String names(Activity a) {
        ListView lv = AppHost.refreshList(a);
        StringBuilder sb = new StringBuilder();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            sb.append(((TextView) row.findViewById(R.id.list_item_tv1)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void aSpotsStarAddsItToTheFavouritesWhichAreListedAndRemovedTogether() throws Exception {
        // a spot's toolbar star adds it
        ActivityController<?> c = AppHost.start(ScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "101"));
        // Stars spot 101. The list afterwards shows two names, the newly starred spot ahead of the
        // one the server already held.
        AppHost.run(c, 1000).findViewById(R.id.toolbar_right_image_two).performClick();
        AppHost.run(c, 1000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MCollectListActivity.class));
        Activity list = AppHost.run(c, 1000);
        assertEquals("平遥古城;五台山;", names(list));

        // right_text enters selection mode. Deleting with nothing selected is refused by a toast,
        // before any dialog opens.
        list.findViewById(R.id.right_text).performClick();
        list.findViewById(R.id.select_delete).performClick();
        assertEquals("请先选择需要删除的收藏", ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.select_all).performClick();
        list.findViewById(R.id.select_delete).performClick();
        // Confirming sends the deletion, and the run lets it finish before the list is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", names(list));

        // A freshly opened list shows that the deletion reached the server, not just the screen
        // that made it.
        Activity again = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MCollectListActivity.class)), 1000);
        assertEquals("", names(again));
    }

    @Test
    public void aFavouriteDeletedFromItsRowLeavesTheList() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MCollectListActivity.class));
        Activity list = AppHost.run(c, 1000);
        assertEquals("五台山;", names(list));
        ListView lv = AppHost.refreshList(list);
        // getChildAt takes a row the list has laid out, not a new adapter view. The header count
        // offsets it to the first data row.
        lv.getChildAt(lv.getHeaderViewsCount()).findViewById(R.id.list_item__delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", names(list));
    }
}
