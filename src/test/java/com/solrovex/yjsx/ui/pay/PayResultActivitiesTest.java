/*
 * Checks the two payment result screens, each started directly by its intent, with the stub server
 * started before and stopped after each test. The completed screen shows the amount passed in its
 * "money" extra, and its order detail button opens the order manager for the logged-in user. The
 * failed screen is opened without logging in.
 */
package com.solrovex.yjsx.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class PayResultActivitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void completedScreenShowsTheAmountAndLeadsToTheOrders() throws Exception {
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(new Intent(app, PayCompletedActivity.class).putExtra("money", "50"));
        Activity done = AppHost.run(c, 300);
        // The extra "50" is shown with the yuan sign in front.
        assertEquals("￥50", ((TextView) done.findViewById(R.id.order_money)).getText().toString());
        done.findViewById(R.id.order_detail).performClick();
        Activity orders = AppHost.run(c, 1500);
        assertTrue(orders instanceof OrderManagerActivityF);
        // AppHost.describe's output doubles as the failure message, so a miss shows what the order
        // screen held; order 2501 must appear in it.
        assertTrue(AppHost.describe(orders), AppHost.describe(orders).contains("\"订单号：2501\""));
    }

    @Test
    public void failedScreenShowsItsTitleAndSuggestions() throws Exception {
        Activity failed = AppHost.run(AppHost.start(new Intent(app, PayFailedActivity.class)), 300);
        assertEquals("支付失败", ((TextView) failed.findViewById(R.id.center_title)).getText().toString());
        // Only a non-empty suggestion grid is required, not its contents.
        assertTrue(((GridView) failed.findViewById(R.id.gridview)).getAdapter().getCount() > 0);
    }
}
