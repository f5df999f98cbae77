package com.solrovex.yjsx.ui.order;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.ui.order.detail.OrderLineDetailActivity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.squareup.timessquare.CalendarCellView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** Prices, coupons and orders as the order screens send them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderAnswersTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // The first stub user is the buyer unless a test logs in someone else.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The current controller. open and shopCoupons set it, and ticketOrder and the tests read it,
     * so each new call replaces the one before.
     */
    private ActivityController<?> c;

    /** The screen a solrovex:// link opens, as the app's link handler starts it. */
    private Activity open(String url) throws Exception {
        // Starts the link in a new controller and keeps it in c, so later runs read the screens
        // that open from here.
        c = AppHost.link(url);
        return AppHost.run(c, 1500);
    }

    /** Taps the first day a calendar offers. */
    private static boolean tapFirstDay(View v) {
        // Only a cell that is both shown and selectable counts; hidden or disabled days are
        // skipped.
        if (v instanceof CalendarCellView && ((CalendarCellView) v).isSelectable() && v.isShown()) {
            // The || true makes any found cell end the search, whatever performClick returns.
            return v.performClick() || true;
        }
        // Walks the children depth-first; for a view that is not a ViewGroup the loop ends at
        // once, and the first child that returns true stops the walk.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapFirstDay(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The order screen of a show ticket, reached from its product page. */
    private Activity ticketOrder() throws Exception {
        // order_text3 on the product page opens the order screen for the shop and product given in
        // the link.
        open("solrovex://EntProductDetail?m_id=1201&pro_id=1211").findViewById(R.id.order_text3).performClick();
        return AppHost.run(c, 1500);
    }

    @Test
    public void theUsersCouponForTheShopIsOfferedCutOnceThenUsed() throws Exception {
        Activity order = ticketOrder();
        // The price before the coupon; for example "￥100" parses to 100.0 after substring(1).
        String full = text(order, R.id.order_text2);
        order.findViewById(R.id.in_select_coupon).performClick();
        Activity coupons = AppHost.run(c, 1500);
        ListView rows = AppHost.refreshList(coupons);
        // The first data row after the headers, which must be labelled usable for this user.
        int at = rows.getHeaderViewsCount();
        assertEquals("可使用", ((TextView) rows.getAdapter().getView(at, null, rows).findViewById(R.id.item_coupon_receive)).getText().toString());
        // A null view still reaches the list's item listener; the coupon screen then returns to
        // the same order activity, which assertSame checks.
        rows.performItemClick(null, at, at);
        assertSame(order, AppHost.run(c, 1500));
        String cut = text(order, R.id.order_text2);
        // The price must fall strictly after the coupon, and both strings form the failure
        // message.
        assertTrue(full + " > " + cut, Double.parseDouble(cut.substring(1)) < Double.parseDouble(full.substring(1)));

        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        // Submitting the filled order opens PayActivity, whose amount must match the discounted
        // price within 0.001.
        order.findViewById(R.id.order_text3).performClick();
        Activity pay = AppHost.run(c, 1500);
        assertTrue(pay instanceof PayActivity);
        assertEquals(Double.parseDouble(cut.substring(1)), Double.parseDouble(text(pay, R.id.order_money).substring(1)), 0.001);

        // A second order for the same ticket; with the coupon used, its picker must end up
        // disabled.
        Activity again = ticketOrder();
        again.findViewById(R.id.in_select_coupon).performClick();
        AppHost.run(c, 1500);
        assertFalse(again.findViewById(R.id.in_select_coupon).isEnabled());
    }

    @Test
    public void tourOrderIsPricedForAdultsAndChildrenAndKeepsItsContact() throws Exception {
        // details_item_pay_type opens a calendar; tapFirstDay must find a selectable day, or the
        // test fails.
        open("solrovex://ExperienceTourDetail?pro_id=3001").findViewById(R.id.details_item_pay_type).performClick();
        assertTrue(tapFirstDay(AppHost.run(c, 1500).getWindow().getDecorView()));
        Activity order = AppHost.run(c, 1500);
        // One child is added before the second adult, so 'one' is the total for one adult and one
        // child.
        order.findViewById(R.id.child_num).findViewById(R.id.num_add).performClick();
        AppHost.run(c, 1500);
        String one = text(order, R.id.order_text2);
        order.findViewById(R.id.adault_num).findViewById(R.id.num_add).performClick();
        AppHost.run(c, 1500);
        // The adult field is halved because two adults are chosen by now; for example, ￥200 for
        // adults and ￥50 for the child gives adult 100, so ￥150 is expected before and ￥250 after.
        double adult = Double.parseDouble(text(order, R.id.text_adault_price).substring(1)) / 2;
        double child = Double.parseDouble(text(order, R.id.text_child_price).substring(1));
        // The (int) cast drops any fraction, so totals are expected as whole numbers.
        assertEquals("￥" + (int) (adult + child), one);
        assertEquals("￥" + (int) (2 * adult + child), text(order, R.id.order_text2));

        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        ((EditText) order.findViewById(R.id.sf_edit)).setText("11010519491231002X");
        order.findViewById(R.id.order_text3).performClick();
        // The tour order needs the confirm dialog before PayActivity opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        assertTrue(AppHost.run(c, 1500) instanceof PayActivity);

        // Reopens the order list in a new controller lc and taps each row of type "5"; the run
        // that follows reads the screen that opened.
        ActivityController<?> lc = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        Activity list = AppHost.run(lc, 1500);
        ListView rows = AppHost.refreshList(list);
        for (int i = 0; i < rows.getCount(); i++)
            if (rows.getItemAtPosition(i) instanceof ListOrderManagerEntity && "5".equals(((ListOrderManagerEntity) rows.getItemAtPosition(i)).getType()))
                rows.performItemClick(null, i, i);
        Activity line = AppHost.run(lc, 1500);
        assertTrue(line instanceof OrderLineDetailActivity);
        // The contact name typed above must appear in quotes in the line detail's description.
        assertTrue(AppHost.describe(line), AppHost.describe(line).contains("\"张三\""));
    }

    @Test
    public void aTourOrderWithNoTicketsTypedIsRefused() throws Exception {
        open("solrovex://ExperienceTourDetail?pro_id=3001").findViewById(R.id.details_item_pay_type).performClick();
        assertTrue(tapFirstDay(AppHost.run(c, 1500).getWindow().getDecorView()));
        Activity order = AppHost.run(c, 1500);
        ((EditText) order.findViewById(R.id.adault_num).findViewById(R.id.num_edit)).setText("0");
        ((EditText) order.findViewById(R.id.child_num).findViewById(R.id.num_edit)).setText("0");
        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        ((EditText) order.findViewById(R.id.sf_edit)).setText("11010519491231002X");
        // With both counts typed as 0, submitting must show the ticket-count toast and leave no
        // confirm dialog showing.
        order.findViewById(R.id.order_text3).performClick();
        assertEquals("请选择购买票数", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The claim labels of a shop's coupon screen; the first coupon is then claimed if it can be. */
    private String shopCoupons(String shop) throws Exception {
        // A bare Activity only hosts the call below, which starts the coupon screen for the shop
        // on controller c.
        c = AppHost.start(new Intent(app, Activity.class));
        ActivityUtil.startGetCouponActivity(c.get(), shop);
        ListView rows = AppHost.refreshList(AppHost.run(c, 1500));
        StringBuilder sb = new StringBuilder();
        // Collects each data row's claim label, skipping headers and footers and adding ';' after
        // each, so one coupon gives a string such as "领取;".
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++)
            sb.append(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.item_coupon_receive)).getText()).append(';');
        // Taps the first data row, the claim that the next call's labels reflect.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        AppHost.run(c, 1500);
        return sb.toString();
    }

    @Test
    public void aClaimedCouponIsMarkedForItsUserOnly() throws Exception {
        AppHost.login("13800000002", "654321");
        // Each call reads the labels before it claims, so the second call already sees the first
        // call's claim.
        assertEquals("领取;", shopCoupons("1201"));
        assertEquals("已领取;", shopCoupons("1201"));
        AppHost.login("13800000001", "123456");
        assertEquals("已领取;", shopCoupons("1201"));
        assertEquals("领取;", shopCoupons("301"));
    }
}
