/*
 * Shows a touring index for an area: a horizontal row of maps, a five-column grid of menu buttons
 * and a list of driving lines, all inside a pull-to-refresh container. onCreate injects, binds and
 * attaches the presenter, then setUp reads the area id and wires the three lists, and getData asks
 * the presenter to load. Pulling down calls getData again. The presenter answers through
 * updateList, which hands each part of the result to addMap, addMenu and addLine, and through
 * onCompleteRefresh, which ends the pull animation. mAreaId is shared by every load and every menu
 * click.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.data.network.model.index.TourIndexBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TourIndexActivity extends BaseActivity implements TourIndexMvpView {

    @Inject
    TourIndexMvpPresenter<TourIndexMvpView> mPresenter;

    @BindView(R.id.tv_tour_line_name)
    TextView tvLineName;

    @BindView(R.id.v_split_line)
    View vLine;

    @BindView(R.id.ptr_container)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.rec_tour_menu)
    RecyclerView mMenuRec;

    @BindView(R.id.rec_tour_map)
    RecyclerView mMapRec;

    @BindView(R.id.rec_tour_line)
    RecyclerView mLineRec;

    @BindView(R.id.ctl_scroll_root)
    ConstraintLayout mRoot;

    /**
     * Each adapter is built over the matching list below, and the click handlers read items from
     * those lists by adapter position.
     */
    MapAdapter mMapAdapter;
    MenuAdapter mMenuAdapter;
    LineAdapter mLineAdapter;

    List<TourMapTitleBean> mMapData = new ArrayList<>();
    List<MenuEntity> mMenuData = new ArrayList<>();
    List<Carlinentity> mLineData = new ArrayList<>();

    /**
     * Sent with each load and appended to menu URLs; it falls back to
     * AppConstants.DEF_AREA_CODE_ALL when the intent carries none.
     */
    private String mAreaId;


    /**
     * Passes a null area, which setUp replaces with the default area code.
     */
    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null);
    }

    /**
     * The id travels under the "id_area" extra that setUp reads; a null or empty id means the
     * default area.
     */
    public static Intent getStartIntent(Context context, String areaId) {
        Intent intent = new Intent(context, TourIndexActivity.class);
        intent.putExtra("id_area", areaId);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_list);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View titleView = getLayoutInflater()
                .inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(titleView);

        // mPresenter is null until injection, so this must precede onAttach; binding must precede
        // setUp, which uses the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        // First load; later loads come only from pull-to-refresh.
        getData();
    }

    @Override
    protected void setUp() {
        mAreaId = getIntent().getStringExtra("id_area");
        if (TextUtils.isEmpty(mAreaId)) {
            mAreaId = AppConstants.DEF_AREA_CODE_ALL;
        }
        setupRefresh();
        tvTitle.setText(R.string.sx_walking);
        // The content stays hidden until updateList has filled it, so the empty layout is not
        // shown during the first load.
        mRoot.setVisibility(View.INVISIBLE);

        mMapAdapter = new MapAdapter(mMapData);
        mMapRec.setAdapter(mMapAdapter);
        mMapRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mMapRec.setItemAnimator(new DefaultItemAnimator());
        mMapRec.setNestedScrollingEnabled(false);
        mMapRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(this, R.dimen.margin_16dp));
        mMapRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mMapRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                TourMapTitleBean titleBean = mMapData.get(position);
                // Opens the map screen for the tapped map's id, passing null as the second
                // argument.
                Intent intent = TourMapActivity.getStartIntent(TourIndexActivity.this, null, titleBean.getId());
                startActivity(intent);
            }
        });

        mMenuAdapter = new MenuAdapter(mMenuData);
        mMenuRec.setAdapter(mMenuAdapter);
        mMenuRec.setLayoutManager(new GridLayoutManager(this, 5));
        mMenuRec.setItemAnimator(new DefaultItemAnimator());
        mMenuRec.setNestedScrollingEnabled(false);
        mMenuRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mMenuRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                MenuEntity menu = mMenuData.get(position);
                final String path = menu.getUrl();
                // Adds the area with the separator the URL needs: "a/b" becomes "a/b?id_area=X",
                // while "a/b?k=1" becomes "a/b?k=1&id_area=X".
                String urlStatement = path + (path.contains("?") ? "&" : "?") + "id_area=" + mAreaId;
                ActivityUtil.startSolrovexAction(TourIndexActivity.this, urlStatement, menu.getTitle());
            }
        });

        mLineAdapter = new LineAdapter(mLineData);
        mLineRec.setAdapter(mLineAdapter);
        mLineRec.setLayoutManager(new LinearLayoutManager(this));
        mLineRec.setItemAnimator(new DefaultItemAnimator());
        mLineRec.setNestedScrollingEnabled(false);
        mLineRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, true, R.dimen.margin_16dp));
        mLineRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mLineRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                Carlinentity carlinentity = mLineData.get(position);
                final String path = "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s";
                // Fills the two placeholders of the fixed jump path with the line's id and type,
                // then opens the result titled with the line's title.
                String urlStatement = String.format(Locale.getDefault(),
                        path, carlinentity.getId(), carlinentity.getType());
                ActivityUtil.startSolrovexAction(TourIndexActivity.this, urlStatement, carlinentity.getTitle());
            }
        });
    }

    private void setupRefresh() {
        // Horizontal drags, such as swiping the map row, do not start a refresh.
        mPtrFrame.disableWhenHorizontalMove(true);
        // Ties the last-update time shown in the refresh header to this screen.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        // Only onRefreshBegin is overridden, so PtrDefaultHandler's own check still decides when a
        // pull may begin.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
    }

    /**
     * A null or empty list hides the map row and leaves the adapter untouched; a non-empty list
     * shows the row and hands its items to the adapter.
     */
    private void addMap(List<TourMapTitleBean> mapList) {
        if (mapList != null && !mapList.isEmpty()) {
            mMapRec.setVisibility(View.VISIBLE);
            mMapAdapter.updateItems(mapList);
        } else {
            mMapRec.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as addMap, except the divider line above the menu grid is shown or hidden together
     * with the grid.
     */
    private void addMenu(List<MenuEntity> menuList) {
        if  (menuList != null && !menuList.isEmpty()) {
            vLine.setVisibility(View.VISIBLE);
            mMenuRec.setVisibility(View.VISIBLE);
            mMenuAdapter.updateItems(menuList);
        } else {
            vLine.setVisibility(View.GONE);
            mMenuRec.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as addMap, except the line section's heading is shown or hidden together with the
     * list.
     */
    private void addLine(List<Carlinentity> lineList) {
        if (lineList != null && !lineList.isEmpty()) {
            tvLineName.setVisibility(View.VISIBLE);
            mLineRec.setVisibility(View.VISIBLE);
            mLineAdapter.updateItems(lineList);
        } else {
            tvLineName.setVisibility(View.GONE);
            mLineRec.setVisibility(View.GONE);
        }


    }

    private void getData() {
        mPresenter.onGetTourList(mAreaId);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onCompleteRefresh() {
        // mPtrFrame is null after unbind, and the first load from onCreate is not a pull, so
        // refreshComplete runs only while a pull is actually in progress.
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void updateList(TourIndexBean data) {
        // Each section decides its own visibility from its part of the result, so a missing part
        // hides only that section.
        addMap(data.getTravleMapImageList());
        addMenu(data.getButtons());
        addLine(data.getDrivePlan());
        // The root is shown after all three sections are set, even when every section ended up
        // hidden.
        mRoot.setVisibility(View.VISIBLE);
    }

}
