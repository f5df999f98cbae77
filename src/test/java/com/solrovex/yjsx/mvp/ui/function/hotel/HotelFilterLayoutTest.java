package com.solrovex.yjsx.mvp.ui.function.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubs.server.ApiStub;

/** Issue 16: the hotel list's 星级/价格 tab opens and shows its price marks in a line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotelFilterLayoutTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the app until done holds, for at most about 30 s of app time. */
    private static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
    }

    @Test
    public void starPriceTabListsItsPriceMarks() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class));
        Activity a = AppHost.run(c, 100);
        DropDownMenuR menu = a.findViewById(R.id.dropDownMenu);
        View tab = menu.getTabMenuView().getChildAt(4);
        assertEquals("星级/价格", ((TextView) tab).getText().toString());
        tab.performClick();
        GridView prices = a.findViewById(R.id.filter_price_indicator);
        until(c, () -> prices.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < prices.getChildCount(); i++) {
            TextView mark = prices.getChildAt(i).findViewById(R.id.item_price_text);
            assertTrue(mark.getGlobalVisibleRect(new Rect()));
            // one line of marks, one above each of the range bar's seven pins
            assertEquals(prices.getChildAt(0).getTop(), prices.getChildAt(i).getTop());
            shown.append(mark.getText()).append(' ');
        }
        assertEquals("0 100 200 300 400 500 不限 ", shown.toString());
    }
}
