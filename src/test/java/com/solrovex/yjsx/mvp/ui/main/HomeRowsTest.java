/*
 * Checks the home screen's 最新活动 list and the list of more activities it leads to, each test
 * against its own stub server stopped in a finally block. The first launches the app and requires
 * each laid-out row to fit in the list, in seed order. The second writes a seed file with 25
 * activities and points the server at it through the stubs.seed system property while it starts.
 * Pulling up then adds the next page under the first 20, and pulling down leaves the first page
 * alone.
 */
package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ApiStub;

/** Home's 最新活动, reached from the app's start, lays out every row, none as tall as the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeRowsTest {

    @Test
    public void homeLatestActivitiesShowEveryRow() throws Exception {
        // There is no @Before, so each test starts its own server and stops it in finally, even
        // when an assertion fails.
        ApiStub server = AppHost.startServer();
        try {
            ActivityController<?> c = AppHost.launch();
            Activity main = AppHost.run(c, 3000);
            RecyclerView list = main.findViewById(R.id.rec_index_activity);
            // It waits both for the three items and for at least one laid-out row, since the
            // adapter can be filled before any row is laid out.
            AppHost.until(c, () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row taller than half the list, or one reaching past its bottom, would mean a
                // row stretched to the list's height instead of wrapping its content.
                assertTrue("row " + i + " is " + row.getHeight() + " px of the list's " + list.getHeight(),
                        row.getHeight() < list.getHeight() / 2 && row.getBottom() <= list.getHeight());
                shown.add(((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
            }
            assertEquals(Arrays.asList("平遥国际摄影大展", "五台山国际旅游月", "晋祠庙会"), shown);
        } finally {
            server.stop();
        }
    }

    /** 最新活动's more list, with 25 activities: pulled up, the second page comes under the first; pulled down, the first page alone. */
    @Test
    public void moreActivitiesAddTheNextPageUnderTheFirstAndAPullShowsTheFirstAgain() throws Exception {
        // The seed is read relative to the working directory, so the test must run from the
        // directory that contains stubs/server.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray activities = seed.getAsJsonArray("activity");
        // Starting at size+1 brings the total to exactly 25: with 3 seed activities, i runs from 4
        // to 25, adding 22 copies with ids 504 to 525 and titles 活动4 to 活动25. A seed with 25 or
        // more adds none.
        for (int i = activities.size() + 1; i <= 25; i++) {
            // Each copy is a deep copy of the first activity, so changing its id and title leaves
            // the original unchanged.
            JsonObject more = activities.get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", String.valueOf(500 + i));
            more.addProperty("title", "活动" + i);
            activities.add(more);
        }
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only while the server starts and is cleared in finally, so servers
        // started later go back to the default seed.
        System.setProperty("stubs.seed", file.getPath());
        ApiStub server;
        try {
            server = AppHost.startServer();
        } finally {
            System.clearProperty("stubs.seed");
        }
        try {
            ActivityController<?> c = AppHost.start(ActiveActivity.getStartIntent(RuntimeEnvironment.getApplication(), "140000"));
            Activity more = AppHost.run(c, 1500);
            PtrFrameLayout ptr = more.findViewById(R.id.in_ptr_container);
            RecyclerView list = more.findViewById(R.id.rec_active_container);
            // The first page holds 20 rows of the 25.
            assertEquals(20, AppHost.column(list, R.id.tv_activity_name).size());

            // Scrolling to the 20th row first makes the upward drag from 600 to 10 a load-more
            // pull at the end of the list.
            list.scrollToPosition(19);
            AppHost.run(c, 300);
            AppHost.drag(ptr, 600, 10);
            AppHost.run(c, 1500);
            List<String> shown = AppHost.column(list, R.id.tv_activity_name);
            // 20 + 5 = 25, with the first seed activity still on top and the last copy at the end,
            // so the second page was added under the first.
            assertEquals(25, shown.size());
            assertEquals("平遥国际摄影大展", shown.get(0));
            assertEquals("活动25", shown.get(24));

            list.scrollToPosition(0);
            AppHost.run(c, 300);
            // A downward drag from 10 to 600 at the top refreshes; the count going back to 20
            // shows the refresh replaces the rows and does not add to them.
            AppHost.drag(ptr, 10, 600);
            AppHost.run(c, 1500);
            assertEquals(20, AppHost.column(list, R.id.tv_activity_name).size());
        } finally {
            server.stop();
        }
    }
}
