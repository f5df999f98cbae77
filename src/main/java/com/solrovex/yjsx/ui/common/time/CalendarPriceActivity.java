/*
 * Shows a month calendar whose range and prices come from a list of dated price entries passed in
 * the intent, and returns the entry for the day the user taps. onCreate runs init, which reads the
 * extras, maps each entry's use_time string to the entry, then sets up the calendar and its
 * listener; setUpToolbar runs afterwards because its title depends on the only-show flag read in
 * init. The decorator and the tap handler both look days up in that map by formatting them with
 * DateTimeUtil.getTime4, so use_time strings must be in that same format or their days show no
 * price and cannot be chosen.
 */
package com.solrovex.yjsx.ui.common.time;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CalendarPriceEntity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CalendarPriceActivity extends BaseActivityNew {
    private static final String TAG = "CalendarPriceActivity";

    public static final String CALENDAR_PRICE_LIST = "CALENDAR_PRICE_LIST";             // 日期信息列表
    public static final String CALENDAR_PRICE_ONLY_SHOW = "CALENDAR_PRICE_ONLY_SHOW";   // 只查看
    public static final String CALENDAR_PRICE_SELECTED_DATA = "CALENDAR_PRICE_SELECTED_DATA";   // 选择的日期信息

    public static final int CALENDAR_PRICE_REQUEST_CODE = 102;

    private Context mContext;
    private boolean isOnlyShow = false;

    private CalendarPickerView calendar;
    private ArrayList<CalendarPriceEntity> mPriceList;
    private HashMap<String, CalendarPriceEntity> mDateVPriceMap;        // 可选日期 {key=yyyy-MM-dd value=CalendarPriceEntity}

    /**
     * Only its use_time is read, to preselect that day when the calendar is in select mode.
     */
    private CalendarPriceEntity mSelectedDate;      // 已选择的日期

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calendar_price);

        init();
        setUpToolbar();
    }

    private void init() {
        mContext = this;
        isOnlyShow = getIntent().getBooleanExtra(CALENDAR_PRICE_ONLY_SHOW, false);
        // May be null when the caller sends no list; a non-null list must hold at least one entry,
        // because get(0) is read below and in setUpViews.
        mPriceList = getIntent().getParcelableArrayListExtra(CALENDAR_PRICE_LIST);

        /** 无日期列表时使用默认日期(今天和两天后) */
        if (mPriceList == null){
            mPriceList = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();

            CalendarPriceEntity calendarPriceEntity = new CalendarPriceEntity();
            calendarPriceEntity.setUse_time(DateTimeUtil.getTime4(calendar.getTime()));

            mPriceList.add(calendarPriceEntity);

            // The second default entry is two days after the first, so the range covers today to
            // today+2 and the middle day is shown but has no entry.
            calendar.add(Calendar.DAY_OF_MONTH, 2);

            CalendarPriceEntity calendarPriceEntity2 = new CalendarPriceEntity();
            calendarPriceEntity2.setUse_time(DateTimeUtil.getTime4(calendar.getTime()));

            mPriceList.add(calendarPriceEntity2);
        }

        // Filled in list order, so a later entry with the same use_time replaces an earlier one.
        mDateVPriceMap = new HashMap<>();
        for (CalendarPriceEntity cpe : mPriceList){
            mDateVPriceMap.put(cpe.getUse_time(), cpe);
        }

        mSelectedDate = getIntent().getParcelableExtra(CALENDAR_PRICE_SELECTED_DATA);
        // Without a passed entry, the first list entry becomes the preselected day.
        if (mSelectedDate == null){
            mSelectedDate = mPriceList.get(0);
        }

        setUpViews();
        setListener();
    }

    private void setUpToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Existing toolbar children are removed so the inflated title layout is its only content.
        mToolbar.removeAllViews();
        mToolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, mToolbar, false));

        mToolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set on this path, so the caller gets no selected entry.
                onBackPressed();
            }
        });

        TextView tvTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        if (isOnlyShow){
            tvTitle.setText("查看日期价格");
        }else{
            tvTitle.setText("选择时间");
        }
    }

    private void setUpViews() {
        calendar = (CalendarPickerView) findViewById(R.id.calendar_price_view);

        // 可选起始和结束日期
        Calendar nextYear = Calendar.getInstance();

        // The first and last entries bound the calendar, so the list is expected in ascending date
        // order.
        nextYear.setTime(DateTimeUtil.getDate2(mPriceList.get(0).getUse_time()));
        Calendar lastYear = Calendar.getInstance();
        lastYear.setTime(DateTimeUtil.getDate2(mPriceList.get(mPriceList.size() - 1).getUse_time()));
        // The end given to CalendarPickerView.init is exclusive, so one day is added: entries for
        // the 3rd and the 10th give init(3rd, 11th) and the 10th stays selectable.
        lastYear.add(Calendar.DAY_OF_MONTH, 1);

        CalendarPickerView.FluentInitializer initializer = calendar.init(nextYear.getTime(), lastYear.getTime());
        // Single mode keeps one selected day, which setPickDatesResult reads back with
        // getSelectedDate.
        initializer.inMode(CalendarPickerView.SelectionMode.SINGLE);

        if (isOnlyShow){
            // 只显示时间
            initializer.displayOnly();
        } else {
            // 选择时间
            initializer.withSelectedDate(DateTimeUtil.getDate2(mSelectedDate.getUse_time()));
        }

        // 设置自定义日期显示
        calendar.setCustomDayView(new DefaultDayViewAdapter()); // default
        // The price decorator runs for each cell and replaces the day text set by the default
        // adapter.
        calendar.setDecorators(Arrays.asList(new CalendarCellDecorator[]{new PriceCellDecorator()}));    // price
    }

    private void setListener() {
        calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                LogUtil.d(TAG, "onDateSelected date=" + date.getDate());

                // Every tap inside the range lands here, including days without a price entry,
                // which setPickDatesResult rejects.
                setPickDatesResult();
            }

            @Override
            public void onDateUnselected(Date date) {
                LogUtil.d(TAG, "onDateUnselected noDate=" + date.getDate());
            }
        });

        calendar.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
            }
        });
    }

    private void setPickDatesResult(){
        String selectDateStr = DateTimeUtil.getTime4(calendar.getSelectedDate());
        // With the default list, tomorrow is inside the range but has no entry, so tapping it
        // shows the toast and the activity stays open.
        CalendarPriceEntity calendarPriceEntity = mDateVPriceMap.get(selectDateStr);
        if (calendarPriceEntity != null){
            Intent intent = new Intent();
            intent.putExtra(CALENDAR_PRICE_SELECTED_DATA, calendarPriceEntity);
            // The result is set before onBackPressed so it is delivered when the activity closes.
            setResult(RESULT_OK, intent);
            onBackPressed();
        } else {
            ToastTools.showToast(mContext, "当前日期不可使用");
        }
    }

    /** 日期价格显示 */
    private class PriceCellDecorator implements CalendarCellDecorator {

        @Override
        public void decorate(CalendarCellView cellView, java.util.Date date) {
            Log.i(TAG, "decorate: isActivated=" + cellView.isActivated() + ", date=" + date.getDay() +
                    ", dateStr="+ Integer.toString(date.getDate()));
            String text = Integer.toString(date.getDate());
            String timeStr = DateTimeUtil.getTime4(date);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            // Customize the text of each day
            if (cellView.isSelectable() && mDateVPriceMap.get(timeStr) != null){
                builder.append("\n");
                builder.append("￥");
                builder.append(mDateVPriceMap.get(timeStr).getAdult_price() + "");
                builder.setSpan(new RelativeSizeSpan(0.8f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // For the 5th with adult price 120 the text becomes "5\n￥120": the day number from
                // 0 to 1 is drawn at 0.8 size, and the newline and price from 1 to the end at 0.6.
                builder.setSpan(new RelativeSizeSpan(0.6f), text.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Change the color of the price part of the date text
                int secondPartIndex = text.length();
                // The colour covers the same range as the 0.6 span, starting at the newline after
                // the day number.
                builder.setSpan(new ForegroundColorSpan(0xFFFF6600), secondPartIndex, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            cellView.getDayOfMonthTextView().setText(builder);
        }
    }
}
