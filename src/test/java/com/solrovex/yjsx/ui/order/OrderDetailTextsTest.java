/*
 * Finds orders by order number in the order list and checks the texts on the detail screen each
 * one opens. setUp does not log in, so the test logs in first and switches to the second user
 * before looking for the tour order.
 */
package com.solrovex.yjsx.ui.order;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

/** An order's detail, tapped in its user's order list, shows the unit price, state and title its order gives. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTextsTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The order of that number, tapped in the logged-in user's order list. */
    private static Activity openOrder(String no) throws Exception {
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(RuntimeEnvironment.getApplication()));
        // Unlike the other order tests, the inner ListView is taken from refresh_list directly,
        // and its rows are read as they stand after the run.
        ListView rows = ((PullToRefreshListView) AppHost.run(c, 1500).findViewById(R.id.refresh_list)).getRefreshableView();
        for (int i = 0; i < rows.getCount(); i++) {
            // Matches on getOrder_no; rows that are not ListOrderManagerEntity fail the instanceof
            // check first.
            if (rows.getItemAtPosition(i) instanceof ListOrderManagerEntity && no.equals(((ListOrderManagerEntity) rows.getItemAtPosition(i)).getOrder_no())) {
                rows.performItemClick(null, i, i);
                return AppHost.run(c, 1500);
            }
        }
        // No row carried that number, so the test fails with the number in the message.
        throw new AssertionError("no order " + no);
    }

    @Test
    public void ticketAndTourOrdersShowTheirPricesStateAndTitle() throws Exception {
        AppHost.login("13800000001", "123456");
        Activity ticket = openOrder("2501");
        assertEquals("￥ 125", text(ticket, R.id.order_unit_price));
        assertEquals("未使用", text(ticket, R.id.order_status));
        assertEquals("凭身份证入园", text(ticket, R.id.order_ticket_way));
        assertEquals("山西省晋中市平遥县", text(ticket, R.id.order_ticket_where));

        // The tour order belongs to the second user, so the login switches before openOrder
        // reopens the list in a new controller.
        AppHost.login("13800000002", "654321");
        Activity tour = openOrder("2504");
        assertEquals("山西国旅", text(tour, R.id.order_title));
        // The tour detail shows two separate price lines, each with a space after the sign.
        assertEquals("￥ 1280", text(tour, R.id.order_price1));
        assertEquals("￥ 640", text(tour, R.id.order_price2));
    }
}
