/*
 * Tests the hotel list's filter panel and its star/price tab on a fixed screen size, each test
 * against a fresh stub server. The first test works in sequence on one list. It applies a star
 * filter, resets it, then applies a price range, checking the adapter count after each OK press.
 * Reset is followed by OK, which brings back the two unfiltered rows before the price check starts
 * from them. The second test opens the fifth tab of the drop-down menu and reads the price marks
 * laid out above the range bar.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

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
        // id_area 140000 yields two hotels from the stub server, the baseline that every later
        // count is compared against.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("id_area", "140000");
        ActivityController<?> c = AppHost.start(in);
        Activity a = AppHost.run(c, 1500);
        RecyclerView list = a.findViewById(R.id.in_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        GridView stars = a.findViewById(R.id.filter_star_grid);
        // Index 1 of the star grid is checked to be 四星级 before it is clicked. A reordered grid
        // then fails here rather than as a wrong filtered count.
        assertEquals("四星级", ((com.solrovex.yjsx.entity.ListSearchEntity) stars.getAdapter().getItem(1)).getThevalue());
        // performItemClick with a null view selects by position only.
        stars.performItemClick(null, 1, 1);
        a.findViewById(R.id.filter_button_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("平遥一得客栈", ((TextView) list.getChildAt(0).findViewById(R.id.item_hotel_list_name)).getText().toString());

        // Reset alone is not checked for a reload. The count is read only after OK has been
        // pressed again.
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

    /** The 星级/价格 tab opens and shows its price marks in a line. */
    @Test
    public void starPriceTabListsItsPriceMarks() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class));
        Activity a = AppHost.run(c, 100);
        DropDownMenuR menu = a.findViewById(R.id.dropDownMenu);
        // Child 4 of the tab strip is the star/price tab. Its label is checked before it is
        // clicked.
        View tab = menu.getTabMenuView().getChildAt(4);
        assertEquals("星级/价格", ((TextView) tab).getText().toString());
        tab.performClick();
        GridView prices = a.findViewById(R.id.filter_price_indicator);
        // Runs the controller until the price grid has laid out at least one mark, rather than for
        // a fixed time.
        AppHost.until(c, () -> prices.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < prices.getChildCount(); i++) {
            TextView mark = prices.getChildAt(i).findViewById(R.id.item_price_text);
            // Each mark must be at least partly visible on screen, not merely present.
            assertTrue(mark.getGlobalVisibleRect(new Rect()));
            // one line of marks, one above each of the range bar's seven pins
            assertEquals(prices.getChildAt(0).getTop(), prices.getChildAt(i).getTop());
            shown.append(mark.getText()).append(' ');
        }
        assertEquals("0 100 200 300 400 500 不限 ", shown.toString());
    }
}
