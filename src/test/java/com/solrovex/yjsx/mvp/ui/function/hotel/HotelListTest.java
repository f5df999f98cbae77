package com.solrovex.yjsx.mvp.ui.function.hotel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotelListTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void starAndPriceFiltersNarrowTheListAndResetRestoresIt() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("id_area", "140000");
        ActivityController<?> c = AppHost.start(in);
        Activity a = AppHost.run(c, 1500);
        RecyclerView list = a.findViewById(R.id.in_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        GridView stars = a.findViewById(R.id.filter_star_grid);
        assertEquals("四星级", ((com.solrovex.yjsx.entity.ListSearchEntity) stars.getAdapter().getItem(1)).getThevalue());
        stars.performItemClick(null, 1, 1);
        a.findViewById(R.id.filter_button_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("平遥一得客栈", ((TextView) list.getChildAt(0).findViewById(R.id.item_hotel_list_name)).getText().toString());

        a.findViewById(R.id.filter_button_reset).performClick();
        a.findViewById(R.id.filter_button_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals(2, list.getAdapter().getItemCount());

        ((RangeBar) a.findViewById(R.id.filter_price_range_bar)).setRangePinsByIndices(3, 6);
        a.findViewById(R.id.filter_button_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("山西大酒店", ((TextView) list.getChildAt(0).findViewById(R.id.item_hotel_list_name)).getText().toString());
    }
}
