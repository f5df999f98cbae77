/*
 * Shows a route's trip plan as two lists kept in step by index: a column of day labels and a list
 * with one entry per day. On create it injects the presenter, binds views, attaches itself to the
 * presenter, builds both lists empty, and then asks the presenter for the plan whose id came in
 * the launch intent. The presenter answers through updateUI, which fills the labels and the
 * entries. Tapping a label highlights it and scrolls the entries to the same position. The edit
 * button sends the id, the chosen day, the day count and the entries to the edit screen.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.recycle.adapter.RouteDetailDayAdapter;
import com.solrovex.yjsx.recycle.adapter.RouteDetailInfoAdapter;
import com.solrovex.yjsx.recycle.layout.LinearLayoutManagerWithSmoothScroller;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteDetailActivity extends BaseActivity implements RouteDetailMvpView {

    private static final String TAG = "RouteDetailActivity";

    @BindView(R.id.my_route_recycler_days)
    RecyclerView mDayRecycler;
    @BindView(R.id.my_route_recycler_info)
    RecyclerView infoRecycler;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * Index of the highlighted day label, also used as the scroll target in the entries list; it
     * starts at 0.
     */
    private int selectedDay;

    private RouteDetailDayAdapter daysAdapter;

    private List<String> daysData;

    private RouteDetailInfoAdapter infoAdapter;

    /**
     * infoAdapter is built with this list, and updateUI clears and refills this same list in place
     * before notifying the adapter.
     */
    private List<RouteDayEntity> infoData;
    @Inject
    RouteDetailMvpPresenter<RouteDetailMvpView> mPresenter;

    /**
     * Number of days from the last updateUI; it stays -1 until data arrives and is passed as it is
     * to the edit screen.
     */
    private int tripDays = -1;

    /**
     * Carries the route id under the "id" key, which getData and startEditActivity read back from
     * the current intent.
     */
    public static Intent getStartIntent(Context context, String id) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getData and startEditActivity read the new id, then
        // reloads the plan for it.
        setIntent(intent);
        getData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View title = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(title);

        // infoData must exist before setUp builds infoAdapter, and views must be bound before
        // setUp uses them. getData runs last because the presenter returns early when no view is
        // attached.
        selectedDay = 0;
        infoData = new ArrayList<>();
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.my_route_detail);
        setupViews();
        setupListener();
    }

    private void setupViews() {
        //setup days
        mDayRecycler = findViewById(R.id.my_route_recycler_days);
        // With 0 days this only creates an empty daysData, so the adapter gets a non-null list;
        // the labels arrive later through updateUI.
        setDaysData(0);
        daysAdapter = new RouteDetailDayAdapter(daysData);
        daysAdapter.notifySelectedItem(selectedDay);
        mDayRecycler.setAdapter(daysAdapter);
        mDayRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDayRecycler.setHasFixedSize(true);

        //setup info
        infoRecycler = findViewById(R.id.my_route_recycler_info);
        infoAdapter = new RouteDetailInfoAdapter(infoData);
        infoRecycler.setAdapter(infoAdapter);
        LinearLayoutManagerWithSmoothScroller manager = new LinearLayoutManagerWithSmoothScroller(this);
        infoRecycler.setLayoutManager(manager);
        RecyclerView.ItemDecoration itemDecoration = ItemDividerUtil.getHorizontalDecoration(this, false, R.dimen.margin_0dp, R.color.color_eee, R.dimen.main_horizontal_margin);
        infoRecycler.addItemDecoration(itemDecoration);
    }

    private void setupListener() {
        mDayRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mDayRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The label's position is the day index, and the entries list holds one item per
                // day, so the same index scrolls to that day's entry.
                selectedDay = holder.getLayoutPosition();
                daysAdapter.notifySelectedItem(selectedDay);
                daysAdapter.notifyDataSetChanged();
                infoRecycler.smoothScrollToPosition(selectedDay);
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.my_route_detail_edit_frm)
    void onEditClick() {
        startEditActivity();
    }

    private void getData() {
        String id = getIntent().getStringExtra("id");
        mPresenter.onGetRouteDetail(id);
    }

    private void startEditActivity() {
        Intent intent = new Intent();
        intent.setClass(RouteDetailActivity.this, RouteEditActivity.class);
        int currentDay = selectedDay;
        // getLayoutPosition can return -1 (RecyclerView.NO_POSITION); in that case day 0 is sent
        // instead.
        if (selectedDay == -1) currentDay = 0;
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("ROUTE_EDIT_CUR_DAY", currentDay);
        intent.putExtra("ROUTE_EDIT_TOTAL_DAY", tripDays);
        // infoData is always created as an ArrayList, so this cast holds.
        intent.putExtra("ROUTE_EDIT_CONTENT", (Serializable) infoData);
        // The edit screen is started only when ActivityUtil.resolveActivity returns true.
        if (ActivityUtil.resolveActivity(this, intent)) startActivity(intent);
    }

    /**
     * Rebuilds the labels "D1" to "Dn"; for example, days = 3 gives D1, D2, D3. When days < 1 the
     * list is cleared and the method returns without notifying the adapter.
     */
    private void setDaysData(int days) {
        if (daysData == null) daysData = new ArrayList<>();
        daysData.clear();
        if (days < 1) return;
        for (int i = 1; i <= days; i++) {
            daysData.add("D" + i);
        }
        if (daysAdapter != null) {
            daysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches from the presenter before the base class tears down, so that later results are
        // not delivered to a destroyed screen.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateUI(List<RouteDayEntity> days) {
        // The day count and the labels both come from days.size(), so each label matches one entry
        // at the same index; a null list would throw here.
        tripDays = days.size();
        setDaysData(tripDays);
        if (infoData == null) infoData = new ArrayList<>();
        infoData.clear();
        infoData.addAll(days);
        infoAdapter.notifyDataSetChanged();
    }
}
