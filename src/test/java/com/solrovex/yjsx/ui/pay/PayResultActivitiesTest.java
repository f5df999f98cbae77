package com.solrovex.yjsx.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayResultActivitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void completedScreenShowsTheAmountAndLeadsToTheOrders() throws Exception {
        AppHost.login("13800000001", "123456");
        Activity done = AppHost.run(AppHost.start(new Intent(app, PayCompletedActivity.class).putExtra("money", "50")), 300);
        assertEquals("￥50", ((TextView) done.findViewById(R.id.order_money)).getText().toString());
        done.findViewById(R.id.order_detail).performClick();
        assertEquals(OrderManagerActivityF.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedScreenShowsItsTitleAndSuggestions() throws Exception {
        Activity failed = AppHost.run(AppHost.start(new Intent(app, PayFailedActivity.class)), 300);
        assertEquals("支付失败", ((TextView) failed.findViewById(R.id.center_title)).getText().toString());
        assertTrue(((GridView) failed.findViewById(R.id.gridview)).getAdapter().getCount() > 0);
    }
}
