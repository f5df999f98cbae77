package com.solrovex.yjsx.mvp.ui.function.disport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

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
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startSolrovexAction(home, "solrovex://EntProductDetail?m_id=1201&pro_id=1211");
        Activity pro = AppHost.run(AppHost.start(shadowOf(home).getNextStartedActivity()), 1500);
        assertTrue(AppHost.describe(pro), AppHost.describe(pro).contains("演出门票"));

        Intent dial = new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:0354-5688888"));
        android.content.pm.ResolveInfo dialer = new android.content.pm.ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        pro.findViewById(R.id.phoneIV).performClick();
        assertEquals(dial.getData(), shadowOf(pro).getNextStartedActivity().getData());

        pro.findViewById(R.id.order_text3).performClick();
        Intent toOrder = shadowOf(pro).getNextStartedActivity();
        assertEquals(DisportOrderActivity.class.getName(), toOrder.getComponent().getClassName());
        ActivityController<?> oc = AppHost.start(toOrder);
        Activity order = AppHost.run(oc, 1000);

        ((EditText) order.findViewById(R.id.name_edit)).setText("晋行者");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("1380000000");
        order.findViewById(R.id.order_text3).performClick();
        assertSame("a 10-digit phone is refused before any order", order, AppHost.run(oc, 500));

        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000001");
        order.findViewById(R.id.order_text3).performClick();
        Activity payScreen = AppHost.run(oc, 2500);
        assertEquals(PayActivity.class, payScreen.getClass());
        OrderPayEntity entity = (OrderPayEntity) payScreen.getIntent().getSerializableExtra("order");
        assertEquals("6", entity.getType());
        assertEquals("演出门票", entity.getTitle());
        assertTrue(AppHost.describe(payScreen), AppHost.describe(payScreen).contains("演出门票"));
        String orders;
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL("http://127.0.0.1:" + server.port()
                + "/Interface/api/getOrderDetail?user_id=1001&order_no=" + entity.getOrder_no()).openStream(), "UTF-8")) {
            orders = in.useDelimiter("\\A").next();
        }
        assertTrue(orders, orders.contains("\"STATUSVAL\":\"待付款\""));
    }
}
