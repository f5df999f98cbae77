package com.solrovex.yjsx.mvp.ui.function.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity;
import com.solrovex.yjsx.ui.scenic.ScenicInforListActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FoodScreensTest {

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
    public void foodListOpensTheShopWhoseNavigationAndProductRowRun() throws Exception {
        // For area 140100 the stub data yields exactly one shop row, so row 0 is that shop.
        ActivityController<?> c = AppHost.link("solrovex://FoodIndex?id_area=140100");
        Activity list = AppHost.run(c, 1000);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        Activity shop = AppHost.run(c, 1000);
        assertEquals(FoodDetailActivity.class, shop.getClass());
        // describe(shop) is passed as the failure message, so a failing check prints what the
        // screen showed.
        assertTrue(AppHost.describe(shop), AppHost.describe(shop).contains("清和元"));

        shop.findViewById(R.id.scenic_guide_button).performClick();
        // With no map navigation app installed in the test environment, the guide button only
        // shows this toast.
        assertEquals("没有可用的高德地图导航", ShadowToast.getTextOfLatestToast());

        ListView products = shop.findViewById(R.id.slistview);
        // Clicks the first product row. The page it opens must carry m_id 301, the same id the
        // set-meal test below starts its product page with.
        products.performItemClick(products.getChildAt(0), 0, 0);
        Activity product = AppHost.run(c, 1000);
        assertEquals(FoodProDetailActivity.class, product.getClass());
        assertEquals("301", product.getIntent().getStringExtra("m_id"));
    }

    @Test
    public void aSetMealShowsItsShopsScoreInHalfStars() throws Exception {
        ActivityController<?> c = AppHost.start(FoodProDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "301", "311"));
        Activity product = AppHost.run(c, 1000);
        // The text shows the exact score, while the rating bar holds half-star steps: 4.6 becomes
        // 4.5. The delta 0f makes that comparison exact.
        assertEquals("4.6分", AppHost.text(product, R.id.scoreTV));
        assertEquals(4.5f, ((RatingBar) product.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    /** Nothing in the app starts the scenic information list: opened directly, it lists the app's own entries and a pull starts no spinner that nothing stops. */
    @Test
    public void theScenicInformationListLeavesNoSpinnerWhenPulled() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScenicInforListActivity.class));
        // After 300 ms the list must already hold entries. pullsLeaveASpinner must then report
        // false after pulling.
        PullToRefreshListView list = AppHost.run(c, 300).findViewById(R.id.refresh_list);
        assertTrue(AppHost.count(list.getRefreshableView()) > 0);
        assertFalse(AppHost.pullsLeaveASpinner(c, list));
    }
}
