/*
 * Checks that the first row of the culture, history and strategy lists opens the web view screen
 * under that row's name, and that the page it loads contains the name. Each list is started in
 * turn against one stub server started and stopped around the test. firstRowsPage does the whole
 * check for one list, given its start intent and the ids of its recycler and of its name view.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;

import java.net.URL;
import java.util.Scanner;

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
public class WebViewTitleTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the first row of a list screen: its page opens under the row's name, and the page it loads shows that row. */
    private static void firstRowsPage(Intent list, int listId, int nameId) throws Exception {
        ActivityController<?> c = AppHost.start(list);
        // Only the first laid-out row is used, and AppHost.tap is given position 0 to match.
        RecyclerView rows = AppHost.run(c, 1500).findViewById(listId);
        View row = rows.getChildAt(0);
        String name = ((TextView) row.findViewById(nameId)).getText().toString();
        // An empty name would make the later title and page checks pass without proving anything.
        assertFalse(name.isEmpty());
        AppHost.tap(rows, 0);
        Activity web = AppHost.run(c, 500);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(name, ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // the page as the web view loads it (through the proxy setting, as the app's traffic goes)
        String page;
        // The page is fetched again with java.net.URL from the last URL the web view loaded. The
        // "\A" delimiter makes Scanner read the whole stream as one token; an empty body makes
        // next() throw NoSuchElementException.
        try (Scanner in = new Scanner(new URL(shadowOf((WebView) web.findViewById(R.id.myWebView)).getLastLoadedUrl()).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        // The page must carry the row's name as an h3 heading, which ties the loaded page to the
        // tapped row.
        assertTrue(page, page.contains("<h3>" + name + "</h3>"));
    }

    @Test
    public void cultureHistoryAndStrategyRowsOpenTheirPagesUnderTheirNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Culture and history share in_recycler_view; the strategy list keeps its rows in
        // info_list_recycler and its names in list_item_text1.
        firstRowsPage(CultureListActivity.getStartIntent(app), R.id.in_recycler_view, R.id.tv_culture_name);
        firstRowsPage(HistoryListActivity.getStartIntent(app), R.id.in_recycler_view, R.id.tv_history_name);
        // a destination's strategies, as its detail's more opens them
        firstRowsPage(StrategyListActivity.getStartIntent(app, "140700"), R.id.info_list_recycler, R.id.list_item_text1);
    }
}
