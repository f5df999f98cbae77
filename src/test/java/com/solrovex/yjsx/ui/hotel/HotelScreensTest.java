package com.solrovex.yjsx.ui.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void hotelIsShownWithItsRoomsFromTheServer() throws Exception {
        // as the hotel list (HotelListActivity) opens a hotel, with today and tomorrow as the stay
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class).putExtra("hId", "201");
        Activity a = AppHost.run(AppHost.start(intent), 1500);
        assertEquals("山西大酒店", text(a, R.id.details_head_name));
        assertEquals("太原市迎泽区府西街5号", text(a, R.id.details_item_address_text));
        assertEquals("共1晚", text(a, R.id.group_title_one_info));
        assertEquals("豪华大床房", text(a, R.id.item_details_room_group_name));
        assertEquals("398", text(a, R.id.item_details_room_group_price));
    }

    @Test
    public void hotelListShowsTheAreasHotelsWithItsFilterTabs() throws Exception {
        // the buy tab (GZBuyFragment) opens it without extras
        Activity a = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class)), 1500);
        assertEquals("山西大酒店", text(a, R.id.item_rcmm_name));
        assertEquals("酒店类型", text(a, R.id.item_tab_name));
        assertTrue(a.findViewById(R.id.item_hotel_list_name).getGlobalVisibleRect(new Rect()));
    }
}
