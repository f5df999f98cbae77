package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;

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

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The scanner finishes with the code's text the way zxing-android-embedded returns it. */
    public static void scan(Activity scanner, String text) {
        assertTrue(scanner instanceof ScanCodeActivity);
        scanner.setResult(Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        scanner.finish();
    }

    @Test
    public void homeScanOpensTheScannedScreen() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity main = AppHost.run(c, 3000);
        main.findViewById(R.id.iv_scan).performClick();
        scan(AppHost.run(c, 500), "solrovex://ScenicIndex");
        Activity top = AppHost.run(c, 1500);
        assertTrue(AppHost.describe(top), top instanceof ScenicListActivity);
    }
}
