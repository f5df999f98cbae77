/*
 * Drives the settings screens end to end under Robolectric, against an API server that setUp
 * starts and tearDown stops for each test. One test logs in and edits the nick and the password
 * through the user-info dialogs. It checks the toasts, the shown text and what DataManager stores,
 * then logs out and checks that the logout button is gone and that the user-info row leads to
 * login. The other test opens the about screen, checks for an update and requires a queued
 * download in the system DownloadManager. Each step that must settle goes through AppHost.run with
 * a millisecond count, and the Activity it returns is used as the screen now in front.
 */
package com.solrovex.yjsx.mvp.ui.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;
import com.solrovex.yjsx.util.AccountUtil;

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
public class SettingsTest {

    private ApiStub server;
    /**
     * The app's DataManager, taken from the application component, so assertions can compare what
     * the screens show with what the app stores.
     */
    private DataManager data;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        data = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the root view of the support fragment with that tag, or null when no such fragment
     * is attached or it has no view yet; the null case is how a closed dialog is detected.
     */
    private static View dialog(Activity a, String tag) {
        Fragment f = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getView() == null ? null : f.getView();
    }

    @Test
    public void changeNickAndPasswordThenLogOut() throws Exception {
        AppHost.login("13800000002", "654321");
        assertTrue(AccountUtil.isLogin());
        ActivityController<?> c = AppHost.start(SettingsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity settings = AppHost.run(c, 300);
        settings.findViewById(R.id.tv_user_info).performClick();
        Activity info = AppHost.run(c, 500);
        assertTrue(info instanceof UserInforActivity);
        assertEquals("晋山游客", ((TextView) info.findViewById(R.id.user_nick)).getText().toString());
        assertEquals("修改密码", ((TextView) info.findViewById(R.id.password)).getText().toString());

        info.findViewById(R.id.my_nick).performClick();
        AppHost.run(c, 300);
        View nick = dialog(info, "NickDialog");
        // Pressing OK with the input still empty must toast a prompt and keep the dialog up, which
        // is why the same view is used again below.
        nick.findViewById(R.id.dialog_ok).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        ((EditText) nick.findViewById(R.id.dialog_input)).setText(" 晋山客 ");
        // The nick is typed with spaces on both sides, and the assertions below expect the trimmed
        // text both on screen and in DataManager.
        nick.findViewById(R.id.dialog_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("晋山客", ((TextView) info.findViewById(R.id.user_nick)).getText().toString());
        assertEquals("晋山客", data.getCurrentUserName());
        // After a successful update the dialog is gone, so the tag lookup gives null.
        assertEquals(null, dialog(info, "NickDialog"));

        info.findViewById(R.id.my_password).performClick();
        AppHost.run(c, 300);
        View pwd = dialog(info, "UpdatePasswordDialog");
        ((EditText) pwd.findViewById(R.id.dialog_input1)).setText("000000");
        ((EditText) pwd.findViewById(R.id.dialog_input2)).setText("abc999");
        ((EditText) pwd.findViewById(R.id.dialog_input3)).setText("abc998");
        // The first field takes the old password and the other two the new one and its repeat. The
        // mismatch toast is asserted with no looper time, so this check runs on the click itself.
        pwd.findViewById(R.id.dialog_ok).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        ((EditText) pwd.findViewById(R.id.dialog_input3)).setText("abc999");
        // With the new passwords matching but a wrong old one, the rejection arrives only after
        // 1000 ms of running, once the server has answered.
        pwd.findViewById(R.id.dialog_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.dialog_input1)).setText("654321");
        pwd.findViewById(R.id.dialog_ok).performClick();
        AppHost.run(c, 1000);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // Only after the right old password does DataManager hold the new password.
        assertEquals("abc999", data.getPassword());

        info.findViewById(R.id.toolbar_back).performClick();
        settings = AppHost.run(c, 300);
        assertTrue(settings instanceof SettingsActivity);
        settings.findViewById(R.id.btn_logout).performClick();
        // The click hides the logout button at once, and both DataManager and AccountUtil report
        // no login without further looper time.
        assertEquals(View.GONE, settings.findViewById(R.id.btn_logout).getVisibility());
        assertFalse(data.isUserLogin());
        assertFalse(AccountUtil.isLogin());
        AppHost.run(c, 100);
        settings.findViewById(R.id.tv_user_info).performClick();
        // Once logged out, the user-info row opens the login screen.
        assertTrue(AppHost.run(c, 300) instanceof LoginActivity);
        // A settings screen started afresh must also keep the logout button hidden.
        Activity again = AppHost.run(AppHost.start(SettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())), 100);
        assertEquals(View.GONE, again.findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void theUpdateDialogStillDownloadsAfterTheScreenTurns() throws Exception {
        // This test runs without any login.
        ActivityController<?> c = AppHost.start(SettingsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        AppHost.run(c, 300).findViewById(R.id.tv_about).performClick();
        Activity about = AppHost.run(c, 300);
        about.findViewById(R.id.check_version).performClick();
        AppHost.run(c, 1000);
        // turnAndConfirm receives the controller, the about screen and a text shown by the update
        // dialog; the test's name frames this step as turning the screen before the download is
        // confirmed.
        AppHost.turnAndConfirm(c, about, "修复已知问题");
        AppHost.run(c, 300);
        DownloadManager downloads = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor listed = downloads.query(new DownloadManager.Query());
        // moveToFirst is false on an empty cursor, so at least one download must be listed, and
        // its title must be the app name.
        assertTrue(listed.moveToFirst());
        assertEquals(about.getString(R.string.app_name),
                listed.getString(listed.getColumnIndex(DownloadManager.COLUMN_TITLE)));
    }
}
