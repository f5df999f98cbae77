/*
 * Shows a city picker: a RecyclerView whose first two rows are a located-city header and a
 * hot-city grid, followed by an indexed city list with sticky group titles and a side index bar.
 * onCreate injects the presenter and attaches it before setUp builds the adapters and asks the
 * presenter for the location, the hot cities and the main list. The presenter answers through the
 * three update methods, which change the shared header and body lists in place and refresh the
 * matching rows. A chosen city is either returned to the caller as a result or handed to
 * MainActivity.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CityHeaderEntity;
import com.solrovex.yjsx.entity.CityLocEntity;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.recycle.util.CommonHolder;
import com.solrovex.yjsx.recycle.util.HeaderAndFooterAdapter;
import com.solrovex.yjsx.recycle.util.OnCityItemClickListener;
import com.solrovex.yjsx.ui.city.adapter.CityAdapter;
import com.solrovex.yjsx.ui.city.adapter.HotCityAdapter;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.widget.city.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GZCityListActivity extends BaseActivity implements GZCityListMvpView {

    public static final int REQUEST_CITY_CODE = 331;
    public static final String EXTRA_CITY_NAME = "EXTRA_CITY_NAME";
    public static final String EXTRA_CITY_CODE = "EXTRA_CITY_CODE";
    /**
     * Boolean extra read in setSelectedCity; when true, the chosen city goes back through
     * setResult under EXTRA_CITY_NAME and EXTRA_CITY_CODE instead of starting MainActivity.
     */
    public static final String MSG_ONLY_SELECT_CITY = "MSG_ONLY_SELECT_CITY";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GZCityListActivity.class);
    }

    @Inject
    GZCityListMvpPresenter<GZCityListMvpView> mPresenter;

    @BindView(R.id.city_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.city_right_index)
    IndexBar mIndexBar;

    @BindView(R.id.index_name)
    TextView mIndicator;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    private static final String TAG = "GZCityListActivity";


    private AreaUtil mDBUtil;//数据库

    /**
     * Header entities first, then body cities, in the same order as the adapter rows; this one
     * list object is handed to both the sticky-title decoration and the index bar, so entries
     * added later by updateGZCity reach both.
     */
    private List<BaseIndexPinyinBean> mSourceList = new ArrayList<>();

    private HeaderAndFooterAdapter mAdapter;
    private CityAdapter mBodyAdapter;

    private LinearLayoutManager mManager;

    /**
     * After setUp it holds exactly two entries: index 0 is the CityLocEntity and index 1 the
     * CityHeaderEntity. restartLoc, updateLocation, updateHotCity and initRecyclerView rely on
     * these positions, so the order of the adds in setUp must be kept.
     */
    private List<BaseIndexPinyinBean> mHeaderList = new ArrayList<>();
    /**
     * Backs mBodyAdapter; it is empty when setUp runs and is filled only by updateGZCity.
     */
    private List<BaseCityEntity> mBodyList = new ArrayList<>();

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
setContentView(R.layout.activity_city_list);
Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));
// Injection has to come before onAttach, because mPresenter stays null until the component fills
// it.
getActivityComponent().inject(this);

setUnBinder(ButterKnife.bind(this));

// Attach before setUp: setUp immediately calls the presenter's request methods, which return early
// while no view is attached.
mPresenter.onAttach(GZCityListActivity.this);

setUp();
}


@Override
protected void setUp() {
tvTitle.setText(R.string.select_city);
CityLocEntity locEntity = new CityLocEntity("定位城市", "定");//定位的
mHeaderList.add(locEntity);
CityHeaderEntity cityHeaderEntity2 = new CityHeaderEntity("热门城市", "热");//热门城市
mHeaderList.add(cityHeaderEntity2);

// 普通城市
mBodyAdapter = new CityAdapter(mContext, R.layout.item_city_body, mBodyList);
// Body rows and hot-city cells both cast the clicked item to BaseCityEntity and go through
// setSelectedCity, so both ways of choosing a city behave the same.
mBodyAdapter.setmOnItemClickListener(new OnCityItemClickListener() {
    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int p) {
        BaseCityEntity cityEntity = (BaseCityEntity) o;
        setSelectedCity(cityEntity);
    }
});

