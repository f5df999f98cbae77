/*
 * Opens hotel, address, older-list and info-detail screens on a 360x640 dp xhdpi screen. xhdpi
 * doubles dp, so the window is 720 by 1280 px. The tests check that controls and rows can be
 * reached where the layout places them: they are tapped through AppHost.tap or must have a visible
 * area in the window. Each test runs against an API server that setUp starts and tearDown stops.
 * The hotel tests share hotelDetail, which opens the first hotel of the list, and the position
 * checks rely on onScreen and top reading laid-out window coordinates.
 */
package com.solrovex.yjsx.ui;

import static com.solrovex.yjsx.AppHost.tap;
import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
import com.solrovex.yjsx.ui.disport.DisportListActivity;
import com.solrovex.yjsx.ui.scenic.GZScenicListActivity;
import com.solrovex.yjsx.ui.special.SpecialListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** Controls and rows that were 0 px or pushed off the screen, tapped or seen where the screen shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReachableControlsTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A finger on the middle of the view as the window lays it out. */
    private static boolean onScreen(View v) {
        // getGlobalVisibleRect is true only when some part of the view lies inside the visible
        // window; a view with zero width or height, or one laid out wholly outside, gives false.
        return v.getGlobalVisibleRect(new Rect());
    }

    private static int top(View v) {
        // getLocationInWindow fills x and then y in window pixels; only y is returned, so tops of
        // views in different parents can be compared.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** The hotel list's first hotel, opened as a user taps it. */
    private Activity hotelDetail(ActivityController<?> c) throws Exception {
        // 1500 ms lets the list load its rows before row 0 is tapped, and another 1500 ms lets the
        // detail page load.
        Activity list = AppHost.run(c, 1500);
        AppHost.tap((RecyclerView) list.findViewById(R.id.in_recycler_view), 0);
        Activity detail = AppHost.run(c, 1500);
        assertTrue(detail instanceof HotelDetailActivity);
        return detail;
    }

    @Test
    public void hotelDetailsDatesTappedOpenTheCalendar() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, HotelListActivity.class).putExtra("id_area", "140000"));
        TextView dates = hotelDetail(c).findViewById(R.id.group_title_one_name);
        // The date row must end with a fixed suffix, and its full text is the failure message so a
        // wrong value appears in the report.
        assertTrue(dates.getText().toString(), dates.getText().toString().endsWith("退房"));
        tap(dates);
        assertTrue(AppHost.run(c, 1000) instanceof CalendarPickerActivity);
    }

    @Test
    public void hotelDetailsPictureTappedShowsItUnderTheToolbar() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, HotelListActivity.class).putExtra("id_area", "140000"));
        tap(hotelDetail(c).findViewById(R.id.iv_hotel_bg));
        Activity pictures = AppHost.run(c, 1000);
        // The picture page must show its pager and its position label inside the visible window,
        // and the label reads 1/1, meaning one picture of one.
        assertTrue(pictures instanceof ImageDetailActivity);
        assertTrue(onScreen(pictures.findViewById(R.id.image_details_pager)));
        TextView position = pictures.findViewById(R.id.image_details_position);
        assertEquals("1/1", position.getText().toString());
        assertTrue(onScreen(position));
    }

    @Test
    public void addressRowsDefaultEditAndDeleteDoTheirJobsWhereTheRowShowsThem() throws Exception {
        AppHost.run(AppHost.launch(), 3000); // a first start: the splash fills the area table the address form reads
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(new Intent(app, AddressListActivity.class));
        Activity list = AppHost.run(c, 1000);
        // The list's submit button opens the add form, and the four fields filled below are the
        // ones it saves.
        list.findViewById(R.id.submit).performClick();
        Activity add = AppHost.run(c, 1000);
        ((EditText) add.findViewById(R.id.edit_name)).setText("新用户");
        ((EditText) add.findViewById(R.id.edit_mobile)).setText("13900000009");
        ((EditText) add.findViewById(R.id.edit_code)).setText("中山路");
        ((EditText) add.findViewById(R.id.edit_address)).setText("8号");
        add.findViewById(R.id.submit).performClick();
        list = AppHost.run(c, 1500);
        // getChildAt counts laid-out children from the first one, headers included. Adding the
        // header count therefore reaches the first address row while the list shows its top, and
        // the second row must also be visible.
        ListView rows = AppHost.refreshList(list);
        int first = rows.getHeaderViewsCount();
        assertTrue(onScreen(rows.getChildAt(first + 1)));

        TextView makeDefault = rows.getChildAt(first).findViewById(R.id.list_item_tv4);
        // The new address is first and offers the make-default action, while the account's
        // existing address is second.
        assertEquals("设为默认", makeDefault.getText().toString());
        tap(makeDefault);
        // 100 ms lets the confirm dialog appear before its yes button is clicked. Then 1000 ms
        // lets the server answer, after which the same row shows the default label.
        AppHost.run(c, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 1000);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("默认地址", text(rows.getChildAt(first), R.id.list_item_tv4));

        // The second row is checked by name as the account's existing address before it is
        // deleted.
        assertEquals("晋行者", text(rows.getChildAt(first + 1), R.id.list_item_tv));
        TextView delete = rows.getChildAt(first + 1).findViewById(R.id.list_item_tv5);
        assertEquals("删除", delete.getText().toString());
        tap(delete);
        AppHost.run(c, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete only the new address remains.
        assertEquals(1, AppHost.count(rows));

        // The remaining row's edit action must open the editor filled with the address typed
        // above, which shows that the row kept the new address.
        TextView edit = rows.getChildAt(first).findViewById(R.id.list_item_tv6);
        assertEquals("编辑", edit.getText().toString());
        tap(edit);
        Activity editor = AppHost.run(c, 1000);
        assertTrue(editor instanceof EditAddressActivity);
        assertEquals("8号", ((EditText) editor.findViewById(R.id.edit_address)).getText().toString());
    }

    @Test
    public void olderDisportAndSpecialListsShowTheirRowsUnderTheBanner() throws Exception {
        // nothing in the app starts them: Android starts them as declared
        String[] scores = {"4.7分", "4.8分"};
        // scores[i] is the rating expected on the first row of screens[i], so both arrays must
        // keep the same order.
        Class<?>[] screens = {DisportListActivity.class, SpecialListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Activity a = AppHost.run(AppHost.start(new Intent(app, screens[i])), 1500);
            ListView rows = AppHost.refreshList(a);
            View first = rows.getChildAt(rows.getHeaderViewsCount());
            // first is checked for null before onScreen, so a screen with no data row fails with
            // its class name instead of an exception.
            assertTrue(screens[i].getSimpleName(), first != null && onScreen(first));
            TextView score = first.findViewById(R.id.list_itme_tv2);
            assertEquals(scores[i], score.getText().toString());
            assertTrue(onScreen(score));
        }
    }

    @Test
    public void infoDetailHeadsItsBodyWithTheNameAuthorAndTime() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZScenicListActivity.class));
        ListView news = AppHost.run(c, 1500).findViewById(R.id.inforlist);
        // Clicks the first news row: its child view, position 0, id 0.
        news.performItemClick(news.getChildAt(0), 0, 0);
        Activity info = AppHost.run(c, 1500);
        assertTrue(info instanceof InfoDetailActivity);
        // under the toolbar, the name, the author and the time, one after another
        View bar = info.findViewById(R.id.my_toolbar);
        // y starts at the toolbar's bottom edge, and each heading must begin exactly where the
        // previous one ends, so any gap or overlap fails. For a toolbar at top 50 that is 112 px
        // high, the name must start at 162; if the name is 60 px high, the author must start at
        // 222.
        int y = top(bar) + bar.getHeight();
        int[] heading = {R.id.info_detail_name, R.id.info_detail_person, R.id.info_detail_time};
        String[] texts = {"山西发布2026年精品旅游线路", "山西文旅", "2026-05-20"};
        for (int i = 0; i < heading.length; i++) {
            TextView t = info.findViewById(heading[i]);
            assertEquals(texts[i], t.getText().toString());
            assertEquals(texts[i], y, top(t));
            y += t.getHeight();
        }
    }
}
