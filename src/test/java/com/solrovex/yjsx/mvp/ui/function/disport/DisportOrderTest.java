/*
 * Robolectric test of buying a product opened by deep link. The phone icon dials the shop's
 * number, and the order form refuses a ten-digit phone. A valid phone creates the order and opens
 * payment, and the order then heads the user's order list, unpaid. Each test gets a fresh stub
 * server and a login.
 */
package com.solrovex.yjsx.mvp.ui.function.disport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/**
 * Fixes a 360x640 dp xhdpi screen for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisportOrderTest {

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

    @Test
    public void productCallsTheShopAndItsBuyOrdersAndReachesPaymentUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<?> c = AppHost.link("solrovex://EntProductDetail?m_id=1201&pro_id=1211");
        Activity pro = AppHost.run(c, 1500);
        // describe's text is also the failure message, so a failed check prints what the screen
        // showed.
        assertTrue(AppHost.describe(pro), AppHost.describe(pro).contains("演出门票"));

        // An activity is registered to resolve the dial intent, so the click can start one, which
        // Robolectric records. Only the tel: URI is compared.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0354-5688888"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        pro.findViewById(R.id.phoneIV).performClick();
        assertEquals(dial.getData(), shadowOf(app).peekNextStartedActivity().getData());

        pro.findViewById(R.id.order_text3).performClick();
        Activity order = AppHost.run(c, 1000);
        assertTrue(order instanceof DisportOrderActivity);
        ((EditText) order.findViewById(R.id.name_edit)).setText("晋行者");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("1380000000");
        order.findViewById(R.id.order_text3).performClick();
        // The same activity after 500 ms means the form rejected the number and no order screen
        // opened.
        assertSame("a 10-digit phone is refused before any order", order, AppHost.run(c, 500));

        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000001");
        order.findViewById(R.id.order_text3).performClick();
        // The 2500 ms run covers the order request and the move to payment.
        Activity payScreen = AppHost.run(c, 2500);
        assertEquals(PayActivity.class, payScreen.getClass());
        assertTrue(AppHost.describe(payScreen), AppHost.describe(payScreen).contains("演出门票"));

        // the order heads the user's order list, to be paid
        ListView rows = AppHost.refreshList(AppHost.run(AppHost.start(OrderManagerActivityF.getStartIntent(app)), 1500));
        // The first data row is the new order, with its price and a pay action because it is
        // unpaid.
        View newest = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("演出门票", ((TextView) newest.findViewById(R.id.order_item_tv2)).getText().toString());
        assertEquals("￥180", ((TextView) newest.findViewById(R.id.order_item_tv4)).getText().toString());
        assertEquals("付款", ((TextView) newest.findViewById(R.id.order_item_tv8)).getText().toString());
    }
}
