/*
 * Shows the detail screen for one destination area: a weather header, scenic banner, strategy list
 * and nearby-area sections, with pull-to-refresh. The area name and code come in as intent extras
 * built by getStartIntent. onCreate injects the presenter, binds views and attaches the presenter,
 * then runs setUp before getData, so the area code is read before any request is made. The
 * presenter answers through updateWeather, updateUI or onRefreshComplete on its ui scheduler. Item
 * clicks also go through the presenter, which calls openStrategyActivity or openScenicActivity to
 * start the next screen.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.WeatherEntity;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.data.network.model.PlayEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.adapter.DestRoundAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.PlaceEnjoyAdapter;
import com.solrovex.yjsx.mvp.utils.CommonUtils;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DestDetailActivity extends BaseActivity implements DestDetailMvpView {

    /**
     * Intent extra keys. getStartIntent writes them and setUp reads them back, so both must use
     * these same constants.
     */
    private static final String EXTRA_AREA_NAME = "EXTRA_AREA_NAME";
    private static final String EXTRA_AREA_CODE = "EXTRA_AREA_CODE";

    /**
     * Either value may be null. setUp then stores null, and the presenter's destination request
     * falls back to the DataManager's area code when the code is empty.
     */
    public static Intent getStartIntent(Context context, String areaName, String areaCode) {
        Intent intent = new Intent(context, DestDetailActivity.class);
        intent.putExtra(EXTRA_AREA_NAME, areaName);
        intent.putExtra(EXTRA_AREA_CODE, areaCode);
        return intent;
    }

    @BindView(R.id.nsv_dest)
    NestedScrollView mNestedView;
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * Set by getActivityComponent().inject in onCreate and null before that, so nothing may call
     * the presenter earlier.
     */
    @Inject
    DestDetailMvpPresenter<DestDetailMvpView> mPresenter;

    @BindView(R.id.tv_dest_top_name)
    TextView tvDestName;
    @BindView(R.id.tv_dest_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_dest_air_quality)
    TextView tvAir;
    @BindView(R.id.iv_dest_weather)
    ImageView ivWeather;
    @BindView(R.id.in_dest_scenic)
    View vScenic;
    @BindView(R.id.in_dest_scenic_banner)
    ConvenientBanner mScenicBanner;
    @BindView(R.id.in_dest_strategy)
    View vStrategy;
    @BindView(R.id.in_strategy_recycler)
    RecyclerView mStrategyRec;
    @BindView(R.id.in_dest_round)
    View vRound;
    @BindView(R.id.in_dest_round_recycler)
    RecyclerView mRoundRec;

    /**
     * Refilled by addScenics so that a banner click position indexes the list currently shown.
     */
    List<DestEntity.DestCityBean> mScenicData = new ArrayList<>();
    PlaceEnjoyAdapter mStrategyAdapter;

    /**
     * Passed to mStrategyAdapter in setUp. The strategy click listener indexes it by adapter
     * position, so it must hold the adapter's items in the same order.
     */
    List<PlayEntity.EnjoyBean> mStrategyData = new ArrayList<>();
    DestRoundAdapter mRoundAdapter;
    /**
     * Passed to mRoundAdapter in setUp as its initial item list.
     */
    List<DestEntity.DestCityBean> mRoundData = new ArrayList<>();

    /**
     * Both are read from the intent in setUp. mAreaCode goes to every request and to the strategy
     * list screen; mAreaName labels the weather header and the nearby section.
     */
    String mAreaName;
    String mAreaCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination);


        Toolbar toolbar = findViewById(R.id.my_toolbar);

        // Inflated with attachToRoot false and then added once by hand. It is added before
        // ButterKnife.bind runs, so any view it contains can be found by the binding.
        View toolbarTitle = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(toolbarTitle);

        // activity component
        getActivityComponent().inject(this);
        // Must follow setContentView and the toolbar inflation, because the required views are
        // looked up from the window's decor view. The returned unbinder is passed to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        // Attaching before setUp and getData lets the presenter's isViewAttached checks pass for
        // the first requests.
        mPresenter.onAttach(this);

        setUp();

        getData();
    }

    /**
     * Reads the extras, hides the three content sections until data decides their visibility, and
     * wires the strategy and nearby recycler views.
     */
    @Override
    protected void setUp() {
        setUpRefresh();
        tvTitle.setText(R.string.title_hot_dest);
        mAreaName = getIntent().getStringExtra(EXTRA_AREA_NAME);
        mAreaCode = getIntent().getStringExtra(EXTRA_AREA_CODE);

        // INVISIBLE keeps each section's space in the layout. The add methods later switch a
        // section to VISIBLE, or to GONE when their list is null or empty.
        vScenic.setVisibility(View.INVISIBLE);
        vStrategy.setVisibility(View.INVISIBLE);
        vRound.setVisibility(View.INVISIBLE);


        // 初始化策划adapter
        mStrategyAdapter = new PlaceEnjoyAdapter(mStrategyData);
        LinearLayoutManager rcm = new LinearLayoutManager(this);
        mStrategyRec.setLayoutManager(rcm);
        mStrategyRec.setAdapter(mStrategyAdapter);
        mStrategyRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling. The add
        // methods instead give each recycler a fixed height that fits every row.
        mStrategyRec.setNestedScrollingEnabled(false);
        mStrategyRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mStrategyRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The position indexes mStrategyData, and the detail id found there is handed to
                // the presenter.
                int position = vh.getAdapterPosition();
                mPresenter.onStrategyItemClick(mStrategyData.get(position).getDetailId());
            }
        });

        // 初始化round adapter
        mRoundAdapter = new DestRoundAdapter(mRoundData);
        // Two columns. addCityRound computes the recycler height from this column count.
        GridLayoutManager grid = new GridLayoutManager(this, 2);
        mRoundRec.setAdapter(mRoundAdapter);
        mRoundRec.setLayoutManager(grid);
        mRoundRec.setNestedScrollingEnabled(false);


    }

    /**
     * Horizontal drags do not start a refresh, so horizontal swipes inside the page, such as on
     * the banner, are not taken as a pull. A pull reruns getData after 100 ms.
     */
    private void setUpRefresh() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh header stays up until updateUI or onRefreshComplete calls
                // refreshComplete. The weather callback does not end it.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 100);
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }


    /**
     * Starts both requests with the same area code, and they run independently. Only the
     * destination request ends the refresh: updateUI on success, onRefreshComplete on failure.
     */
    public void getData() {
        mPresenter.onGetWeatherApi(mAreaCode);
        mPresenter.onGetDestApi(mAreaCode);
    }


    /**
     * Set to true by updateWeather once a weather result has been shown.
     */
    boolean isWeaLoaded = false;

    /**
     * Fills the scenic banner, or hides the whole section for a null or empty list. With more than
     * one page the banner loops and shows a page indicator; with exactly one page looping is off.
     * A banner click maps its position into mScenicData and asks the presenter to open that scenic
     * spot.
     */
    private void addScenics(List<DestEntity.DestCityBean> list) {
        if (list == null || list.isEmpty()) {
            vScenic.setVisibility(View.GONE);
            return;
        }
        mScenicData.clear();
        mScenicData.addAll(list);
        vScenic.setVisibility(View.VISIBLE);

        // Each section uses the same title ids, so they are looked up inside vScenic to reach this
        // section's copy.
        TextView tvName = vScenic.findViewById(R.id.tv_dest_name);
        tvName.setText(R.string.hot_scenic);
        TextView tvEn = vScenic.findViewById(R.id.tv_dest_name_en);
        tvEn.setText(R.string.hot_scenic_en);

        mScenicBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new ScenicRcmAdapter(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_scenic_remmend;
            }
        }, list);
        if (list.size() > 1) {
            mScenicBanner.setCanLoop(true);
            int[] indicators = new int[]{R.drawable.home_point_active_0, R.drawable.home_point_active_1};
            mScenicBanner.setPageIndicator(indicators);
        } else {
            mScenicBanner.setCanLoop(false);
        }
        mScenicBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mScenicBanner.setOnItemClickListener(position -> {
            DestEntity.DestCityBean item = mScenicData.get(position);
            mPresenter.onScenicItemClick(item.getId());
        });

    }


    /**
     * Hides the section for a null or empty list. Otherwise it links the more icon to the strategy
     * list for mAreaCode, sizes the recycler to fit every item and gives the items to the adapter.
     */
    private void addStrategy(List<PlayEntity.EnjoyBean> list) {
        if (list == null || list.isEmpty()) {
            vStrategy.setVisibility(View.GONE);
            return;
        }
        vStrategy.setVisibility(View.VISIBLE);

        TextView tvName = vStrategy.findViewById(R.id.tv_dest_name);
        tvName.setText(R.string.dest_strategy);
        TextView tvEn = vStrategy.findViewById(R.id.tv_dest_name_en);
        tvEn.setText(R.string.dest_strategy_en);

        // 策划
        ImageView ivMore = vStrategy.findViewById(R.id.iv_dest_title_more);
        ivMore.setOnClickListener(v -> startActivity(StrategyListActivity.getStartIntent(this,mAreaCode)));
        // 设置高度为item高度*个数(+20)
        int iteamCount = list.size();
        int h = getResources().getDimensionPixelSize(R.dimen.place_enjoy_item_h);
        // For example, 3 items with a 100 px item height give 3 * 100 + 20 = 320 px. The height is
        // fixed because the recycler does not scroll by itself.
        mStrategyRec.getLayoutParams().height = h * iteamCount + 20;

        mStrategyAdapter.updateItems(list);
    }


    /**
     * Hides the section for a null or empty list. Otherwise it titles the section with the area
     * name and its pinyin, then sizes the two-column grid to fit every row.
     */
    private void addCityRound(List<DestEntity.DestCityBean> list) {
        if (list == null || list.isEmpty()) {
            vRound.setVisibility(View.GONE);
            return;
        }
        vRound.setVisibility(View.VISIBLE);

        TextView tvName = vRound.findViewById(R.id.tv_dest_name);
        tvName.setText(getString(R.string.dest_round, mAreaName));
        TextView tvEn = vRound.findViewById(R.id.tv_dest_name_en);
        tvEn.setText(getString(R.string.dest_round_en, CommonUtils.getPinYin(mAreaName)));
        // 更多点击事件
        ImageView ivMore = vRound.findViewById(R.id.iv_dest_title_more);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Rows, rounded up for two columns: 5 items give 5 / 2 + 5 % 2 = 2 + 1 = 3 rows, so the
        // height is three item heights.
        int rows = (list.size() / 2) + (list.size() % 2);
        int h = getResources().getDimensionPixelSize(R.dimen.item_dest_round_height);
        mRoundRec.getLayoutParams().height = h * rows;

        mRoundAdapter.updateItems(list);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, so after this the presenter's isViewAttached checks
        // skip new requests and clicks.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateWeather(WeatherEntity entity) {
        isWeaLoaded = true;
        tvDestName.setText(mAreaName);
        tvAir.setText(entity.getQuality());
        MyTextUtils.setTempRange(tvTemperature, entity.getTmp_min(), entity.getTmp_max(), false);
        String url = String.format("assets://weather/%s.png", entity.getCond_code());
        BitmapUtil.displayImage(this, ivWeather, url);
    }

    /**
     * Ends an active pull-to-refresh once the destination request succeeds.
     */
    @Override
    public void updateUI(DestEntity entity) {
        if (mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Called by the presenter on a failed status or an error. The isRefreshing check makes it a
     * no-op when no pull is in progress, as on the first load.
     */
    @Override
    public void onRefreshComplete() {
        if (mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void openStrategyActivity(String id) {
        // Reached from onStrategyItemClick after the click listener resolves a detail id.
        startActivity(StrategyDetailActivity.getStartIntent(this, id));
    }

    @Override
    public void openScenicActivity(String id) {
        // Reached from onScenicItemClick after a banner click resolves an item id.
        startActivity(ScenicDetailActivity.getStartIntent(this, id));
    }
}
