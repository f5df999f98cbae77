package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import me.shihao.library.XRadioGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubs.server.ApiStub;

/** Issue 16: the My tab shows its entries, with words, on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTabLayoutTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the app until done holds, for at most about 30 s of app time. */
    private static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppHost.run(c, 100);
        }
    }

    @Test
    public void myEntriesAreOnScreen() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity main = AppHost.run(c, 100);
        XRadioGroup tabs = main.findViewById(R.id.home_radio_group);
        tabs.check(R.id.home_button_my);
        until(c, () -> main.findViewById(R.id.tv_user_status) != null
                && ((TextView) main.findViewById(R.id.tv_user_status)).getText().length() > 0);
        int[] entries = {R.id.my_name, R.id.tv_my_collect, R.id.tv_my_complaint, R.id.tv_my_feedback, R.id.tv_my_clear,
                R.id.tv_my_about, R.id.tv_user_status};
        for (int id : entries) {
            TextView entry = main.findViewById(id);
            assertTrue(entry.getText().length() > 0);
            assertTrue(entry.getGlobalVisibleRect(new Rect()));
        }
    }
}
