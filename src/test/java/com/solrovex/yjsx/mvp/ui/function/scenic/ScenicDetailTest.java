package com.solrovex.yjsx.mvp.ui.function.scenic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheSpotsNameTimesDescriptionPhoneAndTickets() throws Exception {
        Activity a = AppHost.run(AppHost.start(ScenicDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "101")), 1500);
        assertEquals("平遥古城", text(a, R.id.scenic_infor_title));
        assertEquals("08:00-17:30", text(a, R.id.scenic_time));
        assertEquals("平遥古城是保存完好的明清县城，世界文化遗产。", text(a, R.id.scenic_des));
        assertEquals("0351-0000000", text(a, R.id.scenic_phone));
        ListView tickets = a.findViewById(R.id.slistview);
        assertEquals("平遥古城成人票", ((TextView) tickets.getChildAt(0).findViewById(R.id.list_item_text)).getText().toString());
    }
}
