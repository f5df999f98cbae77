package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.util.ActivityUtil;
import com.squareup.timessquare.CalendarCellView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarPickerTest {

    private static void selectable(View v, List<CalendarCellView> out) {
        if (v instanceof CalendarCellView && ((CalendarCellView) v).isSelectable() && v.isShown()) {
            out.add((CalendarCellView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) selectable(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static Activity picker(Activity host) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        return AppHost.run(AppHost.start(started.intent), 300);
    }

    @Test
    public void rangeModeReturnsBothDatesAfterTheSecondTapAndSingleModeAfterOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startRangeDateResult(host, null, null);
        Activity range = picker(host);
        List<CalendarCellView> cells = new ArrayList<>();
        selectable(range.getWindow().getDecorView(), cells);
        cells.get(0).performClick();
        assertFalse("one tap picks only the arrival day", range.isFinishing());
        cells.get(2).performClick();
        assertTrue(range.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(range).getResultCode());
        List<?> dates = (List<?>) shadowOf(range).getResultIntent().getSerializableExtra("CALENDAR_PICKER_RANG_DATES");
        assertEquals(3, dates.size());
        Calendar today = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        first.setTime((Date) dates.get(0));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));

        ActivityUtil.startSingleDateResult(host, new Date());
        Activity single = picker(host);
        cells.clear();
        selectable(single.getWindow().getDecorView(), cells);
        cells.get(1).performClick();
        assertTrue(single.isFinishing());
        Intent result = shadowOf(single).getResultIntent();
        Calendar picked = Calendar.getInstance();
        picked.setTime((Date) result.getSerializableExtra("CALENDAR_PICKER_SINGLE_DATE"));
        today.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(today.get(Calendar.DAY_OF_YEAR), picked.get(Calendar.DAY_OF_YEAR));
    }
}
