/*
 * Checks the calendar picker from the two screens that open it: the hotel detail screen, where two
 * taps choose a stay, and the route planner, where one tap chooses a start day. Selectable day
 * cells are gathered by walking the picker window's view tree. Expected texts are built from the
 * current date in the patterns the screens display, so they follow the day the test runs.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.main.route.plan.GZRoutePlanActivity;
import com.solrovex.yjsx.ui.hotel.HotelDetailsActivity;
import com.squareup.timessquare.CalendarCellView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** The date picker as its callers open it: a stay (two taps) for a hotel, one day for a route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarPickerTest {

    /**
     * Stub API started per test and stopped in tearDown.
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
     * Depth-first walk that collects cells which are both selectable and shown, in child order, so
     * hidden or disabled days are left out.
     */
    private static void selectable(View v, List<CalendarCellView> out) {
        if (v instanceof CalendarCellView && ((CalendarCellView) v).isSelectable() && v.isShown()) {
            out.add((CalendarCellView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) selectable(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Cells in layout order; the tests take index 0 as today, 1 as tomorrow and 2 as the day
     * after.
     */
    private static List<CalendarCellView> days(Activity picker) {
        List<CalendarCellView> cells = new ArrayList<>();
        selectable(picker.getWindow().getDecorView(), cells);
        return cells;
    }

    /** Today plus the given days, in the pattern. */
    private static String day(int plus, String pattern) {
        // Calendar.add carries into month and year, so for example the last day of a month plus 1
        // formats as the first of the next month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plus);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    @Test
    public void aStayPickedInTheCalendarShowsOnTheHotelWithItsNights() throws Exception {
        // Opens the hotel detail screen for the stub's hotel 201.
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class).putExtra("hId", "201"));
        Activity hotel = AppHost.run(c, 300);
        hotel.findViewById(R.id.details_hotel_time_text).performClick();
        Activity range = AppHost.run(c, 300);
        List<CalendarCellView> cells = days(range);
        // The first tap picks only the arrival day, so the picker must stay on top.
        cells.get(0).performClick();
        assertSame("one tap picks only the arrival day", range, AppHost.run(c, 100));
        // A second tap, two selectable days later, closes the picker and returns to the hotel.
        cells.get(2).performClick();
        assertSame(hotel, AppHost.run(c, 300));
        View time = hotel.findViewById(R.id.details_hotel_time_text);
        // Cells 0 and 2 give arrival today, departure today plus 2, and a stay of 2 nights.
        assertEquals(day(0, "MM月dd日") + "入住，" + day(2, "MM月dd日") + "退房", text(time, R.id.group_title_one_name));
        assertEquals("共2晚", text(time, R.id.group_title_one_info));
    }

    @Test
    public void aDayPickedInTheCalendarIsTheRoutesStart() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZRoutePlanActivity.class));
        Activity plan = AppHost.run(c, 300);
        plan.findViewById(R.id.route_plan_select_from_date).performClick();
        // One tap on the second cell, tomorrow, both picks the date and closes the picker.
        days(AppHost.run(c, 300)).get(1).performClick();
        assertSame(plan, AppHost.run(c, 300));
        // The route screen shows the chosen day as yyyy-MM-dd.
        assertEquals(day(1, "yyyy-MM-dd"), text(plan.getWindow().getDecorView(), R.id.route_plan_select_from_date));
    }
}
