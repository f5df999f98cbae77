package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import org.robolectric.shadows.ShadowToast;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.convenientbanner.ConvenientBanner;
import android.graphics.Point;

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

/** Issue 8: the start and main screens, reached as a person reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreensTest {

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

    static int items(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Whether a visible view under root shows the text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap on a list's item, as MyRecyclerItemClickListener sees a finger. */
    static void tapItem(RecyclerView rv, int index) {
        View child = rv.getChildAt(index);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void startCommandLandsOnHomeFilledFromServer() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = AppHost.run(AppHost.start(launcher), 3000);
        assertTrue(main instanceof MainActivity);
        XRadioGroup tabs = main.findViewById(R.id.home_radio_group);
        assertEquals(R.id.home_button_home, tabs.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.index_container).getVisibility());
        assertEquals(5, items(main, R.id.rec_menu_container));
        assertEquals(2, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vp_culture_tour)).getAdapter().getCount());
        assertEquals("山西发布2026年精品旅游线路", text(main, R.id.tv_history_1));
        assertTrue(items(main, R.id.rec_hot_scenic) > 0);
        assertTrue(items(main, R.id.rec_strategy_rcm) > 0);
    }

    @Test
    public void tabsOpenDestinationServiceAndMyScreens() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 2000);
        XRadioGroup tabs = main.findViewById(R.id.home_radio_group);

        tabs.check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        assertEquals("五台山早晚温差大，请备好衣物", text(main, R.id.tv_tip_content));
        assertTrue(items(main, R.id.rec_dest_other) > 0);

        tabs.check(R.id.home_button_info);
        AppHost.run(c, 500);
        WebView web = main.findViewById(R.id.home_web);
        assertEquals("http://203.0.113.10:8010/lyts/hotline.html", shadowOf(web).getLastLoadedUrl());

        tabs.check(R.id.home_button_my);
        AppHost.run(c, 500);
        View my = ((MainActivity) main).mMyFrag.getView();
        assertTrue(shows(my, app.getString(R.string.title_my)));
        assertTrue(shows(my, "未登录"));
    }

    @Test
    public void pickingACityInTheDestinationListShowsItOnTheDestinationTab() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        main.findViewById(R.id.tv_choice_city).performClick();
        Activity dest = AppHost.run(c, 300);
        assertTrue(dest instanceof MoreDestActivity);
        tapItem(dest.findViewById(R.id.rec_dest_city), 1);
        assertSame(main, AppHost.run(c, 300));
        XRadioGroup tabs = main.findViewById(R.id.home_radio_group);
        assertEquals(R.id.home_button_buy, tabs.getCheckedRadioButtonId());
        assertEquals("大同", ((TextView) main.findViewById(R.id.home_button_buy)).getText().toString());
    }

    @Test
    public void searchFromHomeListsTheMatchingPlaces() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        main.findViewById(R.id.search_text).performClick();
        Activity list = AppHost.run(c, 300);
        assertTrue(list instanceof AllSearchListActivity);
        ((EditText) list.findViewById(R.id.searchet)).setText("五台");
        AppHost.run(c, 300);
        RecyclerView rows = list.findViewById(R.id.rec_search_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shows(rows, "五台山"));
    }

    @Test
    public void mapShowsTheServersPlacesAndATappedMarkersDetail() throws Exception {
        Intent intent = MapActivity.getStartIntent(app, "M105", 113.5952, 39.0108);
        ActivityController<?> c = AppHost.start(intent);
        Activity map = AppHost.run(c, 1500);
        TextureMapView view = map.findViewById(R.id.map_view);
        ConvenientBanner<?> pager = map.findViewById(R.id.marker_detail_pager);
        assertEquals(View.INVISIBLE, pager.getVisibility());
        Point p = view.getMap().getProjection().toScreenLocation(new LatLng(39.0108, 113.5952));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        AppHost.run(c, 500);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertTrue(shows(pager, "五台山"));
    }

    @Test
    public void infoFromHomeListsTheServersNewsByType() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        main.findViewById(R.id.tv_sx_perception).performClick();
        Activity screen = AppHost.run(c, 300);
        assertTrue(screen instanceof InfoActivity);
        View content = screen.findViewById(R.id.info_list_container);
        assertTrue(shows(content, "旅游资讯"));
        assertTrue(shows(content, "景区公告"));
        assertTrue(shows(content, "山西发布2026年精品旅游线路"));
    }

    @Test
    public void routePlanAddsPickedDestinationsOnceAndOpensTheLineList() throws Exception {
        ActivityController<?> c = AppHost.start(LinePlanActivity.getStartIntent(app));
        Activity plan = AppHost.run(c, 1500);
        RecyclerView dests = plan.findViewById(R.id.in_recycler_view);
        RecyclerView added = plan.findViewById(R.id.route_home_selected_recycler);
        assertTrue(shows(dests, "平遥古城"));
        plan.findViewById(R.id.route_home_next).performClick();
        AppHost.run(c, 300);
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());

        tapItem(dests, 0);
        AppHost.run(c, 300);
        tapItem(dests, 0);
        AppHost.run(c, 300);
        assertEquals("该目的地已添加", ShadowToast.getTextOfLatestToast());
        tapItem(dests, 1);
        AppHost.run(c, 300);
        assertEquals(2, added.getAdapter().getItemCount());

        plan.findViewById(R.id.route_home_next).performClick();
        Activity list = AppHost.run(c, 300);
        assertTrue(list instanceof LineListActivity);
        assertTrue(shows(list.findViewById(R.id.in_recycler_view), "太原—晋祠—平遥一日游"));
    }

    @Test
    public void destinationMenuMoreOpensAllServiceGroups() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        ((XRadioGroup) main.findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        RecyclerView menu = ((MainActivity) main).mDestFrag.getView().findViewById(R.id.rec_menu_container);
        assertTrue(shows(menu, "特产"));
        tapItem(menu, 4);
        Activity screen = AppHost.run(c, 300);
        assertTrue(screen instanceof MoreActivity);
        assertTrue(shows(screen.findViewById(R.id.in_recycler_view), "出行"));
    }
}
