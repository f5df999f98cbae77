package com.solrovex.yjsx.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.ui.order.SubmitFoodOrder;
import com.solrovex.yjsx.util.AccountUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void foodProductIsShownAndItsBuyButtonNeedsALogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountUtil.logout(app);
        // as the shop screen (BusinessDetailActivity) opens one of its products
        Intent intent = new Intent(app, ProductDetailActivity.class)
                .putExtra("S_ID", 301L).putExtra("pro_id", 311L).putExtra("SELLER_OR_PRODUCT_FLAG", "4");
        ActivityController<?> c = AppHost.start(intent);
        Activity detail = AppHost.run(c, 1500);
        assertEquals("清和元头脑双人套餐", ((TextView) detail.findViewById(R.id.details_food_name)).getText().toString());
        assertEquals("¥25", ((TextView) detail.findViewById(R.id.details_item_price)).getText().toString());

        detail.findViewById(R.id.details_item_pay_type).performClick();
        Activity login = AppHost.run(c, 300);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.et_user_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText("123456");
        login.findViewById(R.id.login).performClick();
        assertSame(detail, AppHost.run(c, 300));
        detail.findViewById(R.id.details_item_pay_type).performClick();
        Activity order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitFoodOrder);
        assertEquals("清和元头脑双人套餐", ((TextView) order.findViewById(R.id.text1)).getText().toString());
    }
}
