package com.solrovex.yjsx.mvp.ui.function.mall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.main.ScanResultTest;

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
public class MallScanTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mallScanOpensTheScannedScreen() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MallActivity.class));
        View scan = AppHost.run(c, 300).findViewById(R.id.iv_scan);
        // the scan button is the one in the toolbar, on screen
        assertTrue(scan.getGlobalVisibleRect(new Rect()) && scan.getParent().getParent() == scan.getRootView().findViewById(R.id.my_toolbar));
        Activity top = ScanResultTest.scan(c, scan, "solrovex://ScenicIndex");
        assertTrue(AppHost.describe(top), top instanceof ScenicListActivity);
    }
}
