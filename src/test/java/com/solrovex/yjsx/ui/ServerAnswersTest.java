/*
 * Opens hotel, food, older specialty and ticket lists, an older shop page and the toilet finder
 * against an API server started for each test, and compares what rows and labels show with the
 * server's data. Rows are read in two ways. rows walks the laid-out children of a RecyclerView,
 * while older binds every adapter position of a ListView afresh, so off-screen rows count too. The
 * toilet tests go through tapToiletFinder, which zooms the map and taps a given latitude and
 * longitude before the labels are read.
 */
package com.solrovex.yjsx.ui;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.ui.scenic.ScenicListActivity;
import com.solrovex.yjsx.ui.scenic.ScenicListActivity2;
import com.solrovex.yjsx.ui.special.SpecialListActivity;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** What the server's answers give the screens: shops' places, the older lists' rows, store prices, distances. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServerAnswersTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Each row's name and place (name=place;), as the list shows them. */
    private static String rows(RecyclerView list, int name, int place) {
        // Only laid-out children are read, so rows past the screen are left out; each row is
        // written as name=place followed by a semicolon.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            sb.append(text(list.getChildAt(i), name)).append('=').append(text(list.getChildAt(i), place)).append(';');
        return sb.toString();
    }

    @Test
    public void hotelAndFoodRowsShowTheirBusinessArea() throws Exception {
        Activity hotels = AppHost.run(AppHost.start(new Intent(app, HotelListActivity.class).putExtra("id_area", "140000")), 1500);
        // Exactly these two hotels with their areas must appear, in this order.
        assertEquals("山西大酒店=五一广场;平遥一得客栈=平遥古城;",
                rows(hotels.findViewById(R.id.in_recycler_view), R.id.item_hotel_list_name, R.id.item_hotel_list_address));
        // The food list opens through the app's link scheme, and contains allows other rows around
        // the one checked.
        Activity food = AppHost.run(AppHost.link("solrovex://FoodIndex"), 1500);
        assertTrue(rows(food.findViewById(R.id.in_recycler_view), R.id.list_item_title, R.id.list_item_tv3).contains("清和元=柳巷;"));
    }

    /** The rows of an older list (name/sale price/store price), bound by its adapter. */
    private static String older(Activity a, int name, int price, int store) {
        ListView lv = AppHost.refreshList(a);
        StringBuilder sb = new StringBuilder();
        // Positions run from just after the headers to just before the footers. getView with a
        // null convertView builds a new row each time, so every data row is bound whether it is on
        // screen or not.
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            sb.append(text(row, name)).append('/').append(text(row, price)).append('/').append(text(row, store)).append(';');
        }
        return sb.toString();
    }

    @Test
    public void olderSpecialtyAndTicketListsShowNamesAndPrices() throws Exception {
        Activity special = AppHost.run(AppHost.start(new Intent(app, SpecialListActivity.class)), 1500);
        String specialties = older(special, R.id.item_route_rcm_dest_name, R.id.list_itme_tv4, R.id.list_itme_tv6);
        // startsWith checks only the first row, with its name, sale price and store price as
        // formatted.
        assertTrue(specialties, specialties.startsWith("东湖醋园/￥88/门店价：￥88;"));
        // Both ticket screens must bind their first ticket the same way.
        for (Class<?> screen : new Class<?>[]{ScenicListActivity.class, ScenicListActivity2.class}) {
            Activity tickets = AppHost.run(AppHost.start(new Intent(app, screen)), 1500);
            String shown = older(tickets, R.id.business_item_tv1, R.id.business_item_tv6, R.id.business_item_tv8);
            assertTrue(screen + " " + shown, shown.startsWith("平遥古城/￥125/门店价125;"));
        }
    }

    @Test
    public void olderTicketListShowsHowFarEachSpotIsInKilometres() throws Exception {
        AppHost.run(AppHost.launch(), 3000); // the app's start locates the user, in Taiyuan (37.736, 112.565)
        Activity tickets = AppHost.run(AppHost.start(new Intent(app, ScenicListActivity.class)), 1500);
        ListView lv = AppHost.refreshList(tickets);
        // The first data row is the one right after the headers, and its distance label gives two
        // decimals in kilometres.
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("平遥古城", text(row, R.id.business_item_tv1));
        // 平遥古城 (37.2015, 112.1748) is about 68.7 km from there
        assertEquals("68.69公里", text(row, R.id.business_item_tv9));
    }

    @Test
    public void olderShopPageCrossesOutItsProductsStorePrice() throws Exception {
        // A bare Activity serves only as the context from which the shop page is started, by id
        // 1301 and type 7.
        ActivityController<?> c = AppHost.start(new Intent(app, Activity.class));
        ActivityUtil.resolveDetailWithType(c.get(), 1301, 0, "7");
        RecyclerView products = AppHost.run(c, 1500).findViewById(R.id.details_business_food_recycler);
        TextView old = products.getChildAt(0).findViewById(R.id.item_business_food_old_price);
        assertEquals("¥88", old.getText().toString());
        // The store price must be drawn crossed out, meaning its paint flags include the
        // strike-through bit.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void toiletFinderShowsHowFarEachToiletIs() throws Exception {
        // the user zooms out until 太原南站公厕 is on the map: about 3.2 km from the user in Taiyuan (37.736, 112.565)
        TextureMapView map = tapToiletFinder(12f, new LatLng(37.725, 112.599));
        TextView far = map.findViewById(R.id.tv_wc_distance);
        String shown = far.getText().toString();
        // The label must have exactly two decimals. The number is then extracted by dropping every
        // character that is not a digit or a dot, and it is accepted within 0.3 of 3.2, so
        // anywhere from 2.9 to 3.5 km.
        assertTrue(shown, shown.matches("距您：\\d+\\.\\d\\d公里"));
        assertEquals(shown, 3.2, Double.parseDouble(shown.replaceAll("[^0-9.]", "")), 0.3);
    }

    @Test
    public void toiletFinderShowsOnlyTheServersToilets() throws Exception {
        // the user zooms out to the whole country and taps Chengdu's software park, where the server has no toilet
        TextureMapView map = tapToiletFinder(4f, new LatLng(30.550332, 104.076733));
        // No name label is found under the map, so no toilet's details are shown at that spot.
        assertNull(map.findViewById(R.id.tv_wc_name));
    }

    /** The toilet finder opened from its link, zoomed to zoom and tapped where at shows; its map. */
    private static TextureMapView tapToiletFinder(float zoom, LatLng at) throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://TrafficIndex");
        // 3000 ms lets the screen and its map load before the camera moves.
        TextureMapView map = AppHost.run(c, 3000).findViewById(R.id.map);
        map.getMap().moveCamera(CameraUpdateFactory.zoomTo(zoom));
        // The camera move is run before the projection is read, so the screen point is computed at
        // the new zoom.
        AppHost.run(c, 1000);
        // toScreenLocation turns the latitude and longitude into pixels in the map view, and the
        // tap uses those pixels.
        Point p = map.getMap().getProjection().toScreenLocation(at);
        AppHost.tap(map, p.x, p.y);
        AppHost.run(c, 500);
        return map;
    }
}