// At this point mBodyList is still empty, so mSourceList holds only the two headers; the body
// cities are appended later in updateGZCity.
mSourceList.addAll(mHeaderList);
mSourceList.addAll(mBodyList);
//初始化RecyclerView
initRecyclerView();
//初始化分组Decoration
initDecoration();
//初始化IndexBar
initIndexBar();


// Three independent asynchronous requests whose results can arrive in any order; each update
// method touches only its own rows.
mPresenter.onGetLocation(GZCityListActivity.this);
mPresenter.onGetHotCity();
mPresenter.onGetGZCity();
}


@OnClick(R.id.toolbar_back)
void onBackClick() {
onBackPressed();
}

/**
 * 重新定位
 */
private void restartLoc(int pos) {
((CityLocEntity) mHeaderList.get(pos)).setLoading(true);
// Showing the progress bar requires both the loading flag and a rebind of row 0; updateLocation
// later clears the flag for success and failure alike.
mAdapter.notifyItemChanged(0);
mPresenter.onGetLocation(GZCityListActivity.this);
}


private void initRecyclerView() {
// Header rows are bound here, with the layout id deciding which kind of row it is; all other rows
// come from mBodyAdapter.
mAdapter = new HeaderAndFooterAdapter(mBodyAdapter) {
    @Override
    protected void onBindHeaderHolder(CommonHolder holder, final int headerPos, int layoutId, final Object o) {
        Log.i(TAG, "onBindHeaderHolder: headerpos = " + headerPos);
        switch (layoutId) {
            case R.layout.item_city_hot_recyclerview:
                CityHeaderEntity cityHeaderEntity = (CityHeaderEntity) o;
                RecyclerView cityRecyclerView = (RecyclerView) holder.getView(R.id.item_hot_city_recycler);
                // A new HotCityAdapter and grid manager are built on every bind of this row, so
                // the notifyItemChanged(1) in updateHotCity rebuilds the grid from the latest
                // header data.
                HotCityAdapter hotCityAdapter = new HotCityAdapter(mContext, R.layout.item_city_hot_item, cityHeaderEntity.getHeaderDatas());
                hotCityAdapter.setmOnItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        BaseCityEntity cityEntity = (BaseCityEntity) o;

                        setSelectedCity(cityEntity);
                    }
                });
                cityRecyclerView.setAdapter(hotCityAdapter);
                // Hot cities are laid out three per row.
                GridLayoutManager mHotCityMgr = new GridLayoutManager(mContext, 3);
                cityRecyclerView.setLayoutManager(mHotCityMgr);
                break;
            case R.layout.item_city_location:
                final ProgressBar progressBar = (ProgressBar) holder.getView(R.id.loc_city_progress);
                final TextView tvName = (TextView) holder.getView(R.id.loc_city_name);
                final CityLocEntity locEntity = (CityLocEntity) o;

                // Loading shows only the progress bar. Otherwise the name view shows the located
                // city, or the retry label when the city is empty.
                final boolean isLoading = locEntity.isLoading();
                progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                tvName.setVisibility(isLoading ? View.GONE : View.VISIBLE);
                if (!isLoading) {
                    tvName.setText(TextUtils.isEmpty(locEntity.getCity()) ? "重新定位" : locEntity.getCity());
                    // A tap retries the location when the retry label is shown. Otherwise it
                    // selects the located city, but only if isGuiZhou is set; setSelectedCity also
                    // ignores a null entity.
                    holder.setOnClickListener(R.id.loc_city_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isLoading) return;
                            if ("重新定位".equals(tvName.getText().toString())) {
                                restartLoc(headerPos);
                            } else {
                                if (locEntity.isGuiZhou()) {
                                    setSelectedCity(locEntity.getCityEntity());
                                }
                            }
                        }
                    });
                }
                break;
        }
    }
};
// Positions 0 and 1 here must match the notifyItemChanged(0) and notifyItemChanged(1) calls in the
// update methods.
mAdapter.setHeaderView(0, R.layout.item_city_location, mHeaderList.get(0));
mAdapter.setHeaderView(1, R.layout.item_city_hot_recyclerview, mHeaderList.get(1));
mManager = new LinearLayoutManager(this);
mRecycler.setLayoutManager(mManager);
mRecycler.setAdapter(mAdapter);
}

