/*
 * Shows a paged grid of trip areas that the user taps to add to a second grid of chosen
 * destinations, then hands the chosen list and two checkbox flags to the presenter to open the
 * line plan list. Changes to the chosen list go through the presenter: taps call onAddArea or
 * onRemoveArea, and only the callbacks updateAddedArea and updateRemovedArea change mAddedData.
 * Paging keeps requestPid for the page being asked for and pid for the last page applied, and
 * updateAreaList commits one to the other. Injection and binding happen in onCreateView, and setUp
 * then configures the views and loads the first page.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.recycle.adapter.RouteHomeDestAdapter;
import com.solrovex.yjsx.recycle.adapter.RouteSelDestAdapter;
import com.solrovex.yjsx.recycle.decoration.GridTagDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteFragment extends BaseFragment implements RouteMvpView {

    /**
     * Argument key for the boolean that decides whether the toolbar back arrow is shown.
     */
    public static final String EXTRA_LINE_PLAN_FLAG = "EXTRA_LINE_PLAN_FLAG";
    @Inject
    RouteMvpPresenter<RouteMvpView> mPresenter;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.in_recycler_view)
    RecyclerView mDestRecycler;
    @BindView(R.id.route_home_selected_recycler)
    RecyclerView mAddedRecycler;
    @BindView(R.id.route_plan_include_elder)
    CheckBox mCheckElder;
    @BindView(R.id.route_plan_include_children)
    CheckBox mCheckChild;


    /**
     * Kept from onAttach for adapter layouts, colors and the start intent.
     */
    private Context mContext;
    private List<RouteDestEntity> mDestData = new ArrayList<>();
    private List<RouteDestEntity> mAddedData = new ArrayList<>();
    private RouteHomeDestAdapter mDestAdapter;
    private RouteSelDestAdapter mAddedAdapter;
    /**
     * pid is the last page applied to mDestData. psize is both the page size sent with each
     * request and the threshold updateAreaList uses to decide whether more pages exist. requestPid
     * is the page of the request in flight.
     */
    private int pid = 1;
    private int psize = 21;
    private int requestPid = 1;

    public static RouteFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The flag is stored in the arguments Bundle, so it survives the system recreating the
     * fragment.
     */
    public static RouteFragment newInstance(boolean isPlanLine) {
        RouteFragment routeFragment = new RouteFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_LINE_PLAN_FLAG, isPlanLine);
        routeFragment.setArguments(args);
        return routeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_route, container, false);
        Toolbar toolbar = view.findViewById(R.id.my_toolbar);
        // The title view is inflated with the toolbar as parent only for layout params and is then
        // added by hand. The tvTitle field is bound later by ButterKnife from the whole view.
        View tvTitle = inflater.inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(tvTitle);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attach all depend on the component. If it is null, the
        // bound fields and mPresenter stay unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where onCreateView skipped injection.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    boolean isLinePlan = false;

    @Override
    protected void setUp(View view) {
        // getArguments() is expected to be non-null here because newInstance always sets it.
        isLinePlan = getArguments().getBoolean(EXTRA_LINE_PLAN_FLAG, false);
        ivBack.setVisibility(isLinePlan ? View.VISIBLE : View.GONE);
        tvTitle.setText(R.string.route_title);
        setUpRefresh();
        setUpViews();
        setUpListener();
        // The first load asks for page 1, since requestPid starts at 1.
        getTripAreas();
    }

    private void setUpRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts in refresh-only mode. updateAreaList switches to BOTH once a full page arrives,
        // which enables load-more.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more asks for the next page; updateAreaList advances pid and appends it.
                requestPid = pid + 1;
                getTripAreas();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting requestPid to 1 makes updateAreaList clear the list before
                        // appending the new rows.
                        requestPid = 1;
                        getTripAreas();
                    }
                }, 100);
            }
        });
    }

    private void setUpViews() {
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        // The lists are recreated together with their adapters, so setUp must run before any
        // presenter callback touches them.
        mDestData = new ArrayList<>();
        mDestAdapter = new RouteHomeDestAdapter(mDestData);
        mDestRecycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eee));
        mDestRecycler.setAdapter(mDestAdapter);
        mDestRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDestRecycler.setHasFixedSize(true);
        mDestRecycler.addItemDecoration(new GridTagDecoration(3, margin, true));
        // Tile width for the chosen grid: screen width minus four margins (two at the edges, two
        // between three columns), split three ways and rounded by adding 0.5 before truncation.
        // For example, a 1080 px screen with a 24 px margin gives (1080 - 96) / 3 + 0.5 = 328.5,
        // which truncates to 328.
        int width = (int) ((Util.SCREEN_WIDTH - margin * 4) * 1.0f / 3 + 0.5f);

        mAddedData = new ArrayList<>();
        mAddedAdapter = new RouteSelDestAdapter(mAddedData, width);
        mAddedRecycler.setAdapter(mAddedAdapter);
        mAddedRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAddedRecycler.setHasFixedSize(true);
    }

    private void setUpListener() {
        mDestRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mDestRecycler) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position indexes mDestData directly, which requires the adapter's
                // positions to line up one-to-one with that list.
                int pos = vh.getLayoutPosition();
                RouteDestEntity areaEntity = mDestData.get(pos);
                // Nothing is added to mAddedData here. The presenter decides and calls back
                // updateAddedArea, which lets it reject duplicates.
                mPresenter.onAddArea(areaEntity);
            }
        });
        mAddedRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mAddedRecycler) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int pos = vh.getLayoutPosition();
                RouteDestEntity areaEntity = mAddedData.get(pos);
                mPresenter.onRemoveArea(areaEntity);
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.route_home_next)
    void onNextClick() {
        // The list is passed as is, and the presenter turns it into a comma-separated id string.
        mPresenter.onNextClick(mAddedData, mCheckElder.isChecked(), mCheckChild.isChecked());
    }

    private void getTripAreas() {
        mPresenter.onGetAreaList(requestPid, psize);
    }


    @Override
    public void updateAreaList(List<RouteDestEntity> data) {
        // Stops the pull header first, whether this response answers a refresh or a load-more.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        // A page shorter than psize means the end was reached, so load-more is turned off. For
        // example, 21 rows keep BOTH and 15 rows switch to REFRESH. An exactly full last page
        // keeps load-more on until the next request returns a short page.
        if (psize > data.size()) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // pid advances only once data arrives, so a failed load-more leaves pid unchanged and the
        // next attempt asks for the same page again.
        pid = requestPid;
        // Page 1 replaces the list, and later pages append to it.
        if (pid == 1) {
            mDestData.clear();
        }
        mDestData.addAll(data);
        if (mDestAdapter != null) {
            mDestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void updateAddedArea(RouteDestEntity entity) {
        // The position is read before the add, so it is the index of the new element.
        int pos = mAddedData.size();
        mAddedData.add(entity);
        mAddedAdapter.notifyItemInserted(pos);
    }

    @Override
    public void updateRemovedArea(RouteDestEntity entity) {
        // The index must be read before removal. remove(Object) then drops the first equal
        // element, which is the same one indexOf found.
        int pos = mAddedData.indexOf(entity);
        mAddedData.remove(entity);
        mAddedAdapter.notifyItemRemoved(pos);
    }

    @Override
    public void openPlanRouteListActivity(String areaIds, boolean isElder, boolean isChild) {
        startActivity(LineListActivity.getStartIntent(mContext, areaIds, isElder, isChild));
    }
}
