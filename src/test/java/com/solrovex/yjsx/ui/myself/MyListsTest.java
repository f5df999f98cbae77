package com.solrovex.yjsx.ui.myself;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListNoticeEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView rows(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.refresh_list)).getRefreshableView();
    }

    private static int count(ListView lv) {
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    @Test
    public void noticesListTheUsersMessagesAndATapMarksOneReadOnTheServer() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, NoticeListActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView lv = rows(a);
        assertEquals(1, count(lv));
        assertEquals(0, ((ListNoticeEntity) lv.getAdapter().getItem(1)).getSTATUS());
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        AppHost.run(c, 800);
        ((PullToRefreshListView) a.findViewById(R.id.refresh_list)).setRefreshing();
        AppHost.run(c, 1500);
        assertEquals(1, ((ListNoticeEntity) rows(a).getAdapter().getItem(1)).getSTATUS());
    }
}
