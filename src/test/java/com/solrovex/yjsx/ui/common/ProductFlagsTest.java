package com.solrovex.yjsx.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.order.SubmitFoodOrder;
import com.solrovex.yjsx.ui.order.SubmitSpecialOrder;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** Products opened as the shop screen (BusinessDetailActivity) opens them, by its flag. */
@RunWith(RobolectricTestRunner.class)
public class ProductFlagsTest {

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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the product and runs the app until its name shows, at most about 30 s. */
    private ActivityController<?> open(String flag, long shop, long product) throws InterruptedException {
        ActivityController<?> c = AppHost.start(new Intent(app, ProductDetailActivity.class)
                .putExtra("S_ID", shop).putExtra("pro_id", product).putExtra("SELLER_OR_PRODUCT_FLAG", flag));
        until(c, () -> !text(c.get(), R.id.details_food_name).isEmpty() || ShadowToast.showedToast("没有相关数据"));
        return c;
    }

    private static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
    }

    @Test
    public void agritainmentVacationAndSpecialProductsShowTheirDataAndOrdersTheirPrice() throws Exception {
        for (String[] p : new String[][]{{"3", "2701", "2701"}, {"8", "2801", "2801"}}) {
            Activity detail = open(p[0], Long.parseLong(p[1]), Long.parseLong(p[2])).get();
            assertFalse(text(detail, R.id.details_food_name).isEmpty());
            assertTrue(text(detail, R.id.details_item_price).matches("¥\\d+"));
        }
        assertFalse(ShadowToast.showedToast("没有相关数据"));

        for (String[] p : new String[][]{{"7", "1301", "13011"}, {"4", "301", "311"}}) {
            ActivityController<?> c = open(p[0], Long.parseLong(p[1]), Long.parseLong(p[2]));
            Activity detail = c.get();
            String price = "￥" + text(detail, R.id.details_item_price).substring(1);
            detail.findViewById(R.id.details_item_pay_type).performClick();
            Activity order = AppHost.run(c, 300);
            assertEquals("7".equals(p[0]) ? SubmitSpecialOrder.class : SubmitFoodOrder.class, order.getClass());
            assertEquals(text(detail, R.id.details_food_name), text(order, R.id.text1));
            until(c, () -> text(order, R.id.order_text2).endsWith(".00"));
            assertEquals(price + ".00", text(order, R.id.order_text2));
            if (order instanceof SubmitFoodOrder) {
                assertEquals(price, text(order, R.id.text2));
            }
        }
    }
}
