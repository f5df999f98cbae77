/*
 * Shows the destination home screen for one area. It has a collapsing header with an image banner
 * and weather, then stacked sections: menu buttons, a travel tip, a guide with tags, videos,
 * activities, rail scenic spots, recommendations, drive lines and strategies. setUp wires each
 * section's adapter, layout and tap handling, then getData asks the injected presenter for weather
 * by area name and for section data by area id. The presenter answers through showWeather,
 * updateUI and onRefreshComplete; updateUI passes each part of the response to a per-section add
 * method that shows or hides that block. Changing area goes through updateDest, which only records
 * the new id and name; the fetch itself waits until onHiddenChanged sees the fragment shown again.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;
import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.data.network.model.index.DestRcmItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.GuideBean;
import com.solrovex.yjsx.mvp.data.network.model.index.ScenicBean;
import com.solrovex.yjsx.mvp.data.network.model.index.StrategyBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourTipBean;
import com.solrovex.yjsx.mvp.data.network.model.index.VideoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.WeatherBean;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveActivity;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.VideoAdapter;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.adapter.DestMenuAdapter;
import com.solrovex.yjsx.mvp.ui.main.dest.adapter.DestOtherAdapter;
import com.solrovex.yjsx.mvp.ui.main.dest.adapter.DestScenicAdapter;
import com.solrovex.yjsx.mvp.ui.main.dest.adapter.GuideTagAdapter;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.ActivityAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.IndexStrategyAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.RecommendLineAdapter;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.TopImgAdapter;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.StatusbarUtils;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.PinYinUtil;
import com.solrovex.yjsx.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DestFragment extends BaseFragment implements DestMvpView {

    /**
     * Argument keys written by newInstance and read back in setUp, where a missing key reads as an
     * empty string.
     */
    public static final String EXTRA_CITY_NAME = "EXTRA_CITY_NAME";
    public static final String EXTRA_CITY_ID = "EXTRA_CITY_ID";

    /**
     * Not a bound field; onCreateView finds it by id so the title layout can be added to it before
     * binding.
     */
    Toolbar mToolbar;
    @BindView(R.id.dest_collapsing_toolbar)
    CollapsingToolbarLayout mCollToolbar;

    @BindView(R.id.dest_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.nsv_dest)
    NestedScrollView mNestedView;
    @BindView(R.id.dest_scroll_container)
    ConstraintLayout mScrollRootContainer;

    @BindView(R.id.tv_choice_city)
    TextView mTvCity;
    /**
     * Pull-to-refresh container. The app bar offset listener in setUp switches its mode, so a pull
     * refreshes only while the header is fully expanded.
     */
    @BindView(R.id.ptr_container)
    PtrClassicFrameLayout mRefresh;

    // top image
    @BindView(R.id.dest_banner)
    ConvenientBanner<TopImgEntity> mTopBanner;
    /**
     * The list handed to the banner in setUp. addTopImg refills this same list, and the banner tap
     * handler indexes it by page position.
     */
    List<TopImgEntity> mTopData = new ArrayList<>();


    // menu
    @BindView(R.id.in_menu)
    View mMenuView;
    @BindView(R.id.rec_menu_container)
    RecyclerView mMenuRec;
    DestMenuAdapter mMenuAdapter;
    /**
     * The list given to the menu adapter's constructor; the menu tap handler reads the tapped
     * entry from it by adapter position, as the other sections do with their own lists.
     */
    List<MenuEntity> mMenuData = new ArrayList<>();


    // weather
    @BindView(R.id.ctl_weather_container)
    View mWeaView;
    @BindView(R.id.tv_temperature)
    TextView tvTemp;
    @BindView(R.id.iv_weather_bg)
    ImageView ivWeaBg;

    @BindView(R.id.tv_weather_temp)
    TextView tvWeaTemp;
    @BindView(R.id.tv_weather_humidity)
    TextView tvWeaHum;
    @BindView(R.id.tv_weather_power)
    TextView tvWeaPower;
    @BindView(R.id.tv_weather_wind)
    TextView tvWeaWind;


    // tip
    @BindView(R.id.in_dest_tip)
    View mTipView;
    @BindView(R.id.tv_tip_content)
    TextView mTipContent;


    // guide tag
    @BindView(R.id.in_dest_guide)
    View mGuideView;
    @BindView(R.id.tv_guide_content)
    TextView mGuideContent;
    @BindView(R.id.rec_guide_tag)
    RecyclerView mGuideRec;
    GuideTagAdapter mGuideAdapter;
    List<GuideBean.GuideTagBean> mGuideData = new ArrayList<>();

    /**
     * The last guide passed to addGuide, or null when the response had none. The tag tap handler
     * needs its type and skips the presenter call while it is null.
     */
    GuideBean mGuideBean;

    // video
    VideoAdapter mVideoAdapter;
    @BindView(R.id.in_dest_video)
    View mVideoView;
    // video_title
    TextView tvVideoName;

    @BindView(R.id.rec_index_video)
    RecyclerView mVideoRec;
    List<VideoBean> mVideoData = new ArrayList<>();

    // activity
    @BindView(R.id.in_dest_activity)
    View mActivityView;
    ActivityAdapter mActivityAdapter;
    @BindView(R.id.rec_index_activity)
    RecyclerView mActivityRec;
    List<ActivityBean> mActivityData = new ArrayList<>();


    // rail_scenic_list
    @BindView(R.id.in_dest_rail)
    View mRailView;
    @BindView(R.id.rec_rail)
    RecyclerView mRailRec;
    DestScenicAdapter mRailAdapter;
    List<ScenicBean> mRailData = new ArrayList<>();

    // recommend_other_list
    @BindView(R.id.in_dest_other)
    View mOtherView;
    @BindView(R.id.rec_dest_other)
    RecyclerView mOtherRec;
    DestOtherAdapter mOtherAdapter;
    List<DestRcmItemBean> mOtherData = new ArrayList<>();

    // carline list
    @BindView(R.id.in_dest_line)
    View mLineView;
    RecommendLineAdapter mLineAdapter;
    @BindView(R.id.rec_rcmm_line)
    RecyclerView mLineRec;
    List<Carlinentity> mLineData = new ArrayList<>();

    // strategy list
    @BindView(R.id.in_dest_strategy)
    View mStrategyView;
    IndexStrategyAdapter mStrategyAdapter;
    @BindView(R.id.rec_strategy_rcm)
    RecyclerView mStrategyRec;
    List<StrategyBean> mStrategyData = new ArrayList<>();

    @Inject
    DestMvpPresenter<DestMvpView> mPresenter;

    /**
     * The area name drives the weather request, the city label, the video title and the menu URL
     * query. The area id drives the section request and the "more" screens. Both come from the
     * arguments in setUp and are replaced by updateDest.
     */
    private String mAreaName;
    private String mAreaId;

    /**
     * Set once setUp has run, so onHiddenChanged refetches only when the views and adapters exist.
     */
    boolean isViewCreated;
    /**
     * Raised by updateDest and cleared by getData, so a pending area change causes one fetch the
     * next time the fragment is shown.
     */
    boolean isUpdateDest;

    boolean isTempLoaded = false;

    /**
     * Puts city name and id in the fragment arguments, which the platform restores when it
     * re-creates the fragment; constructor parameters would not survive that.
     */
    public static DestFragment newInstance(String cityName, String cityId) {
        DestFragment fragment = new DestFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CITY_NAME, cityName);
        bundle.putString(EXTRA_CITY_ID, cityId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the container
        // itself.
        View root = inflater.inflate(R.layout.frag_destination, container, false);

        mToolbar = root.findViewById(R.id.my_toolbar);
        mToolbar.addView(inflater.inflate(R.layout.toolbar_title_index, mToolbar, false));

        // Injection, ButterKnife binding and presenter attachment all happen inside this check.
        // setUp and the tap handlers rely on the bound views and on mPresenter being set.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, root));
            mPresenter.onAttach(this);
        }

        return root;
    }

    @OnClick(R.id.tv_all_search)
    void onSearchClick() {
        AllSearchEntity.goToAllSearch(getContext());
    }

    @OnClick(R.id.tv_choice_city)
    void onCityClick() {
        // The city label opens the area picker screen with no extras.
        Intent intent = MoreDestActivity.getStartIntent(getContext());
        startActivity(intent);
    }

    @OnClick(R.id.tv_all_scan)
    void  onScanClick() {
        ActivityUtil.startCapture(getActivity());
    }

    @Override
    protected void setUp(View view) {
        // Lets onHiddenChanged know the views are ready.
        isViewCreated = true;

        mAreaName = getArguments().getString(EXTRA_CITY_NAME, "");
        mAreaId = getArguments().getString(EXTRA_CITY_ID, "");
        mTvCity.setText(mAreaName);
        tvTemp.setVisibility(View.VISIBLE);

        // app bar height keeps the 1242:1378 aspect of the header image
        final int height = (int) (Util.SCREEN_WIDTH * 1378f / 1242f);
        // Worked example: on a screen 1080 pixels wide the height is 1080 × 1378 / 1242 ≈ 1198.26,
        // which the int cast truncates to 1198.
        mAppBarLayout.getLayoutParams().height = height;
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            AppLogger.i("mAppBarLayout ==> onOffsetChanged: verticalOffset=%d", verticalOffset);
            // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
            // Pull-to-refresh is enabled only at 0, so a pull while the header is partly collapsed
            // scrolls instead of refreshing.
            if (verticalOffset >= 0) {
                mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
            } else {
                mRefresh.setMode(PtrFrameLayout.Mode.NONE);
            }
        });

        // Content stays invisible until updateUI runs, so empty section blocks aren't shown before
        // data arrives.
        mScrollRootContainer.setVisibility(View.INVISIBLE);
        // The cast selects NestedScrollView's own listener type, because the lambda would
        // otherwise be ambiguous with View's setOnScrollChangeListener. The listener only logs
        // positions.
        mNestedView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> AppLogger.i("mNestedView ==> onScrollChange: scrollX=%d, scrollY=%d, oldScrollX=%d, oldScrollY=%d", scrollX, scrollY, oldScrollX, oldScrollY));

        // setupRefresh leaves the layout in Mode.NONE; the offset listener added above switches it
        // to REFRESH when the header is expanded.
        setupRefresh();

        // Weather block stays hidden until showWeather has filled it.
        mWeaView.setVisibility(View.INVISIBLE);

        // The banner is bound to the mTopData list; TopImgAdapter builds each page from the
        // item_top_img layout.
        mTopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new TopImgAdapter(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_top_img;
            }
        }, mTopData);
        mTopBanner.setCanLoop(true);
        mTopBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        mTopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // A page whose link type is 1 ignores the tap. Any other type opens the entry's link,
        // titled with its title, through startSolrovexAction.
        mTopBanner.setOnItemClickListener(position -> {
            final TopImgEntity entity = mTopData.get(position);
            if (entity.getLink_type() != 1) {
                final String url = entity.getLink();
                ActivityUtil.startSolrovexAction(getContext(), url, entity.getTitle());
            }
        });


        // menu
        mMenuAdapter = new DestMenuAdapter(mMenuData);
        mMenuRec.setAdapter(mMenuAdapter);
        // Menu buttons sit in a five-column grid.
        mMenuRec.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mMenuRec.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the grid moves with the enclosing NestedScrollView instead of
        // scrolling itself; the other lists below that turn it off behave the same way.
        mMenuRec.setNestedScrollingEnabled(false);

        mMenuRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mMenuRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final MenuEntity entity = mMenuData.get(position);
                final String url = entity.getUrl();
                String newUrl = url;
                // A url that already carries a query, such as "a/b?x=1", gets "&" as the joiner,
                // giving "a/b?x=1&id_area=12&name_area=Foo".
                if (!TextUtils.isEmpty(url)) {
                    // Appends the current area id and name as query parameters. For example, url "a/b"
                    // with area id "12" becomes "a/b?id_area=12&name_area=Foo". An empty or null url is passed
                    // on unchanged.
                    newUrl = url + (url.contains("?") ? "&" : "?") + String.format(Locale.getDefault(), "%1$s=%2$s&name_area=%3$s",
                            "id_area", mAreaId, mAreaName);
                }
                ActivityUtil.startSolrovexAction(getContext(), newUrl, entity.getTitle());
            }
        });


        // guide
        mGuideAdapter = new GuideTagAdapter(mGuideData);
        mGuideRec.setAdapter(mGuideAdapter);
        // Guide tags sit in a three-column grid.
        mGuideRec.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mGuideRec.setItemAnimator(new DefaultItemAnimator());
        mGuideRec.setNestedScrollingEnabled(false);
        mGuideRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getContext(), false,
                R.dimen.margin_0dp, android.R.color.transparent, R.dimen.margin_16dp));

        mGuideRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mGuideRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final GuideBean.GuideTagBean bean = mGuideData.get(position);
                // The four-argument call sends the guide's type, the current area id, and the
                // tapped tag's id and name.
                if (null != mGuideBean) {
                    mPresenter.onModuleItemClick(mGuideBean.getType(), mAreaId, bean.getId(), bean.getTag_name());
                }
            }
        });

        ImageView ivGuideMore = mGuideView.findViewById(R.id.iv_guide_more);
        // The guide's "more" icon opens the module for the first tag, by name only, through the
        // three-argument overload. It does nothing when there are no tags.
        ivGuideMore.setOnClickListener(v -> {
            if (null != mGuideData && !mGuideData.isEmpty()) {
                final GuideBean.GuideTagBean bean = mGuideData.get(0);
                mPresenter.onModuleItemClick(mGuideBean.getType(), mAreaId, bean.getTag_name());
            }
        });


        // video
        mVideoAdapter = new VideoAdapter(mVideoData);
        mVideoRec.setAdapter(mVideoAdapter);
        // Videos scroll horizontally in one row.
        mVideoRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mVideoRec.setNestedScrollingEnabled(false);
        mVideoRec.setItemAnimator(new DefaultItemAnimator());
        mVideoRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext(), R.dimen.margin_16dp));

        mVideoRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mVideoRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });

        // Title view inside the included video block; setVideoName fills it in.
        tvVideoName = mVideoView.findViewById(R.id.tv_plate_name);
        ImageView ivVideoMore = mVideoView.findViewById(R.id.iv_plate_more);
        ivVideoMore.setOnClickListener(v -> {

        });


        // activity
        mActivityAdapter = new ActivityAdapter(mActivityData);
        mActivityRec.setAdapter(mActivityAdapter);
        mActivityRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mActivityRec.setNestedScrollingEnabled(false);
        mActivityRec.setItemAnimator(new DefaultItemAnimator());
        mActivityRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getContext(), false));

        mActivityRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mActivityRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final ActivityBean bean = mActivityData.get(position);
                // Activity taps pass the item's type, id and title to the presenter, which picks
                // the screen to open; the line and strategy lists do the same.
                mPresenter.onModuleItemClick(bean.getType(), bean.getId(), bean.getTitle());
            }
        });

        // The activity, recommendation, line and strategy blocks use the same header layout. Each
        // one looks up tv_plate_name and iv_plate_more inside its own included view and sets its
        // own title and "more" target.
        TextView tvActivity = mActivityView.findViewById(R.id.tv_plate_name);
        tvActivity.setText("最新活动");
        ImageView ivMoreActivity = mActivityView.findViewById(R.id.iv_plate_more);
        // mAreaId is read when the icon is tapped, so after an area change the list opens for the
        // new area.
        ivMoreActivity.setOnClickListener(v ->
                startActivity(ActiveActivity.getStartIntent(getContext(), mAreaId)));


        // rail scenic
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRailRec.setLayoutManager(layoutManager);
        mRailAdapter = new DestScenicAdapter(mRailData);
        mRailRec.setAdapter(mRailAdapter);
        mRailRec.setItemAnimator(new DefaultItemAnimator());
        mRailRec.setNestedScrollingEnabled(false);
        mRailRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext(), R.dimen.margin_16dp));

        mRailRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mRailRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final ScenicBean bean = mRailData.get(position);
                // Rail and recommended items open the scenic detail screen by item id directly,
                // without going through the presenter.
                startActivity(SxScenicDetailActivity.getStartIntent(getContext(), bean.getId()));
            }
        });

        final ImageView ivMoreRail = mRailView.findViewById(R.id.iv_rail_more);
        // The rail "more" icon is hidden, so its listener has effect only if the icon is made
        // visible again.
        ivMoreRail.setVisibility(View.GONE);
        ivMoreRail.setOnClickListener(v -> startActivity(ScenicListActivity.getStartIntent(getContext(), mAreaId)));


        // recommend_list
        mOtherAdapter = new DestOtherAdapter(mOtherData);
        mOtherRec.setAdapter(mOtherAdapter);
        mOtherRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mOtherRec.setItemAnimator(new DefaultItemAnimator());
        mOtherRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext(), R.dimen.margin_16dp));

        mOtherRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mOtherRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final DestRcmItemBean bean = mOtherData.get(position);
                startActivity(SxScenicDetailActivity.getStartIntent(getContext(), bean.getId()));
            }
        });

        final TextView tvOther = mOtherView.findViewById(R.id.tv_plate_name);
        tvOther.setText("热门推荐");
        final ImageView ivMoreOther = mOtherView.findViewById(R.id.iv_plate_more);
        // The recommendation "more" icon opens the same scenic list as the rail icon, for the
        // current area.
        ivMoreOther.setOnClickListener(v -> startActivity(ScenicListActivity.getStartIntent(getContext(), mAreaId)));


        // car line
        mLineAdapter = new RecommendLineAdapter(mLineData);
        mLineRec.setAdapter(mLineAdapter);
        mLineRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mLineRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext(), R.dimen.margin_16dp));
        mLineRec.setItemAnimator(new DefaultItemAnimator());
        mLineRec.setNestedScrollingEnabled(false);

        mLineRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mLineRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final Carlinentity carlinentity = mLineData.get(position);
                mPresenter.onModuleItemClick(carlinentity.getType(), carlinentity.getId(), carlinentity.getTitle());
            }
        });

        final TextView tvLineTitle = mLineView.findViewById(R.id.tv_plate_name);
        // This title comes from a string resource; the other blocks set literal titles.
        tvLineTitle.setText(R.string.desti_carline);
        final ImageView ivCarlineMore = mLineView.findViewById(R.id.iv_plate_more);
        ivCarlineMore.setOnClickListener(v ->
                startActivity(CarlineActivity.getStartIntent(getContext(), mAreaId)));


        // strategy list
        mStrategyAdapter = new IndexStrategyAdapter(mStrategyData);
        mStrategyRec.setAdapter(mStrategyAdapter);
        mStrategyRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mStrategyRec.setItemAnimator(new DefaultItemAnimator());
        mStrategyRec.setNestedScrollingEnabled(false);

        mStrategyRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mStrategyRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                final StrategyBean bean = mStrategyData.get(position);
                mPresenter.onModuleItemClick(bean.getType(), bean.getId(), bean.getTitle());
            }
        });

        final TextView tvStrategyTitle = mStrategyView.findViewById(R.id.tv_plate_name);
        tvStrategyTitle.setText("热门攻略");
        final ImageView ivStrategyMore = mStrategyView.findViewById(R.id.iv_plate_more);
        ivStrategyMore.setOnClickListener(v -> startActivity(StrategyListActivity.getStartIntent(getContext(), mAreaId)));

        // Status bar styling is applied first, then the first fetch of this view is made from
        // here.
        setStatusbar();
        getData();
    }

    private void setVideoName() {
        // The title is the current area name followed by a fixed suffix. It is rebuilt on each
        // call, so it follows the latest area.
        final String str = String.format(Locale.getDefault(), "%s美景", mAreaName);
        tvVideoName.setText(str);
    }

    private void setStatusbar() {
        // Colours the status bar for the collapsing toolbar using colorPrimaryDark and turns on
        // light-status styling. Both act on the host activity's window, which is why
        // onHiddenChanged applies them again whenever the fragment reappears.
        StatusbarUtils.setStatusBarColorForCollapsingToolbar(getActivity(), mAppBarLayout, mCollToolbar, mToolbar,
                ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        StatusbarUtils.setLightStatus(getActivity(), true);
    }

    public void getData() {
        // The label is set again here because updateDest changes mAreaName without touching the
        // view.
        mTvCity.setText(mAreaName);
        // Two separate requests: weather keyed by area name and sections keyed by area id. Their
        // results come back separately through showWeather and updateUI.
        mPresenter.onGetWeatherApi(getContext(), mAreaName);
        mPresenter.onGetDestApi(mAreaId);
        // Cleared as soon as the requests are sent, so showing the fragment again without a new
        // updateDest does not refetch.
        isUpdateDest = false;
    }

    private void setupRefresh() {
        // Horizontal drags, such as swiping the banner or the horizontal lists, do not start a
        // refresh.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        // Starts disabled; the app bar offset listener enables it once the header is expanded.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);

        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // getData runs 100 ms after the pull begins, posted to the layout's message queue.
                // The spinner keeps going until onRefreshComplete is called.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 100);
            }
        });
    }

    private void addTopImg(List<TopImgEntity> list) {
        // A null or empty list hides the banner and leaves mTopData as it was.
        if (list != null && !list.isEmpty()) {
            mTopBanner.setVisibility(View.VISIBLE);

            // With two or more pages the banner loops, shows its indicator dots and turns every
            // 5000 ms. With exactly one page, looping and dots are switched off and any running
            // auto-turn is stopped.
            if (list.size() > 1) {
                mTopBanner.setCanLoop(true);
                mTopBanner.setPointViewVisible(true);
                mTopBanner.startTurning(5000);
            } else {
                mTopBanner.setCanLoop(false);
                mTopBanner.setPointViewVisible(false);
                if (mTopBanner.isTurning()) {
                    mTopBanner.stopTurning();
                }
            }

            // The list is refilled in place, keeping the reference given to setPages, and the
            // banner is then told its data changed.
            mTopData.clear();
            mTopData.addAll(list);
            mTopBanner.notifyDataSetChanged();
        } else {
            mTopBanner.setVisibility(View.GONE);
        }

    }

    /**
     * Each add method follows one pattern: a null or empty list hides the section's whole block;
     * otherwise the block is shown and the adapter receives the list through updateItems.
     */
    private void addMenu(List<MenuEntity> list) {
        if (list != null && !list.isEmpty()) {
            mMenuView.setVisibility(View.VISIBLE);
            mMenuAdapter.updateItems(list);
        } else {
            mMenuView.setVisibility(View.GONE);
        }
    }

    private void addTip(List<TourTipBean> list) {
        if (list != null && !list.isEmpty()) {
            mTipView.setVisibility(View.VISIBLE);
            // Only the first notice's text is shown; any further entries are ignored.
            mTipContent.setText(list.get(0).getText());
        } else {
            mTipView.setVisibility(View.GONE);
        }
    }

    private void addGuide(GuideBean bean) {
        // A null guide hides the block and clears mGuideBean, which stops the tag handler from
        // calling the presenter. A guide with no tags still shows its info text but hides the tag
        // grid.
        if (bean == null) {
            mGuideView.setVisibility(View.GONE);
            mGuideBean = null;
        } else {
            mGuideBean = bean;

            mGuideView.setVisibility(View.VISIBLE);
            mGuideContent.setText(bean.getInfo());
            List<GuideBean.GuideTagBean> tagList = bean.getTag();
            if (tagList != null && !tagList.isEmpty()) {
                mGuideRec.setVisibility(View.VISIBLE);
                mGuideAdapter.updateItems(tagList);
            } else {
                mGuideRec.setVisibility(View.GONE);
            }
        }
    }

    private void addVideo(List<VideoBean> list) {
        if (list != null && !list.isEmpty()) {
            mVideoView.setVisibility(View.VISIBLE);
            // The video title is refreshed along with the list, so it names the area the videos
            // belong to.
            setVideoName();
            mVideoAdapter.updateItems(list);
        } else {
            mVideoView.setVisibility(View.GONE);
        }
    }

    private void addActivity(List<ActivityBean> list) {
        if (list != null && !list.isEmpty()) {
            mActivityView.setVisibility(View.VISIBLE);
            mActivityAdapter.updateItems(list);
        } else {
            mActivityView.setVisibility(View.GONE);
        }
    }

    private void addRailScenic(List<ScenicBean> list) {
        if (list != null && !list.isEmpty()) {
            mRailView.setVisibility(View.VISIBLE);
            mRailAdapter.updateItems(list);
        } else {
            mRailView.setVisibility(View.GONE);
        }
    }

    private void addRecommend(List<DestRcmItemBean> list) {
        if (list != null && !list.isEmpty()) {
            mOtherView.setVisibility(View.VISIBLE);
            mOtherAdapter.updateItems(list);
        } else {
            mOtherView.setVisibility(View.GONE);
        }
    }

    private void addLines(List<Carlinentity> list) {
        if (list != null && !list.isEmpty()) {
            mLineView.setVisibility(View.VISIBLE);
            mLineAdapter.updateItems(list);
        } else {
            mLineView.setVisibility(View.GONE);
        }
    }

    private void addStrategy(List<StrategyBean> list) {
        if (list != null && !list.isEmpty()) {
            mStrategyView.setVisibility(View.VISIBLE);
            mStrategyAdapter.updateItems(list);
        } else {
            mStrategyView.setVisibility(View.GONE);
        }
    }

    /**
     * Records the new area, resets isTempLoaded and raises isUpdateDest, but fetches nothing.
     * getData runs later from onHiddenChanged once the fragment is shown with its view created.
     */
    public void updateDest(String name, String id) {
        isTempLoaded = false;
        isUpdateDest = true;
        mAreaId = id;
        mAreaName = name;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLogger.w("hidden=" + hidden);

        // Work happens only when the fragment becomes visible; hiding it only logs.
        if (!hidden) {
            setStatusbar();
            if (isViewCreated && isUpdateDest) {
                AppLogger.w("start update dest!!!!!!");
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass tears down the view.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showWeather(WeatherBean bean) {
        final String temp = String.format(Locale.getDefault(), "assets://weather/%s.png",
                PinYinUtil.getPingYin(bean.getWeather()));
        BitmapUtil.displayImage(getContext(), ivWeaBg, temp);

        // Each field prints a fixed label followed by the raw value through %s, so the value
        // appears as its string form.
        tvWeaTemp.setText(String.format(Locale.getDefault(),
                "实时温度：%s°", bean.getTemperature()));
        tvWeaHum.setText(String.format(Locale.getDefault(),
                "空气湿度：%s", bean.getHumidity()));
        tvWeaPower.setText(String.format(Locale.getDefault(),
                "风力：%s", bean.getWindPower()));
        tvWeaWind.setText(String.format(Locale.getDefault(),
                "风向：%s", bean.getWindDirection()));

        // The block is revealed only after all four fields and the image have been set.
        mWeaView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshComplete() {
        // The refresh layout is told to stop only when it is bound.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void updateUI(DestEntity entity) {
        // 滚动到顶部
        mNestedView.scrollTo(0, 0);
        // Expanding the app bar brings the header back into view as well, so new data is seen from
        // its top.
        mAppBarLayout.setExpanded(true);

        // Sections are filled in their on-screen order, and each add method sets its own
        // visibility from its list.
        addTopImg(entity.getTopimage());
        addMenu(entity.getButtons());
        addTip(entity.getTravleNotice());
        addGuide(entity.getTripAreaInfo());

        addVideo(entity.getVideo());

        addActivity(entity.getActivity());
        addRailScenic(entity.getTrain());
        addRecommend(entity.getScenic());
        addLines(entity.getDrivePlan());
        addStrategy(entity.getStrategy());

        // Shown after every section has set its visibility, so the reveal happens with the final
        // layout.
        mScrollRootContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void openUrlActivity(String url, String title) {
        // Lets the presenter open a URL screen by the same route the banner and menu taps use.
        ActivityUtil.startSolrovexAction(getContext(), url, title);
    }
}
