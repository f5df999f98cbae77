/*
 * Collects a trip request and hands it to the injected presenter: departure city, start date,
 * party size, elder and child flags, and an ordered list of destinations with day counts.
 * Destinations arrive as a serialized list in the start intent. They are copied into mPlanData and
 * shown through DestPlanDaysAdapter, which is also given the running day total. City, date and
 * extra destinations come back through onActivityResult from other screens. The presenter replies
 * through the RoutePlanMvpView callbacks, which open the route editor or the route generator. The
 * presenter is attached in onCreate after injection and detached in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.route.dest.GZRouteAddDestActivity;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.recycle.adapter.DestPlanDaysAdapter;
import com.solrovex.yjsx.recycle.helper.SampleItemTouchHelperCallback;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.widget.layout.ControlNumLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GZRoutePlanActivity extends BaseActivity implements RoutePlanMvpView {

    /**
     * Intent extra key for the destination list; getStartIntent writes it and setUp reads it back.
     */
    public static final String SELECTED_DEST_DATA = "SELECTED_DEST_DATA";
    private static final String TAG = "GZRoutePlanActivity";
    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    public static final int REQUEST_SELECT_CITY_CODE = 101;

    @Inject
    RoutePlanMvpPresenter<RoutePlanMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.route_plan_select_from_city)
    TextView tvFromCity;
    @BindView(R.id.route_plan_select_from_date)
    TextView tvFromDate;
    @BindView(R.id.route_plan_include_elder)
    CheckBox cbElder;
    @BindView(R.id.route_plan_include_children)
    CheckBox cbChild;
    @BindView(R.id.route_plan_dest_recycler)
    RecyclerView mPlanRecycler;
    @BindView(R.id.route_plan_generate)
    Button btnGenerate;

    boolean isLinePlan;
    private Context mContext;
    private DestPlanDaysAdapter mPlanAdapter;
    /**
     * Destinations shown in the recycler. The same list object goes to the adapter and later to
     * the presenter, so items added in onActivityResult reach both.
     */
    private ArrayList<RouteDestEntity> mPlanData;
    /**
     * Chosen departure date. It is null until setUp calls setSelectedDate, which replaces null
     * with the current time.
     */
    private Date mFromDate;

    public static Intent getStartIntent(Context context, List<RouteDestEntity> list, boolean isLinePlan) {
        Intent intent = new Intent(context, GZRoutePlanActivity.class);
        // The cast needs the runtime list to be Serializable (ArrayList is); a List that is not
        // would throw ClassCastException here.
        intent.putExtra(SELECTED_DEST_DATA, (Serializable) list);
        intent.putExtra("EXTRA_LINE_PLAN_FLAG", isLinePlan);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_route_plan);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name,
                toolbar, false));

        // Injection must come before onAttach below, because mPresenter stays null until then.
        getActivityComponent().inject(this);

        // Binding must happen before setUp, which reads tvTitle, tvFromDate and mPlanRecycler.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        Intent intent = getIntent();
        isLinePlan = intent.getBooleanExtra("EXTRA_LINE_PLAN_FLAG", false);
        tvTitle.setText(R.string.plan_route);
        // mFromDate is still null at this point, so the date label starts at today.
        setSelectedDate(mFromDate);

        TextView tvTotalDays = findViewById(R.id.route_plan_days);
        List<RouteDestEntity> tempList = (List<RouteDestEntity>)
                getIntent().getSerializableExtra(SELECTED_DEST_DATA);
        // A missing extra gives an empty plan with a zero day total rather than a crash.
        if (tempList == null) {
            tempList = new ArrayList<>();
        }

        mPlanData = new ArrayList<>();
        int totalDay = 0;
        // Sums each destination's day count while copying. For example, stays of 3 and 2 days give
        // a starting total of 5, which is handed to the adapter with the days label.
        for (RouteDestEntity entity : tempList) {
            totalDay += entity.getTheday();
            mPlanData.add(entity);
        }

        mPlanAdapter = new DestPlanDaysAdapter(mPlanData, totalDay, tvTotalDays);
        mPlanRecycler.setHasFixedSize(true);
        mPlanRecycler.setAdapter(mPlanAdapter);
        mPlanRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mPlanRecycler.addItemDecoration(
                ItemDividerUtil.getHorizontalDecoration(
                        mContext,
                        true,
                        R.dimen.margin_8dp,
                        R.color.color_0000,
                        R.dimen.margin_8dp
                )
        );

        //item的删除，拖动交互操作
        ItemTouchHelper.Callback callback = new SampleItemTouchHelperCallback(mPlanAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mPlanRecycler);
    }


    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.route_plan_select_from_city)
    void onDepartureClick() {
        startActivityForResult(new Intent(GZRoutePlanActivity.this, AllCityListActivity.class),
                REQUEST_SELECT_CITY_CODE);
    }

    @OnClick(R.id.route_plan_select_from_date)
    void onDateClick() {
        ActivityUtil.startSingleDateResult(this, mFromDate);
    }

    @OnClick(R.id.route_plan_add_dest)
    void onAddDestClick() {
        startActivityForResult(
                new Intent(this, GZRouteAddDestActivity.class),
                GZRouteAddDestActivity.REQUEST_ADD_DEST_CODE
        );
    }

    @OnClick(R.id.route_plan_custom)
    void onSubmitClick() {
        // Reads the form state at click time. All validation happens in the presenter, which
        // reports failures back through onError.
        mPresenter.onCustomRoute(
                tvFromCity.getText().toString(),
                tvFromDate.getText().toString(),
                getRoutePersonNum(),
                cbElder.isChecked(),
                cbChild.isChecked(),
                mPlanAdapter.getmTotalDays(),
                mPlanData
        );
    }

    @OnClick(R.id.route_plan_generate)
    void onGenerateClick() {
        mPresenter.onGenerateRouteClick();
    }

    /**
     * Null means no choice yet and is replaced by the current time, so mFromDate is never null
     * after the first call.
     */
    private void setSelectedDate(Date selectedDate) {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance().getTime();
        }
        mFromDate = selectedDate;
        tvFromDate.setText(DateTimeUtil.getTime4(selectedDate));
    }

    private int getRoutePersonNum() {
        ControlNumLayout cnlNum = findViewById(R.id.route_plan_control_num);
        // Falls back to one traveller when the counter layout is absent.
        return cnlNum != null ? cnlNum.getmCurNum() : 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so earlier choices stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_CITY_CODE:
                    tvFromCity.setText("" + data.getStringExtra("name_area"));
                    // The area id is stored as the view's tag alongside the shown name.
                    tvFromCity.setTag(data.getStringExtra("id_area"));
                    break;

                // Request code 121 is handled as the single-date result. Its Date extra goes
                // through setSelectedDate, so a null extra resets the date to today.
                case 121:
                    Date selectedDate = (Date) data.getSerializableExtra("CALENDAR_PICKER_SINGLE_DATE");
                    setSelectedDate(selectedDate);
                    break;

                case GZRouteAddDestActivity.REQUEST_ADD_DEST_CODE:
                    RouteDestEntity destEntity = (RouteDestEntity)
                            data.getSerializableExtra("ADDED_DEST_DATA");
                    if (destEntity != null) {
                        // The size is taken before adding, so it equals the new item's index. For
                        // example, with two destinations the new one sits at index 2, and its day
                        // count is passed along with it.
                        int oriSize = mPlanData.size();
                        mPlanData.add(destEntity);
                        mPlanAdapter.onNotifyItemInserted(destEntity.getTheday(), oriSize);
                    }
                    break;
            }
        }
    }

    @Override
    public void openRouteEditActivity(String id, ArrayList<RouteDayEntity> dayData) {
        // Passes the adapter's current day total rather than a recount of mPlanData.
        startActivity(RouteEditActivity.getStartIntent(
                GZRoutePlanActivity.this,
                id,
                mPlanAdapter.getmTotalDays(),
                true,
                dayData
        ));
        // Leaves this screen through onBackPressed once the editor has been started.
        onBackPressed();
    }

    @Override
    public void openGenerateRouteActivity() {
        startActivity(LineListActivity.getStartIntent(GZRoutePlanActivity.this));
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity tears down, matching the onAttach in
        // onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
