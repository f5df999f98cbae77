/*
 * Drives the collection, share and notice list screens under Robolectric against a stub API
 * server, starting each activity directly by intent. Each test starts a fresh ApiStub, logs in the
 * first stub user and stops the server afterwards, so deletions and read marks made in one test
 * last only within that test. A test that checks a change reopens the screen in a second
 * ActivityController, so the change is read back from the server rather than from the open list.
 * Some tests log in the second stub user partway through to check data that belongs to each user.
 */
package com.solrovex.yjsx.ui.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** The older "my" lists: nothing in the app opens them, so they are started as Android may. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    /**
     * The stub backend for the current test, created in setUp and stopped in tearDown.
     */
    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every test starts logged in as the first stub user; a test that needs the other user
        // calls login again.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectionsListTheLoggedInUsersFavouritesWithTheirPlacesNameAndPrice() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, CollectionListActivity.class));
        Activity a = AppHost.run(c, 300);
        ViewPager pager = a.findViewById(R.id.sViewPager);
        // The shop favourites sit on the pager's second page, so linearLayout2 is clicked to
        // switch to that tab before its list is read.
        a.findViewById(R.id.linearLayout2).performClick();
        // getChildAt(1) is the pager child that holds the shop list; getRefreshableView yields the
        // inner ListView, whose header and footer counts the wait below subtracts.
        ListView shops = ((PullToRefreshListView) pager.getChildAt(1).findViewById(R.id.refresh_list)).getRefreshableView();
        // Waits until the adapter holds more rows than its headers and footers together, which
        // means at least one real favourite has arrived.
        AppHost.until(c, () -> shops.getAdapter().getCount() > shops.getHeaderViewsCount() + shops.getFooterViewsCount());
        assertEquals(1, AppHost.count(shops));
        // No session-expired toast may appear, so the single row comes from the logged-in user's
        // data.
        assertFalse(ShadowToast.showedToast("登陆过期"));
        // Position getHeaderViewsCount() is the first data row; getView builds it fresh instead of
        // relying on the ListView's laid-out children.
        View row = shops.getAdapter().getView(shops.getHeaderViewsCount(), null, shops);
        assertEquals("五台山", ((TextView) row.findViewById(R.id.order_item_tv2)).getText().toString());
        assertEquals("￥135", ((TextView) row.findViewById(R.id.order_item_tv4)).getText().toString());
    }

    /** 编辑 on the shop tab shows the choice; the favourite chosen and 删除 confirmed is gone, and gone from the list opened again. */
    @Test
    public void chosenFavouritesDeletedAreGoneFromTheListOpenedAgain() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, CollectionListActivity.class));
        Activity a = AppHost.run(c, 300);
        a.findViewById(R.id.linearLayout2).performClick();
        ListView shops = ((PullToRefreshListView) ((ViewPager) a.findViewById(R.id.sViewPager)).getChildAt(1).findViewById(R.id.refresh_list)).getRefreshableView();
        AppHost.until(c, () -> AppHost.count(shops) > 0);
        // right_text switches the shop list into edit mode; the short run that follows comes
        // before the check that the row's select control is visible.
        a.findViewById(R.id.right_text).performClick();
        AppHost.run(c, 100);
        // Child getHeaderViewsCount() is the first favourite among the ListView's laid-out
        // children.
        View choice = shops.getChildAt(shops.getHeaderViewsCount()).findViewById(R.id.select);
        assertTrue(choice.isShown());
        choice.performClick();
        a.findViewById(R.id.select_delete).performClick();
        // Confirms the dialog that 删除 raises; the toast and the empty list are checked only after
        // the run that follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(c, 500);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHost.count(shops));
        // A second controller reopens the screen, so the zero count reflects what the server now
        // returns and not the rows the first screen still holds.
        ActivityController<?> again = AppHost.start(new Intent(app, CollectionListActivity.class));
        Activity b = AppHost.run(again, 300);
        b.findViewById(R.id.linearLayout2).performClick();
        // A fixed run replaces until() here because the expected count is zero, and a wait for a
        // non-empty list would never end.
        AppHost.run(again, 1500);
        assertEquals(0, AppHost.count(((PullToRefreshListView) ((ViewPager) b.findViewById(R.id.sViewPager)).getChildAt(1).findViewById(R.id.refresh_list)).getRefreshableView()));
    }

    @Test
    public void shareListOpensWithItsPager() throws Exception {
        // The share list has five pages, and tapping select_r3 moves to index 2, the third page.
        Activity a = AppHost.run(AppHost.start(new Intent(app, ShareListActivity.class)), 500);
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(pager.isShown());
        // getGlobalVisibleRect returns true only when some part of the third tab's label is on
        // screen.
        assertTrue(a.findViewById(R.id.select_text3).getGlobalVisibleRect(new Rect()));
        a.findViewById(R.id.select_r3).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("分享", ((TextView) a.findViewById(R.id.center_title)).getText().toString());
    }

    @Test
    public void noticesListTheUsersMessagesAndATapMarksOneReadOnTheServer() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, NoticeListActivity.class));
        // The single notice is read at adapter position 1, so one leading row comes before it.
        Activity a = AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        assertEquals(1, AppHost.count(lv));
        // Status 0 before the tap and 1 on a newly opened screen, so the read mark must have
        // reached the server.
        assertEquals(0, ((ListNoticeEntity) lv.getAdapter().getItem(1)).getSTATUS());
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        AppHost.run(c, 800);
        ListView again = AppHost.refreshList(AppHost.run(AppHost.start(new Intent(app, NoticeListActivity.class)), 1500));
        assertEquals(1, ((ListNoticeEntity) again.getAdapter().getItem(1)).getSTATUS());
    }

    /** Another user logs in while the notices stay open: a pull down finding none of theirs empties the list. */
    @Test
    public void aRefreshThatFindsNoNoticesEmptiesTheList() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, NoticeListActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        assertEquals(1, AppHost.count(lv));

        // The user is switched while the screen stays open; setRefreshing then reloads the list
        // under the new login.
        AppHost.login("13800000002", "654321");
        ((PullToRefreshListView) a.findViewById(R.id.refresh_list)).setRefreshing();
        // Waits for the no-data toast, which shows that the reload's answer was handled before the
        // count is checked.
        AppHost.until(c, () -> ShadowToast.showedToast("未请求到相关数据"));
        assertEquals(0, AppHost.count(lv));
        // The empty view has the id android.R.id.empty and must be visible once the rows are gone.
        assertTrue(a.findViewById(android.R.id.empty).isShown());
    }

    @Test
    public void aUserWithoutFavouriteShopsIsToldSo() throws Exception {
        // Logs in as the second user before the screen opens, so its first load already belongs to
        // that user.
        AppHost.login("13800000002", "654321");
        ActivityController<?> c = AppHost.start(new Intent(app, CollectionListActivity.class));
        Activity a = AppHost.run(c, 300);
        a.findViewById(R.id.linearLayout2).performClick();
        AppHost.run(c, 1500);
        View page = ((ViewPager) a.findViewById(R.id.sViewPager)).getChildAt(1);
        assertEquals(0, AppHost.count(((PullToRefreshListView) page.findViewById(R.id.refresh_list)).getRefreshableView()));
        // The empty view is looked up inside the pager page, not the activity, because each page
        // carries its own.
        TextView empty = page.findViewById(android.R.id.empty);
        assertTrue(empty.isShown());
        assertEquals("目前您还没有添加商品收藏", empty.getText().toString());
    }
}
