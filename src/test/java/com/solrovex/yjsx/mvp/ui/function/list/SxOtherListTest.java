package com.solrovex.yjsx.mvp.ui.function.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SxOtherListTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity open(String url) throws Exception {
        // A plain activity set up by Robolectric serves as the caller, so the intents it starts
        // can be read back from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startSolrovexAction(home, url, "戏曲");
        Intent in = shadowOf(home).getNextStartedActivity();
        while (in.getComponent() == null) in = shadowOf(home).getNextStartedActivity();
        // The first intent that has a component must target SxOtherListActivity.
        assertEquals(SxOtherListActivity.class.getName(), in.getComponent().getClassName());
        return AppHost.run(AppHost.start(in), 800);
    }

    @Test
    public void moreListShowsItsMethodsRowsAndARowOpensTheMatchingDetailPage() throws Exception {
        Activity list = open("SX://moreList[method]findSxOperaList");
        assertTrue(AppHost.describe(list), AppHost.describe(list).contains("晋剧"));
        AppHost.tap((RecyclerView) list.findViewById(R.id.in_recycler_view), 0);
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Row 0 of findSxOperaList must lead to findSxOperaDetail with id 2209. Only the end of
        // the URL is compared, so the host part is not fixed.
        assertTrue(web.getStringExtra("HTML_URL"), web.getStringExtra("HTML_URL").endsWith("/Interface/api/findSxOperaDetail?id=2209"));

        Activity other = open("SX://moreList[method]folkways");
        assertTrue(AppHost.describe(other).contains("威风锣鼓"));
        AppHost.tap((RecyclerView) other.findViewById(R.id.in_recycler_view), 0);
        assertEquals("a method without List has no detail page", null, shadowOf(other).getNextStartedActivity());
    }
}
