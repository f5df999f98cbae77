/*
 * Checks two scenic detail screens against a fresh stub server. The first opens the plain detail
 * page for spot 101 and reads its title, opening hours, description, phone number and first ticket
 * row. The second starts from the area 140700 list and opens the Shanxi detail page for 平遥古城, then
 * reads its first show row. It taps that row and checks that the web page it opens has loaded HTML
 * containing the show's heading. It does so by fetching the URL that the WebView last loaded.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.Scanner;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScenicDetailTest {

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
    public void theDetailShowsTheSpotsNameTimesDescriptionPhoneAndTickets() throws Exception {
        Activity a = AppHost.run(AppHost.start(ScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "101")), 1500);
        assertEquals("平遥古城", text(a, R.id.scenic_infor_title));
        assertEquals("08:00-17:30", text(a, R.id.scenic_time));
        assertEquals("平遥古城是保存完好的明清县城，世界文化遗产。", text(a, R.id.scenic_des));
        assertEquals("0351-0000000", text(a, R.id.scenic_phone));
        ListView tickets = a.findViewById(R.id.slistview);
        // Only the first ticket row is checked, and it must be laid out.
        assertEquals("平遥古城成人票", ((TextView) tickets.getChildAt(0).findViewById(R.id.list_item_text)).getText().toString());
    }

    @Test
    public void pingyaosPageShowsItsShowAndATapOpensTheShowsPage() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://ScenicIndex?id_area=140700");
        RecyclerView spots = AppHost.run(c, 1000).findViewById(R.id.in_recycler_view);
        // The row is found by its title among the list's title column, so the position of 平遥古城 in
        // the list does not matter.
        AppHost.tap(spots, AppHost.column(spots, R.id.list_item_title).indexOf("平遥古城"));
        Activity page = AppHost.run(c, 1500);
        assertEquals(SxScenicDetailActivity.class, page.getClass());
        // The label of the show section must be visible for this spot.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_scenic_art).getVisibility());
        RecyclerView shows = page.findViewById(R.id.rec_art);
        View show = shows.getChildAt(0);
        assertEquals("又见平遥", ((TextView) show.findViewById(R.id.tv_show_name)).getText().toString());
        assertEquals("¥180", ((TextView) show.findViewById(R.id.tv_show_price)).getText().toString());
        // Name, price and time are all read from the first laid-out show row.
        assertEquals("每晚20:00", ((TextView) show.findViewById(R.id.tv_show_time)).getText().toString());

        AppHost.tap(shows, 0);
        Activity web = AppHost.run(c, 500);
        assertEquals(WebViewActivity.class, web.getClass());
        // The web screen's toolbar title must be the show's name.
        assertEquals("又见平遥", text(web, R.id.toolbar_title));
        String shown;
        // The WebView does not fetch pages under Robolectric, so the last URL it was asked to load
        // is read from its shadow and opened directly as a UTF-8 stream.
        try (Scanner in = new Scanner(new URL(shadowOf((WebView) web.findViewById(R.id.myWebView)).getLastLoadedUrl()).openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole stream as a single string.
            shown = in.useDelimiter("\\A").next();
        }
        assertTrue(shown, shown.contains("<h3>又见平遥</h3><p>情境体验剧</p>"));
    }
}
