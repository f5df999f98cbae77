package com.solrovex.yjsx.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.util.AccountUtil;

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
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUserId("1001");
        user.setUserPhone("13800000001");
        user.setIsOk("1");
        AccountUtil.saveAccount(app, user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A paid order from the user's order list, handed to the refund screen as the older order list does. */
    @Test
    public void refundOfAPaidOrderGoesThrough() throws Exception {
        Activity list = AppHost.run(AppHost.start(OrderManagerActivityF.getStartIntent(app)), 1500);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.refresh_list)).getRefreshableView();
        ListOrderManagerEntity paid = null;
        for (int i = 0; i < rows.getCount(); i++) {
            Object o = rows.getItemAtPosition(i);
            if (o instanceof ListOrderManagerEntity && "2".equals(((ListOrderManagerEntity) o).getStatus())) paid = (ListOrderManagerEntity) o;
        }
        ActivityController<?> c = AppHost.start(new Intent(app, OrderRefundActivity.class).putExtra(OrderRefundActivity.ORDER, paid));
        Activity refund = AppHost.run(c, 300);
        refund.findViewById(R.id.order_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 1500);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());
    }
}
