/*
 * Exercises the scenic screens under Robolectric against the stub server, which is started and
 * stopped around each test. Screens are opened three ways: through
 * ActivityUtil.resolveDetailWithType from a bare host activity whose started intent is replayed,
 * through a deep link, or by an intent built directly. AppHost.run then returns the screen to
 * assert on, and lists are read through AppHost's counting and column helpers. drag synthesises
 * the touch gesture the last-page test needs to pull the ticket list up.
 */
package com.solrovex.yjsx.ui.scenic;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.util.ActivityUtil;
import com.squareup.timessquare.CalendarCellView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ScenicScreensTest {

    private ApiStub server;
    private Application app;
    /**
     * A plain, set-up activity used only as the caller of ActivityUtil.resolveDetailWithType, so
     * the intent the call starts can be read back from its shadow.
     */
    private Activity from;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scenicTypeDetailShowsTheSpotFromTheServer() throws Exception {
        ActivityUtil.resolveDetailWithType(from, 101, 0, "1");
        // getNextStartedActivity returns the intent the call started, and AppHost.start launches
        // it as a real screen.
        Activity a = AppHost.run(AppHost.start(shadowOf(from).getNextStartedActivity()), 1500);
        assertTrue(a instanceof ScenicDetailsActivity);
        assertEquals("山西省晋中市平遥县", text(a.findViewById(R.id.details_head_address), R.id.group_title_one_name));
        // The score is matched with contains, so text around 4.6 does not matter.
        assertTrue(text(a.findViewById(R.id.details_head_comment), R.id.details_item_score_text).contains("4.6"));
        RecyclerView near = (RecyclerView) a.findViewById(R.id.details_recycler_near_play);
        // Only the first three nearby names are compared, so more rows may follow.
        assertEquals(Arrays.asList("日升昌票号", "平遥县衙", "晋祠"), AppHost.column(near, R.id.item_details_near_name).subList(0, 3));
    }

    /** Turning the device rebuilds the spot's page: it keeps its pictures and shows the spot again. */
    @Test
    public void scenicTypeDetailShowsTheSpotAgainAfterTheDeviceTurns() throws Exception {
        ActivityUtil.resolveDetailWithType(from, 101, 0, "1");
        ActivityController<?> c = AppHost.start(shadowOf(from).getNextStartedActivity());
        AppHost.run(c, 1500);
        // recreate destroys the activity and builds a new instance on the same controller, so the
        // next run returns the rebuilt screen.
        c.recreate();
        Activity a = AppHost.run(c, 1500);
        assertEquals("山西省晋中市平遥县", text(a.findViewById(R.id.details_head_address), R.id.group_title_one_name));
        assertEquals("平遥古城", text(a, R.id.details_head_name));
    }

    @Test
    public void packageLinkShowsTheTicketAndItsTabsSwitchPages() throws Exception {
        // The deep link without a query opens the ticket info screen.
        ActivityController<?> c = AppHost.link("solrovex://PackageDetails");
        Activity a = AppHost.run(c, 500);
        assertTrue(a instanceof TicketInforActivity);
        assertEquals("商品详情", text(a.findViewById(R.id.guide1), R.id.guide_text1));
        // others is the last child of the layout that holds the guide1 tab, cast to ListView; a
        // view added after it would break the cast.
        android.view.ViewGroup box = (android.view.ViewGroup) a.findViewById(R.id.guide1).getParent();
        ListView others = (ListView) box.getChildAt(box.getChildCount() - 1);
        assertTrue(others.getAdapter().getCount() > 0);
        ViewPager pager = (ViewPager) a.findViewById(R.id.sViewPager);
        // The second tab moves the pager to page 1 and the first tab back to 0, each checked at
        // once without a run.
        a.findViewById(R.id.linearLayout2).performClick();
        assertEquals(1, pager.getCurrentItem());
        a.findViewById(R.id.linearLayout1).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** Nothing in the app starts the older ticket list: opened directly it lists the spots, and a pull-up at the total says so. */
    @Test
    public void ticketListListsTheSpotsAndStopsAtTheLastPage() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, ScenicListActivity.class));
        Activity a = AppHost.run(c, 1500);
        PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.refresh_list);
        ListView lv = list.getRefreshableView();
        assertEquals(9, AppHost.count(lv));
        // Pulls up at most 30 times with a run of 300 after each, stopping at the first toast of
        // any kind; a different toast would fail the assertion, and the loop relies on no toast
        // having been shown before it.
        for (int i = 0; i < 30 && ShadowToast.getTextOfLatestToast() == null; i++) {
            drag(list, -300);
            AppHost.run(c, 300);
        }
        assertEquals("最后一页，没有更多门票信息了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ticketListOpensTheTappedSpot() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, ScenicListActivity.class));
        ListView lv = AppHost.refreshList(AppHost.run(c, 1500));
        // Positions count headers, so headers + 1 is the second data row; the same value serves as
        // both position and id for the click.
        int at = lv.getHeaderViewsCount() + 1;
        // The expected name is read from a row the adapter builds fresh, so it matches the data
        // the click opens.
        String name = text(lv.getAdapter().getView(at, null, lv), R.id.business_item_tv1);
        lv.performItemClick(null, at, at);
        Activity spot = AppHost.run(c, 1500);
        assertTrue(spot instanceof ScenicDetailsActivity);
        assertEquals(name, text(spot, R.id.details_head_name));
    }

    /** Started by the shop fragment, which nothing hosts: opened directly, the news page lists the news and the ticket page opens a spot at its top. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ticketHomeListsNewsAndTicketsAndATicketOpensTheSpotWithItsTicketsAndComments() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZScenicListActivity.class));
        Activity a = AppHost.run(c, 1500);
        // The news tab shows first with three entries; linearLayout2 switches to the ticket tab,
        // whose list is read next.
        assertEquals(3, ((ListView) a.findViewById(R.id.inforlist)).getAdapter().getCount());
        a.findViewById(R.id.linearLayout2).performClick();
        AppHost.run(c, 500);
        ListView lv = AppHost.refreshList(a);
        assertEquals(9, AppHost.count(lv));
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Activity spot = AppHost.run(c, 1500);
        assertTrue(spot instanceof ScenicInforActivity);
        assertEquals("平遥古城", ((TextView) spot.findViewById(R.id.tv_title)).getText().toString());
        // A scroll offset of 0 on the scroll view's inner view means the spot page opened at its
        // top.
        assertEquals(0, ((PullToRefreshScrollView) spot.findViewById(R.id.pScrollView)).getRefreshableView().getScrollY());
        // The spot lists one ticket and two comments.
        assertEquals(1, ((ListView) spot.findViewById(R.id.slistview)).getAdapter().getCount());
        assertEquals(2, ((ListView) spot.findViewById(R.id.slistview2)).getAdapter().getCount());
    }

    /** A ticket's info dialog orders that ticket: its label opens the order screen, which prices the ticket for the day picked. */
    @Test
    public void theTicketDialogsOrderLabelOrdersTheTicket() throws Exception {
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(new Intent(app, GZScenicListActivity.class));
        AppHost.run(c, 1500).findViewById(R.id.linearLayout2).performClick();
        AppHost.run(c, 500);
        ListView lv = AppHost.refreshList(c.get());
        // c.get() is the ticket list screen; child 1 at position 1 opens the same spot as in the
        // test above.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        ListView tickets = AppHost.run(c, 1500).findViewById(R.id.slistview);
        // list_item_tv9 opens the ticket's info dialog, which carries its own order_text3 label.
        tickets.getChildAt(0).findViewById(R.id.list_item_tv9).performClick();
        TextView order = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.order_text3);
        assertEquals("立即预订", order.getText().toString());
        order.performClick();
        View calendar = AppHost.run(c, 300).getWindow().getDecorView();
        // isShown requires the cell and every ancestor to be visible, a stricter test than the
        // cell's own visibility.
        AppHost.find(calendar, v -> v instanceof CalendarCellView && ((CalendarCellView) v).isSelectable() && v.isShown()).performClick();
        Activity screen = AppHost.run(c, 400);
        assertTrue(screen instanceof SubmitScenicOrder);
        assertEquals("08:00-17:00", text(screen, R.id.text_open_time));
        // One ticket for the picked day costs 125.
        assertEquals("125", text(screen, R.id.order_text2));
    }

    /** Deselecting 晋中市 in the area filter leaves no 晋中 sub-area to pick, as a sub-area is only sent with its city. */
    @Test
    public void ticketAreaFilterDropsTheSubAreasOfADeselectedCity() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZScenicListActivity.class));
        Activity a = AppHost.run(c, 1500);
        a.findViewById(R.id.linearLayout2).performClick();
        AppHost.run(c, 500);
        android.view.ViewGroup menu = a.findViewById(R.id.dropDownMenu);
        // The menu's parts are reached by index: the area tab is child 4 of the tab bar, and the
        // popup holding the city and sub-area lists is child 2 of the container's last child; a
        // change to the menu's layout would move them.
        View areaTab = ((android.view.ViewGroup) menu.getChildAt(0)).getChildAt(4);
        android.view.ViewGroup container = (android.view.ViewGroup) menu.getChildAt(2);
        View popup = ((android.view.ViewGroup) container.getChildAt(container.getChildCount() - 1)).getChildAt(2);
        ListView cities = popup.findViewById(R.id.listview1), subAreas = popup.findViewById(R.id.listview2);
        areaTab.performClick();
        // Position 3 of the city list must be the expected city before it is clicked.
        assertEquals("晋中市", text(cities.getAdapter().getView(3, null, cities), R.id.mlist_text));
        cities.performItemClick(null, 3, 3);
        // The first click selects the city and fills the sub-area list with two entries; the
        // second click on the same row deselects it.
        assertEquals(2, subAreas.getAdapter().getCount());
        cities.performItemClick(null, 3, 3);
        AppHost.run(c, 500);
        areaTab.performClick();
        // After deselection the tab shows its default label again and the sub-area list is empty.
        assertEquals("区域选择", ((TextView) areaTab).getText().toString());
        assertEquals(0, subAreas.getAdapter().getCount());
    }

    /** 五台山 has no comments of its own: its older page comes to rest showing the sample comments and their pictures. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSpotWithoutCommentsOfItsOwnComesToRestShowingTheSampleComments() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZScenicListActivity.class));
        Activity a = AppHost.run(c, 1500);
        a.findViewById(R.id.linearLayout2).performClick();
        AppHost.run(c, 500);
        ListView lv = AppHost.refreshList(a);
        // Child 2 at position 2 opens the spot that has no comments of its own.
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        Activity spot = AppHost.run(c, 1500);
        // No layout pending on the decor view means the page has finished laying out, so the child
        // counts below read the settled state.
        assertFalse(spot.getWindow().getDecorView().isLayoutRequested());
        assertEquals("五台山", ((TextView) spot.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("暂无评论", ((TextView) spot.findViewById(R.id.countTV3)).getText().toString());
        ListView comments = spot.findViewById(R.id.slistview2);
        // getChildCount counts laid-out row views, three here, not the adapter's items.
        assertEquals(3, comments.getChildCount());
        assertTrue(comments.getChildAt(0).findViewById(R.id.list_item_grid).isShown());
    }

    /** Nothing in the app starts the spot recommendations: opened directly, both lists show the server's rows. */
    @Test
    public void recommendationsShowTheServersRows() throws Exception {
        String[] flags = {"SCENIC_HOT", "SCENIC_STAR"};
        int[] prices = {R.id.item_scenic_hot_sale_price, R.id.item_scenic_star_sale_price};
        // flags and prices are paired by index, so both arrays must keep the same length and
        // order; each flag opens its own screen with the same recycler id.
        for (int k = 0; k < flags.length; k++) {
            Intent i = new Intent(app, GZScenicRecommendActivity.class).putExtra(GZScenicRecommendActivity.SCENIC_RCM_FLAG, flags[k]);
            RecyclerView list = AppHost.run(AppHost.start(i), 1500).findViewById(R.id.scenic_hot_recycler);
            // Both flags expect the same two prices, in this order.
            assertEquals(Arrays.asList("¥1280起", "¥298起"), AppHost.column(list, prices[k]));
        }
    }

    /**
     * Synthesises a drag from the view's centre: DOWN, two MOVEs 20 ms apart to half and then all
     * of dy, and UP at the end point. With dy = -300 on a view 800 high, the finger goes from y
     * 400 to 250 to 100, an upward pull.
     */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void ticketListStarsShowTheSpotsScore() throws Exception {
        ListView lv = AppHost.refreshList(AppHost.run(AppHost.start(new Intent(app, ScenicListActivity.class)), 1500));
        // The header count is the position of the first data row.
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("4.6分", text(row, R.id.business_item_tv3));
        // The rating bar must be within 0.01 of 4.6, matching the label.
        assertEquals(4.6f, ((android.widget.RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0.01f);
    }

    /** Nothing in the app starts the travel guide: opened directly, each tab's list holds the app's own entries and a pull starts no spinner that nothing stops. */
    @Test
    public void travelGuideListsLeaveNoSpinnerWhenPulled() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, ScenicTravelActivity.class));
        ViewPager pager = (ViewPager) AppHost.run(c, 300).findViewById(R.id.mviewpager);
        // getChildCount counts the page views the pager holds attached, so both pages must be
        // attached for the loop below.
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < 2; i++) {
            PullToRefreshListView list = (PullToRefreshListView) pager.getChildAt(i).findViewById(R.id.refresh_list);
            assertTrue(AppHost.count(list.getRefreshableView()) > 0);
            // pullsLeaveASpinner must report false for each page's list.
            assertFalse(AppHost.pullsLeaveASpinner(c, list));
        }
    }
}
