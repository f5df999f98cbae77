package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.zxing.client.android.Intents;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** Needs the host to deliver activity results (the scanner's answer to the screen that started it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanResultTest {

    /**
     * Stub server for this test's API calls, started again before each test.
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

    /**
     * Taps the scan button and runs the app; a moment after the scanner shows, it finishes with the
     * code's text the way zxing-android-embedded returns it. Returns the screen on top at the end.
     */
    public static Activity scan(ActivityController<?> c, View button, String text) throws InterruptedException {
        button.performClick();
        // The result is posted 1000 ms ahead on the main looper, so it fires while AppHost.run
        // below drives the app, after the click has had time to open the scanner.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Every resumed activity is checked, and only ScanCodeActivity instances get the
            // result; if no scanner has resumed, nothing is finished and the calling screen stays
            // on top.
            for (Activity scanner : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (!(scanner instanceof ScanCodeActivity)) continue;
                // The intent follows zxing's Intents.Scan shape: the scan action, the RESULT extra
                // holding the text, and RESULT_FORMAT fixed at QR_CODE.
                scanner.setResult(Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                        .putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
                scanner.finish();
            }
        }, 1000);
        // 3000 ms covers the 1000 ms delay plus time for the caller to read the result and open
        // the next screen.
        return AppHost.run(c, 3000);
    }

    @Test
    public void homeScanOpensTheScannedScreen() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        // Waits until the home layout holds iv_scan before it looks the button up and clicks it.
        AppHost.until(c, () -> c.get().findViewById(R.id.iv_scan) != null);
        Activity top = scan(c, c.get().findViewById(R.id.iv_scan), "solrovex://ScenicIndex");
        assertTrue(AppHost.describe(top), top instanceof ScenicListActivity);
    }

    @Test
    public void mallScanOpensTheScannedScreen() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MallActivity.class));
        // The mall screen runs 300 ms before its scan button is looked up.
        View scan = AppHost.run(c, 300).findViewById(R.id.iv_scan);
        // the scan button is the one in the toolbar, on screen
        assertTrue(scan.getGlobalVisibleRect(new Rect()) && scan.getParent().getParent() == scan.getRootView().findViewById(R.id.my_toolbar));
        Activity top = scan(c, scan, "solrovex://ScenicIndex");
        assertTrue(AppHost.describe(top), top instanceof ScenicListActivity);
    }

    @Test
    public void homeScanOfAPhoneNumberCodeOpensTheWebScreen() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        AppHost.until(c, () -> c.get().findViewById(R.id.iv_scan) != null);
        Activity top = scan(c, c.get().findViewById(R.id.iv_scan), "tel:12301");
        assertTrue(AppHost.describe(top), top instanceof WebViewActivity);
    }
}
