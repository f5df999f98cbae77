/*
 * Shows a shop mall screen and reloads it on pull-to-refresh. On create it injects a presenter,
 * binds views, sets up four empty sections and asks the presenter for mall data for the area id in
 * the intent extra "id_area". The presenter answers through updateUI and onRefreshComplete.
 * updateUI fills or hides the top banner, the 4-column menu grid, the horizontal recommend row and
 * the tabbed hot list from one MallEntity. onRefreshComplete closes the pull-to-refresh header.
 * The start and every refresh both go through reqData, so each reload repaints every section. The
 * tab index chosen in updateHot is kept in mCurHotPos for the "more" link and is passed to the hot
 * adapter for its item links.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MallEntity;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.data.network.model.Recommend;
import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.TopImgAdapter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ConstantUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MallActivity extends BaseActivity implements MallMvpView{

    @Inject
    MallMvpPresenter<MallMvpView> mPresenter;
    @BindView(R.id.search_text)
    TextView tvSearch;
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.cb_mall_top)
    ConvenientBanner mTopBanner;

    @BindView(R.id.rec_mall_menu)
    RecyclerView mMenuRec;
    MallMenuAdapter mMenuAdapter;

    @BindView(R.id.in_mall_recommend)
    View mRecommendView;
    @BindView(R.id.rec_mall_rcmm)
    RecyclerView mRecommendRec;
    MallRecommendAdapter mRecommendAdapter;

    @BindView(R.id.in_mall_hot)
    View mHotView;
    @BindView(R.id.mall_hot_tab)
    RadioGroup mHotTab;
    @BindView(R.id.rec_mall_hot)
    RecyclerView mHotRec;
    MallHotAdapter mHotAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_mall);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The title layout is inflated with attachToRoot false and then added explicitly, so it
        // gets the toolbar's layout params without being attached twice.
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_mall,toolbar,false));
        // Injection must come before onAttach and reqData, which both use mPresenter. Binding must
        // come before setUp, which touches every bound view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        reqData();
    }

    @Override
    protected void setUp(){
        tvSearch.setHint(R.string.hint_mall_search);
        setUpRefresh();

        // Span count 4 matches the menu adapter, which sizes each cell to a quarter of the screen
        // width.
        GridLayoutManager gridManager = new GridLayoutManager(this, 4);
        mMenuRec.setLayoutManager(gridManager);
        mMenuAdapter = new MallMenuAdapter(new ArrayList<>());
        mMenuRec.setAdapter(mMenuAdapter);
        mMenuRec.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the grid and the hot list move with the outer container. The
        // hot list is therefore given an explicit height in updateHot.
        mMenuRec.setNestedScrollingEnabled(false);

        LinearLayoutManager recommendManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecommendRec.setLayoutManager(recommendManager);
        mRecommendAdapter = new MallRecommendAdapter(new ArrayList<>());
        mRecommendRec.setAdapter(mRecommendAdapter);
        mRecommendRec.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager hotManager = new LinearLayoutManager(this);
        mHotRec.setLayoutManager(hotManager);
        mHotAdapter = new MallHotAdapter(new ArrayList<>());
        mHotRec.setAdapter(mHotAdapter);
        mHotRec.setItemAnimator(new DefaultItemAnimator());
        mHotRec.setNestedScrollingEnabled(false);
        // Starts on the first hot tab, so position 0 agrees with the checked button before any
        // data arrives.
        mHotTab.check(R.id.in_rb_1);
        mCurHotPos = 0;
    }

    private void setUpRefresh() {
        // Horizontal swipes, such as on the banner or the recommend row, do not start a pull.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload runs 100 ms after the pull starts. The presenter later ends the pull
                // through onRefreshComplete.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reqData();
                    }
                }, 100);
            }
        });
    }

    protected void reqData(){
        // This is null when the caller gave no extra, and it is passed on unchanged.
        String id_area = getIntent().getStringExtra("id_area");
        mPresenter.onGetMall(id_area);
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view before the activity is torn down, so late responses do not
        // reach a destroyed screen.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    void onBackClick(View view){
        onBackPressed();
    }

    @OnClick(R.id.search_text)
    void onSearchClick(View view){
        // Search opens with no preset keyword and the all-areas code.
        ActivityUtil.startSearch(this,null,AppConstants.DEF_AREA_CODE_ALL);
    }

    @OnClick(R.id.iv_scan)
    void onScanClick(View view){
        ActivityUtil.startCapture(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner library returns null for request codes that are not its own, so results from
        // other activities are ignored here. Scanned text is handed to startSolrovexAction as an
        // action.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            ActivityUtil.startSolrovexAction(this, result.getContents());
        }
    }

    @Override
    public void onRefreshComplete() {
        // Bound views are nulled on unbind, so a late callback must not touch mRefresh.
        // isRefreshing limits this to an active pull, such as one started by the user.
        if(mRefresh != null && mRefresh.isRefreshing()){
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void updateUI(MallEntity data) {
        // data must be non-null, since toString is called on it before any section is filled.
        AppLogger.i("%s success!",data.toString());
        addTopImgs(data.getTopimage());
        addMenu(data.getButtons());
        addRecommend(data.getRecommend());
        addHot(data.getHot_product());
    }

    private void addTopImgs(List<TopImgEntity> topImgs){
        // A null or empty list hides the whole banner and skips paging.
        if(topImgs == null || topImgs.isEmpty()){
            mTopBanner.setVisibility(View.GONE);
            return;
        }
        mTopBanner.setVisibility(View.VISIBLE);
        mTopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new TopImgAdapter(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_top_img;
            }
        },topImgs);
        // With exactly one image there is no page indicator, no looping and no auto-turn.
        if(topImgs.size()>1) {
            mTopBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
            mTopBanner.setCanLoop(true);
            mTopBanner.startTurning(ConstantUtil.LOOP_VIEW_TIME);
        }
        mTopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // position indexes the same topImgs list given to setPages. Items with link_type 1 are not
        // clickable.
        mTopBanner.setOnItemClickListener((position) -> {
            TopImgEntity item = topImgs.get(position);
            if(item.getLink_type()!=1)ActivityUtil.startSolrovexAction(MallActivity.this,item.getLink(),item.getTitle());
        });
    }

    private void addMenu(List<MenuEntity> menus){
        // Null or empty hides the grid. The adapter keeps its previous items while hidden.
        if(menus == null || menus.isEmpty()){
            mMenuRec.setVisibility(View.GONE);
            return;
        }
        mMenuRec.setVisibility(View.VISIBLE);
        mMenuAdapter.updateItems(menus);
    }

    private void addRecommend(List<Recommend> menus){
        if(menus == null || menus.isEmpty()){
            mRecommendView.setVisibility(View.GONE);
            return;
        }
        mRecommendView.setVisibility(View.VISIBLE);
        // The shared group header gets its title on each update, and its right-hand image is
        // hidden.
        TextView name = (TextView) mRecommendView.findViewById(R.id.item_group_title_name);
        name.setText("精品推荐");
        mRecommendView.findViewById(R.id.item_group_title_right_image).setVisibility(View.GONE);
        mRecommendAdapter.updateItems(menus);
    }

    private void addHot(MallEntity.HotProducts hotProducts){
        if(hotProducts == null){
            mHotView.setVisibility(View.GONE);
            return;
        }
        mHotView.setVisibility(View.VISIBLE);
        TextView name = (TextView) mHotView.findViewById(R.id.item_group_title_name);
        name.setText("热门商品");
        mHotView.findViewById(R.id.item_group_title_right_image)
                .setVisibility(View.GONE);

        // The target page is chosen by mCurHotPos at click time, not when the listener is set.
        // Positions 0 to 3 map to food, hotel, entertainment and native index pages for area
        // 140000. Any other position does nothing.
        mHotView.findViewById(R.id.tv_hot_more).setOnClickListener(v -> {
            String action = null;
            switch (mCurHotPos){
                case 0:
                    action = "solrovex://FoodIndex?id_area=140000";
                    break;
                case 1:
                    action = "solrovex://HotelIndex?id_area=140000&name_area=山西";
                    break;
                case 2:
                    action = "solrovex://EntIndex?id_area=140000";
                    break;
                case 3:
                    action = "solrovex://NativeIndex?id_area=140000";
                    break;
            }
            if(action!=null)ActivityUtil.startSolrovexAction(v.getContext(),action);
        });

        // The first list is filled directly at the current position, before the tab listener is
        // installed.
        updateHot(hotProducts.getFood(),mCurHotPos);
        // The listener is replaced on every updateUI, so it always reads the latest hotProducts.
        // Each button maps to a category list and its position 0 to 3.
        mHotTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.in_rb_1:
                    updateHot(hotProducts.getFood(),0);
                    break;
                case R.id.in_rb_2:
                    updateHot(hotProducts.getHotel(),1);
                    break;
                case R.id.in_rb_3:
                    updateHot(hotProducts.getDisport(),2);
                    break;
                case R.id.in_rb_4:
                    updateHot(hotProducts.getSpecialty(),3);
                    break;
            }
        });
        mHotTab.check(R.id.in_rb_1);
    }


    /**
     * This is -1 until setUp sets it to 0. After that it holds the last tab passed to updateHot.
     */
    int mCurHotPos = -1;
    private void updateHot(List<MallEntity.Hot> data,int posHot){
        mCurHotPos = posHot;
        // A null category is treated as empty, so the list height becomes 0 and the adapter is
        // cleared.
        if(data == null) data = new ArrayList<>();
        int size = data.size();
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.item_mall_hot_height);
        // The list is sized to show every row, since it does not scroll on its own. For example, 5
        // items at a 120 px item height give 600 px.
        mHotRec.getLayoutParams().height = itemHeight * size;
        mHotAdapter.updateItems(data,posHot);
    }
}
