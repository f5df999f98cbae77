/*
 * Hosts GZDiscountFragment in a plain AppCompatActivity, since no screen hosts it, and checks that
 * it lists two discounted places from the stub server. It then taps the second row and expects
 * FoodDetailActivity with that place's id. Fragment attachment happens synchronously, and the row
 * is scrolled into place before the tap so it has a laid-out view holder.
 */
package com.solrovex.yjsx.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class DiscountFragmentTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing hosts the discount fragment: shown in a plain activity, it lists the discounted places; a food place opens its detail. */
    @Test
    public void listsTheDiscountedPlacesAndAFoodPlaceOpensItsDetail() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), so it is already in place when onCreate runs.
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        // commitNow adds the fragment synchronously, so its views exist when the run below starts
        // loading.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GZDiscountFragment()).commitNow();
        AppHost.run(c, 2000);
        RecyclerView rows = c.get().findViewById(R.id.in_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // row 1 is scrolled in first.
        rows.scrollToPosition(1);
        AppHost.run(c, 200);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        // Taps the middle of the row in the RecyclerView's coordinates, left plus half the width,
        // top plus half the height.
        AppHost.tap(rows, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        Activity food = AppHost.run(c, 1500);
        assertEquals(FoodDetailActivity.class, food.getClass());
        // The detail screen gets the place id as a String extra, "301".
        assertEquals("301", food.getIntent().getStringExtra("id"));
    }
}
