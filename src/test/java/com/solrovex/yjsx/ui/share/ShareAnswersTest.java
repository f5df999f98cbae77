package com.solrovex.yjsx.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

/** Issue 18: shares as published, commented and listed per user. */
@RunWith(RobolectricTestRunner.class)
public class ShareAnswersTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView rows(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.refresh_list)).getRefreshableView();
    }

    private static int count(ListView lv) {
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    @Test
    public void myShareListHoldsOnlyMyShares() throws Exception {
        int all = ((RecyclerView) AppHost.run(AppHost.start(com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity.getStartIntent(app)), 1000)
                .findViewById(R.id.in_recycler_view)).getAdapter().getItemCount();
        // as the my tab opens it
        Activity mine = AppHost.run(AppHost.start(com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity.getStartIntent(app, "my")), 1000);
        RecyclerView rv = mine.findViewById(R.id.in_recycler_view);
        assertTrue(rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemCount() < all);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(vh, i);
            assertEquals(View.VISIBLE, vh.itemView.findViewById(R.id.tv_delete_content).getVisibility());
        }
    }

    @Test
    public void aCommentJoinsItsShareAndAPublishedShareShowsItsText() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, ShareListActivity.class));
        ListView shares = rows(AppHost.run(c, 1500));
        int before = count(shares);
        shares.performItemClick(shares.getChildAt(1), 1, 1);
        Activity info = AppHost.run(c, 1500);
        int comments = count(rows(info));
        EditText edit = info.findViewById(R.id.comment_edit);
        // a tap on the field focuses it; Robolectric's getCurrentFocus reports only the view set as focused
        edit.requestFocus();
        org.robolectric.Shadows.shadowOf(info).setCurrentFocus(edit);
        edit.setText("同去");
        info.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1500);
        assertEquals(comments + 1, count(rows(info)));
        assertEquals(before, count(rows(AppHost.run(AppHost.start(new Intent(app, ShareListActivity.class)), 1500))));

        ActivityController<?> pc = AppHost.start(new Intent(app, SelectProductActivity.class));
        Activity select = AppHost.run(pc, 1500);
        ListView products = ((PullToRefreshListView) select.findViewById(R.id.listview)).getRefreshableView();
        products.performItemClick(products.getChildAt(1), 1, 1);
        select.findViewById(R.id.submit).performClick();
        Activity publish = AppHost.run(pc, 800);
        ((EditText) publish.findViewById(R.id.share_content)).setText("门票好用");
        ((RatingBar) publish.findViewById(R.id.ratingBar)).setRating(4);
        publish.findViewById(R.id.submit).performClick();
        AppHost.run(pc, 1500);
        ListView after = rows(AppHost.run(AppHost.start(new Intent(app, ShareListActivity.class)), 1500));
        View first = after.getAdapter().getView(after.getHeaderViewsCount(), null, after);
        assertEquals("门票好用", ((TextView) first.findViewById(R.id.list_item_tv3)).getText().toString());
    }
}
