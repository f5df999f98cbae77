package com.solrovex.yjsx.mvp.ui.function.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;

import me.shihao.library.XRadioGroup;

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
public class HotelHomeStarTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The destination tab's menu: the shown one of the main screen's menus. */
    private static RecyclerView shownMenu(View v) {
        if (v.getId() == R.id.rec_menu_container && v.isShown()) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shownMenu(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theStarChosenOnTheHotelHomeFiltersTheList() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity main = AppHost.run(c, 1500);
        ((XRadioGroup) main.findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        RecyclerView menu = shownMenu(main.getWindow().getDecorView());
        for (int i = 0; i < menu.getChildCount(); i++) {
            View cell = menu.getChildAt(i);
            if ("酒店".equals(((TextView) cell.findViewById(R.id.item_main_func_name)).getText().toString())) {
                long t = SystemClock.uptimeMillis();
                float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        Activity home = AppHost.run(c, 1000);
        assertTrue(home instanceof HotelHomeActivity);
        assertEquals("山西", ((TextView) home.findViewById(R.id.hotel_city_text)).getText().toString());
        home.findViewById(R.id.hotel_star_price_ll).performClick();
        AppHost.run(c, 300);
        View dialog = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("StarPriceDialogFrag").getView();
        GridView stars = dialog.findViewById(R.id.filter_star_grid);
        stars.performItemClick(null, 1, 1);
        dialog.findViewById(R.id.filter_button_ok).performClick();
        AppHost.run(c, 300);
        home.findViewById(R.id.hotel_find_button).performClick();
        Activity list = AppHost.run(c, 2000);
        assertTrue(list instanceof HotelListActivity);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        assertTrue(rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String type = ((TextView) rows.getChildAt(i).findViewById(R.id.item_hotel_list_star_type)).getText().toString();
            assertTrue(type, type.startsWith("四星级"));
        }
    }
}
