package com.solrovex.yjsx.mvp.ui.main.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubs.server.ApiStub;

/** Issue 16: a food joined to a route day shows as a green tag in the 已选择 strip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RouteTagLayoutTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the app until done holds, for at most about 30 s of app time. */
    private static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
    }

    @Test
    public void joinedFoodShowsItsTag() throws Exception {
        ActivityController<?> c = AppHost.start(RouteAddFoodActivity.getStartIntent(RuntimeEnvironment.getApplication(), "140100"));
        Activity a = AppHost.run(c, 100);
        RecyclerView shops = a.findViewById(R.id.in_recycler_view);
        until(c, () -> shops.getChildCount() > 0);
        String name = ((TextView) shops.getChildAt(0).findViewById(R.id.item_route_scenic_name)).getText().toString();
        shops.getChildAt(0).findViewById(R.id.item_route_scenic_join).performClick();
        RecyclerView added = a.findViewById(R.id.added_route_recycler);
        until(c, () -> added.getChildCount() > 0);
        TextView tag = added.getChildAt(0).findViewById(R.id.item_green_tag_text);
        assertEquals(name, tag.getText().toString());
        assertTrue(tag.getGlobalVisibleRect(new Rect()));
    }
}
