/*
 * Home screen fragment that shows a scrollable page of content sections, all filled from one index
 * response requested through an injected presenter for the current area id. setUp wires each
 * section's banner, pager or RecyclerView to a field list or adapter and then calls getData.
 * updateUI is the view callback that receives the IndexEntity. It hands each section's list to an
 * add method that hides the section when the list is null or empty and fills it otherwise, and
 * only then reveals the page. Pull-to-refresh repeats getData, and the pull ends in
 * onRefreshComplete. Scrolling recomputes the toolbar and status bar colour from an alpha across
 * the banner height, and that colour is kept so it can be reapplied when the fragment is shown
 * again.
 */
package com.solrovex.yjsx.mvp.ui.main.index;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.IndexEntity;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;
import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureTourBean;
import com.solrovex.yjsx.mvp.data.network.model.index.PoloInfoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.ScenicBean;
import com.solrovex.yjsx.mvp.data.network.model.index.StrategyBean;
import com.solrovex.yjsx.mvp.data.network.model.index.VideoBean;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveActivity;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.VideoAdapter;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.ActivityAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.CultureTourPagerAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.HotScenicAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.IndexMenuAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.IndexStrategyAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.RecommendLineAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.TopImgAdapter;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.StatusbarUtils;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.viewpager.KKViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndexFragment extends BaseFragment implements IndexMvpView {

    /**
     * Base colour passed to StatusbarUtils.calculateStatusBarColor together with the
     * scroll-derived alpha.
     */
    private static final int BAR_COLOR = Color.parseColor("#FFFFFF");

    @BindView(R.id.cb_index_banner_container)
    ConvenientBanner<TopImgEntity> mTopBanner;
    @BindView(R.id.ptr_container)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.index_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.index_container)
    ConstraintLayout mScrollRootContainer;
    @BindView(R.id.vp_culture_tour)
    KKViewPager mTourPager;
    @BindView(R.id.rec_menu_container)
    RecyclerView mMenuRec;
    @BindView(R.id.iv_menu_more)
    ImageView mMenuMore;

    /**
     * Same list instance given to the banner in setPages, so addTopImg refills it in place instead
     * of reassigning it, and the banner click listener indexes into it.
     */
    List<TopImgEntity> mTopData = new ArrayList<>();
    ;
    List<CultureTourBean> mTourData = new ArrayList<>();
    ;
    List<MenuEntity> mMenuList = new ArrayList<>();
    ;

    IndexMenuAdapter mMenuAdapter;

    Toolbar mToolbar;

    CultureTourPagerAdapter mTourAdapter;

    /**
     * Read once, when the menu adapter is created in setUp; later changes to this field do not
     * reach the adapter.
     */
    boolean isMenuFold = false;

    @BindView(R.id.rec_index_video)
    RecyclerView mVideoRec;
    VideoAdapter mVideoAdapter;
    List<VideoBean> mVideoData = new ArrayList<>();

    @BindView(R.id.rec_index_activity)
    RecyclerView mActivityRec;
    ActivityAdapter mActivityAdapter;
    List<ActivityBean> mActivityData = new ArrayList<>();

    @Inject
    IndexMvpPresenter<IndexMvpView> mPresenter;

    /**
     * Backs the three history text slots; addHistory leaves at least three entries here whenever
     * it shows the section, and the onHistoryNClick handlers read indices 0, 1 and 2.
     */
    List<PoloInfoBean> mPoloinfoData = new ArrayList<>();
    @BindView(R.id.tv_history_1)
    TextView tvHistory1;
    @BindView(R.id.iv_history_1)
    ImageView ivHistory1;
    @BindView(R.id.tv_history_2)
    TextView tvHistory2;
    @BindView(R.id.iv_history_2)
    ImageView ivHistory2;
    @BindView(R.id.tv_history_3)
    TextView tvHistory3;
    @BindView(R.id.iv_history_3)
    ImageView ivHistory3;

    @BindView(R.id.rec_rcmm_line)
    RecyclerView mLineRec;
    RecommendLineAdapter mLineAdapter;
    List<Carlinentity> mLineData = new ArrayList<>();

    @BindView(R.id.rec_hot_scenic)
    RecyclerView mScenicRec;
    HotScenicAdapter mScenicAdapter;
    List<ScenicBean> mScenicData = new ArrayList<>();

    @BindView(R.id.rec_strategy_rcm)
    RecyclerView mStrategyRec;
    IndexStrategyAdapter mStrategyAdapter;
    List<StrategyBean> mStrategyData = new ArrayList<>();


    HotCityCallback mHotCallback;

    /**
     * Last colour applied to toolbar and status bar, kept so onHiddenChanged can restore it
     * without a scroll event.
     */
    private int mCurBarColor;

    @BindView(R.id.tv_choice_city)
    TextView tvCity;
    @BindView(R.id.tv_temperature)
    TextView tvTemp;

    @BindView(R.id.in_menu)
    View mMenuView;
    @BindView(R.id.in_video)
    View mVideoView;
    @BindView(R.id.in_activity)
    View mActivityView;
    @BindView(R.id.in_history)
    View mHistoryView;
    @BindView(R.id.in_rcmm_line)
    View mLineView;
    @BindView(R.id.in_hot_scenic)
    View mScenicView;
    @BindView(R.id.in_strategy)
    View mStrategyView;
    @BindView(R.id.in_tour_map)
    View mTourView;

    /**
     * Area id sent with the index request and passed to the "more" screens of the activity, line,
     * scenic, strategy and map entries.
     */
    private String mAreaId = AppConstants.DEF_AREA_CODE_ALL;
    /**
     * Shown as the city label in setUp.
     */
    private String mAreaName = "山西";

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    public IndexFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_index_test, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.my_toolbar);
        mToolbar.addView(inflater.inflate(R.layout.toolbar_title_index, mToolbar, false));

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        setUpRefresh();

        tvCity.setText(mAreaName);
        tvTemp.setVisibility(View.GONE); //屏蔽温度

        // Banner height in pixels from the screen width and a 1380:1242 aspect ratio, truncated to
        // int. For example, a width of 1080 gives 1080 * 1380 / 1242 = 1200.
        final int bannerHeight = (int) (Util.SCREEN_WIDTH * 1380f / 1242f);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                AppLogger.i("onScrollChange scrollX=%1$d, scrollY=%2$d, oldScrollX=%3$d, oldScrollY=%4$d", scrollX, scrollY, oldScrollX, oldScrollY);
                // Alpha goes linearly from 0 at the top to 1 at the bottom of the banner. For
                // example, scrollY 600 with bannerHeight 1200 gives 0.5. Past the banner nothing
                // is recomputed once both positions are past it, so the bar keeps the last colour set.
                if (scrollY <= bannerHeight || oldScrollY <= bannerHeight) {
                    float alpha = Math.min(scrollY, bannerHeight) * 1.0f / (bannerHeight);
                    mCurBarColor = StatusbarUtils.calculateStatusBarColor(BAR_COLOR, alpha);
                    setStatusBar(mCurBarColor);
                }
            }
        });

        // Kept invisible until updateUI has filled every section, so the empty layout is never
        // shown.
        mScrollRootContainer.setVisibility(View.INVISIBLE);

        // Top Banner.
        mTopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new TopImgAdapter(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_index_top_img;
            }
        }, mTopData);
        // Looping starts off; addTopImg turns it on, together with the indicator and auto-turning,
        // only when more than one image arrives.
        mTopBanner.setCanLoop(false);
        mTopBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        mTopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mTopBanner.setOnItemClickListener(position -> {
            AppLogger.i("TopBanner width: %d, height: %d", mTopBanner.getWidth(), mTopBanner.getHeight());
            // Items whose link type is 1 do nothing on click; any other type opens the item's link
            // with its title.
            TopImgEntity top = mTopData.get(position);
            if (top.getLink_type() != 1) {
                String link = top.getLink();
                ActivityUtil.startSolrovexAction(getContext(), link, top.getTitle());
            }

        });
        //Culture and Tour
        mTourAdapter = new CultureTourPagerAdapter(getChildFragmentManager(), mTourData);
        mTourPager.setAdapter(mTourAdapter);
        mTourPager.setAnimationEnabled(true);
        mTourPager.setFadeEnabled(true);
        mTourPager.setFadeFactor(0.6f);
        ((TextView) mTourView.findViewById(R.id.tv_plate_name)).setText(R.string.title_culture_tour);
        ((ImageView) mTourView.findViewById(R.id.iv_plate_more)).setOnClickListener(
                v -> startActivity(TourIndexActivity.getStartIntent(getContext())));

        // Menu.
        mMenuRec.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mMenuAdapter = new IndexMenuAdapter(mMenuList, isMenuFold);
        mMenuRec.setAdapter(mMenuAdapter);
        mMenuRec.setItemAnimator(new DefaultItemAnimator());
        mMenuRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getContext(), false, R.dimen.margin_16dp));
        mMenuRec.setNestedScrollingEnabled(false);
        mMenuRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mMenuRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Looks up the clicked entry in mMenuList by adapter position and passes its URL
                // and title to the presenter.
                int pos = vh.getAdapterPosition();
                MenuEntity item = mMenuList.get(pos);
                mPresenter.onMenuItemClick(item.getUrl(), item.getTitle());
            }
        });

        //Index Video.
        mVideoAdapter = new VideoAdapter(mVideoData);
        mVideoRec.setAdapter(mVideoAdapter);
        mVideoRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mVideoRec.setNestedScrollingEnabled(false);
        mVideoRec.setItemAnimator(new DefaultItemAnimator());
        mVideoRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext(), R.dimen.margin_16dp));
        mVideoRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mVideoRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
        ((TextView) mVideoView.findViewById(R.id.tv_plate_name)).setText("山西美景");
        ((ImageView) mVideoView.findViewById(R.id.iv_plate_more)).setOnClickListener(v -> {
        });

        //activity
        mActivityAdapter = new ActivityAdapter(mActivityData);
        mActivityRec.setAdapter(mActivityAdapter);
        mActivityRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mActivityRec.setNestedScrollingEnabled(false);
        mActivityRec.setItemAnimator(new DefaultItemAnimator());
        mActivityRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getContext(), false));
        mActivityRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mActivityRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The activity, line and strategy rows all pass the item's type, id and title to
                // onModuleItemClick and leave the choice of destination to the presenter.
                int pos = vh.getAdapterPosition();
                ActivityBean item = mActivityData.get(pos);
                mPresenter.onModuleItemClick(item.getType(), item.getId(), item.getTitle());
            }
        });
        ((TextView) mActivityView.findViewById(R.id.tv_plate_name)).setText("最新活动");
        ((ImageView) mActivityView.findViewById(R.id.iv_plate_more)).setOnClickListener(v -> {
            startActivity(ActiveActivity.getStartIntent(getContext(), mAreaId));
        });

        //history
        ((TextView) mHistoryView.findViewById(R.id.tv_plate_name)).setText("晋韵山西");
        ((ImageView) mHistoryView.findViewById(R.id.iv_plate_more)).setOnClickListener(v -> {
            // Passes a null argument here, whereas the btn_scan button passes an empty string to
            // the same screen.
            startActivity(InfoActivity.getStartIntent(getContext(), null));
        });

        // Recommend Line.
        mLineAdapter = new RecommendLineAdapter(mLineData);
        mLineRec.setAdapter(mLineAdapter);
        mLineRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mLineRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext(), R.dimen.margin_16dp));
        mLineRec.setItemAnimator(new DefaultItemAnimator());
        mLineRec.setNestedScrollingEnabled(false);
        mLineRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mLineRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int pos = vh.getAdapterPosition();
                Carlinentity item = mLineData.get(pos);
                mPresenter.onModuleItemClick(item.getType(), item.getId(), item.getTitle());
            }
        });
        ((TextView) mLineView.findViewById(R.id.tv_plate_name)).setText(R.string.desti_carline);
        ((ImageView) mLineView.findViewById(R.id.iv_plate_more)).setOnClickListener(v -> {
            startActivity(CarlineActivity.getStartIntent(getContext(), mAreaId));
        });

        // Hot Scenic.
        mScenicAdapter = new HotScenicAdapter(mScenicData);
        mScenicRec.setAdapter(mScenicAdapter);
        mScenicRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mScenicRec.setItemAnimator(new DefaultItemAnimator());
        mScenicRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext()));
        mScenicRec.setNestedScrollingEnabled(false);
        mScenicRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mScenicRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Hot scenic rows skip the presenter and open the detail screen directly with the
                // item id.
                int pos = vh.getAdapterPosition();
                ScenicBean item = mScenicData.get(pos);
                startActivity(SxScenicDetailActivity.getStartIntent(getContext(), item.getId()));
            }
        });
        ((TextView) mScenicView.findViewById(R.id.tv_plate_name)).setText("热门推荐");
        ((ImageView) mScenicView.findViewById(R.id.iv_plate_more)).setOnClickListener(v -> {
            startActivity(ScenicListActivity.getStartIntent(getContext(), mAreaId));
        });

        // Recommend Strategy
        mStrategyAdapter = new IndexStrategyAdapter(mStrategyData);
        mStrategyRec.setAdapter(mStrategyAdapter);
        mStrategyRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mStrategyRec.setItemAnimator(new DefaultItemAnimator());
        mStrategyRec.setNestedScrollingEnabled(false);
        mStrategyRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getContext(), false));
        mStrategyRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mStrategyRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int pos = vh.getAdapterPosition();
                StrategyBean item = mStrategyData.get(pos);
                mPresenter.onModuleItemClick(item.getType(), item.getId(), item.getTitle());
            }
        });
        ((TextView) mStrategyView.findViewById(R.id.tv_plate_name)).setText("图说山西");
        ((ImageView) mStrategyView.findViewById(R.id.iv_plate_more)).setOnClickListener(v -> {
            startActivity(StrategyListActivity.getStartIntent(getContext(), mAreaId));
        });
        // Starts at alpha 0, which matches scroll position 0 before any scroll event arrives.
        mCurBarColor = StatusbarUtils.calculateStatusBarColor(BAR_COLOR, 0);
        setStatusBar(mCurBarColor);
        //获取数据
        getData();
        mPresenter.uploadAppInfo("home",true);

    }

    /**
     * Applies one colour to both the toolbar and the window status bar and requests light
     * status-bar styling each time, so the two always match.
     */
    private void setStatusBar(@ColorInt int barColor) {
        mToolbar.setBackgroundColor(barColor);
        StatusbarUtils.setStatusBarColor(getActivity(), barColor);
        StatusbarUtils.setLightStatus(getActivity(), true);
    }

    private void setUpRefresh() {
        // Horizontal drags, such as swiping the banner or the horizontal rows, do not start a
        // pull.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads after a 100 ms delay. The spinner is not stopped here; it stays until
                // onRefreshComplete runs.
                mRefresh.postDelayed(() -> {
                    getData();
                }, 100);
            }
        });
    }

    /**
     * Requests the whole index for mAreaId; used both for the first load in setUp and for every
     * pull-to-refresh.
     */
    public void getData() {
        mPresenter.onGetIndexApi(mAreaId);
    }


    @OnClick(R.id.tv_choice_city)
    void onCityClick() {
        startActivity(MoreDestActivity.getStartIntent(getContext()));
    }

    @OnClick(R.id.iv_scan)
    void onScanClick() {
        ActivityUtil.startCapture(getActivity());
    }

    @OnClick(R.id.et_search)
    void onSearchClick(View v) {
        // Search always uses the all-areas code rather than mAreaId.
        ActivityUtil.startSearch(getContext(), null, AppConstants.DEF_AREA_CODE_ALL);
    }

    @OnClick(R.id.btn_scan)
    void onInfoSxClick() {
        startActivity(InfoActivity.getStartIntent(getContext(), ""));

    }

    @OnClick(R.id.btn_map)
    void onMapSxClick() {
        startActivity(TourIndexActivity.getStartIntent(getContext(),mAreaId));
    }

    @OnClick(R.id.btn_strategy)
    void onStrategySxClick() {
        startActivity(StrategyListActivity.getStartIntent(getContext(), mAreaId));
    }

    @OnClick(R.id.tv_history_1)
    void onHistory1Click() {
        PoloInfoBean entity = mPoloinfoData.get(0);
        mPresenter.onModuleItemClick(entity.getType(), entity.getId_polinfo(), entity.getTitle());
    }

    @OnClick(R.id.tv_history_2)
    void onHistory2Click() {
        PoloInfoBean entity = mPoloinfoData.get(1);
        mPresenter.onModuleItemClick(entity.getType(), entity.getId_polinfo(), entity.getTitle());
    }

    @OnClick(R.id.tv_history_3)
    void onHistory3Click() {
        PoloInfoBean entity = mPoloinfoData.get(2);
        mPresenter.onModuleItemClick(entity.getType(), entity.getId_polinfo(), entity.getTitle());
    }


    /**
     * A null or empty list hides the banner. More than one image enables looping, the page
     * indicator and auto-turning every 5000 ms. Exactly one image disables all three, so a single
     * page neither loops nor turns. The shared list is then replaced in place and the banner is
     * notified.
     */
    private void addTopImg(List<TopImgEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            mTopBanner.setVisibility(View.GONE);
            return;
        }
        mTopBanner.setVisibility(View.VISIBLE);
        if (datas.size() > 1) {
            mTopBanner.setPointViewVisible(true);
            mTopBanner.setCanLoop(true);
            mTopBanner.startTurning(5000L);
        } else {
            mTopBanner.setPointViewVisible(false);
            mTopBanner.setCanLoop(false);
            mTopBanner.stopTurning();
        }
        mTopData.clear();
        mTopData.addAll(datas);
        mTopBanner.notifyDataSetChanged();

    }

    /**
     * Like every other addX method, it hides the section's plate on null or empty input and
     * otherwise shows it and passes the list to the section adapter. A later response can
     * therefore show a section again after it was hidden.
     */
    private void addTour(List<CultureTourBean> datas) {
        if (datas == null || datas.isEmpty()) {
            mTourView.setVisibility(View.GONE);
            return;
        }
        mTourView.setVisibility(View.VISIBLE);
        mTourAdapter.updateItems(datas);
    }

    /**
     * Uses mMenuView for visibility; the click listener in setUp still reads from mMenuList.
     */
    private void addMenu(List<MenuEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            mMenuView.setVisibility(View.GONE);
            return;
        }
        mMenuView.setVisibility(View.VISIBLE);
        mMenuAdapter.updateItems(datas);
    }

    private void addVideo(List<VideoBean> datas) {
        if (datas == null || datas.isEmpty()) {
            mVideoView.setVisibility(View.GONE);
            return;
        }
        mVideoView.setVisibility(View.VISIBLE);
        mVideoAdapter.updateItems(datas);
    }

    /**
     * Fills the activity plate; the "more" icon set in setUp stays active whether or not items
     * arrive.
     */
    private void addActivity(List<ActivityBean> datas) {
        if (datas == null || datas.isEmpty()) {
            mActivityView.setVisibility(View.GONE);
            return;
        }
        mActivityView.setVisibility(View.VISIBLE);
        mActivityAdapter.updateItems(datas);
    }

    private void addLines(List<Carlinentity> datas) {
        if (datas == null || datas.isEmpty()) {
            mLineView.setVisibility(View.GONE);
            return;
        }
        mLineView.setVisibility(View.VISIBLE);
        mLineAdapter.updateItems(datas);
    }

    /**
     * Shows exactly three slots, at indices 0 to 2. Entries past the third are kept in
     * mPoloinfoData but never displayed.
     */
    private void addHistory(List<PoloInfoBean> datas) {
        if (datas == null || datas.isEmpty()) {
            mHistoryView.setVisibility(View.GONE);
            return;
        }
        mHistoryView.setVisibility(View.VISIBLE);
        mPoloinfoData.clear();
        int size = datas.size();
        // Pad the list to three entries by repeating the first one.
        if (size == 1) {
            // The padding is appended to the passed list itself, not to a copy. For example, a
            // two-item list [A, B] becomes [A, B, A] before it is copied into mPoloinfoData.
            datas.add(datas.get(0));
            datas.add(datas.get(0));
        } else if (size == 2) {
            datas.add(datas.get(0));
        }
        mPoloinfoData.addAll(datas);

        // Each slot's image and text are made visible and filled from the matching entry; the
        // image is loaded by URL through BitmapUtil.
        PoloInfoBean bean1 = datas.get(0);
        ivHistory1.setVisibility(View.VISIBLE);
        tvHistory1.setVisibility(View.VISIBLE);
        BitmapUtil.displayImage(getContext(), ivHistory1, bean1.getTitleicon());
        tvHistory1.setText(bean1.getTitle());

        PoloInfoBean bean2 = datas.get(1);
        ivHistory2.setVisibility(View.VISIBLE);
        tvHistory2.setVisibility(View.VISIBLE);
        BitmapUtil.displayImage(getContext(), ivHistory2, bean2.getTitleicon());
        tvHistory2.setText(bean2.getTitle());
        PoloInfoBean bean3 = datas.get(2);
        ivHistory3.setVisibility(View.VISIBLE);
        tvHistory3.setVisibility(View.VISIBLE);
        BitmapUtil.displayImage(getContext(), ivHistory3, bean3.getTitleicon());
        tvHistory3.setText(bean3.getTitle());
    }

    private void addHotScenic(List<ScenicBean> datas) {
        if (datas == null || datas.isEmpty()) {
            mScenicView.setVisibility(View.GONE);
            return;
        }
        mScenicView.setVisibility(View.VISIBLE);
        mScenicAdapter.updateItems(datas);
    }

    /**
     * Fills the strategy plate from the response's strategy list.
     */
    private void addRcmRoute(List<StrategyBean> datas) {
        if (datas == null || datas.isEmpty()) {
            mStrategyView.setVisibility(View.GONE);
            return;
        }
        mStrategyView.setVisibility(View.VISIBLE);
        mStrategyAdapter.updateItems(datas);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar belongs to the whole window, so the colour is reapplied from mCurBarColor
        // whenever this fragment becomes visible again.
        if (!hidden) {
            setStatusBar(mCurBarColor);

        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the view is torn down, pairing with the onAttach call in
        // onCreateView.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateUI(IndexEntity indexEntity) {
        AppLogger.i("success1111111111111111111");
        addTopImg(indexEntity.getTopimage());
        addTour(indexEntity.getTour());
        addMenu(indexEntity.getButtons());
        addVideo(indexEntity.getVideo());
        addActivity(indexEntity.getActivity());
        addHotScenic(indexEntity.getTripArea());
        addLines(indexEntity.getDrivePlan());
        addRcmRoute(indexEntity.getStrategy());
        addHistory(indexEntity.getPolinfo());
        mScrollRootContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshComplete() {
        // Checks for null because bound fields are set only after binding has run. The pull is
        // completed only when one is actually in progress, so a call after the first load leaves
        // the frame untouched.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void openUrlActivity(String url, String title) {
        // Opens the given URL with its title through the same helper the banner uses.
        ActivityUtil.startSolrovexAction(getContext(), url, title);
    }

    /**
     * Single no-argument callback type; the mHotCallback field has this type.
     */
    public interface HotCityCallback {
        void onInfoClick();
    }

}
