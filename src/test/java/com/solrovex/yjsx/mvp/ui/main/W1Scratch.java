package com.solrovex.yjsx.mvp.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class W1Scratch {
    @Test
    public void tabs() throws Exception {
        ApiStub server = AppHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity a = AppHost.run(c, 2000);
        System.out.println(AppHost.describe(a));
        for (String tab : System.getProperty("w1.tabs", "home_button_buy,home_button_info,home_button_my").split(",")) {
            int id = app.getResources().getIdentifier(tab, "id", app.getPackageName());
            try {
                ((me.shihao.library.XRadioGroup) a.findViewById(R.id.home_radio_group)).check(id);
                Activity top = AppHost.run(c, 2000);
                System.out.println("=== TAB " + tab + "\n" + AppHost.describe(top));
            } catch (Throwable t) {
                System.out.println("=== TAB " + tab + " FAILED");
                t.printStackTrace(System.out);
            }
        }
        server.stop();
    }

    @Test
    public void screens() throws Exception {
        ApiStub server = AppHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        java.util.Map<String, Intent> m = new java.util.LinkedHashMap<>();
        m.put("ad", com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity.getStartIntent(app));
        m.put("moredest", com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity.getStartIntent(app));
        m.put("destdetail", com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailActivity.getStartIntent(app, "贵阳市", "520100"));
        m.put("info", com.solrovex.yjsx.mvp.ui.main.info.InfoActivity.getStartIntent(app, null));
        m.put("infodetail", com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity.getStartIntent(app, "1"));
        m.put("more", com.solrovex.yjsx.mvp.ui.main.more.MoreActivity.getStartIntent(app, "getMore"));
        m.put("gzcity", new Intent(app, com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity.class));
        m.put("allcity", new Intent(app, com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListActivity.class));
        m.put("search", new Intent(app, com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity.class));
        m.put("map", com.solrovex.yjsx.mvp.ui.map.MapActivity.getStartIntent(app, "1", 106.63, 26.64));
        m.put("routelist", com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity.getStartIntent(app));
        m.put("routetype", com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity.getStartIntent(app, "520100"));
        m.put("routescenic", com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicActivity.getStartIntent(app, "520100"));
        m.put("routefood", com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodActivity.getStartIntent(app, "520100"));
        m.put("routehotel", com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelActivity.getStartIntent(app, "520100"));
        m.put("routedetail", com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity.getStartIntent(app, "1"));
        m.put("routedest", new Intent(app, com.solrovex.yjsx.mvp.ui.main.route.dest.GZRouteAddDestActivity.class));
        String only = System.getProperty("w1.only", "");
        for (java.util.Map.Entry<String, Intent> e : m.entrySet()) {
            if (!only.isEmpty() && !only.contains(e.getKey())) continue;
            try {
                Activity top = AppHost.run(AppHost.start(e.getValue()), 2500);
                System.out.println("=== SCREEN " + e.getKey() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\n" + AppHost.describe(top));
                AppHost.picture(top, new java.io.File("/tmp/w1/png/" + e.getKey() + ".png"));
            } catch (Throwable t) {
                System.out.println("=== SCREEN " + e.getKey() + " FAILED");
                t.printStackTrace(System.out);
            }
        }
        server.stop();
    }
}
