package com.solrovex.yjsx.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.util.AccountUtil;
import com.solrovex.yjsx.ui.common.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class W4Scratch {
    @Test
    public void flow() throws Exception {
        ApiStub server = AppHost.startServer();
        try {
            com.solrovex.yjsx.entity.UserBean u = new com.solrovex.yjsx.entity.UserBean();
            u.setUserId("1001"); u.setIsOk("1"); u.setUserPhone("13800000001");
            AccountUtil.saveAccount(RuntimeEnvironment.getApplication(), u);
            com.solrovex.yjsx.entity.ListOrderManagerEntity o = new com.solrovex.yjsx.entity.ListOrderManagerEntity();
            o.setOrder_no("2502"); o.setType("4");
            Intent i = new Intent(RuntimeEnvironment.getApplication(), com.solrovex.yjsx.ui.order.detail.OrderFoodDetailActivity.class).putExtra("order", o);
            org.robolectric.android.controller.ActivityController<?> c = AppHost.start(i);
            Activity a = AppHost.run(c, 1500);
            System.out.println(AppHost.describe(a).replaceAll("(?m)^.*#[a-zA-Z0-9_]*\n", ""));
            a.findViewById(R.id.order_tv4).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
            a = AppHost.run(c, 1500);
            System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
            System.out.println(AppHost.describe(a).replaceAll("(?m)^.*#[a-zA-Z0-9_]*\n", ""));
        } finally {
            server.stop();
        }
    }
}
