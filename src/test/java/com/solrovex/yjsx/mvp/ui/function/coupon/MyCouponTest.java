/*
 * Robolectric tests of the user's coupon list. One test shows that each user sees only their own
 * coupons. The other shows that a coupon claimed from a product page is then listed as usable. A
 * stub server is started per test. coupons logs in and opens the list itself, so one test can call
 * it for different users.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Logs in, opens the list, runs it for 1000 ms and joins each data row as name/status followed
     * by ';'. A user with no coupons gives "".
     */
    static String coupons(String phone, String password) throws Exception {
        AppHost.login(phone, password);
        Activity a = AppHost.run(AppHost.start(MyCouponActivity.getStartIntent(RuntimeEnvironment.getApplication())), 1000);
        ListView lv = AppHost.refreshList(a);
        StringBuilder sb = new StringBuilder();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            sb.append(((TextView) row.findViewById(R.id.item_coupon_name)).getText()).append('/')
                    .append(((TextView) row.findViewById(R.id.item_coupon_receive)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void myCouponsAreOnlyTheUsersOwn() throws Exception {
        assertEquals("满100减10/可使用;", coupons("13800000001", "123456"));
        assertEquals("", coupons("13800000002", "654321"));
    }

    /** A coupon claimed on a product page (清和元's 满200减30), unused and in date, is usable in 我的优惠券. */
    @Test
    public void aCouponClaimedOnAProductPageIsUsable() throws Exception {
        AppHost.login("13800000002", "654321");
        // A deep link opens product 311 of shop 301. guide0 opens the offered coupons, and
        // clicking the first data row claims it.
        ActivityController<?> c = AppHost.link("solrovex://FoodProductDetail?m_id=301&pro_id=311");
        AppHost.run(c, 1500).findViewById(R.id.guide0).performClick();
        ListView offered = AppHost.refreshList(AppHost.run(c, 1500));
        offered.performItemClick(null, offered.getHeaderViewsCount(), 0);
        AppHost.run(c, 1500);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("满200减30/可使用;", coupons("13800000002", "654321"));
    }
}
