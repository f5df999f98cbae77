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
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.ui.order.SubmitFoodOrder;
import com.solrovex.yjsx.ui.order.SubmitSpecialOrder;
import com.solrovex.yjsx.util.AccountUtil;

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
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUserId("1001");
        user.setIsOk("1");
        AccountUtil.saveAccount(app, user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private ActivityController<?> open(String flag, long shop, long product) {
        return AppHost.start(new Intent(app, ProductDetailActivity.class)
                .putExtra("S_ID", shop).putExtra("pro_id", product).putExtra("SELLER_OR_PRODUCT_FLAG", flag));
    }

    @Test
    public void agritainmentVacationAndSpecialProductsShowTheirDataAndOrdersTheirPrice() throws Exception {
        for (String[] p : new String[][]{{"3", "2701", "2701"}, {"8", "2801", "2801"}}) {
            Activity detail = AppHost.run(open(p[0], Long.parseLong(p[1]), Long.parseLong(p[2])), 1500);
            assertFalse(text(detail, R.id.details_food_name).isEmpty());
            assertTrue(text(detail, R.id.details_item_price).matches("¥\\d+"));
        }
        assertFalse(ShadowToast.showedToast("没有相关数据"));

        ActivityController<?> c = open("7", 1301L, 13011L);
        Activity special = AppHost.run(c, 1500);
        String price = text(special, R.id.details_item_price).substring(1);
        special.findViewById(R.id.details_item_pay_type).performClick();
        Activity order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitSpecialOrder);
        assertEquals(text(special, R.id.details_food_name), text(order, R.id.text1));
        assertEquals("￥" + price + ".00", text(order, R.id.order_text2));

        c = open("4", 301L, 311L);
        Activity food = AppHost.run(c, 1500);
        price = text(food, R.id.details_item_price).substring(1);
        food.findViewById(R.id.details_item_pay_type).performClick();
        order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitFoodOrder);
        assertEquals("￥" + price, text(order, R.id.text2));
        assertEquals("￥" + price + ".00", text(order, R.id.order_text2));
    }
}
