package com.solrovex.yjsx.mvp.ui.function;

import static com.solrovex.yjsx.mvp.ui.function.ListFiltersTest.column;
import static com.solrovex.yjsx.mvp.ui.function.ListFiltersTest.lists;
import static com.solrovex.yjsx.mvp.ui.function.ListFiltersTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CollectionShopAdapter;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity;
import com.solrovex.yjsx.ui.common.ProductDetailActivity;
import com.solrovex.yjsx.ui.hotel.HotelDetailsActivity;
import com.solrovex.yjsx.ui.main.HomeRecommendActivity;
import com.solrovex.yjsx.ui.myself.CollectionListActivity;
import com.solrovex.yjsx.ui.near.NearHomeActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder2;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.ui.theme.GZThemeHomeActivity;
import com.solrovex.yjsx.util.AccountUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

/** Issues 17 and 18, follow-ups: the screens find in the answers what they read, joined from the records they name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JoinedRecordsTest {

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

    private void login() {
        UserBean user = new UserBean();
        user.setUserId("1001");
        user.setIsOk("1");
        AccountUtil.saveAccount(app, user);
        ((MyApplication) app).getComponent().getDataManager().updateUserInfo(user, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView rv, int i) {
        View child = rv.getChildAt(i);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Nothing in the app starts the nearby home: opened directly, its resort list opens a resort's page. */
    @Test
    public void nearbyResortOpensItsPage() throws Exception {
        Activity near = AppHost.run(AppHost.start(new Intent(app, NearHomeActivity.class)), 1500);
        ListView resorts = near.findViewById(R.id.list1);
        View row = resorts.getAdapter().getView(0, null, resorts);
        resorts.performItemClick(row, 0, 0);
        Activity page = AppHost.run(AppHost.start(shadowOf(near).getNextStartedActivity()), 1500);
        assertTrue(AppHost.describe(page), AppHost.describe(page).contains("\"" + text(row, R.id.list_item_tv1) + "\""));
    }

    @Test
    public void themeToursFollowTheDayTags() throws Exception {
        Activity home = AppHost.run(AppHost.start(new Intent(app, GZThemeHomeActivity.class)), 1500);
        String[] tours = {"云冈石窟一日游", "晋中古城大院三日游"};
        for (int i = 0; i < tours.length; i++) {
            tap(home.findViewById(R.id.theme_home_days_recycler), i);
            Activity list = AppHost.run(AppHost.start(shadowOf(home).getNextStartedActivity()), 1500);
            assertEquals(Collections.singletonList(tours[i]), column(list.findViewById(R.id.in_recycler_view), R.id.item_theme_hot_name));
        }
    }

    @Test
    public void foodListOffersTheBusinessCirclesOfACity() throws Exception {
        ActivityController<?> c = AppHost.start(FoodListActivity.getStartIntent(app, null));
        Activity a = AppHost.run(c, 1000);
        List<ListView> menus = lists(a.findViewById(R.id.dropDownMenu), new ArrayList<>());
        ListView cities = menus.get(1), circles = menus.get(2);
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            if ("晋中市".equals(((SearchListItem) cities.getAdapter().getItem(i)).getShow())) pick(cities, i);
        assertEquals("平遥古城", ((SearchListItem) circles.getAdapter().getItem(0)).getShow());
        pick(circles, 0);
        AppHost.run(c, 800);
        assertEquals(Collections.singletonList("冠云平遥牛肉"), column(a.findViewById(R.id.in_recycler_view), R.id.list_item_title));
    }

    @Test
    public void aHotelRoomIsBookedAtItsRatePlansNightlyPrice() throws Exception {
        login();
        Activity hotel = AppHost.run(AppHost.start(new Intent(app, HotelDetailsActivity.class).putExtra("hId", "201")), 1500);
        hotel.findViewById(R.id.details_hotel_room_list).findViewById(R.id.item_room_child_buy).performClick();
        Intent book = shadowOf(hotel).getNextStartedActivity();
        assertEquals(SubmitHotelOrder2.class.getName(), book.getComponent().getClassName());
        ActivityController<?> c = AppHost.start(book);
        Activity order = AppHost.run(c, 1500);
        assertEquals("￥398.0", ((TextView) order.findViewById(R.id.order_text1)).getText().toString());
        ((EditText) order.findViewById(R.id.slistview).findViewById(R.id.list_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        order.findViewById(R.id.order_text3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        Activity pay = AppHost.run(c, 1500);
        assertTrue(pay instanceof PayActivity);
        assertTrue(AppHost.describe(pay), AppHost.describe(pay).contains("398"));
    }

    @Test
    public void anOrderAwaitingItsCommentIsCommentedFromTheOrderList() throws Exception {
        login();
        ActivityController<?> c = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        Activity orders = AppHost.run(c, 1000);
        orders.findViewById(R.id.select_r4).performClick();
        AppHost.run(c, 1000);
        ListView rows = null;
        for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments())
            if ("7".equals(f.getArguments().getString("order_status")))
                rows = ((PullToRefreshListView) f.getView().findViewById(R.id.refresh_list)).getRefreshableView();
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("晋祠成人票", text(row, R.id.order_item_tv2));
        assertEquals("评价", text(row, R.id.order_item_tv8));
        row.findViewById(R.id.order_item_tv8).performClick();
        ActivityController<?> pc = AppHost.start(shadowOf(orders).getNextStartedActivity());
        Activity pub = AppHost.run(pc, 1000);
        assertTrue(pub instanceof PublishCommentActivity);
        ((EditText) pub.findViewById(R.id.share_content)).setText("鱼沼飞梁很美");
        pub.findViewById(R.id.submit).performClick();
        AppHost.run(pc, 1500);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("评价成功"));
    }

    /** Nothing in the app starts the older favourites screen: opened directly, a favourite shows its place's name and price. */
    @Test
    public void aFavouriteShowsItsPlacesNameAndPrice() throws Exception {
        login();
        Activity a = AppHost.run(AppHost.start(new Intent(app, CollectionListActivity.class)), 1500);
        ViewGroup pages = a.findViewById(R.id.sViewPager);
        View row = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView lv = ((PullToRefreshListView) pages.getChildAt(i).findViewById(R.id.refresh_list)).getRefreshableView();
            if (((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter() instanceof CollectionShopAdapter)
                row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        }
        assertEquals("五台山", text(row, R.id.order_item_tv2));
        assertEquals("￥135", text(row, R.id.order_item_tv4));
    }

    /** As a shop's page opens its products: each product page shows its shop's address. */
    @Test
    public void productPagesShowTheirShopsAddress() throws Exception {
        String[][] products = {{"4", "301", "311", "太原市迎泽区桥头街"}, {"8", "2801", "2801", "晋中市介休市绵山"}, {"7", "1301", "13011", "太原市小店区马庄"}};
        for (String[] p : products) {
            Intent intent = new Intent(app, ProductDetailActivity.class).putExtra("SELLER_OR_PRODUCT_FLAG", p[0])
                    .putExtra("S_ID", Long.parseLong(p[1])).putExtra("pro_id", Long.parseLong(p[2]));
            Activity detail = AppHost.run(AppHost.start(intent), 1500);
            assertEquals(p[3], text(detail.findViewById(R.id.details_food_phone), R.id.details_item_address_text));
        }
    }

    /** Started by the shop fragment (which nothing hosts): opened directly, each spot shows its travel theme. */
    @Test
    public void recommendedSpotsShowTheirTravelTheme() throws Exception {
        Intent i = new Intent(app, HomeRecommendActivity.class).putExtra("RECOMMEND_KEY", "POPULAR_HOT");
        RecyclerView spots = AppHost.run(AppHost.start(i), 1500).findViewById(R.id.rcmd_content_recycler);
        assertEquals("明清古城·晋商故里", text(spots.getChildAt(0), R.id.supper_discount_desc));
    }
}
