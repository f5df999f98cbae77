package com.solrovex.yjsx.mvp.ui.main;

import static com.solrovex.yjsx.mvp.ui.main.MainScreensTest.shows;
import static com.solrovex.yjsx.mvp.ui.main.MainScreensTest.tapItem;
import static com.solrovex.yjsx.mvp.ui.main.MainScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreAdapter;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.ui.main.GZDiscountFragment;
import com.solrovex.yjsx.util.ActivityUtil;

import me.shihao.library.XRadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** Issue 17: the screens built for Shanxi find Shanxi's data, in the shapes they read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShanxiDataTest {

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

    /** The main screen, on the destination tab. */
    private ActivityController<?> destinationTab(ActivityController<?> c) throws Exception {
        ((XRadioGroup) AppHost.run(c, 2000).findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        return c;
    }

    private static RecyclerView destMenu(Activity main) {
        return ((MainActivity) main).mDestFrag.getView().findViewById(R.id.rec_menu_container);
    }

    /** Runs the screen until its view shows the text (the weather answer comes 5 s after it is asked). */
    private static boolean waitFor(ActivityController<?> c, int id, String text) throws Exception {
        for (int i = 0; i < 600 && !text.equals(((TextView) c.get().findViewById(id)).getText().toString()); i++) {
            AppHost.run(c, 200);
        }
        return text.equals(((TextView) c.get().findViewById(id)).getText().toString());
    }

    @Test
    public void cityChoiceOffersTheLocatedDistrictAndPicksIt() throws Exception {
        // from the launcher: the splash fills the area table the located district is looked up in
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> c = AppHost.start(launcher);
        Activity main = AppHost.run(c, 3000);
        ((XRadioGroup) main.findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        tapItem(destMenu(main), 1);
        Intent hotelIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(HotelHomeActivity.class.getName(), hotelIntent.getComponent().getClassName());
        ActivityController<?> hc = AppHost.start(hotelIntent);
        Activity hotel = AppHost.run(hc, 1000);
        hotel.findViewById(R.id.hotel_city_ll).performClick();
        Intent pick = shadowOf(hotel).getNextStartedActivityForResult().intent;
        assertEquals(GZCityListActivity.class.getName(), pick.getComponent().getClassName());
        Activity cities = AppHost.run(AppHost.start(pick), 1500);
        TextView located = cities.findViewById(R.id.loc_city_name);
        assertEquals("小店区", located.getText().toString());
        located.performClick();
        assertTrue(cities.isFinishing());
        shadowOf(hotel).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("小店区", text(hotel, R.id.hotel_city_text));
    }

    @Test
    public void destinationTabShowsTheWeatherOfShanxiThenOfAPickedCity() throws Exception {
        ActivityController<?> c = destinationTab(AppHost.start(MainActivity.getStartIntent(app)));
        Activity main = c.get();
        assertTrue(waitFor(c, R.id.tv_weather_temp, "实时温度：22°"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ctl_weather_container).getVisibility());

        main.findViewById(R.id.tv_choice_city).performClick();
        Activity dest = AppHost.run(AppHost.start(shadowOf(app).getNextStartedActivity()), 1500);
        tapItem(dest.findViewById(R.id.rec_dest_city), 1);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals("大同", back.getStringExtra(MainActivity.NEW_INTENT_CITY));
        c.newIntent(back);
        assertTrue(waitFor(c, R.id.tv_weather_temp, "实时温度：18°"));
    }

    @Test
    public void destinationListsRecommendedPlacesThatOpen() throws Exception {
        Activity dest = AppHost.run(AppHost.start(MoreDestActivity.getStartIntent(app)), 1500);
        tapItem(dest.findViewById(R.id.rec_dest_recommend), 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SxScenicDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity spot = AppHost.run(AppHost.start(detail), 1500);
        assertTrue(AppHost.describe(spot), AppHost.describe(spot).contains("tv_scenic_name \"平遥古城\""));
    }

    @Test
    public void everyMoreButtonOpensAScreenOfTheApp() throws Exception {
        ActivityController<?> c = destinationTab(AppHost.start(MainActivity.getStartIntent(app)));
        RecyclerView menu = destMenu(c.get());
        assertTrue(shows(menu, "更多"));
        tapItem(menu, 4);
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        ActivityController<?> mc = AppHost.start(more);
        RecyclerView grid = AppHost.run(mc, 1500).findViewById(R.id.in_recycler_view);
        int buttons = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppHost.run(mc, 100);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            if (!(holder instanceof MoreAdapter.ChildViewHolder)) continue;
            buttons++;
            holder.itemView.performClick();
            Intent opened = null;
            for (Intent in = shadowOf(app).getNextStartedActivity(); in != null; in = shadowOf(app).getNextStartedActivity()) {
                if (in.getComponent() != null) opened = in; // the moreList branch also hands on its bare shared intent
            }
            assertNotNull("button " + i + " opens no screen", opened);
        }
        assertEquals(34, buttons);
    }

    @Test
    public void searchResultsOpenTheScreenOfTheirTypeAndACitysNameItsCity() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        AppHost.run(c, 1500).findViewById(R.id.search_text).performClick();
        ActivityController<?> s = AppHost.start(shadowOf(app).getNextStartedActivity());
        Activity search = AppHost.run(s, 500);
        ((EditText) search.findViewById(R.id.searchet)).setText("平遥");
        AppHost.run(s, 1500);
        RecyclerView rows = search.findViewById(R.id.rec_search_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(rows, "平遥古城") && shows(rows, "娱乐"));
        rows.getChildAt(0).performClick();
        Intent spot = shadowOf(app).getNextStartedActivity();
        assertEquals(SxScenicDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("101", spot.getStringExtra("id"));

        // a city's name: the city heads the results and opens the main screen on it
        ((EditText) search.findViewById(R.id.searchet)).setText("大同");
        AppHost.run(s, 1500);
        assertTrue(AppHost.describe(search), shows(rows, "大同") && shows(rows, "酒店"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_dest_name);
            if (name != null && "大同".equals(name.getText().toString())) rows.getChildAt(i).performClick();
        }
        Intent city = shadowOf(app).getNextStartedActivity();
        assertEquals("大同", city.getStringExtra(MainActivity.NEW_INTENT_CITY));
        assertEquals("140200", city.getStringExtra(MainActivity.NEW_INTENT_AREAID));
    }

    @Test
    public void mapShowsTheHotelsOnItsHotelTab() throws Exception {
        ActivityController<?> c = AppHost.start(MapActivity.getStartIntent(app, "M106", 112.5550, 37.8690));
        Activity map = AppHost.run(c, 1500);
        TextureMapView view = map.findViewById(R.id.map_view);
        Point p = view.getMap().getProjection().toScreenLocation(new LatLng(37.8690, 112.5550));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        AppHost.run(c, 500);
        assertTrue(shows(map.findViewById(R.id.marker_detail_pager), "山西大酒店"));
    }

    @Test
    public void newsHasAScenicTabAndAWebTab() throws Exception {
        ActivityController<?> c = AppHost.start(InfoActivity.getStartIntent(app, null));
        Activity info = AppHost.run(c, 1500);
        ViewPager pager = info.findViewById(R.id.info_viewpager);
        assertEquals("景点", pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(2);
        AppHost.run(c, 1500);
        assertTrue(AppHost.describe(info), shows(pager, "平遥古城"));
        pager.setCurrentItem(3);
        AppHost.run(c, 1000);
        WebView web = info.findViewById(R.id.info_web);
        assertEquals("http://203.0.113.10:8010/lyts/hotline.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void lineListGivesEachRouteItsHoursAndKilometres() throws Exception {
        Activity lines = AppHost.run(AppHost.start(LineListActivity.getStartIntent(app, "140700", false, false)), 1500);
        View first = ((RecyclerView) lines.findViewById(R.id.in_recycler_view)).getChildAt(0);
        assertEquals("游玩时长：10小时", ((TextView) first.findViewById(R.id.tv_route_play_hour)).getText().toString());
        assertEquals("全路程：130公里", ((TextView) first.findViewById(R.id.tv_route_kilo)).getText().toString());
    }

    @Test
    public void productCouponRowListsTheShopsCoupons() throws Exception {
        UserBean u = new UserBean();
        u.setUserId("1002");
        u.setIsOk("1");
        ((MyApplication) app).getComponent().getDataManager().updateUserInfo(u, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startSolrovexAction(home, "solrovex://FoodProductDetail?m_id=301&pro_id=311");
        Activity product = AppHost.run(AppHost.start(shadowOf(home).getNextStartedActivity()), 1500);
        View coupons = product.findViewById(R.id.guide0);
        assertEquals(View.VISIBLE, coupons.getVisibility());
        coupons.performClick();
        Activity list = AppHost.run(AppHost.start(shadowOf(product).getNextStartedActivity()), 1500);
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.refresh_list)).getRefreshableView();
        assertEquals(1, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("满200减30", ((TextView) row.findViewById(R.id.item_coupon_name)).getText().toString());
    }

    @Test
    public void theAdShownAtTheNextStartOpensItsLink() throws Exception {
        ActivityController<?> first = AppHost.start(MainActivity.getStartIntent(app));
        DataManager data = ((MyApplication) app).getComponent().getDataManager();
        for (int i = 0; i < 100 && !data.isShowAd(); i++) {
            AppHost.run(first, 200); // the main screen fetches and keeps the ad for the next start
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity ad = AppHost.run(AppHost.start(launcher), 1500);
        assertEquals(AdPagerActivity.class, ad.getClass());
        RecyclerView pages = (RecyclerView) ((ViewGroup) ad.findViewById(R.id.cb_ad_pager)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Activity spot = AppHost.run(AppHost.start(shadowOf(app).getNextStartedActivity()), 1500);
        assertEquals(SxScenicDetailActivity.class, spot.getClass());
        assertTrue(AppHost.describe(spot), AppHost.describe(spot).contains("tv_scenic_name \"平遥古城\""));
    }

    /** Nothing hosts the discount list: shown in a plain activity, its food place opens the food detail. */
    @Test
    public void discountedFoodPlaceOpensItsDetail() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GZDiscountFragment()).commitNow();
        AppHost.run(c, 1500);
        RecyclerView rows = c.get().findViewById(R.id.in_recycler_view);
        rows.scrollToPosition(1);
        AppHost.run(c, 200);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent food = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("301", food.getStringExtra("id"));
    }
}
