package com.solrovex.yjsx.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.ui.order.detail.OrderHotelDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderLineDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderSpecialDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

/** The order detail screens, opened as the order list opens them, show the contact block. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreensTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity open(Class<?> screen, String orderNo, String type) throws Exception {
        ListOrderManagerEntity order = new ListOrderManagerEntity();
        order.setOrder_no(orderNo);
        order.setType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("order", order);
        return AppHost.run(AppHost.start(intent), 1500);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(R.id.contact).findViewById(id)).getText().toString();
    }

    @Test
    public void detailScreensShowTheirContactBlock() throws Exception {
        Activity scenic = open(OrderScenicDetailActivity.class, "2501", "1");
        assertEquals("晋行者", text(scenic, R.id.order_cotact_name));
        assertEquals("13800000001", text(scenic, R.id.order_cotact_phone));
        assertEquals("预订人：", text(open(OrderHotelDetailActivity.class, "2501", "2"), R.id.order_cotact_tag1));
        assertEquals("联系人：", text(open(OrderLineDetailActivity.class, "2501", "3"), R.id.order_cotact_tag1));
        assertEquals("收货人：", text(open(OrderSpecialDetailActivity.class, "2501", "7"), R.id.order_cotact_tag1));
    }
}
