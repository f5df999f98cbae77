/*
 * Lets the user pick a ticket use date inside a window computed from the booking rules in a
 * TicketDateEntity extra, disables listed dates and weekdays, and returns the chosen Date in the
 * result intent. onCreate builds the toolbar, then setUpViews parses the rules, sizes the calendar
 * and preselects a day, then setListener attaches the tap handler, skipping it when setUpViews
 * returned early on a missing extra. Every exit, whether by tap, toolbar back or the back key,
 * goes through setDateResult; for the two back paths the result code depends on isFirst, which
 * only the automatic preselection sets.
 */
package com.solrovex.yjsx.ui.common.time;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TicketDateEntity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarTicketActivity extends BaseActivityNew {
    private static final String TAG = "CalendarTicketActivity";

    /** activity参数 */
    public static final String TICKET_USE_DATE_DATA = "TICKET_USE_DATE_DATA";
    public static final String TICKET_SELECTED_DATE = "TICKET_SELECTED_DATE";

    public static final int REQUEST_TICKET_DATE_CODE = 501;

    /**
     * True only when no date was passed in and a usable day was found for preselection; back then
     * returns that day with RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean isFirst;
    private boolean isOnlyShow;

    private CalendarPickerView calendarView;
    private Date mSelectedDate;
    /**
     * Null when the matching rule string is empty; entries are compared as plain strings, dates in
     * getTime4 format and weekdays as Date.getDay() digits.
     */
    private List<String> noUseDayList, noUseWeekList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_used);

        setUpToolbar();
        setUpViews();
        setListener();
    }

    private void setUpToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        mToolbar.removeAllViews();
        mToolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, mToolbar, false));

        mToolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a caller-supplied date, or in display-only mode, isFirst stays false and
                // back cancels.
                if (isFirst){
                    setDateResult(RESULT_OK);
                }else{
                    setDateResult(RESULT_CANCELED);
                }
            }
        });

        TextView toolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("选择时间");
    }

    private void setUpViews() {
        TicketDateEntity ticketDate = getIntent().getParcelableExtra(TICKET_USE_DATE_DATA);
        if (ticketDate == null) {
            ToastTools.showToast(this, "日期数据错误");
            // calendarView stays null on this path, so setListener returns early and back reports
            // RESULT_CANCELED with a null date.
            return;
        }

        calendarView = (CalendarPickerView) findViewById(R.id.calendar_view);

        /** 不可用日期和星期 */
        String noUseDay = ticketDate.getNouse_days();
        if (!TextUtils.isEmpty(noUseDay)) {
            if (noUseDay.contains(",")) {
                // Entries are not trimmed, so each must equal getTime4 output exactly.
                noUseDayList = Arrays.asList(noUseDay.split(","));
            } else {
                noUseDayList = Arrays.asList(noUseDay);
            }
        }

        String noUseWeek = ticketDate.getNo_use_week();
        if (!TextUtils.isEmpty(noUseWeek)) {
            // 星期日记为0,与Date.getDay()一致
            if (noUseWeek.contains("7")) {
                // For "6,7" this gives "6,0", so Saturday and Sunday both match getDay() values
                // below.
                noUseWeek = noUseWeek.replace("7", "0");
            }
            if (noUseWeek.contains(",")) {
                noUseWeekList = Arrays.asList(noUseWeek.split(","));
            } else {
                noUseWeekList = Arrays.asList(noUseWeek);
            }
        }

        /** 可选时间段 */
        // 最小时间=当天+最少提前预定时间,最大时间=当天+最少提前预定时间+最大提前预定时间
        Calendar minDate = Calendar.getInstance();

        final int MIN_SALE_DAY = ticketDate.getMin_sale_day();     // 最少提前预定天数
        // Today plus the minimum lead days; a later sale start date wins, e.g. a lead of 1 from
        // today D gives D+1, but a sale start of D+5 moves it to D+5.
        minDate.add(Calendar.DAY_OF_MONTH, MIN_SALE_DAY);

        Date mMinDate = DateTimeUtil.getDate2(ticketDate.getSale_use_time());
        // A null parse leaves the lead-day bound in place.
        if (mMinDate != null && minDate.getTime().before(mMinDate)){
            minDate.setTime(mMinDate);
        }

        Calendar maxDate = Calendar.getInstance();
        final int MAX_SALE_DAY = ticketDate.getMax_sale_day();     // 最大提前预定天数
        // Measured from today, not from minDate: with min 1 and max 30 the bound is D+31.
        maxDate.add(Calendar.DAY_OF_MONTH, MIN_SALE_DAY + MAX_SALE_DAY);

        Date mMaxDate = DateTimeUtil.getDate2(ticketDate.getSale_end_time());
        if (mMaxDate != null) {
            // The calendar end is exclusive, so the day after the sale end is used as the bound.
            Calendar saleEnd = Calendar.getInstance();
            saleEnd.setTime(mMaxDate);
            saleEnd.add(Calendar.DAY_OF_MONTH, 1);
            mMaxDate = saleEnd.getTime();
        }
        if (mMaxDate != null && maxDate.getTime().after(mMaxDate)){
            // A sale end of D+10 becomes D+11 above, which caps D+31, so D+10 is the last day
            // shown.
            maxDate.setTime(mMaxDate);
        }

        /** 只显示时间条件 */
        if (maxDate.getTime().before(new Date()) || (maxDate.getTime().before(minDate.getTime()))){     // 最大时间 < 当前时间 或者 < 最小时间
            maxDate = Calendar.getInstance();
            maxDate.add(Calendar.MONTH, 2);

            isOnlyShow = true;
        }

        if (!isOnlyShow) {
            // A passed-in date is read only in select mode. Without one, the first usable day from
            // minDate is preselected.
            mSelectedDate = (Date) getIntent().getSerializableExtra(TICKET_SELECTED_DATE);
            if (mSelectedDate == null) {
                Calendar firstDate = (Calendar) minDate.clone();
                Calendar endDate = (Calendar) maxDate.clone();
                // minDate and maxDate both come from Calendar.getInstance and carry the current
                // time; truncating endDate to midnight keeps a day on the exclusive end date,
                // whose time is later than midnight, out of the search.
                endDate.set(Calendar.HOUR_OF_DAY, 0);
                endDate.set(Calendar.MINUTE, 0);
                endDate.set(Calendar.SECOND, 0);
                endDate.set(Calendar.MILLISECOND, 0);
                // If minDate is a Sunday and noUseWeekList is ["0"], the loop moves to Monday and
                // isFirst becomes true; if every day up to endDate is excluded it stops there,
                // isFirst is false and minDate is preselected anyway.
                while (isNoUseDate(firstDate.getTime()) && firstDate.before(endDate)) {
                    firstDate.add(Calendar.DAY_OF_MONTH, 1);
                }
                isFirst = firstDate.before(endDate);
                mSelectedDate = isFirst ? firstDate.getTime() : minDate.getTime(); // 未传入选择日期,默认选择第一个可用日期
            }
        }

        CalendarPickerView.FluentInitializer initializer = calendarView.init(minDate.getTime(), maxDate.getTime());
        initializer.inMode(CalendarPickerView.SelectionMode.SINGLE);
        if (isOnlyShow) {
            initializer.displayOnly();
        } else {
            initializer.withSelectedDate(mSelectedDate);
        }

        // 不可用日期
        calendarView.setDecorators(Arrays.asList(new CalendarCellDecorator[]{new TicketCellDecorator()}));
    }

    /** 日期显示 */
    private class TicketCellDecorator implements CalendarCellDecorator {

        @Override
        public void decorate(CalendarCellView cellView, Date date) {
            String text = Integer.toString(date.getDate());

            /** Customize the text of each day */
            if (cellView.isSelectable()) {
                boolean isNoUse = false;

                // 不可用(日期)
                if (noUseDayList != null && !noUseDayList.isEmpty()) {
                    String timeStr = DateTimeUtil.getTime4(date);
                    for (String tempDate : noUseDayList) {
                        if (tempDate.equals(timeStr)) {
                            isNoUse = true;
                            break;
                        }
                    }
                }

                // 不可用(周)
                if (!isNoUse) {
                    if (noUseWeekList != null && !noUseWeekList.isEmpty()) {
                        int weekDay = date.getDay();
                        for (String tempDate : noUseWeekList) {
                            if (tempDate.equals(weekDay + "")) {
                                isNoUse = true;
                                break;
                            }
                        }
                    }
                }

                if (isNoUse) {
                    cellView.setSelectable(false);
                    cellView.setClickable(false);
                }
            }
            // The cell always shows only the day number, whether or not it was disabled.
            cellView.getDayOfMonthTextView().setText(text);
        }
    }

    private void setListener() {
        // 日期数据错误时日历未初始化
        if (calendarView == null) {
            return;
        }

        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // Stored before setDateResult reads it, so any tap on an enabled day returns at
                // once with RESULT_OK.
                mSelectedDate = date;

                setDateResult(RESULT_OK);
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        calendarView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
            }
        });
    }

    /**
     * Must apply the same rules as TicketCellDecorator, or the preselected day could be one the
     * calendar shows as unavailable.
     */
    private boolean isNoUseDate(Date date) {
        if (noUseDayList != null && noUseDayList.contains(DateTimeUtil.getTime4(date))) {
            return true;
        }
        return noUseWeekList != null && noUseWeekList.contains(date.getDay() + "");
    }

    private void setDateResult(int result){
        Intent intent = new Intent();
        intent.putExtra(TICKET_SELECTED_DATE, mSelectedDate);
        setResult(result, intent);
        // onBackPressed is called directly, not through a key event, so onKeyDown below is not
        // re-entered.
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it sets the result by the same isFirst rule as the toolbar
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFirst){
                setDateResult(RESULT_OK);
            }else{
                setDateResult(RESULT_CANCELED);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
