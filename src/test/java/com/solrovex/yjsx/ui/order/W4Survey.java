package com.solrovex.yjsx.ui.order;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.util.AccountUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class W4Survey {
    @Test
    public void survey() throws Exception {
        ApiStub server = AppHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        UserBean u = new UserBean();
        u.setUserId("1001"); u.setIsOk("1"); u.setUserPhone("13800000001");
        AccountUtil.saveAccount(app, u);
        String only = System.getProperty("w4.only", "");
        Object[][] screens = {
            {"ui.parking.ParkingPayActivity"},
            {"ui.common.GetCouponActivity", "EXTRA_SELLER_ID", "301"},
            {"ui.special.GZSpecialListActivity"},
            {"ui.special.SpecialListActivity"},
            {"ui.special.SSpecialInforActivity", "id", "301"},
            {"ui.special.SpecialInforActivity", "id", "13011"},
            {"ui.food.GZFoodListActivity"},
            {"ui.food.FoodShopInforActivity", "id", "301"},
            {"ui.food.SpecialFoodInforActivity", "id", "301"},
            {"ui.hotel.HotelListActivity"},
            {"ui.hotel.HotelDetailsActivity", "hId", "201"},
            {"ui.disport.DisportListActivity"},
            {"ui.disport.GZDisportListActivity"},
            {"ui.disport.SpecialDisportInforActivity"},
            {"ui.common.BusinessDetailActivity", "SELLER_OR_PRODUCT_FLAG", "4", "S_ID", 301L},
            {"ui.common.ProductDetailActivity", "SELLER_OR_PRODUCT_FLAG", "4", "S_ID", 301L, "pro_id", 311L},
            {"ui.pay.PayCompletedActivity", "money", "25"},
            {"ui.pay.PayFailedActivity"},
            {"ui.order.OrderManagerActivityF"},
            {"ui.order.OrderManagerActivity"},
            {"ui.order.OrderListActivity", "order_status", 0},
            {"ui.order.OrderRefundActivity"},
            {"wxapi.WXEntryActivity"},
            {"wxapi.WXPayEntryActivity"},
        };
        for (Object[] s : screens) {
            if (!only.isEmpty() && !((String) s[0]).contains(only)) continue;
            Intent i = new Intent().setClassName(app, "com.solrovex.yjsx." + s[0]);
            for (int k = 1; k + 1 < s.length; k += 2) {
                if (s[k + 1] instanceof Long) i.putExtra((String) s[k], (Long) s[k + 1]);
                else if (s[k + 1] instanceof Integer) i.putExtra((String) s[k], (Integer) s[k + 1]);
                else i.putExtra((String) s[k], (String) s[k + 1]);
            }
            System.out.println("##### " + s[0]);
            try {
                Activity a = AppHost.run(AppHost.start(i), 1500);
                String d = AppHost.describe(a);
                StringBuilder b = new StringBuilder();
                for (String l : d.split("\n")) if (l.contains("\"")) b.append(l.trim()).append(" | ");
                System.out.println("TOP " + a.getClass().getSimpleName() + " :: " + b);
                AppHost.picture(a, new java.io.File("/tmp/w4/shots/" + s[0] + ".png"));
            } catch (Throwable t) {
                System.out.println("FAIL " + t);
                for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.solrovex")) { System.out.println("   at " + e); break; }
            }
        }
        server.stop();
    }
}
