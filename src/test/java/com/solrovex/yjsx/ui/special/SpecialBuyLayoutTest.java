package com.solrovex.yjsx.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubs.server.ApiStub;

/** Issue 16: a specialty's 立即购买 opens its choice dialog with the product's standards. */
@RunWith(RobolectricTestRunner.class)
public class SpecialBuyLayoutTest {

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
    public void buyOpensTheStandardChoice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialInforActivity.class).putExtra("id", "13011");
        ActivityController<?> c = AppHost.start(intent);
        Activity a = AppHost.run(c, 100);
        TextView title = a.findViewById(R.id.titleTV);
        until(c, () -> title.getText().length() > 0);
        a.findViewById(R.id.order_text3).performClick();
        until(c, () -> ShadowDialog.getLatestDialog() != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        GridView standards = choice.findViewById(R.id.pGridView);
        until(c, () -> standards.getChildCount() > 0);
        TextView standard = standards.getChildAt(0).findViewById(R.id.list_item_text);
        assertEquals("标准装", standard.getText().toString());
        assertTrue(standard.getGlobalVisibleRect(new Rect()));
        assertTrue(choice.findViewById(R.id.order_text3).getGlobalVisibleRect(new Rect()));
    }
}
