package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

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
        ApiStub server = AppHost.startServer();
        try {
            ActivityController<?> c = AppHost.launch();
            Activity main = AppHost.run(c, 3000);
            RecyclerView list = main.findViewById(R.id.rec_index_activity);
            AppHost.until(c, () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertTrue("row " + i + " is " + row.getHeight() + " px of the list's " + list.getHeight(),
                        row.getHeight() < list.getHeight() / 2 && row.getBottom() <= list.getHeight());
                shown.add(((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
            }
            assertEquals(Arrays.asList("平遥国际摄影大展", "五台山国际旅游月", "晋祠庙会"), shown);
        } finally {
            server.stop();
        }
    }
}
