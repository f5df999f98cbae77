/*
 * Drives the older share screens against the ApiStub server, logged in: list, detail and comment,
 * product choice and publishing, plus the two visitor-share lists. Each screen is started with
 * AppHost.start, and time is let pass with AppHost.run. Its returned activity is checked as the
 * one now in front. Refusals are read from ShadowToast's latest toast. The server's state carries
 * across the steps of one test, so counts rise after a comment or a share is posted. The server is
 * started before each test and stopped after it.
 */
package com.solrovex.yjsx.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.ModeListActivity;
import com.solrovex.yjsx.ModeListActivity2;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** The older share screens: shares as published, commented and listed. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every test runs logged in as this account, the one that comments and publishes shares.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing in the app starts the older share list (the newer one is used): opened directly. */
    @Test
    public void aShareOpensWithItsCommentsAndTakesANewCommentButNoEmptyOne() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, ShareListActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        // The ApiStub server's data gives the list two shares.
        assertEquals(2, AppHost.count(lv));
        // a tap on the first share's name, through the window as a finger gives it
        View name = lv.getChildAt(1).findViewById(R.id.list_item_tv);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // The centre of the name view in window coordinates, so the decor view routes the events
        // down to the row as it would a real touch.
        float x = at[0] + name.getWidth() / 2f, y = at[1] + name.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Time passes between down and up; the up event keeps down time t, so both belong to one
        // gesture.
        AppHost.run(c, 50);
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Activity info = AppHost.run(c, 1500);
        // The tap has brought the share's detail screen to the front.
        assertTrue(info instanceof ShareInforActivity);
        assertEquals("平遥古城太美了！", ((TextView) info.findViewById(R.id.list_item_tv3)).getText().toString());
        // The detail shows this share's one existing comment.
        assertEquals(1, AppHost.count(AppHost.refreshList(info)));
        info.findViewById(R.id.submit).performClick();
        // An empty comment is refused; the count of 2 below shows that only the later comment was
        // added.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        EditText edit = info.findViewById(R.id.comment_edit);
        // a tap on the field focuses it; Robolectric's getCurrentFocus reports only the view set as focused
        edit.requestFocus();
        shadowOf(info).setCurrentFocus(edit);
        edit.setText("同去");
        info.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1500);
        // After the post the comment list grows from one to two.
        assertEquals(2, AppHost.count(AppHost.refreshList(info)));
        // A newly started share list still holds two shares: a comment adds no share.
        assertEquals(2, AppHost.count(AppHost.refreshList(AppHost.run(AppHost.start(new Intent(app, ShareListActivity.class)), 1500))));
    }

    /** A used product is chosen and shared; the share is stored and listed first. */
    @Test
    public void aChosenProductIsSharedAndListed() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, SelectProductActivity.class));
        Activity select = AppHost.run(c, 1500);
        select.findViewById(R.id.submit).performClick();
        // Submitting before any row is chosen is refused with this toast.
        assertEquals("请先选择一个已消费产品", ShadowToast.getTextOfLatestToast());
        ListView products = ((PullToRefreshListView) select.findViewById(R.id.listview)).getRefreshableView();
        // The row at child 1, position 1, id 1 is clicked to choose a used product.
        products.performItemClick(products.getChildAt(1), 1, 1);
        select.findViewById(R.id.submit).performClick();
        // With a product chosen, submit opens the publishing screen.
        Activity publish = AppHost.run(c, 800);
        assertTrue(publish instanceof PublishShareActivity);
        publish.findViewById(R.id.submit).performClick();
        // Empty content is refused even before a rating is given.
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.share_content)).setText("门票好用");
        ((RatingBar) publish.findViewById(R.id.ratingBar)).setRating(4);
        publish.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1500);
        // Only the start of the success toast is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发表分享成功"));
        ListView lv = AppHost.refreshList(AppHost.run(AppHost.start(new Intent(app, ShareListActivity.class)), 1500));
        // Three shares now: the server's two plus the one just published.
        assertEquals(3, AppHost.count(lv));
        // The first position after the headers is built through the adapter, so the newest share
        // is checked whether or not its row is on screen.
        View first = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("门票好用", ((TextView) first.findViewById(R.id.list_item_tv3)).getText().toString());
    }

    @Test
    public void theProductsToShareShowTheirOrdersPrices() throws Exception {
        Activity select = AppHost.run(AppHost.start(new Intent(app, SelectProductActivity.class)), 1500);
        ListView products = ((PullToRefreshListView) select.findViewById(R.id.listview)).getRefreshableView();
        StringBuilder sb = new StringBuilder();
        // Positions run from after the headers to before the footers, so off-screen rows count and
        // header and footer rows are skipped.
        for (int i = products.getHeaderViewsCount(); i < products.getCount() - products.getFooterViewsCount(); i++) {
            View row = products.getAdapter().getView(i, null, products);
            // Name, price and ';' per row, e.g. 平遥古城门票 and ￥250 give 平遥古城门票￥250;.
            sb.append(((TextView) row.findViewById(R.id.order_item_tv2)).getText()).append(((TextView) row.findViewById(R.id.order_item_tv4)).getText()).append(';');
        }
        // The whole string is the failure message, so every row is shown if the expected one is
        // missing.
        assertTrue(sb.toString(), sb.toString().contains("平遥古城门票￥250;"));
    }

    /** A product chosen and the list pulled down: the rows come back unchosen and publishing asks for a choice again. */
    @Test
    public void aPullDownLeavesNoProductChosen() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, SelectProductActivity.class));
        Activity select = AppHost.run(c, 1500);
        PullToRefreshListView list = select.findViewById(R.id.listview);
        ListView products = list.getRefreshableView();
        products.performItemClick(products.getChildAt(1), 1, 1);
        long t = SystemClock.uptimeMillis();
        // The pull starts a quarter of the way down the list, in its own coordinates, then moves
        // 300 pixels down in two steps of 150 before lifting.
        float x = list.getWidth() / 2f, y = list.getHeight() / 4f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + 150, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y + 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + 300, 0));
        // Gives the refresh time to reload the rows.
        AppHost.run(c, 1500);
        select.findViewById(R.id.submit).performClick();
        assertEquals("请先选择一个已消费产品", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves the choice screen in front.
        assertTrue(AppHost.run(c, 300) instanceof SelectProductActivity);
    }

    /** Nothing in the app starts the visitor-share list or its 美食 copy: Android starts them as declared, and back closes them. */
    @Test
    public void theVisitorShareListAndItsCopyOpenUnderTheirTitles() throws Exception {
        // screens[i] pairs with titles[i]; both screens run through the same checks.
        Class<?>[] screens = {ModeListActivity.class, ModeListActivity2.class};
        String[] titles = {"游客分享", "美食"};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<?> c = AppHost.start(new Intent(app, screens[i]));
            Activity a = AppHost.run(c, 500);
            assertEquals(titles[i], AppHost.text(a, R.id.center_title));
            AppHost.tap(a.findViewById(R.id.back));
            AppHost.run(c, 300);
            // The simple class name is the message, so a failure names the screen.
            assertTrue(screens[i].getSimpleName(), a.isFinishing());
        }
    }

    /** Opens the screen as Android starts it, pulls its list (AppHost.pullsLeaveASpinner) and tells whether a spinner is left on. */
    private boolean pullsLeaveASpinner(Class<?> screen) throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, screen));
        return AppHost.pullsLeaveASpinner(c, AppHost.run(c, 300).findViewById(R.id.refresh_list));
    }

    /** The visitor-share list loads nothing: a pull starts no spinner that nothing stops. */
    @Test
    public void theVisitorShareListLeavesNoSpinnerWhenPulled() throws Exception {
        assertFalse(pullsLeaveASpinner(ModeListActivity.class));
    }

    /** Its 美食 copy loads nothing either: a pull starts no spinner that nothing stops. */
    @Test
    public void theVisitorShareListsCopyLeavesNoSpinnerWhenPulled() throws Exception {
        assertFalse(pullsLeaveASpinner(ModeListActivity2.class));
    }
}
