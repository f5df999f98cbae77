/*
 * Opens order detail screens from the logged-in user's order list against a fresh stub server,
 * tapping the first order of a given type and checking the texts it shows. One test first buys a
 * specialty with an address picked from the user's list, confirms the order through to payment,
 * and then finds that order in the list. Its detail therefore shows data sent earlier in the same
 * test.
 */
package com.solrovex.yjsx.ui.order;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.ui.common.ProductDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderSpecialDetailActivity;
import com.solrovex.yjsx.ui.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiStub;

/** The order detail screens, opened from the user's order list, show their order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreensTest {

    private ApiStub server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        // Every test runs as the first stub user.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user's order of that type, tapped in the order list. */
    private static Activity openOrder(String type) throws Exception {
        // Each call opens a new controller, so the list is loaded afresh every time it is opened.
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(RuntimeEnvironment.getApplication()));
        ListView rows = AppHost.refreshList(AppHost.run(c, 1500));
        // Stops at the first row that holds an order of the given type; rows that are not
        // ListOrderManagerEntity fail the instanceof check.
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ListOrderManagerEntity && type.equals(((ListOrderManagerEntity) rows.getItemAtPosition(i)).getType())) {
                rows.performItemClick(null, i, i);
                return AppHost.run(c, 1500);
            }
        }
        // No row matched, so the test fails with the type named in the message.
        throw new AssertionError("no order of type " + type);
    }

    @Test
    public void aTicketOrderShowsItsTicketCountPriceAndContact() throws Exception {
        Activity scenic = openOrder("1");
        assertTrue(scenic instanceof OrderScenicDetailActivity);
        assertEquals("平遥古城", text(scenic, R.id.order_title));
        assertEquals("平遥古城门票", text(scenic, R.id.order_tv1));
        // Two tickets; the shown price keeps a space after the ￥ sign.
        assertEquals("2", text(scenic, R.id.order_num));
        assertEquals("￥ 250", text(scenic, R.id.order_price));
        assertEquals("晋行者", text(scenic, R.id.order_cotact_name));
        assertEquals("13800000001", text(scenic, R.id.order_cotact_phone));
    }

    /** A specialty bought with an address picked from the user's list, then opened from the order list. */
    @Test
    public void aSpecialtyOrderShowsItsGoodsAndWhereItIsSent() throws Exception {
        // Starts the product page directly with shop, product and flag extras; flag "7" is the
        // same type value that openOrder searches for below.
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("S_ID", 1301L).putExtra("pro_id", 13011L).putExtra("SELLER_OR_PRODUCT_FLAG", "7"));
        AppHost.run(c, 1500).findViewById(R.id.details_item_pay_type).performClick();
        Activity order = AppHost.run(c, 1500);
        // linearLayout1 opens the address list; row 1 is picked and the dialog confirmed, which
        // returns to the same order screen.
        order.findViewById(R.id.linearLayout1).performClick();
        ListView addresses = AppHost.refreshList(AppHost.run(c, 1500));
        addresses.performItemClick(addresses.getChildAt(1), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        assertSame(order, AppHost.run(c, 1500));
        // The picked address shows as one string on the order screen, while the detail below shows
        // the same address with a space between area and street.
        assertEquals("山西省太原市小店区长治路1号", text(order, R.id.list_item_tv3));
        order.findViewById(R.id.order_text3).performClick();
        // Confirming the order dialog leads to PayActivity; the new order is then found in the
        // list as type "7", awaiting payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        assertTrue(AppHost.run(c, 1500) instanceof PayActivity);

        Activity special = openOrder("7");
        assertTrue(special instanceof OrderSpecialDetailActivity);
        assertEquals("老陈醋礼盒", text(special, R.id.order_tv1));
        assertEquals("待付款", text(special, R.id.order_status));
        assertEquals("收货人：", text(special, R.id.order_cotact_tag1));
        assertEquals("晋行者", text(special, R.id.order_cotact_name));
        assertEquals("13800000001", text(special, R.id.order_cotact_phone));
        assertEquals("山西省太原市小店区 长治路1号", text(special, R.id.order_cotact_shop));
    }
}
