/*
 * Drives the start, main and connected screens against a stub server started and stopped around
 * each test. The home, destination, service and my tabs are checked, along with ads shown at the
 * next start, city picking with its weather, search, the map, the info lists, route planning, the
 * service menu and failed pulls. Helpers read texts and item counts, and shows searches only
 * visible views for an exact text. destinationMenu switches the main screen to its destination
 * tab, shown waits for a text, tapPlace taps a map marker, and lines counts the lines planned for
 * some destinations. Steps follow the order a person would take, each followed by AppHost.run.
 */
package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreAdapter;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import me.shihao.library.XRadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** The start and main screens, reached as a person reaches them, with Shanxi's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreensTest {

    /**
     * Reassigned by the restart lambdas in the failed-pull tests, so tearDown stops whichever
     * server is running at the end.
     */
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

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts all adapter items, including any that are not laid out.
     */
    static int items(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Whether a visible view under root shows the text. */
    static boolean shows(View root, String text) {
        // An INVISIBLE or GONE view hides its whole subtree, so none of its descendants count; the
        // visibility of views above root is not checked.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Only exact equality matches: "平遥" does not match a view showing "平遥古城".
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The main screen (the screen c runs) switched to its destination tab; returns that tab's menu. */
    public static RecyclerView destinationMenu(ActivityController<?> c) throws InterruptedException {
        // Throws ClassCastException if the screen in front is not the main screen.
        MainActivity main = (MainActivity) AppHost.run(c, 1500);
        ((XRadioGroup) main.findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        // The menu is read from the destination fragment's own view, and that view is only there
        // once the tab switch has created it.
        return main.mDestFrag.getView().findViewById(R.id.rec_menu_container);
    }

    @Test
    public void startCommandLandsOnHomeFilledFromServer() throws Exception {
        // AppHost.launch starts the app as its start command does; the 3000 ms run gives the home
        // screen time to fill from the server.
        Activity main = AppHost.run(AppHost.launch(), 3000);
        assertTrue(main instanceof MainActivity);
        XRadioGroup tabs = main.findViewById(R.id.home_radio_group);
        assertEquals(R.id.home_button_home, tabs.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.index_container).getVisibility());
        assertEquals(5, items(main, R.id.rec_menu_container));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_culture_tour)).getAdapter().getCount());
        assertEquals("山西发布2026年精品旅游线路", text(main, R.id.tv_history_1));
        assertTrue(items(main, R.id.rec_hot_scenic) > 0);
        assertTrue(items(main, R.id.rec_strategy_rcm) > 0);
    }

    @Test
    public void adsFetchedByMainAreShownAtTheNextStartAPageOpensItsLinkAndSkipOpensMain() throws Exception {
        // The main screen is started directly, not through launch, so no ad is kept yet and none
        // is shown first.
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        DataManager data = ((MyApplication) app).getComponent().getDataManager();
        AppHost.run(c, 2000);
        AppHost.until(c, data::isShowAd); // the main screen fetches and keeps the ad for the next start
        // The ad kept by the main screen makes the next launch open the ad pager.
        Activity ad = AppHost.run(AppHost.launch(), 1500);
        assertEquals(AdPagerActivity.class, ad.getClass());
        // The banner's first child is the recycler that holds the ad pages.
        RecyclerView pages = (RecyclerView) ((ConvenientBanner<?>) ad.findViewById(R.id.cb_ad_pager)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());
        // count_down is the skip control; skipping leads to the main screen.
        ad.findViewById(R.id.count_down).performClick();
        assertTrue(AppHost.run(c, 100) instanceof MainActivity);
        // the next start shows it again; a page opens its link
        ad = AppHost.run(AppHost.launch(), 1500);
        ((RecyclerView) ((ConvenientBanner<?>) ad.findViewById(R.id.cb_ad_pager)).getChildAt(0)).getChildAt(0).performClick();
        Activity spot = AppHost.run(c, 1500);
        assertEquals(SxScenicDetailActivity.class, spot.getClass());
        // AppHost.describe writes each view as its id name and then its quoted text, which is the
        // form searched for here.
        assertTrue(AppHost.describe(spot), AppHost.describe(spot).contains("tv_scenic_name \"平遥古城\""));
    }

    @Test
    public void tabsOpenDestinationServiceAndMyScreens() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 2000);
        XRadioGroup tabs = main.findViewById(R.id.home_radio_group);

        // home_button_buy is the destination tab, whose tip and list of other destinations fill
        // from the server.
        tabs.check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        assertEquals("五台山早晚温差大，请备好衣物", text(main, R.id.tv_tip_content));
        assertTrue(items(main, R.id.rec_dest_other) > 0);

        tabs.check(R.id.home_button_info);
        AppHost.run(c, 500);
        WebView web = main.findViewById(R.id.home_web);
        assertEquals("http://203.0.113.10:8010/lyts/hotline.html", shadowOf(web).getLastLoadedUrl());

        tabs.check(R.id.home_button_my);
        // The null check covers the time before the my tab's views exist; it then waits for a
        // status text that is not empty.
        AppHost.until(c, () -> main.findViewById(R.id.tv_user_status) != null && text(main, R.id.tv_user_status).length() > 0);
        View my = ((MainActivity) main).mMyFrag.getView();
        assertTrue(shows(my, app.getString(R.string.title_my)));
        assertTrue(shows(my, "未登录"));
        // the my tab's entries, with words, on screen
        for (int id : new int[]{R.id.my_name, R.id.tv_my_collect, R.id.tv_my_complaint, R.id.tv_my_feedback, R.id.tv_my_clear,
                R.id.tv_my_about, R.id.tv_user_status}) {
            TextView entry = main.findViewById(id);
            assertTrue(entry.getText().length() > 0);
            assertTrue(entry.getGlobalVisibleRect(new Rect()));
        }
    }

    /** Runs the main screen until its view shows the text (the weather answer comes 5 s after it is asked). */
    private static boolean shown(ActivityController<?> c, int id, String text) throws Exception {
        // The final comparison is returned, so it is the caller's assertTrue that fails when the
        // text never appears.
        AppHost.until(c, () -> text.equals(text(c.get(), id)));
        return text.equals(text(c.get(), id));
    }

    @Test
    public void aCityPickedInTheDestinationListShowsOnTheDestinationTabWithItsWeather() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        // Only the tab switch is needed here; the returned menu is not used.
        destinationMenu(c);
        Activity main = c.get();
        assertTrue(shown(c, R.id.tv_weather_temp, "实时温度：22°"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ctl_weather_container).getVisibility());

        main.findViewById(R.id.tv_choice_city).performClick();
        Activity dest = AppHost.run(c, 1500);
        assertTrue(dest instanceof MoreDestActivity);
        RecyclerView cities = dest.findViewById(R.id.rec_dest_city);
        String city = ((TextView) cities.getChildAt(1).findViewById(R.id.tv_dest_name)).getText().toString();
        assertEquals("大同", city);
        AppHost.tap(cities, 1);
        // Picking a city returns to the same main screen instance and does not create a new one.
        assertSame(main, AppHost.run(c, 1500));
        assertEquals(R.id.home_button_buy, ((XRadioGroup) main.findViewById(R.id.home_radio_group)).getCheckedRadioButtonId());
        // The destination tab's button takes the picked city's name.
        assertEquals(city, text(main, R.id.home_button_buy));
        assertTrue(shown(c, R.id.tv_weather_temp, "实时温度：18°"));
        // A fresh main screen still shows the picked city, so the choice is kept beyond the screen
        // that made it.
        Activity again = AppHost.run(AppHost.start(MainActivity.getStartIntent(app)), 1000);
        assertEquals(city, text(again, R.id.home_button_buy));
    }

    @Test
    public void searchFromHomeListsTheMatchesWhichOpenTheScreenOfTheirTypeAndACitysNameItsCity() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        AppHost.run(c, 1500).findViewById(R.id.search_text).performClick();
        Activity search = AppHost.run(c, 300);
        assertTrue(search instanceof AllSearchListActivity);
        EditText box = search.findViewById(R.id.searchet);
        RecyclerView rows = search.findViewById(R.id.rec_search_list);
        // Setting the text runs the search; the 1500 ms run lets results arrive from the server.
        box.setText("五台");
        AppHost.run(c, 1500);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shows(rows, "五台山"));

        box.setText("平遥");
        AppHost.run(c, 1500);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(rows, "平遥古城") && shows(rows, "娱乐"));
        rows.getChildAt(0).performClick();
        // getNextStartedActivity reads the intent the click fired without running the screen it
        // names.
        Intent spot = shadowOf(app).getNextStartedActivity();
        assertEquals(SxScenicDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("101", spot.getStringExtra("id"));

        // a city's name: the city heads the results and opens the main screen on it
        box.setText("大同");
        AppHost.run(c, 1500);
        assertTrue(AppHost.describe(search), shows(rows, "大同") && shows(rows, "酒店"));
        // Only rows with a tv_dest_name view are city rows; rows of other kinds return null and
        // are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_dest_name);
            if (name != null && "大同".equals(name.getText().toString())) rows.getChildAt(i).performClick();
        }
        Intent city = shadowOf(app).getNextStartedActivity();
        // The city row's intent carries both the city's name and its area id to the main screen.
        assertEquals("大同", city.getStringExtra(MainActivity.NEW_INTENT_CITY));
        assertEquals("140200", city.getStringExtra(MainActivity.NEW_INTENT_AREAID));
    }

    /** Taps the map where the place is and returns the marker detail pager. */
    private static View tapPlace(ActivityController<?> c, double lat, double lng) throws Exception {
        // The marker's coordinates go through the map's projection so the tap lands on the marker;
        // the pager returned is null if the screen has no such view.
        TextureMapView view = c.get().findViewById(R.id.map_view);
        Point p = view.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        AppHost.tap(view, p.x, p.y);
        AppHost.run(c, 500);
        return c.get().findViewById(R.id.marker_detail_pager);
    }

    @Test
    public void mapShowsTheServersPlacesOfEachTabAndATappedMarkersDetail() throws Exception {
        // The start intent takes longitude before latitude, while tapPlace takes latitude first;
        // the numbers below are the same place in both orders.
        ActivityController<?> c = AppHost.start(MapActivity.getStartIntent(app, "M105", 113.5952, 39.0108));
        Activity map = AppHost.run(c, 1500);
        // The detail pager starts INVISIBLE and turns VISIBLE only after a marker is tapped.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.marker_detail_pager).getVisibility());
        View pager = tapPlace(c, 39.0108, 113.5952);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertTrue(shows(pager, "五台山"));
        // the hotel tab: its places on the map
        map.findViewById(R.id.in_rb_2).performClick();
        AppHost.run(c, 1500);
        assertTrue(shows(tapPlace(c, 37.8690, 112.5550), "山西大酒店"));
    }

    @Test
    public void infoFromHomeListsTheServersNewsByTypeWithAScenicTabAndAWebTab() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        AppHost.run(c, 1500).findViewById(R.id.tv_sx_perception).performClick();
        Activity info = AppHost.run(c, 1500);
        assertTrue(info instanceof InfoActivity);
        View content = info.findViewById(R.id.info_list_container);
        assertTrue(shows(content, "旅游资讯"));
        assertTrue(shows(content, "景区公告"));
        assertTrue(shows(content, "山西发布2026年精品旅游线路"));
        ViewPager pager = info.findViewById(R.id.info_viewpager);
        // Page 2 is the scenic tab and page 3 the web tab.
        assertEquals("景点", pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(2);
        AppHost.run(c, 1500);
        assertTrue(AppHost.describe(info), shows(pager, "平遥古城"));
        pager.setCurrentItem(3);
        AppHost.run(c, 1000);
        WebView web = info.findViewById(R.id.info_web);
        assertEquals("http://203.0.113.10:8010/lyts/hotline.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The info list, pulled down, shows its first page again (not added to the rows); its short page loads no more. */
    @Test
    public void infoListPullRefreshesTheFirstPageAndAShortPageLoadsNoMore() throws Exception {
        // Started with a null argument, as the test does not pick a news type.
        ActivityController<?> c = AppHost.start(InfoActivity.getStartIntent(app, null));
        Activity info = AppHost.run(c, 300);
        PtrFrameLayout ptr = info.findViewById(R.id.info_list_ptr_layout);
        RecyclerView rows = info.findViewById(R.id.info_list_recycler);
        int count = rows.getAdapter().getItemCount();
        assertTrue(count > 0);

        // A downward drag from 10 to 600 starts a refresh at once, and it has ended 300 ms later.
        AppHost.drag(ptr, 10, 600);
        assertTrue(ptr.isRefreshing());
        AppHost.run(c, 300);
        assertFalse(ptr.isRefreshing());
        // An unchanged count shows the refresh replaced the first page and did not add it again.
        assertEquals(count, rows.getAdapter().getItemCount());

        // An upward drag from 600 to 10 on a short first page must start no loading.
        AppHost.drag(ptr, 600, 10);
        assertFalse(ptr.isRefreshing());
    }

    /** The lines the route plan lists for the destinations tapped, in that order. */
    private int lines(int... dests) throws Exception {
        // Each call starts its own plan screen, so earlier picks do not carry over between calls.
        ActivityController<?> c = AppHost.start(LinePlanActivity.getStartIntent(app));
        Activity plan = AppHost.run(c, 1500);
        for (int d : dests) {
            AppHost.tap((RecyclerView) plan.findViewById(R.id.in_recycler_view), d);
            AppHost.run(c, 300);
        }
        plan.findViewById(R.id.route_home_next).performClick();
        // The line list keeps its rows in in_recycler_view, the same id the plan screen uses for
        // destinations.
        return items(AppHost.run(c, 1500), R.id.in_recycler_view);
    }

    @Test
    public void routePlanAddsPickedDestinationsOnceAndListsTheirLines() throws Exception {
        ActivityController<?> c = AppHost.start(LinePlanActivity.getStartIntent(app));
        Activity plan = AppHost.run(c, 1500);
        RecyclerView dests = plan.findViewById(R.id.in_recycler_view);
        RecyclerView added = plan.findViewById(R.id.route_home_selected_recycler);
        assertTrue(shows(dests, "平遥古城"));
        plan.findViewById(R.id.route_home_next).performClick();
        AppHost.run(c, 300);
        // Asking for lines with no destination picked is refused with a toast.
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());

        AppHost.tap(dests, 0);
        AppHost.run(c, 300);
        AppHost.tap(dests, 0);
        AppHost.run(c, 300);
        // The second tap on the same destination is refused, so it is added only once.
        assertEquals("该目的地已添加", ShadowToast.getTextOfLatestToast());
        AppHost.tap(dests, 1);
        AppHost.run(c, 300);
        assertEquals(2, added.getAdapter().getItemCount());

        plan.findViewById(R.id.route_home_next).performClick();
        Activity list = AppHost.run(c, 300);
        assertTrue(list instanceof LineListActivity);
        assertTrue(shows(list.findViewById(R.id.in_recycler_view), "太原—晋祠—平遥一日游"));
        // other destinations, other lines
        assertNotEquals(lines(0), lines(2));
    }

    @Test
    public void destinationMenuMoreOpensAllServiceGroupsEachButtonAScreenOfTheApp() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        RecyclerView menu = destinationMenu(c);
        assertTrue(shows(menu, "特产"));
        assertTrue(shows(menu, "更多"));
        // Position 4 is expected to be the 更多 entry found above.
        AppHost.tap(menu, 4);
        Activity more = AppHost.run(c, 1500);
        assertTrue(more instanceof MoreActivity);
        RecyclerView grid = more.findViewById(R.id.in_recycler_view);
        assertTrue(shows(grid, "出行"));
        int buttons = 0, malls = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Scrolling to each position lays its holder out; a holder that is still missing is
            // null, fails the instanceof check and is skipped.
            grid.scrollToPosition(i);
            AppHost.run(c, 100);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            // Only child holders are buttons; group headers are skipped and not counted.
            if (!(holder instanceof MoreAdapter.ChildViewHolder)) continue;
            buttons++;
            holder.itemView.performClick();
            Intent opened = null;
            // Every intent started by the click is drained, keeping the last that names a
            // component, so no intent is left over for the next button.
            for (Intent in = shadowOf(app).getNextStartedActivity(); in != null; in = shadowOf(app).getNextStartedActivity()) {
                if (in.getComponent() != null) opened = in; // the moreList branch also hands on its bare shared intent
            }
            assertNotNull("button " + i + " opens no screen", opened);
            if (shows(holder.itemView, "商城")) {
                assertEquals(MallActivity.class.getName(), opened.getComponent().getClassName());
                malls++;
            }
        }
        // 34 buttons each opened a screen, and exactly one of them is the mall.
        assertEquals(34, buttons);
        assertEquals(1, malls);
    }

    /** A city's destination page, which nothing in the app opens: started by its own start intent. */
    @Test
    public void aFailedPullOnACitysDestinationPageEnds() throws Exception {
        ActivityController<?> c = AppHost.start(DestDetailActivity.getStartIntent(app, "太原", "140100"));
        // aFailedPullEnds gets the pull container, the rows that must survive (none here), and a
        // restart that assigns the field so tearDown stops the new server.
        AppHost.aFailedPullEnds(c, AppHost.run(c, 1500).findViewById(R.id.in_ptr_container), null,
                () -> server = AppHost.startServer());
    }

    @Test
    public void aFailedPullOnTheMallEndsAndLeavesItsHotRows() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://shopIndex");
        Activity mall = AppHost.run(c, 1500);
        // The mall's hot rows are passed so the failed pull can be checked to leave them in place.
        AppHost.aFailedPullEnds(c, mall.findViewById(R.id.in_ptr_container), mall.findViewById(R.id.rec_mall_hot),
                () -> server = AppHost.startServer());
    }
}
