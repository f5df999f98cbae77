/*
 * Reaches the hotel home through the main screen's destination menu and checks its city choice and
 * its star filter. Both tests use the hotelHome helper, which taps the menu entry labelled 酒店 and
 * asserts that the hotel home is in front. The first test starts from the launcher and picks the
 * located district from the city list. The second starts MainActivity directly, where the city
 * label reads 山西. It then passes a star choice from the filter dialog, through the find button, on
 * to the hotel list.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.mvp.ui.main.MainScreensTest;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** The hotel home as the main screen's destination menu opens it: its city choice and its star filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotelHomeTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main screen c runs, its destination tab, its 酒店. */
    private static Activity hotelHome(ActivityController<?> c) throws Exception {
        // Only the children currently laid out are scanned. Each one labelled 酒店 is tapped; if
        // none is, no tap happens and the instanceof check below fails.
        RecyclerView menu = MainScreensTest.destinationMenu(c);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("酒店".equals(text(menu.getChildAt(i), R.id.item_main_func_name))) {
                AppHost.tap(menu, i);
            }
        }
        Activity home = AppHost.run(c, 1000);
        // The check uses instanceof, so a subclass of HotelHomeActivity would also pass.
        assertTrue(home instanceof HotelHomeActivity);
        return home;
    }

    @Test
    public void cityChoiceOffersTheLocatedDistrictAndPicksIt() throws Exception {
        // from the launcher: the splash fills the area table the located district is looked up in
        ActivityController<?> c = AppHost.launch();
        Activity hotel = hotelHome(c);
        hotel.findViewById(R.id.hotel_city_ll).performClick();
        // The city list gets a longer run than the other steps before its located entry is read.
        Activity cities = AppHost.run(c, 1500);
        assertTrue(cities instanceof GZCityListActivity);
        TextView located = cities.findViewById(R.id.loc_city_name);
        assertEquals("小店区", located.getText().toString());
        located.performClick();
        // Clicking the located entry must return to the very same hotel home instance, not to a
        // new one.
        assertSame(hotel, AppHost.run(c, 300));
        // The text is read from the decor view, so the lookup covers the whole window.
        assertEquals("小店区", text(hotel.getWindow().getDecorView(), R.id.hotel_city_text));
    }

    @Test
    public void theStarChosenOnTheHotelHomeFiltersTheList() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity home = hotelHome(c);
        assertEquals("山西", text(home.getWindow().getDecorView(), R.id.hotel_city_text));
        home.findViewById(R.id.hotel_star_price_ll).performClick();
        AppHost.run(c, 300);
        // The star and price filter is a fragment tagged StarPriceDialogFrag. Its view is looked
        // up only after a short run, so the fragment exists by then.
        View dialog = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("StarPriceDialogFrag").getView();
        GridView stars = dialog.findViewById(R.id.filter_star_grid);
        // Position 1 is picked with a null view. In HotelListTest the same grid position is
        // checked to hold 四星级, which the rows below are matched against.
        stars.performItemClick(null, 1, 1);
        dialog.findViewById(R.id.filter_button_ok).performClick();
        AppHost.run(c, 300);
        home.findViewById(R.id.hotel_find_button).performClick();
        Activity list = AppHost.run(c, 2000);
        assertTrue(list instanceof HotelListActivity);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        // At least one row must be laid out, so an empty list fails instead of passing the loop
        // with nothing to check.
        assertTrue(rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String type = text(rows.getChildAt(i), R.id.item_hotel_list_star_type);
            // Each laid-out row's star type must begin with 四星级, and the type string is the
            // failure message.
            assertTrue(type, type.startsWith("四星级"));
        }
    }
}
