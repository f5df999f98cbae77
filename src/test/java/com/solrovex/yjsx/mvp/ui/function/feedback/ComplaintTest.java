/*
 * Drives the complaint screen under Robolectric against a stub API server that is started before
 * the test and stopped after it, with a user logged in before any screen opens. The test presses
 * submit while fields are still empty and checks the latest toast each time. That pins the order
 * in which the screen checks its fields: content first, then contact name, then phone. Once all
 * three are filled, one picture is added through the photo grid, and a successful send is expected
 * to close the screen.
 */
package com.solrovex.yjsx.mvp.ui.function.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import com.solrovex.yjsx.AppHost;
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

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    private ApiStub server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub server and a logged-in session; tearDown stops the server so
        // the next test can start a fresh one.
        server = AppHost.startServer();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the text of the EditText with the given id. A ClassCastException follows if the id
     * belongs to another kind of view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void complaintWithAPictureIsSentOnceEveryFieldIsFilled() throws Exception {
        ActivityController<?> c = AppHost.start(ComplaintActivity.getStartIntent(RuntimeEnvironment.getApplication(), "301", "2"));
        Activity a = AppHost.run(c, 500);
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.share_content, "菜品与图片不符");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.contact_edit, "晋行者");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        type(a, R.id.mobile_edit, "13800000001");

        // Prepares c.png as the photo to pick. Item 0 of the grid is then clicked with a view
        // freshly built by the adapter, and pickPhoto delivers the photo to the controller's
        // activity.
        AppHost.photo("c.png");
        GridView grid = a.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        AppHost.pickPhoto(c);
        // After the pick the grid's adapter must report exactly two items.
        assertEquals(2, grid.getAdapter().getCount());
        // The screen is still open at this point: a picture alone does not send.
        assertFalse(a.isFinishing());

        a.findViewById(R.id.submit).performClick();
        // The send is given a longer run than the earlier steps before the success toast and the
        // finishing state are checked.
        AppHost.run(c, 1500);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
