/*
 * Drives the share screens in Robolectric against a stub API server that setUp starts fresh and
 * tearDown stops for every test. One test logs in, publishes a share with one picked photo, then
 * likes and comments it from the list. Another checks what a logged-out person sees and that
 * publishing sends them to login. The third compares the "my" list with the full list. The helpers
 * row and text find a list row by position and read one of its text views. Each click is followed
 * by AppHost.run so the screen's work is done before the next assertion.
 */
package com.solrovex.yjsx.mvp.ui.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private ApiStub server;

    @Before
    public void setUp() throws Exception {
        // A new server per test means each test starts from the same seed data, whatever the
        // previous test published, liked or commented.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both list screens keep their rows in in_recycler_view, so one lookup serves the full list
     * and the "my" list.
     */
    static View row(Activity a, int i) {
        return AppHost.row(a.findViewById(R.id.in_recycler_view), i);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void publishAShareWithAPictureThenLikeAndCommentIt() throws Exception {
        // Logging in comes first because a logged-out tap on publish opens the login screen
        // instead (see loggedOutPublishOpensLogin).
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(ShareListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity list = AppHost.run(c, 1000);
        // A seed share at position 1 shows the list has loaded from the stub server before
        // anything is published.
        assertEquals("五台山云海。", text(row(list, 1), R.id.tv_pub_content));

        list.findViewById(R.id.toolbar_right_image_one).performClick();
        Activity pub = AppHost.run(c, 500);
        assertTrue(pub instanceof PublishShareActivity);
        // Publishing with no content must be refused with a toast while the publish screen stays
        // open.
        pub.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        AppHost.photo("s.png");
        RecyclerView images = pub.findViewById(R.id.rec_select_image);
        // The first cell of the image grid starts the pick, and AppHost.pickPhoto completes it
        // with the picture staged by AppHost.photo; the count of 1 checked later in the list row
        // proves exactly one picture was attached.
        images.getChildAt(0).performClick();
        AppHost.pickPhoto(c);
        ((EditText) pub.findViewById(R.id.et_share_content)).setText("晋祠的夜色");
        pub.findViewById(R.id.btn_publish).performClick();
        AppHost.run(c, 2000);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // A successful publish finishes the publish screen, so the list has to be started again
        // below to load the new share.
        assertTrue(pub.isFinishing());

        c = AppHost.start(ShareListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        list = AppHost.run(c, 1000);
        View mine = row(list, 0);
        // The new share is expected at position 0, ahead of the seed shares.
        assertEquals("晋祠的夜色", text(mine, R.id.tv_pub_content));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rec_share_image)).getAdapter().getItemCount());
        // The delete entry is visible on the logged-in person's own share; the logged-out test
        // expects it GONE on a share that is not theirs.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete_content).getVisibility());

        mine.findViewById(R.id.iv_function_more).performClick();
        // The popup is not part of the activity's view tree, so it is fetched from Robolectric's
        // shadow application, which records the latest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ToggleButton) popup.getContentView().findViewById(R.id.tb_function_good)).setChecked(true);
        AppHost.run(c, 1000);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Row 0 is looked up again instead of reusing mine, because the list may rebind its rows
        // after the like succeeds.
        assertEquals("晋行者", text(row(list, 0), R.id.tv_click_person));

        row(list, 0).findViewById(R.id.iv_function_more).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The comment entry in the popup opens the comment input on the list screen, which is why
        // the send button and text box are found on list below.
        popup.getContentView().findViewById(R.id.tv_function_comment).performClick();
        AppHost.run(c, 300);
        list.findViewById(R.id.btn_send_comment).performClick();
        // An empty comment is refused with a toast before anything is sent.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        ((EditText) list.findViewById(R.id.et_input_comment)).setText("真美");
        list.findViewById(R.id.btn_send_comment).performClick();
        AppHost.run(c, 1000);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Row 0 is looked up again after the comment is sent so the count is read from the rebound
        // row.
        RecyclerView comments = row(list, 0).findViewById(R.id.rec_comment_list);
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    @Test
    public void loggedOutPublishOpensLogin() throws Exception {
        // No login here, so the list is seen as a logged-out person sees it.
        ActivityController<?> c = AppHost.start(ShareListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity list = AppHost.run(c, 800);
        assertEquals("平遥古城太美了！", text(row(list, 0), R.id.tv_pub_content));
        // Logged out, no share counts as one's own, so the delete entry is GONE.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_delete_content).getVisibility());
        list.findViewById(R.id.toolbar_right_image_one).performClick();
        assertTrue(AppHost.run(c, 300) instanceof com.solrovex.yjsx.mvp.ui.account.login.LoginActivity);
    }

    @Test
    public void myShareListAsTheMyTabOpensItHoldsOnlyMyShares() throws Exception {
        AppHost.login("13800000001", "123456");
        RecyclerView all = AppHost.run(AppHost.start(ShareListActivity.getStartIntent(RuntimeEnvironment.getApplication())), 1000)
                .findViewById(R.id.in_recycler_view);
        Activity mine = AppHost.run(AppHost.start(ShareListActivity.getStartIntent(RuntimeEnvironment.getApplication(), "my")), 1000);
        RecyclerView rows = mine.findViewById(R.id.in_recycler_view);
        // The "my" list must hold some shares but fewer than the full list; with a count equal to
        // the full list's, it would not prove any filtering.
        assertTrue(rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemCount() < all.getAdapter().getItemCount());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Every row of the "my" list shows delete, which shows each one belongs to the
            // logged-in person.
            assertEquals(View.VISIBLE, row(mine, i).findViewById(R.id.tv_delete_content).getVisibility());
        }
    }
}
