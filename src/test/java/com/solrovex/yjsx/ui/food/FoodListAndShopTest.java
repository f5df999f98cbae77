/*
 * Tests the food screens against a stub server. FoodShopInforActivity opened with shop id "301"
 * should show the shop's name, score, product and half-star rating. GZFoodListActivity, opened
 * without extras, should show its news block, the recommended shop and a visible dish row. Tapping
 * the first recommended dish opens its page. A pull down on that page refreshes it and the spinner
 * stops, while a pull up starts no refresh.
 */
package com.solrovex.yjsx.ui.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class FoodListAndShopTest {

    /**
     * JUnit makes a new instance for each test method, so this initializer starts one server per
     * test, which tearDown stops.
     */
    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shopIsShownWithItsProductFromTheServer() throws Exception {
        // as the food list (GZFoodListActivity) opens a shop
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodShopInforActivity.class)
                .putExtra(FoodShopInforActivity.ID, "301");
        // The 1500 ms run lets the shop's data arrive from the stub server before the views are
        // read.
        Activity a = AppHost.run(AppHost.start(intent), 1500);
        assertEquals("清和元", ((TextView) a.findViewById(R.id.titleTV)).getText().toString());
        // The score is shown as text with one decimal and the 分 suffix.
        assertEquals("4.6分", ((TextView) a.findViewById(R.id.scoreTV)).getText().toString());
        // The first product row carries the shop's product name.
        assertEquals("清和元头脑双人套餐", ((TextView) a.findViewById(R.id.list_item_title)).getText().toString());
    }

    @Test
    public void foodHomeShowsDishesNewsAndTheRecommendedShop() throws Exception {
        // the buy tab (GZBuyFragment) opens it without extras
        Activity a = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZFoodListActivity.class)), 1500);
        // The title and headline are looked up inside the news block, so matching ids elsewhere on
        // the page aren't picked up.
        View news = a.findViewById(R.id.linfor);
        assertEquals("美食资讯", ((TextView) news.findViewById(R.id.item_group_title_name)).getText().toString());
        assertEquals("山西发布2026年精品旅游线路", ((TextView) news.findViewById(R.id.list_item_text1)).getText().toString());
        assertEquals("清和元", ((TextView) a.findViewById(R.id.list_item1_text1)).getText().toString());
        // getGlobalVisibleRect returns true only when part of the view is on screen, so the dish
        // row must be visible, not just present.
        assertTrue(a.findViewById(R.id.mReycyclerview).findViewById(R.id.list_item_tv1).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void shopsStarsShowItsScoreToTheHalfStar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodShopInforActivity.class)
                .putExtra(FoodShopInforActivity.ID, "301");
        Activity a = AppHost.run(AppHost.start(intent), 1500);
        // The shop's 4.6 score appears on the bar as 4.5 stars. The 0.01 tolerance only absorbs
        // float error.
        assertEquals(4.5f, ((RatingBar) a.findViewById(R.id.ratingBar)).getRating(), 0.01f);
    }

    /** A dish the food home recommends, pulled down, loads again and its spinner stops; a pull up has nothing to load. */
    @Test
    public void aRecommendedDishPulledDownLoadsAgainAndStopsItsSpinner() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZFoodListActivity.class));
        Activity home = AppHost.run(c, 1500);
        ((RecyclerView) home.findViewById(R.id.mReycyclerview)).getChildAt(0).performClick();
        Activity dish = AppHost.run(c, 1500);
        assertEquals("刀削面", AppHost.text(dish, R.id.titleTV));
        PullToRefreshScrollView page = dish.findViewById(R.id.pScrollView);
        // A drag from y 10 to y 600 is a downward pull, which must start a refresh at once.
        AppHost.drag(page, 10, 600);
        assertTrue(page.isRefreshing());
        // Waits until the reload ends, then checks that the same dish is still shown.
        AppHost.until(c, () -> !page.isRefreshing());
        assertFalse(page.isRefreshing());
        assertEquals("刀削面", AppHost.text(dish, R.id.titleTV));
        // The upward drag from 600 to 10 has nothing to load, so no refresh starts.
        AppHost.drag(page, 600, 10);
        assertFalse(page.isRefreshing());
    }
}
