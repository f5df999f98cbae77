/*
 * Checks, under Robolectric against a stub server, that the product detail screen started with a
 * product-kind flag, a shop id and a product id shows that product and its shop's address, and
 * that its buy button opens the order screen for that kind at the shown price. Each test gets its
 * own ApiStub from setUp, which tearDown stops. open() builds the intent the way the shop screen
 * does and waits for the product name or the no-data toast. The first test starts logged out and
 * goes through the login redirect. The second logs in first and loops over five flags.
 */
package com.solrovex.yjsx.ui.common;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.ui.order.SubmitFoodOrder;
import com.solrovex.yjsx.ui.order.SubmitSpecialOrder;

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

    /**
     * Started in setUp and stopped in tearDown, so no server outlives the test that started it.
     */
    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the product and runs the app until its name shows. */
    private ActivityController<?> open(String flag, String shop, String product) throws InterruptedException {
        // The shop and product ids travel as long extras, so the strings must be numeric: "301"
        // becomes 301L, and a non-numeric id throws NumberFormatException before any activity
        // starts.
        ActivityController<?> c = AppHost.start(new Intent(app, ProductDetailActivity.class).putExtra("SELLER_OR_PRODUCT_FLAG", flag)
                .putExtra("S_ID", Long.parseLong(shop)).putExtra("pro_id", Long.parseLong(product)));
        // The wait also ends when the "没有相关数据" toast has shown, so a failed load stops the wait
        // and the test then fails on its assertions.
        AppHost.until(c, () -> !text(c.get(), R.id.details_food_name).isEmpty() || ShadowToast.showedToast("没有相关数据"));
        return c;
    }

    @Test
    public void foodProductIsShownAndItsBuyButtonNeedsALogin() throws Exception {
        // Flag "4" with shop 301 and product 311 is the food product whose name and price the next
        // lines check.
        ActivityController<?> c = open("4", "301", "311");
        Activity detail = c.get();
        assertEquals("清和元头脑双人套餐", text(detail, R.id.details_food_name));
        // The detail screen shows the price with the ¥ sign and no decimals.
        assertEquals("¥25", text(detail, R.id.details_item_price));

        // No user is logged in yet, so the buy button leads to the login screen, not to an order.
        detail.findViewById(R.id.details_item_pay_type).performClick();
        // The activity returned by run is taken as the one now in front, here the login screen the
        // click started.
        Activity login = AppHost.run(c, 300);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.et_user_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText("123456");
        login.findViewById(R.id.login).performClick();
        // After logging in, the app returns to the same detail instance rather than starting a new
        // one.
        assertSame(detail, AppHost.run(c, 300));
        detail.findViewById(R.id.details_item_pay_type).performClick();
        // The order screen gets a longer run of 1500 ms before its class is checked.
        Activity order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitFoodOrder);
        assertEquals("清和元头脑双人套餐", text(order, R.id.text1));
    }

    @Test
    public void eachKindOfProductShowsItsDataAndShopsAddressAndOrdersItsPrice() throws Exception {
        // Logging in once before the loop means every buy click below goes straight to an order
        // screen.
        AppHost.login("13800000001", "123456");
        // specialty, food, agritainment, vacation, disport: shown and ordered at their price
        for (String[] p : new String[][]{{"7", "1301", "13011", "太原市小店区马庄"}, {"4", "301", "311", "太原市迎泽区桥头街"},
                {"3", "2701", "2701", "太原市晋源区晋祠镇"}, {"8", "2801", "2801", "晋中市介休市绵山"}, {"6", "1201", "1211", "晋中市平遥县顺城路"}}) {
            // Each row holds the flag, the shop id, the product id and the shop address the detail
            // screen should show.
            ActivityController<?> c = open(p[0], p[1], p[2]);
            Activity detail = c.get();
            // The address view is looked up inside details_food_phone, so the match is limited to
            // that container.
            assertEquals(p[3], ((TextView) detail.findViewById(R.id.details_food_phone).findViewById(R.id.details_item_address_text)).getText().toString());
            // Swaps the detail screen's leading ¥ for the full-width ￥ that the order screens use:
            // "¥25" becomes "￥25".
            String price = "￥" + text(detail, R.id.details_item_price).substring(1);
            detail.findViewById(R.id.details_item_pay_type).performClick();
            Activity order = AppHost.run(c, 300);
            // Flag "7" expects SubmitSpecialOrder, "6" expects DisportOrderActivity, and the other
            // flags ("4", "3", "8") expect SubmitFoodOrder.
            assertEquals("7".equals(p[0]) ? SubmitSpecialOrder.class : "6".equals(p[0]) ? DisportOrderActivity.class : SubmitFoodOrder.class, order.getClass());
            // Makes sure the name equality on the next line can't pass with two empty texts.
            assertFalse(text(detail, R.id.details_food_name).isEmpty());
            assertEquals(text(detail, R.id.details_food_name), text(order, R.id.text1));
            // The total fills in after the screen opens, so the test waits until it ends in ".00",
            // e.g. "￥25.00".
            AppHost.until(c, () -> text(order, R.id.order_text2).endsWith(".00"));
            assertEquals(price + ".00", text(order, R.id.order_text2));
            // Only the food order screen is checked for the unit price without decimals in text2.
            if (order instanceof SubmitFoodOrder) {
                assertEquals(price, text(order, R.id.text2));
            }
        }
        // No product in the loop fell back to the no-data toast.
        assertFalse(ShadowToast.showedToast("没有相关数据"));
    }
}
