/*
 * Checks the app's start-up path and its shared handling of API errors, using Robolectric and a
 * stub server. Each test starts the stub in setUp and stops it in tearDown. Stored state is read
 * through the DataManager from the application's component, so the assertions cover both the
 * screen reached and what was saved. The helper next starts an intent, runs the app, and returns
 * the class name of the screen that replaced it, or null when the same screen stays and a new
 * toast appeared.
 */
package com.solrovex.yjsx.mvp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.mvp.ui.splash.SplashActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** The application's graph, the splash's seeding and choice of screen, BasePresenter.handleApiError. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Stub API for one test, stopped in tearDown so every test starts with a fresh server.
     */
    private ApiStub server;
    private Application app;
    private DataManager dm;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // Comes from the application's own component, so the test reads the same store the screens
        // write to.
        dm = ((MyApplication) app).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the screen and runs the app: the screen it opens (its class name), or null where it stays and shows a message. */
    private String next(Intent intent) throws InterruptedException {
        // Toasts are counted before the start, so the later check counts only a message raised by
        // this start.
        int toasts = ShadowToast.shownToastCount();
        ActivityController<?> c = AppHost.start(intent);
        Activity top = AppHost.run(c, 1500);
        // A different activity on top means the app navigated away, and its class name is the
        // result.
        if (top != c.get()) {
            return top.getClass().getName();
        }
        // Staying on the same screen is accepted only with a new toast; otherwise the helper fails
        // instead of returning null.
        assertTrue(ShadowToast.shownToastCount() > toasts);
        return null;
    }

    @Test
    public void applicationBuildsGraphAndSplashSeedsAreasThenOpensMainThenTheAd() throws Exception {
        String uuid = dm.getUUID();
        // 36 is the length of a textual UUID: 32 hex digits plus 4 hyphens.
        assertEquals(36, uuid.length());
        assertEquals("1.0", dm.getVersionName());
        // The area table starts empty, so any areas found later were seeded by the splash.
        assertTrue(dm.isAreaEmpty().blockingFirst());

        // first start, nothing granted yet: the areas are seeded, the permissions asked, a refusal still moves on
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity splash = c.get();
        AppHost.run(c, 1000);
        // The last permission request the splash made, used below to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Seeding is already done while the permission request is still unanswered: 24 areas are
        // stored.
        assertEquals(24, dm.queryAllAreas().blockingFirst().size());
        // One DENIED entry for each requested permission, so every permission is reported as
        // refused.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // The splash still moves on to the main screen after a full refusal.
        assertTrue(AppHost.run(c, 1500) instanceof MainActivity);
        assertEquals("太原市", dm.queryArea("140100").blockingFirst().getAreaName());
        // With areas already stored, a second seeding call returns false.
        assertFalse(dm.seedDatabaseAreas().blockingFirst());

        // the next start shows the ad the main screen fetched, with the same device id
        assertEquals(AdPagerActivity.class.getName(), next(new Intent(app, SplashActivity.class)));
        // The device id survives across starts.
        assertEquals(uuid, dm.getUUID());
    }

    @Test
    public void apiErrorLogsOutAndOpensLoginWhenExpiredElseTellsUser() throws Exception {
        // A server-mode login for a user id that the stub is expected to reject as expired.
        UserBean gone = new UserBean();
        gone.setUserId("no-such-user");
        gone.setIsOk("1");
        dm.updateUserInfo(gone, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        assertTrue(dm.isUserLogin());
        // The address list calls the API for this user; the expiry answer logs the user out and
        // replaces the screen with login.
        assertEquals(LoginActivity.class.getName(), next(new Intent(app, AddressListActivity.class)));
        assertFalse(dm.isUserLogin());
        assertEquals("登陆过期", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the request fails outright, so the screen stays and shows the
        // generic error string.
        server.stop();
        assertEquals(null, next(new Intent(app, AddressListActivity.class)));
        assertEquals(app.getString(R.string.error_some), ShadowToast.getTextOfLatestToast());
    }
}
