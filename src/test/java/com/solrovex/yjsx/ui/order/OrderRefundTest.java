package com.solrovex.yjsx.ui.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;

import java.util.function.BooleanSupplier;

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

@RunWith(RobolectricTestRunner.class)
public class OrderRefundTest {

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

    /** Runs the app until the condition holds, at most about 30 s. */
    private static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
    }

    /** A paid order from the user's order list, handed to the refund screen as the older order list does. */
    @Test
    public void refundOfAPaidOrderGoesThrough() throws Exception {
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        ListView rows = ((PullToRefreshListView) AppHost.run(c, 300).findViewById(R.id.refresh_list)).getRefreshableView();
        ListOrderManagerEntity[] paid = new ListOrderManagerEntity[1];
        until(c, () -> {
            for (int i = 0; i < rows.getCount(); i++) {
                Object o = rows.getItemAtPosition(i);
                if (o instanceof ListOrderManagerEntity && "2".equals(((ListOrderManagerEntity) o).getStatus())) paid[0] = (ListOrderManagerEntity) o;
            }
            return paid[0] != null;
        });
        c = AppHost.start(new Intent(app, OrderRefundActivity.class).putExtra(OrderRefundActivity.ORDER, paid[0]));
        Activity refund = AppHost.run(c, 300);
        refund.findViewById(R.id.order_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        // (a success also refreshes the order screens the app keeps in static fields, here maybe one an earlier test left)
        until(c, refund::isFinishing);
        assertTrue(ShadowToast.showedToast("退款成功"));
    }
}
