/*
 * Replays slips a new user could hit on the hotel, mall, sign-in, older-list and scenic screens.
 * Each one is a path of deep links or started intents, taps and app runs against a stub server.
 * hotelList is the shared path from the hotel home to its list. Each test asserts the visible
 * result of its path: the screen on top, a label, a toast, or a row count together with the empty
 * view; the older lists' menus are handled with ListFiltersTest's helpers.
 */
package com.solrovex.yjsx.mvp.ui.function;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListActivity;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.setup.SettingsActivity;
import com.solrovex.yjsx.ui.disport.GZDisportListActivity;
import com.solrovex.yjsx.ui.food.GZFoodListActivity;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder2;
import com.solrovex.yjsx.ui.scenic.GZScenicListActivity;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** Slips seen by a new user on the hotel, mall, sign-in, older list and scenic screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SlipsTest {

    /**
     * Stub API, started per test and stopped in tearDown.
     */
    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The hotel list as the hotel home's 查找 opens it for Shanxi. */
    private static Activity hotelList(ActivityController<?> c) throws Exception {
        // Runs the hotel home, taps its find button, and requires the hotel list as the next
        // screen.
        AppHost.run(c, 1000).findViewById(R.id.hotel_find_button).performClick();
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof HotelListActivity);
        return list;
    }

    @Test
    public void aRoomBookedBeforeTheDatesAreChangedOpensTheOrderForTheShownStay() throws Exception {
        // Logs in first, so the booking path runs as a signed-in user.
        AppHost.login("13800000001", "123456");
        // Deep link into the hotel home with the Shanxi area id and name.
        ActivityController<?> c = AppHost.link("solrovex://HotelIndex?id_area=140000&name_area=山西");
        AppHost.tap(hotelList(c).findViewById(R.id.in_recycler_view), 0);
        Activity hotel = AppHost.run(c, 1500);
        assertTrue(hotel instanceof HotelDetailActivity);
        ExpandableListView rooms = hotel.findViewById(R.id.rec_hotel_room);
        // Expands the first room group, so its buy button exists under the room list.
        rooms.performItemClick(rooms.getChildAt(0), 0, 0);
        AppHost.run(c, 300);
        // findViewById on the list returns the first buy button found, the one in the expanded
        // group.
        rooms.findViewById(R.id.item_room_child_buy).performClick();
        Activity order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitHotelOrder2);
        // The expected stay is built from today and tomorrow, in the same format as the order
        // screen: a one-night default stay.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar today = Calendar.getInstance();
        String in = day.format(today.getTime());
        today.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("入住：" + in + "  离开：" + day.format(today.getTime()) + " 共1晚", text(order.getWindow().getDecorView(), R.id.text2));
    }

    @Test
    public void onlyAStarChosenLabelsTheTabWithTheStar() throws Exception {
        Activity list = hotelList(AppHost.link("solrovex://HotelIndex?id_area=140000&name_area=山西"));
        // The fifth tab of the drop-down menu is the one the star filter labels.
        View tab = ((DropDownMenuR) list.findViewById(R.id.dropDownMenu)).getTabMenuView().getChildAt(4);
        tab.performClick();
        ((GridView) list.findViewById(R.id.filter_star_grid)).performItemClick(null, 0, 0);
        list.findViewById(R.id.filter_button_ok).performClick();
        // With only a star chosen, the tab shows that star alone.
        assertEquals("五星级", ((TextView) tab).getText().toString());
    }

    @Test
    public void theMallsListsAreShanxisWithoutTheProvincesMapIcon() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://shopIndex");
        Activity mall = AppHost.run(c, 1500);
        mall.findViewById(R.id.tv_hot_more).performClick();
        Activity food = AppHost.run(c, 1500);
        assertTrue(food instanceof FoodListActivity);
        // The mall's food list contains the stub's entries and hides the right-side map icon.
        assertTrue(AppHost.column(food.findViewById(R.id.in_recycler_view), R.id.list_item_title).contains("清和元"));
        assertNotEquals(View.VISIBLE, food.findViewById(R.id.right_image).getVisibility());
        // Back returns to the mall so that the next tab can be tried.
        food.onBackPressed();

        // Switches the mall to another tab; the same more button then opens the list for that tab.
        AppHost.run(c, 300).findViewById(R.id.in_rb_3).performClick();
        mall.findViewById(R.id.tv_hot_more).performClick();
        Activity ent = AppHost.run(c, 1500);
        assertTrue(ent instanceof DisportListActivity);
        assertTrue(AppHost.column(ent.findViewById(R.id.in_recycler_view), R.id.list_item_title).contains("又见平遥"));
        assertNotEquals(View.VISIBLE, ent.findViewById(R.id.right_image).getVisibility());
        ent.onBackPressed();

        AppHost.run(c, 300).findViewById(R.id.in_rb_2).performClick();
        mall.findViewById(R.id.tv_hot_more).performClick();
        Activity hotel = AppHost.run(c, 1500);
        // The hotel home opened from the mall shows Shanxi as its city.
        assertEquals("山西", text(hotel.getWindow().getDecorView(), R.id.hotel_city_text));
    }

    @Test
    public void aCancelledSignInLeavesNoErrorLater() throws Exception {
        ActivityController<?> c = AppHost.start(SettingsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        AppHost.run(c, 300).findViewById(R.id.tv_user_info).performClick();
        Activity login = AppHost.run(c, 500);
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.login_qq).performClick();
        AppHost.run(c, 1000);
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        // Runs the app far longer than any other step; the latest toast is still the cancellation,
        // so no error toast turns up later.
        AppHost.run(c, 70_000);
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
    }

    /** On the older lists (nothing in the app starts them), a filter without results shows the empty text and no rows. */
    @Test
    public void aFilterWithoutResultsLeavesNoOldRowsOnTheOlderLists() throws Exception {
        // Each case pairs an older screen with a menu label that gives no results.
        Object[][] cases = {{GZFoodListActivity.class, "大同市"}, {GZDisportListActivity.class, "100元以下"}, {GZScenicListActivity.class, "自然风光"}};
        for (Object[] k : cases) {
            ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) k[0]));
            Activity a = AppHost.run(c, 1500);
            // Clicked only on screens that have this view, before the rows are read.
            if (a.findViewById(R.id.linearLayout2) != null) a.findViewById(R.id.linearLayout2).performClick();
            ListView rows = AppHost.refreshList(a);
            assertTrue(AppHost.count(rows) > 0);
            // The third ListView under the menu holds the filter entries that are matched by
            // label.
            ListView menu = ListFiltersTest.lists(a.findViewById(R.id.dropDownMenu), new ArrayList<>()).get(2);
            for (int i = 0; i < menu.getAdapter().getCount(); i++)
                if (k[1].equals(((SearchListItem) menu.getAdapter().getItem(i)).getShow())) ListFiltersTest.pick(menu, i);
            AppHost.run(c, 1000);
            // The empty result must show its toast, clear the old rows, and show the empty view
            // with its text.
            assertEquals("未请求到相关数据", ShadowToast.getTextOfLatestToast());
            assertEquals(k[1] + "", 0, AppHost.count(rows));
            assertEquals(View.VISIBLE, rows.getEmptyView().getVisibility());
            assertEquals("目前暂没有相关信息", ((TextView) rows.getEmptyView()).getText().toString());
        }
    }

    @Test
    public void viewMapOnAScenicPageOpensItsMap() throws Exception {
        // Deep link to the scenic home for area 140100, the area AppStartTest finds stored as 太原市.
        ActivityController<?> c = AppHost.link("solrovex://ScenicIndex?id_area=140100");
        ((RecyclerView) AppHost.run(c, 1000).findViewById(R.id.in_recycler_view)).getChildAt(0).performClick();
        Activity spot = AppHost.run(c, 1000);
        assertTrue(spot instanceof SxScenicDetailActivity);
        // The view-map label must open the nearby map screen.
        TextView viewMap = spot.findViewById(R.id.tv_scenic_uo);
        assertEquals("查看地图", viewMap.getText().toString());
        viewMap.performClick();
        assertTrue(AppHost.run(c, 1000) instanceof NearMapActivity);
    }

    @Test
    public void theOlderEntertainmentListsSearchBoxOpensTheSearch() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZDisportListActivity.class));
        // Tapping the older entertainment list's search box opens the shared search screen.
        AppHost.run(c, 1500).findViewById(R.id.search_text).performClick();
        assertTrue(AppHost.run(c, 500) instanceof AllSearchListActivity);
    }
}
