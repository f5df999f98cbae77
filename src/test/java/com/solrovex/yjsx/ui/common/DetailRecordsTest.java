/*
 * Checks what product, tour, hotel-order and strategy screens show of the server's records,
 * against an API server started for each test. comments collects the visible comment rows of the
 * product and tour pages the same way. The order test finds a hotel order in the order list and
 * reads each value together with the label beside it. The strategy test limits each row's height.
 */
package com.solrovex.yjsx.ui.common;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.ui.ReceiveCouponsActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** What the product, tour, hotel order and strategy screens show of their records: comments, coupons, labelled fields, rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailRecordsTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The "user;text" of the page's comment rows. */
    private static String comments(Activity a) {
        ListView list = a.findViewById(R.id.details_comment_content_recycler);
        StringBuilder sb = new StringBuilder();
        // Only rows that are shown and have some height count, each written as user;text and a
        // newline.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).isShown() && list.getChildAt(i).getHeight() > 0)
                sb.append(text(list.getChildAt(i), R.id.list_item_tv)).append(';').append(text(list.getChildAt(i), R.id.list_item_tv3)).append('\n');
        return sb.toString();
    }

    @Test
    public void productAndTourPagesShowTheirCommentsAndTheProductsCouponsTheirTerms() throws Exception {
        AppHost.login("13800000001", "123456");
        // the shop's product, as the shop page opens it
        ActivityController<?> c = AppHost.start(new Intent(app, ProductDetailActivity.class)
                .putExtra("S_ID", 301L).putExtra("pro_id", 311L).putExtra("SELLER_OR_PRODUCT_FLAG", "4"));
        Activity product = AppHost.run(c, 1500);
        // The comment count label must agree with the single comment row checked next.
        assertEquals("1条评论", ((TextView) product.findViewById(R.id.details_item_view_count_right)).getText().toString());
        assertEquals("龙城食客;套餐里的头脑汤浓味正，配帽盒正好。\n", comments(product));
        int[] back = new int[2], title = new int[2];
        product.findViewById(R.id.toolbar_back).getLocationInWindow(back);
        product.findViewById(R.id.toolbar_title_details_name).getLocationInWindow(title);
        // The title's left edge must be at or past the back button's right edge. With the back
        // button at x 0 and 112 px wide, the title must start at 112 or later.
        assertTrue(title[0] >= back[0] + product.findViewById(R.id.toolbar_back).getWidth());

        product.findViewById(R.id.details_food_coupon).performClick();
        // The coupon entry opens the coupons screen, whose first row must show the coupon's terms.
        Activity coupons = AppHost.run(c, 500);
        assertTrue(coupons instanceof ReceiveCouponsActivity);
        RecyclerView rows = coupons.findViewById(R.id.receive_coupons_recycler);
        assertEquals("满200元减30元，每单限用一张", text(rows.getChildAt(0), R.id.item_coupon_desc));

        ActivityController<?> t = AppHost.start(new Intent(app, Activity.class));
        // The tour page is started by type 5 and id 3001, as seller links start it.
        ActivityUtil.startSellerDetail(t.get(), "5", "3001");
        assertEquals("并州小李;三天行程安排紧凑，导游讲晋商故事很生动，乔家大院值得细看。\n", comments(AppHost.run(t, 1500)));
    }

    @Test
    public void hotelOrderShowsTheGuestsPhoneAndTheHotelsAddressUnderTheirLabels() throws Exception {
        AppHost.login("13800000002", "654321");
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        ListView rows = ((PullToRefreshListView) AppHost.run(c, 1500).findViewById(R.id.refresh_list)).getRefreshableView();
        // Positions include headers, so each item must be an order entry before its type is read.
        // The constant-first equals also copes with a null type, and the loop stops after clicking
        // the first order of type 2.
        for (int i = 0; i < rows.getCount(); i++)
            if (rows.getItemAtPosition(i) instanceof ListOrderManagerEntity && "2".equals(((ListOrderManagerEntity) rows.getItemAtPosition(i)).getType())) {
                rows.performItemClick(null, i, i);
                break;
            }
        Activity order = AppHost.run(c, 1500);
        TextView phone = order.findViewById(R.id.order_price), address = order.findViewById(R.id.order_price2);
        // Each value's label is the first child of the value's parent, and the label's text joined
        // with the value must read as one labelled field.
        assertEquals("联系电话：13800000002", ((TextView) ((ViewGroup) phone.getParent()).getChildAt(0)).getText() + phone.getText().toString());
        assertEquals("酒店地址：太原市迎泽区府西街5号", ((TextView) ((ViewGroup) address.getParent()).getChildAt(0)).getText() + address.getText().toString());
    }

    @Test
    public void strategyRowsEachTakeTheirOwnHeight() throws Exception {
        Activity list = AppHost.run(AppHost.start(StrategyListActivity.getStartIntent(app, "140000")), 1500);
        RecyclerView rows = list.findViewById(R.id.info_list_recycler);
        // At least two rows must be laid out for the height check to mean something.
        assertTrue(rows.getChildCount() >= 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row must be shorter than a third of the list's height, so no row stretches to
            // fill the list, and each row's text must be shown.
            assertTrue(rows.getChildAt(i).getHeight() < rows.getHeight() / 3);
            assertTrue(rows.getChildAt(i).findViewById(R.id.list_item_text1).isShown());
        }
    }
}
