/*
 * Robolectric tests of comments. The first test publishes a comment with a picked photo from an
 * order awaiting one, then finds it in the user's comments, the scenic page's count and the
 * comment tabs. The second checks that a shop's comment list agrees with the shop page, and the
 * third checks that a failed pull on that list ends. Each test logs in against a fresh stub
 * server. The helpers rows and tabs turn lists into strings, and tabs needs the controller so the
 * pager can run between page switches.
 */
package com.solrovex.yjsx.mvp.ui.function.comment;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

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

    /**
     * For each data row, writes the text of view id, a slash, the number of pictures in its grid
     * (0 when the grid has no adapter) and a semicolon, for example "text/1;".
     */
    static String rows(Activity a, int id) {
        ListView lv = AppHost.refreshList(a);
        StringBuilder sb = new StringBuilder();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            GridView grid = row.findViewById(R.id.list_item_grid);
            sb.append(text(row, id)).append('/').append(grid.getAdapter() == null ? 0 : grid.getAdapter().getCount()).append(';');
        }
        return sb.toString();
    }

    /** The comment list's tabs, each shown once: the rows each lists. */
    private static String tabs(ActivityController<?> c, Activity all) throws Exception {
        // Page 0 is already shown, so pages 1 and 2 are selected in turn, each followed by a run
        // so their fragments are created and load. Every fragment the manager then holds is
        // written as tag_id=item count, in the manager's order. A fragment with no view or no
        // arguments would throw.
        for (int page = 1; page < 3; page++) {
            ((ViewPager) all.findViewById(R.id.viewpager)).setCurrentItem(page);
            AppHost.run(c, 800);
        }
        StringBuilder tabs = new StringBuilder();
        for (Fragment f : ((AppCompatActivity) all).getSupportFragmentManager().getFragments()) {
            RecyclerView rec = f.getView().findViewById(R.id.info_list_recycler);
            tabs.append(f.getArguments().getString("tag_id")).append('=').append(rec.getAdapter().getItemCount()).append(';');
        }
        return tabs.toString();
    }

    @Test
    public void anOrderAwaitingItsCommentIsCommentedFromTheOrderListWithAPictureAndCountedOnItsPage() throws Exception {
        ActivityController<?> sc = AppHost.start(ScenicDetailActivity.getStartIntent(app, "105"));
        // The count is kept as text and parsed later, to check that it grows by one.
        String before = text(AppHost.run(sc, 1000).getWindow().getDecorView(), R.id.scenic_comment_count);
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        Activity orders = AppHost.run(c, 1000);
        // select_r4 switches the order tabs. The loop picks the fragment whose order_status
        // argument is "7". If none matches, rows stays null and the next line throws.
        orders.findViewById(R.id.select_r4).performClick();
        AppHost.run(c, 1000);
        ListView rows = null;
        for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments())
            if ("7".equals(f.getArguments().getString("order_status")))
                rows = ((PullToRefreshListView) f.getView().findViewById(R.id.refresh_list)).getRefreshableView();
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("晋祠成人票", text(row, R.id.order_item_tv2));
        assertEquals("评价", text(row, R.id.order_item_tv8));
        row.findViewById(R.id.order_item_tv8).performClick();
        Activity pub = AppHost.run(c, 1000);
        assertTrue(pub instanceof PublishCommentActivity);

        // The empty content is refused first and a zero rating next. Each refusal is a toast, and
        // the form stays open.
        pub.findViewById(R.id.submit).performClick();
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.share_content)).setText("鱼沼飞梁很美");
        ((RatingBar) pub.findViewById(R.id.ratingBar)).setRating(0);
        pub.findViewById(R.id.submit).performClick();
        assertEquals("评价不能为0分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) pub.findViewById(R.id.ratingBar)).setRating(4);
        // A stored photo is supplied, the first grid cell starts the pick, and pickPhoto returns
        // the photo to the form, after which the grid holds two cells.
        AppHost.photo("pick.png");
        GridView grid = pub.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        AppHost.pickPhoto(c);
        assertEquals(2, grid.getAdapter().getCount());
        pub.findViewById(R.id.submit).performClick();
        AppHost.run(c, 2000);
        // The toast reports one picture uploaded, and the form finishes itself.
        assertEquals("评价成功，其中图片成功上传数量：1", ShadowToast.getTextOfLatestToast());
        assertTrue(pub.isFinishing());

        Activity mine = AppHost.run(AppHost.start(MyCommentActivity.getStartIntent(app)), 1000);
        // The new comment heads the user's comments with one picture, ahead of an older comment
        // with none.
        assertEquals("主要内容：鱼沼飞梁很美/1;主要内容：平遥古城门票，入园方便。/0;", rows(mine, R.id.list_item_tv3));

        // the scenic's page counts it; its comment list lists it, with its picture
        sc = AppHost.start(ScenicDetailActivity.getStartIntent(app, "105"));
        Activity page = AppHost.run(sc, 1000);
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), text(page.getWindow().getDecorView(), R.id.scenic_comment_count));
        page.findViewById(R.id.image_more).performClick();
        Activity all = AppHost.run(sc, 1500);
        assertTrue(all instanceof CommentActivity);
        // Each of the three tabs lists one comment, the new one with its picture.
        assertEquals("all=1;have_img=1;time_sort=1;", tabs(sc, all));
    }

    @Test
    public void aShopsCommentListShowsOnlyItsComments() throws Exception {
        ActivityController<?> c = AppHost.start(FoodDetailActivity.getStartIntent(app, "301"));
        Activity shop = AppHost.run(c, 1000);
        // The count and the top comment are read from the shop page, so the checks follow whatever
        // the server holds rather than fixed numbers.
        String count = text(shop.getWindow().getDecorView(), R.id.scenic_comment_count);
        String top = text(shop.getWindow().getDecorView(), R.id.tv_comment_content);
        shop.findViewById(R.id.image_more).performClick();
        Activity all = AppHost.run(c, 1500);
        assertTrue(all instanceof CommentActivity);
        RecyclerView rec = ((AppCompatActivity) all).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.info_list_recycler);
        assertEquals(count, "" + rec.getAdapter().getItemCount());
        assertEquals(top, text(rec.getChildAt(0), R.id.tv_comment_content));
        // The picture tab is empty, while the tab for all comments and the time-sorted tab list as
        // many comments as the page counts.
        assertEquals("all=" + count + ";have_img=0;time_sort=" + count + ";", tabs(c, all));
    }

    @Test
    public void aFailedPullOfAShopsCommentsEnds() throws Exception {
        ActivityController<?> c = AppHost.start(FoodDetailActivity.getStartIntent(app, "301"));
        AppHost.run(c, 1000).findViewById(R.id.image_more).performClick();
        View tab = ((AppCompatActivity) AppHost.run(c, 1500)).getSupportFragmentManager().getFragments().get(0).getView();
        // The callback starts a new server and stores it in the field, so tearDown stops that new
        // instance.
        AppHost.aFailedPullEnds(c, tab.findViewById(R.id.info_list_ptr_layout), tab.findViewById(R.id.info_list_recycler),
                () -> server = AppHost.startServer());
    }
}