private void initDecoration() {
//分组悬浮Decoration
SuspensionDecoration mDecoration = new SuspensionDecoration(mContext, mSourceList);
// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title height is 32dp converted to pixels for this
// display.
mDecoration.setmTitleHeight((int) TypedValue.applyDimension(1, 32, getResources().getDisplayMetrics()))
        .setColorTitleBg(0xffeeeeee)
        .setTitleFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.margin_14dp))
        .setColorTitleFont(ContextCompat.getColor(mContext, R.color.color_333))
        .setHeaderViewCount(mAdapter.getHeaderViewCount() - mHeaderList.size());
mRecycler.addItemDecoration(mDecoration);

mRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(
        mContext,
        false,
        R.dimen.margin_0dp,
        R.color.color_e1,
        R.dimen.line_height_1dp));
}

private void initIndexBar() {
// Called from setUp and again from updateGZCity, so the bar picks up mSourceList again once the
// body cities have been appended.
mIndexBar
        .setmPressedShowTextView(mIndicator)
        .setNeedRealIndex(true)//设置需要真实的索引
        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
        .setHeaderViewCount(mAdapter.getHeaderViewCount() - mHeaderList.size())
        .setmSourceDatas(mSourceList);//设置数据
mIndexBar.invalidate();
}


private void setSelectedCity(BaseCityEntity cityEntity) {
// A null entity is ignored; this happens, for example, when the located city has no matching area
// record.
if (cityEntity == null) return;
if (getIntent().getBooleanExtra(MSG_ONLY_SELECT_CITY, false)) {
    Intent data = new Intent();
    data.putExtra(EXTRA_CITY_NAME, cityEntity.getAreaName());
    data.putExtra(EXTRA_CITY_CODE, cityEntity.getAreaCode());
    setResult(RESULT_OK, data);
    // In result mode the screen closes with RESULT_OK. Otherwise MainActivity is started with
    // CLEAR_TOP, which ends this screen and hands the city to the MainActivity below (onNewIntent).
    onBackPressed();
} else {
    startActivity(MainActivity.getStartNewIntent(this, cityEntity.getAreaName(), cityEntity.getAreaCode()));
}
}

@Override
protected void onDestroy() {
// Pairs with the onAttach in onCreate; it runs before super.onDestroy while the view still exists.
mPresenter.onDetach();
super.onDestroy();
}

@Override
public void updateLocation(boolean isGuiZhou, String city, String cityCode, BaseCityEntity areaEntity) {
// Updates the location header in place and clears its loading flag, so the rebind of row 0 takes
// the name branch; on failure the city is the retry label and the entity is null.
CityLocEntity locEntity = (CityLocEntity) mHeaderList.get(0);
locEntity.setGuiZhou(isGuiZhou);
locEntity.setCity(city);
locEntity.setCityEntity(areaEntity);
locEntity.setLoading(false);
mAdapter.notifyItemChanged(0);
}

@Override
public void updateHotCity(List<BaseCityEntity> list) {
// Replaces the hot-city data; the rebind of row 1 then builds a new grid adapter over this list.
CityHeaderEntity cityHeaderEntity = (CityHeaderEntity) mHeaderList.get(1);
cityHeaderEntity.setHeaderDatas(list);
mAdapter.notifyItemChanged(1);
}

@Override
public void updateGZCity(List<BaseCityEntity> list) {
// Appends to the body adapter's list and then to the shared source list. On the first call
// mSourceList becomes the two headers followed by every body city, and the index bar is set up
// again over it.
mBodyList.addAll(list);
mBodyAdapter.notifyDataSetChanged();
mSourceList.addAll(mBodyList);

//初始化IndexBar
initIndexBar();
}
}
