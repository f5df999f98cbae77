/*
 * Tests the hotel screens against a stub server that each test starts. Hotel 201 should show its
 * address, a one-night stay and its room with price. Booking that room through SubmitHotelOrder2
 * and confirming should reach PayActivity with the price. The older SubmitHotelOrder, fed a
 * hand-built ProductDetailEntity, should show the total in its confirm dialog and then report
 * success. Tapping a rate plan should open a detail dialog with a visible booking button. The
 * hotel list should show the area's hotel and its filter tab.
 */
package com.solrovex.yjsx.ui.hotel;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder2;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * tearDown stops.
     */
    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotelIsShownWithItsRoomsFromTheServer() throws Exception {
        // as the hotel list (HotelListActivity) opens a hotel, with today and tomorrow as the stay
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class).putExtra("hId", "201");
        Activity a = AppHost.run(AppHost.start(intent), 1500);
        assertEquals("山西大酒店", text(a, R.id.details_head_name));
        assertEquals("太原市迎泽区府西街5号", text(a, R.id.details_item_address_text));
        // The night count shows a single night for the default stay.
        assertEquals("共1晚", text(a, R.id.group_title_one_info));
        assertEquals("豪华大床房", text(a, R.id.item_details_room_group_name));
        // The room's price is shown as a bare number, with no currency sign or decimals.
        assertEquals("398", text(a, R.id.item_details_room_group_price));
    }

    @Test
    public void aRoomIsBookedAtItsRatePlansNightlyPrice() throws Exception {
        // Logging in first means the buy button opens the order screen instead of login.
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class).putExtra("hId", "201"));
        // The buy button is looked up inside the room list, which gives the first rate plan's
        // button.
        AppHost.run(c, 1500).findViewById(R.id.details_hotel_room_list).findViewById(R.id.item_room_child_buy).performClick();
        Activity order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitHotelOrder2);
        // The order screen shows the nightly price with the ￥ sign and one decimal.
        assertEquals("￥398.0", text(order, R.id.order_text1));
        ((EditText) order.findViewById(R.id.slistview).findViewById(R.id.list_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        // order_text3 submits the order, and the confirm dialog's yes button places it.
        order.findViewById(R.id.order_text3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        Activity pay = AppHost.run(c, 1500);
        assertTrue(pay instanceof PayActivity);
        // The pay screen's described contents serve as the failure message and must mention 398.
        assertTrue(AppHost.describe(pay), AppHost.describe(pay).contains("398"));
    }

    /** Nothing in the app starts the older hotel order screen: opened with a room's rate plan, it prices and places the order. */
    @Test
    public void theOlderHotelOrderIsPricedAndPlacedForItsProduct() throws Exception {
        AppHost.login("13800000001", "123456");
        // Builds by hand what the older screen reads from the "product" extra: shop 201, rate plan
        // 20111, price 398.
        ProductDetailEntity product = new ProductDetailEntity();
        product.setS_id("201");
        product.setPro_id("20111");
        product.setName("山西大酒店");
        product.setPrice(398);
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SubmitHotelOrder.class).putExtra("product", product));
        Activity order = AppHost.run(c, 300);
        // This older screen shows the price in order_text2, where the newer one uses order_text1.
        assertEquals("￥398.0", text(order, R.id.order_text2));
        ((EditText) order.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        order.findViewById(R.id.order_text3).performClick();
        // The confirm dialog's text starts with the total, with a space after the ￥ sign.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.android_dialog_content).startsWith("共计：￥ 398.0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 1500);
        // After yes, the latest dialog is a new one whose text starts with "下单成功".
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.android_dialog_content).startsWith("下单成功"));
    }

    @Test
    public void tappingARoomsRatePlanShowsItsDetailWithPriceAndBooking() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class).putExtra("hId", "201"));
        // The parent of the new-price view is the rate plan's row, which is the view the user
        // taps.
        View row = (View) AppHost.run(c, 1500).findViewById(R.id.details_hotel_room_list).findViewById(R.id.item_room_child_new_price).getParent();
        // the user scrolls the hotel page down to the room's rate plan and taps it
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        // The 200 ms run lets the scroll settle before the tap.
        AppHost.run(c, 200);
        AppHost.tap(row);
        // The detail dialog appears after the tap, so the test waits until one exists and is
        // showing.
        AppHost.until(c, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("豪华大床房", text(detail, R.id.room_detail_name));
        assertEquals("¥398", text(detail, R.id.room_detail_price));
        assertEquals("预订", text(detail, R.id.room_detail_order));
        // The booking button must be on screen within the dialog, not just present in it.
        assertTrue(detail.findViewById(R.id.room_detail_order).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void hotelListShowsTheAreasHotelsWithItsFilterTabs() throws Exception {
        // the buy tab (GZBuyFragment) opens it without extras
        Activity a = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class)), 1500);
        // The first listed hotel is the one the detail tests use.
        assertEquals("山西大酒店", text(a, R.id.item_rcmm_name));
        // The first filter tab is labelled "酒店类型".
        assertEquals("酒店类型", text(a, R.id.item_tab_name));
        // The hotel list's name row must be visible on screen.
        assertTrue(a.findViewById(R.id.item_hotel_list_name).getGlobalVisibleRect(new Rect()));
    }
}
