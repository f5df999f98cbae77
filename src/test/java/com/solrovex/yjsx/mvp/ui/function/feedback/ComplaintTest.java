package com.solrovex.yjsx.mvp.ui.function.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        UserBean u = new UserBean();
        u.setUserId("1001");
        u.setIsOk("1");
        ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager()
                .updateUserInfo(u, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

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

        GridView grid = a.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getAbsolutePath());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1500);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
