package com.solrovex.yjsx.mvp.ui.main.route;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ApiStub;

/** Issue 16: the route pickers' 完成 is on screen and brings the joined spot, food and hotel into the day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoutePickerCompleteTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUserId("1001");
        user.setIsOk("1");
        ((MyApplication) app).getComponent().getDataManager().updateUserInfo(user, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(RecyclerView rv, int i) {
        View child = rv.getChildAt(i);
        long t = SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** From the editor: the picker behind typeId, its first row joined, then 完成; returns the row's name. */
    private static String pick(ActivityController<?> c, Activity edit, int typeId, int completeId) throws Exception {
        edit.findViewById(R.id.route_edit_add_content).performClick();
        AppHost.run(c, 500).findViewById(typeId).performClick();
        Activity picker = AppHost.run(c, 2000);
        View row = ((RecyclerView) picker.findViewById(R.id.in_recycler_view)).getChildAt(0);
        row.findViewById(R.id.item_route_scenic_join).performClick();
        AppHost.run(c, 300);
        TextView complete = picker.findViewById(completeId);
        assertTrue(complete.getGlobalVisibleRect(new Rect()));
        assertTrue("完成".contentEquals(complete.getText()));
        complete.performClick();
        assertTrue(AppHost.run(c, 1000) == edit);
        return ((TextView) row.findViewById(R.id.item_route_scenic_name)).getText().toString();
    }

    @Test
    public void completeBringsTheJoinedSpotFoodAndHotelIntoTheDay() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        tap(AppHost.run(c, 1500).findViewById(R.id.in_recycler_view), 0);
        AppHost.run(c, 1500).findViewById(R.id.my_route_detail_edit_frm).performClick();
        Activity edit = AppHost.run(c, 1000);
        assertTrue(edit instanceof RouteEditActivity);
        RecyclerView plan = edit.findViewById(R.id.route_edit_content_recycler);
        String spot = pick(c, edit, R.id.route_add_scenic, R.id.scenic_add_complete);
        String food = pick(c, edit, R.id.route_add_food, R.id.food_add_complete);
        String hotel = pick(c, edit, R.id.route_add_hotel, R.id.hotel_add_complete);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < plan.getChildCount(); i++) {
            shown.add(((TextView) plan.getChildAt(i).findViewById(R.id.item_route_edit_content_name)).getText().toString());
        }
        assertTrue(shown + "", shown.contains(spot) && shown.contains(food) && shown.contains(hotel));
    }
}
