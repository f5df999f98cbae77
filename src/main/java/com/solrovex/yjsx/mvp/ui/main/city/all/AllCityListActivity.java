/*
 * Lists the cities returned by the presenter's all-cities query, with sticky letter headers and a
 * side index bar, and lets the user search by keyword in a popup. Picking a city from either place
 * ends the screen with the city's name and code in the result Intent. onCreate injects and
 * attaches the presenter. setUp then wires the views and asks for all cities, and the presenter
 * calls back into updateCityList or updateSearchList. mData and mSearchData are owned here and
 * filled in place, and each fill is followed by notifyDataSetChanged on its adapter.
 */
package com.solrovex.yjsx.mvp.ui.main.city.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.recycle.util.OnCityItemClickListener;
import com.solrovex.yjsx.ui.city.adapter.CityAdapter;
import com.solrovex.yjsx.ui.city.adapter.SearchResultAdapter;
import com.solrovex.yjsx.util.ItemDividerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllCityListActivity extends BaseActivity implements OnCityItemClickListener, AllCityListMvpView {

    private final static String TAG = "AllCityListActivity";

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @Inject
    AllCityListMvpPresenter<AllCityListMvpView> mPresenter;

    @BindView(R.id.head_search)
    EditText mEdit;
    @BindView(R.id.all_city_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.city_right_index)
    IndexBar mIndexBar;

    //悬停ItemDecoration，显示当前的索引
    private SuspensionDecoration mDecoration;
    private Context mContext;
    private CityAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * The same list instance is passed to CityAdapter, SuspensionDecoration and IndexBar. It is
     * created in initRecycler, so initDecoration and initIndexBar must run after that method.
     */
    private List<BaseCityEntity> mData;

    //集合数据
    private List<BaseCityEntity> mSearchData;
    private SearchResultAdapter mSearchAdapter;
    /**
     * The search-result popup sits below the search field; onBackPressed and onItemClick check
     * whether it is showing so that a visible popup is closed first.
     */
    private ListPopupWindow mSearchWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is set before setUp, because initPopWindow, initRecycler and initDecoration all
        // build objects from mContext.
        mContext = this;
        //获取到上下文
        setContentView(R.layout.activity_all_city_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));

        // Injection must come before onAttach below, otherwise mPresenter is still null.
        getActivityComponent().inject(this);

        // Binding fills tvTitle, mEdit, mRecycler and mIndexBar, which setUp reads, so it must
        // come before setUp; the returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        // The view is attached before setUp, so the presenter's isViewAttached check passes when
        // onGetAllCities runs.
        mPresenter.onAttach(AllCityListActivity.this);

        setUp();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.select_from_city);

        // The popup anchors to mEdit, which is only non-null after binding.
        initPopWindow();

        // This must run before initDecoration and initIndexBar, which read mData and mManager,
        // both created here.
        initRecycler();

        initDecoration();

        initIndexBar();

        // Loading starts last, once the list, decoration and index bar exist for updateCityList to
        // fill.
        mPresenter.onGetAllCities();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnEditorAction(R.id.head_search)
    boolean onSearchClick(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query and returns true to consume it; any
        // other action returns false, so the field keeps its default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // The text is passed on as typed; an empty string is rejected by the presenter
                // with an error message.
                mPresenter.onSearchCities(v.getText().toString());
                return true;
        }
        return false;
    }

    private void initPopWindow() {
        mSearchData = new ArrayList<>();

        mSearchAdapter = new SearchResultAdapter(mContext, R.layout.item_city_body, mSearchData);

        mSearchWindow = new ListPopupWindow(mContext);

        mSearchWindow.setAdapter(mSearchAdapter);

        mSearchWindow.setAnchorView(mEdit);

        mSearchWindow.setModal(true);

        mSearchWindow.setWidth(ListPopupWindow.WRAP_CONTENT);

        mSearchWindow.setHeight(640);

        mSearchWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before setSelectedCity, which finishes the screen.
                mSearchWindow.dismiss();

                // position indexes mSearchData directly, because the adapter was built over that
                // list.
                BaseCityEntity entity = mSearchData.get(position);

                setSelectedCity(entity);
            }
        });
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecycler() {
        mRecycler = (RecyclerView) findViewById(R.id.all_city_recycler);

        // The list starts empty; cities arrive later through updateCityList.
        mData = new ArrayList<>();

        mAdapter = new CityAdapter(this, R.layout.item_city_body, mData, this);

        mRecycler.setAdapter(mAdapter);

        mManager = new LinearLayoutManager(mContext);

        mRecycler.setLayoutManager(mManager);
    }

    /**
     * 初始化 ItemDecoration
     */
    private void initDecoration() {
        //使用indexBar
        mDecoration = new SuspensionDecoration(mContext, mData);
        //悬停颜色
        mDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffeeeeee)
                .setTitleFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.margin_14dp))
                .setColorTitleFont(ContextCompat.getColor(mContext, R.color.color_333));
        mRecycler.addItemDecoration(mDecoration);
        //添加分割线 使用静态函数
        mRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(mContext, false, R.dimen.margin_0dp,
                R.color.color_e1, R.dimen.line_height_1dp));
    }

    /**
     * 初始化 IndexBar
     */
    private void initIndexBar() {
        //indexbar初始化
        TextView mTvSideBarHint = (TextView) findViewById(R.id.index_name);//HintTextView
        // The index bar gets mManager so it can move the list, plus the still-empty mData;
        // updateCityList sets the source again after loading.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mData);
    }

    /**
     * name_area carries the area name and id_area the area code. RESULT_OK is set before
     * onBackPressed closes the screen, so the caller can read both extras.
     */
    private void setSelectedCity(@NonNull final BaseCityEntity entity) {
        Intent intent = new Intent();

        intent.putExtra("name_area", entity.getAreaName());

        intent.putExtra("id_area", entity.getAreaCode());

        setResult(Activity.RESULT_OK, intent);

        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The popup and keyboard are closed before super finishes the activity.
        if (mSearchWindow.isShowing()) {
            mSearchWindow.dismiss();
        }
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        // While the search popup is up, a tap on the list only closes it and selects nothing; a
        // second tap selects.
        if (mSearchWindow.isShowing()) {
            mSearchWindow.dismiss();
            return;
        }

        // The item is cast to BaseCityEntity, so any other item type would throw
        // ClassCastException here.
        BaseCityEntity selectedItem = (BaseCityEntity) item;

        setSelectedCity(selectedItem);
    }

    /**
     * This appends rather than replaces: mData is never cleared, so a second call adds its cities
     * after the first batch.
     */
    @Override
    public void updateCityList(List<BaseCityEntity> cityList) {
        //添加数据到全局集合
        mData.addAll(cityList);
        //更新 RecyclerView 数据
        mAdapter.notifyDataSetChanged();
        //更新 IndexBar 数据源
        mIndexBar.setmSourceDatas(mData).invalidate();
    }

    @Override
    public void updateSearchList(List<BaseCityEntity> cityList) {
        // Clearing first makes each search replace the last one; for example, two results followed
        // by five shows five, not seven.
        mSearchData.clear();

        mSearchData.addAll(cityList);

        mSearchAdapter.notifyDataSetChanged();

        // The popup is shown only if it is hidden, and an already visible popup just refreshes. It
        // also opens when the result list is empty.
        if (!mSearchWindow.isShowing()) mSearchWindow.show();
    }
}
