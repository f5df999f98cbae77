/*
 * Orders a ticket end to end under Robolectric against the stub server. The path runs from a spot
 * page's first ticket through the ticket calendar to the order screen, then through pricing,
 * contact and ID checks and confirmation to the pay screen. The server field is set per test
 * instance, as JUnit 4 builds one for each test method, and tearDown stops it; each test logs in
 * itself. firstDay finds a day to tap in the calendar's view tree, and fill enters the contact
 * fields and presses the order button, so every call to fill is also an attempt to submit.
 */
package com.solrovex.yjsx.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.common.time.CalendarTicketActivity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.ui.scenic.ScenicInforActivity;
import com.squareup.timessquare.CalendarCellView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** A ticket order: a use date from the ticket calendar, the count, contact, phone and ID, then payment. */
@RunWith(RobolectricTestRunner.class)
public class SubmitScenicOrderTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first selectable day cell of the calendar. */
    private static CalendarCellView firstDay(View v) {
        // Depth-first in child order: a view is taken if it is a selectable calendar cell whose
        // own visibility is VISIBLE; the parents' visibility is not checked.
        if (v instanceof CalendarCellView && ((CalendarCellView) v).isSelectable() && v.getVisibility() == View.VISIBLE) {
            return (CalendarCellView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CalendarCellView c = firstDay(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        // Null when no cell qualifies; callers click the result directly, so an empty calendar
        // ends the test with a NullPointerException.
        return null;
    }

    private static void fill(Activity a, String name, String phone, String id) {
        ((EditText) a.findViewById(R.id.name_edit)).setText(name);
        ((EditText) a.findViewById(R.id.mobile_edit)).setText(phone);
        ((EditText) a.findViewById(R.id.sf_edit)).setText(id);
        // Every call ends with the order press, so callers then read a toast or answer the latest
        // dialog.
        a.findViewById(R.id.order_text3).performClick();
    }

    @Test
    public void ticketIsOrderedForAChosenDayWithContactAndId() throws Exception {
        AppHost.login("13800000001", "123456");
        // the buy button of the spot's first ticket, on the spot's page as the ticket home opens it
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScenicInforActivity.class).putExtra("id", "101"));
        ListView tickets = AppHost.run(c, 1500).findViewById(R.id.slistview);
        // getChildAt(0) is the first laid-out row, so the list must have been laid out by the
        // preceding run.
        tickets.getChildAt(0).findViewById(R.id.list_item_tv7).performClick();
        Activity calendar = AppHost.run(c, 300);
        assertTrue(calendar instanceof CalendarTicketActivity);
        firstDay(calendar.getWindow().getDecorView()).performClick();
        Activity order = AppHost.run(c, 100);
        assertTrue(order instanceof SubmitScenicOrder);
        assertEquals("08:00-17:00", ((TextView) order.findViewById(R.id.text_open_time)).getText().toString());
        order.findViewById(R.id.num_add).performClick();
        AppHost.run(c, 300);
        // Only the shape of the chosen day is checked, four-two-two digits with dashes, not a
        // particular day.
        String date = ((TextView) order.findViewById(R.id.text_date)).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        // One ticket costs 125, so one num_add press makes the count 2 and the total 2 × 125 =
        // 250, shown without a currency sign or decimals.
        assertEquals("250", ((TextView) order.findViewById(R.id.order_text2)).getText().toString());

        // The first ID is refused with a toast; the second, differing only in its last character,
        // passes, and the confirm dialog is answered yes.
        fill(order, "张三", "13800000009", "110105194912310021");
        assertEquals("请输入有效身份证号", ShadowToast.getTextOfLatestToast());
        fill(order, "张三", "13800000009", "11010519491231002X");
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        Activity pay = AppHost.run(c, 1500);
        assertTrue(pay instanceof PayActivity);
        // The pay button shows the amount with one decimal place, 250.0.
        assertEquals("确认支付￥250.0", ((TextView) pay.findViewById(R.id.submit)).getText().toString());
    }

    /** The order screen of the spot's first ticket, for the first day its calendar offers. */
    private static Activity ticketOrder(ActivityController<?> c) throws Exception {
        // Takes the same path as the first test, without its assertions.
        ListView tickets = AppHost.run(c, 1500).findViewById(R.id.slistview);
        tickets.getChildAt(0).findViewById(R.id.list_item_tv7).performClick();
        firstDay(AppHost.run(c, 300).getWindow().getDecorView()).performClick();
        Activity order = AppHost.run(c, 100);
        // The order activity is the one returned right after the day is picked; the further run is
        // made before the fields are touched, and its return value is not used.
        AppHost.run(c, 300);
        return order;
    }

    @Test
    public void aTypedCountIsPricedBeforeTheOrderIsConfirmed() throws Exception {
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScenicInforActivity.class).putExtra("id", "101"));
        Activity order = ticketOrder(c);
        ((EditText) order.findViewById(R.id.num_edit)).setText("3");
        fill(order, "张三", "13800000009", "11010519491231002X");
        AppHost.run(c, 300);
        // The typed count 3 is priced by the order press inside fill, 3 × 125 = 375; the next
        // press is followed by confirming, and the pay button shows 375.0.
        assertEquals("375", ((TextView) order.findViewById(R.id.order_text2)).getText().toString());
        order.findViewById(R.id.order_text3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        assertEquals("确认支付￥375.0", ((TextView) AppHost.run(c, 1500).findViewById(R.id.submit)).getText().toString());
    }

    @Test
    public void aCountTooLongForANumberIsRefusedWithTheLimit() throws Exception {
        AppHost.login("13800000001", "123456");
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScenicInforActivity.class).putExtra("id", "101"));
        Activity order = ticketOrder(c);
        ((EditText) order.findViewById(R.id.num_edit)).setText("99999999999");
        fill(order, "张三", "13800000009", "11010519491231002X");
        assertEquals("数量不能大于5", ShadowToast.getTextOfLatestToast());
    }
}
