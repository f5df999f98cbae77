/*
 * Date picker screen. onCreate adds the title view to the toolbar, injects the presenter, binds
 * views and then runs setUp. setUp reads the mode from the intent, limits the calendar to a window
 * starting at today, preselects any dates passed in and listens for taps. A tap that completes the
 * choice returns it with RESULT_OK and finishes; in range mode the first tap only updates the
 * decorator. The presenter is attached and detached but takes no part in picking.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.ui.common.time.SimpleCellDecorator;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 日期选择: type 0 picks one date (result CALENDAR_PICKER_SINGLE_DATE), type 1 picks a
 * check-in/check-out range (result CALENDAR_PICKER_RANG_DATES, every date from the first to the
 * last). Selectable dates run from today for one year.
 */
public class CalendarPickerActivity extends BaseActivity implements CalendarPickerMvpView {

    public static final String CALENDAR_PICKER_TYPE = "CALENDAR_PICKER_TYPE";
    public static final String CALENDAR_PICKER_SINGLE_DATE = "CALENDAR_PICKER_SINGLE_DATE";
    public static final String CALENDAR_PICKER_RANG_DATES = "CALENDAR_PICKER_RANG_DATES";

    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_RANGE = 1;

    @Inject
    CalendarPickerMvpPresenter<CalendarPickerMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.calendar_picker_view)
    CalendarPickerView mCalendarView;

    /**
     * Set from the intent in setUp and read again by the tap listener to choose which result to
     * return.
     */
    int mType;
    /**
     * Created only in range mode; single mode never touches it.
     */
    SimpleCellDecorator mDecorator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_picker);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View titleView = getLayoutInflater()
                .inflate(R.layout.toolbar_title_only_name, toolbar, false);
        // Added before ButterKnife.bind below, which throws when a required view such as
        // toolbar_title or toolbar_back is not found in the window.
        toolbar.addView(titleView);

        // Injection and binding must come before onAttach and setUp, which use mPresenter and the
        // bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_select_date);
        // A missing extra falls back to single mode, and so does any value other than TYPE_RANGE.
        mType = getIntent().getIntExtra(CALENDAR_PICKER_TYPE, TYPE_SINGLE);

        Calendar today = Calendar.getInstance();
        // Zeroing the time makes minDate midnight today, so today passes inRange and can be
        // picked.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar nextYear = (Calendar) today.clone();
        // If the screen opens at 15:30 on some day D, minDate is D at 00:00 and maxDate is the
        // same day one year later at 00:00. inRange treats maxDate as exclusive.
        nextYear.add(Calendar.YEAR, 1);
        Date minDate = today.getTime();
        Date maxDate = nextYear.getTime();

        if (mType == TYPE_RANGE) {
            mDecorator = new SimpleCellDecorator();
            // The decorator decorates cells using the check-in and check-out dates set below and
            // in the tap listener.
            mCalendarView.setDecorators(Collections.<CalendarCellDecorator>singletonList(mDecorator));
            CalendarPickerView.FluentInitializer initializer = mCalendarView.init(minDate, maxDate)
                    .inMode(CalendarPickerView.SelectionMode.RANGE);
            // Unchecked cast: the extra is expected to be a serializable List of Date, such as the
            // ArrayList this screen returns.
            List<Date> dates = (List<Date>) getIntent().getSerializableExtra(CALENDAR_PICKER_RANG_DATES);
            // Only the first and last entries are used as the range ends, so the full list this
            // screen returns can be passed straight back. For example, [D, D+1, D+2] preselects D
            // to D+2. A single date, or an end outside the window, preselects nothing.
            if (dates != null && dates.size() > 1
                    && inRange(dates.get(0), minDate, maxDate) && inRange(dates.get(dates.size() - 1), minDate, maxDate)) {
                mDecorator.setmInDate(dates.get(0));
                mDecorator.setmOutDate(dates.get(dates.size() - 1));
                initializer.withSelectedDates(Arrays.asList(dates.get(0), dates.get(dates.size() - 1)));
            }
        } else {
            CalendarPickerView.FluentInitializer initializer = mCalendarView.init(minDate, maxDate)
                    .inMode(CalendarPickerView.SelectionMode.SINGLE);
            Date date = (Date) getIntent().getSerializableExtra(CALENDAR_PICKER_SINGLE_DATE);
            // A date outside the window, such as yesterday, is left unselected.
            if (date != null && inRange(date, minDate, maxDate)) {
                initializer.withSelectedDate(date);
            }
        }

        mCalendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // getSelectedDates holds every day from check-in to check-out once the range has
                // two ends, so a size above 1 means the range is complete. Picking D and then D+2
                // returns [D, D+1, D+2].
                if (mType == TYPE_RANGE) {
                    List<Date> selected = mCalendarView.getSelectedDates();
                    if (selected.size() > 1) {
                        Intent intent = new Intent();
                        intent.putExtra(CALENDAR_PICKER_RANG_DATES, new ArrayList<>(selected));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // A first tap, or a tap that starts a new range, sets only the check-in
                        // mark and clears any old check-out mark. The screen stays open for the
                        // second tap.
                        mDecorator.setmInDate(date);
                        mDecorator.setmOutDate(null);
                    }
                } else {
                    Intent intent = new Intent();
                    // Date is Serializable, so callers read this extra with getSerializableExtra.
                    intent.putExtra(CALENDAR_PICKER_SINGLE_DATE, date);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
    }

    private boolean inRange(Date date, Date minDate, Date maxDate) {
        // Inclusive at minDate and exclusive at maxDate: midnight today passes, but the same
        // midnight one year later does not.
        return !date.before(minDate) && date.before(maxDate);
    }

    @Override
    protected void onDestroy() {
        // Detaching cancels the presenter's subscriptions before the activity is destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
