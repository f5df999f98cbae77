/*
 * Drives the food order screens under Robolectric against the stub API server. setUp starts the
 * stub and logs a user in before every test, and tearDown stops the stub after each one. Screens
 * are reached by a deep link to a food product page or by the order manager's start intent. Each
 * step asserts on the activity that AppHost.run hands back, which after a click that opens another
 * screen is that new screen. Submitting and refunding both go through a confirm dialog, so
 * confirm() must follow each such click before the outcome is read; at() turns an order number
 * into a list position for the list tests.
 */
package com.solrovex.yjsx.ui.order;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.ui.order.detail.OrderFoodDetailActivity;
import com.solrovex.yjsx.ui.pay.PayActivity;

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

/** The food order: chosen, filled, submitted, paid (unpaid), listed, shown in detail and refunded. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    /**
     * Set anew in setUp for each test; tearDown stops it.
     */
    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every test starts logged in as this user; the last test logs in as a second user
        // mid-test to change whose orders a refresh returns.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The food order screen, as the food product page's order button opens it. */
    private static ActivityController<?> foodOrder() throws Exception {
        // The ids in the link's query pick the product; pressing the page's order_text3 once the
        // page has loaded opens the order screen on the same controller, which callers then run.
        ActivityController<?> c = AppHost.link("solrovex://FoodProductDetail?m_id=301&pro_id=311");
        AppHost.run(c, 1500).findViewById(R.id.order_text3).performClick();
        return c;
    }

    /** The user's order list: the position of the order with that number. */
    private static int at(ListView rows, String number) {
        // Fails at once if the list holds fewer than three rows, before any search.
        assertTrue(rows.getCount() >= 3);
        // Walks every adapter position, headers included, so the index returned can be passed
        // straight to performItemClick and getView; rows that are not order entities are skipped.
        for (int i = 0; i < rows.getCount(); i++) {
            Object o = rows.getItemAtPosition(i);
            if (o instanceof ListOrderManagerEntity && number.equals(((ListOrderManagerEntity) o).getOrder_no())) return i;
        }
        // An absent number fails the test with the number in the message rather than returning a
        // sentinel.
        throw new AssertionError("no order " + number);
    }

    private static ListView orders(ActivityController<?> c) throws Exception {
        // Returns the ListView that AppHost.refreshList finds on the screen that run hands back.
        return AppHost.refreshList(AppHost.run(c, 1500));
    }

    private static void confirm() {
        // Presses yes on the most recent dialog; with no dialog shown getLatestDialog gives null
        // and this throws, so it may only follow a click that opens one.
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
    }

    @Test
    public void foodOrderIsSubmittedThenPaymentAnswersUnpaid() throws Exception {
        ActivityController<?> c = foodOrder();
        Activity order = AppHost.run(c, 1500);
        assertEquals("清和元", text(order, R.id.text1));
        // One item is priced ￥25.00; one press of num_add makes the count 2 and the total 2 ×
        // 25.00 = ￥50.00.
        assertEquals("￥25.00", text(order, R.id.order_text2));
        order.findViewById(R.id.num_add).performClick();
        AppHost.run(c, 1000);
        assertEquals("￥50.00", text(order, R.id.order_text2));
        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        // The same order button now submits; confirming the dialog opens the pay screen, whose
        // button shows the whole amount ￥50 without decimals.
        order.findViewById(R.id.order_text3).performClick();
        confirm();
        Activity pay = AppHost.run(c, 1500);
        assertTrue(pay instanceof PayActivity);
        assertEquals("确认支付￥50", text(pay, R.id.submit));

        // The stub answers the payment as unpaid: the toast says so, the pay screen stays open and
        // no further activity is waiting to start.
        pay.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1500);
        assertEquals("支付失败,订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aTypedCountIsPricedBeforeTheOrderIsConfirmed() throws Exception {
        ActivityController<?> c = foodOrder();
        Activity order = AppHost.run(c, 1500);
        ((EditText) order.findViewById(R.id.num_edit)).setText("3");
        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        // The typed count 3 is priced on the order press, bringing the total to 3 × 25.00 =
        // ￥75.00; only the second press is followed by confirming, giving a pay button of ￥75.
        order.findViewById(R.id.order_text3).performClick();
        AppHost.run(c, 1000);
        assertEquals("￥75.00", text(order, R.id.order_text2));
        order.findViewById(R.id.order_text3).performClick();
        confirm();
        assertEquals("确认支付￥75", text(AppHost.run(c, 1500), R.id.submit));
    }

    @Test
    public void anInvalidPhoneGetsTheCodesMessageAndNoOrder() throws Exception {
        Activity order = AppHost.run(foodOrder(), 1500);
        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("12345");
        // A five-digit phone is refused on the order press with a toast.
        order.findViewById(R.id.order_text3).performClick();
        assertEquals("请输入有效电话", ShadowToast.getTextOfLatestToast());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Passes whether no dialog was ever created or an earlier one is no longer showing.
        assertTrue(confirm == null || !confirm.isShowing());
    }

    @Test
    public void ordersAreListedShownInDetailAndRefunded() throws Exception {
        // The list screen is started directly through its own start intent.
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        ListView rows = orders(c);
        // Order 2502 is paid and still unused; tapping its row opens the food order detail, whose
        // status, contact and refund label come from the stub.
        rows.performItemClick(null, at(rows, "2502"), 0);
        Activity detail = AppHost.run(c, 1500);
        assertTrue(detail instanceof OrderFoodDetailActivity);
        assertEquals("未使用", text(detail, R.id.order_status));
        assertEquals("晋行者", text(detail, R.id.order_cotact_name));
        assertEquals("退款", text(detail, R.id.order_tv4));

        // After the refund is confirmed the status reads fully refunded and the refund button is
        // hidden with INVISIBLE, so it keeps its space in the layout.
        detail.findViewById(R.id.order_tv4).performClick();
        confirm();
        AppHost.run(c, 1500);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已全部退款", text(detail, R.id.order_status));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.order_tv4).getVisibility());
    }

    @Test
    public void aPaidOrdersRefundInTheListGoesThrough() throws Exception {
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        ListView rows = orders(c);
        // getView with a null convertView builds a fresh row for order 2502, so the label and its
        // click handler are the ones the adapter binds now.
        TextView refund = rows.getAdapter().getView(at(rows, "2502"), null, rows).findViewById(R.id.order_item_tv8);
        assertEquals("退款", refund.getText().toString());
        refund.performClick();
        confirm();
        AppHost.run(c, 1500);
        // showedToast passes if the success text appeared at any point, not only as the latest
        // toast.
        assertTrue(ShadowToast.showedToast("退款成功"));
        // The row is rebuilt and its position looked up again after the refund, so the status
        // comes from the adapter's current data rather than the row built before.
        View row = rows.getAdapter().getView(at(rows, "2502"), null, rows);
        assertEquals("已全部退款", ((TextView) row.findViewById(R.id.order_item_tv7)).getText().toString());
    }

    /** Nothing in the app starts the refund screen (with the order it needs): a paid order of the user's list is handed to it. */
    @Test
    public void theRefundScreenRefundsAPaidOrder() throws Exception {
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        ListView rows = orders(c);
        // The entity handed over as the extra is the one the list holds for 2502; c now refers to
        // the refund screen's controller.
        c = AppHost.start(new Intent(app, OrderRefundActivity.class).putExtra(OrderRefundActivity.ORDER,
                (ListOrderManagerEntity) rows.getItemAtPosition(at(rows, "2502"))));
        Activity refund = AppHost.run(c, 300);
        // After refund and confirmation the test waits through AppHost.until for the screen to
        // report isFinishing, then checks the success toast.
        refund.findViewById(R.id.order_refund).performClick();
        confirm();
        // (a success also refreshes the order screens the app keeps in static fields)
        AppHost.until(c, refund::isFinishing);
        assertTrue(ShadowToast.showedToast("退款成功"));
    }

    @Test
    public void anOrdersRowShowsItsStatus() throws Exception {
        ListView rows = orders(AppHost.start(OrderManagerActivityF.getStartIntent(app)));
        // A freshly built row for 2502 must show its status label visible, with the unused status
        // text.
        TextView status = rows.getAdapter().getView(at(rows, "2502"), null, rows).findViewById(R.id.order_item_tv7);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("未使用", status.getText().toString());
    }

    /** Another user logs in while the order screen stays open: a pull down on a tab that user has no orders in empties it. */
    @Test
    public void aRefreshThatFindsNoOrdersEmptiesTheTab() throws Exception {
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        Activity orders = AppHost.run(c, 1500);
        // After select_r4 is pressed, the loop looks through every fragment the manager holds and
        // keeps the refresh list of the one whose order_status argument is "7"; the first user has
        // one order there.
        orders.findViewById(R.id.select_r4).performClick();
        AppHost.run(c, 1000);
        PullToRefreshListView comment = null;
        for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments())
            if ("7".equals(f.getArguments().getString("order_status"))) comment = f.getView().findViewById(R.id.refresh_list);
        assertEquals(1, AppHost.count(comment.getRefreshableView()));

        // With the screen still open, only the refresh decides what the tab shows for the second
        // user: it comes back with no rows and the list's empty view becomes visible.
        AppHost.login("13800000002", "654321");
        comment.setRefreshing();
        AppHost.run(c, 1500);
        assertEquals(0, AppHost.count(comment.getRefreshableView()));
        assertEquals(View.VISIBLE, comment.getRefreshableView().getEmptyView().getVisibility());
    }
}
