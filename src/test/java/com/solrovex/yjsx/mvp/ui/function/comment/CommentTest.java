package com.solrovex.yjsx.mvp.ui.function.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;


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

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String rows(Activity a, int id) {
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.refresh_list)).getRefreshableView();
        StringBuilder sb = new StringBuilder();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            GridView grid = row.findViewById(R.id.list_item_grid);
            sb.append(((TextView) row.findViewById(id)).getText()).append('/')
                    .append(grid.getAdapter() == null ? 0 : grid.getAdapter().getCount()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void publishAnOrderCommentWithAPictureThenSeeItAmongMine() throws Exception {
        ListOrderManagerEntity order = new ListOrderManagerEntity();
        order.setOrder_no("2501");
        order.setType("1");
        order.setS_id("101");
        order.setM_id("101");
        order.setPro_id("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCommentActivity.class)
                .putExtra(PublishCommentActivity.ORDER, order);
        ActivityController<?> c = AppHost.start(intent);
        Activity pub = AppHost.run(c, 1000);

        pub.findViewById(R.id.submit).performClick();
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.share_content)).setText("门票入园很快");
        ((RatingBar) pub.findViewById(R.id.ratingBar)).setRating(0);
        pub.findViewById(R.id.submit).performClick();
        assertEquals("评价不能为0分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) pub.findViewById(R.id.ratingBar)).setRating(4);

        AppHost.photo("pick.png");
        GridView grid = pub.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        AppHost.pickPhoto(c);
        assertEquals(2, grid.getAdapter().getCount());

        pub.findViewById(R.id.submit).performClick();
        AppHost.run(c, 2000);
        assertEquals("评价成功，其中图片成功上传数量：1", ShadowToast.getTextOfLatestToast());
        assertTrue(pub.isFinishing());

        Activity mine = AppHost.run(AppHost.start(MyCommentActivity.getStartIntent(RuntimeEnvironment.getApplication())), 1000);
        assertEquals("主要内容：门票入园很快/1;主要内容：平遥古城门票，入园方便。/0;", rows(mine, R.id.list_item_tv3));

        ActivityController<?> ac = AppHost.start(CommentActivity.getStartIntent(RuntimeEnvironment.getApplication(), "101", "101", "101", "1"));
        Activity all = AppHost.run(ac, 800);
        for (int page = 1; page < 3; page++) {
            ((android.support.v4.view.ViewPager) all.findViewById(R.id.viewpager)).setCurrentItem(page);
            AppHost.run(ac, 800);
        }
        StringBuilder tabs = new StringBuilder();
        for (Fragment f : ((AppCompatActivity) all).getSupportFragmentManager().getFragments()) {
            RecyclerView rec = f.getView().findViewById(R.id.info_list_recycler);
            tabs.append(f.getArguments().getString("tag_id")).append('=').append(rec.getAdapter().getItemCount()).append(';');
        }
        assertEquals("all=3;have_img=1;time_sort=3;", tabs.toString());
    }

    @Test
    public void aShopsCommentListShowsOnlyItsComments() throws Exception {
        ActivityController<?> c = AppHost.start(FoodDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "301"));
        Activity shop = AppHost.run(c, 1000);
        String count = ((TextView) shop.findViewById(R.id.scenic_comment_count)).getText().toString();
        String top = ((TextView) shop.findViewById(R.id.tv_comment_content)).getText().toString();
        shop.findViewById(R.id.image_more).performClick();
        Activity all = AppHost.run(c, 1500);
        assertTrue(all instanceof CommentActivity);
        RecyclerView rec = ((AppCompatActivity) all).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.info_list_recycler);
        assertEquals(count, "" + rec.getAdapter().getItemCount());
        assertEquals(top, ((TextView) rec.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
    }
}
