/*
 * Opens the specialty-shop list for area 140000 through a deep link, backed by a stub server
 * started and stopped around each test. It checks that the list holds two shops, that a tapped
 * shop opens its detail with its product, that each row's stars match its printed score, and that
 * the detail's comment entry opens the comment screen. The fixed screen size keeps both rows laid
 * out, so child views can be read by index.
 */
package com.solrovex.yjsx.mvp.ui.function.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpecialScreensTest {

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
    public void specialtyShopsListOpensAShopWithItsProducts() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://NativeIndex?id_area=140000");
        Activity list = AppHost.run(c, 1000);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // AppHost.describe turns the screen into text, which is searched for the shop's name.
        assertTrue(AppHost.describe(list).contains("东湖醋园"));

        rows.getChildAt(0).performClick();
        Activity shop = AppHost.run(c, 1000);
        // An exact class match, so a subclass of the detail screen would fail here.
        assertEquals(SpecialDetailActivity.class, shop.getClass());
        String shown = AppHost.describe(shop);
        assertTrue(shown, shown.contains("东湖醋园") && shown.contains("老陈醋礼盒"));
    }

    /** Each shop's stars show its score to the half star: 4.6分 is four and a half stars. */
    @Test
    public void specialtyShopsStarsMatchTheirScores() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://NativeIndex?id_area=140000");
        RecyclerView rows = AppHost.run(c, 1000).findViewById(R.id.in_recycler_view);
        // getChildCount counts only the rows that are laid out, so this relies on the configured
        // screen being tall enough for both shops.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            float score = Float.parseFloat(AppHost.text(row, R.id.list_itme_tv2).replace("分", ""));
            // The score is rounded to the nearest half: 4.6 gives 9.2, rounds to 9, which is 4.5
            // stars; 4.8 gives 9.6, rounds to 10, which is 5 stars.
            assertEquals(Math.round(score * 2) / 2f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        }
    }

    @Test
    public void aShopsCommentsOpenTheCommentScreen() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://NativeIndex?id_area=140000");
        RecyclerView rows = AppHost.run(c, 1000).findViewById(R.id.in_recycler_view);
        rows.getChildAt(0).performClick();
        Activity shop = AppHost.run(c, 1000);
        // commentV is the detail screen's comment entry; the screen it opens is checked by exact
        // class.
        shop.findViewById(R.id.commentV).performClick();
        assertEquals(CommentActivity.class, AppHost.run(c, 1000).getClass());
    }
}
