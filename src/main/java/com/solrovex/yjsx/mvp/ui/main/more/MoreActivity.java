/*
 * Screen that lists menu entries in groups, in a five-column grid with pull-to-refresh. onCreate
 * injects and binds, attaches the presenter, runs setUp and then asks for data. The presenter
 * receives the area id taken from the intent and answers through updateUI, onCompleteRefresh and
 * openUrlActivity. The activity and its adapter share the mMoreData list, which updateItems
 * refills in place.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MoreGroupBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.util.ActivityUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreActivity extends BaseActivity
		implements MoreMvpView {

	@Inject
	MoreMvpPresenter<MoreMvpView> mPresenter;

	@BindView(R.id.toolbar_title)
	TextView tvTitle;
	@BindView(R.id.in_ptr_container)
	PtrClassicFrameLayout mPtrFrame;
	@BindView(R.id.in_recycler_view)
	RecyclerView mMoreRec;

	MoreAdapter mMoreAdapter;
	/**
	 * The same list object is handed to the adapter, which clears and refills it, so this field
	 * must never be reassigned.
	 */
	List<MoreGroupBean> mMoreData = new ArrayList<>();
	private String mAreaId;

	public static Intent getStartIntent(@NonNull Context context, @NonNull String reqMethod) {
		return getStartIntent(context, reqMethod, null);
	}

	public static Intent getStartIntent(@NonNull Context context, @NonNull String reqMethod, String reqParam) {
		Intent intent = new Intent(context, MoreActivity.class);
		intent.putExtra("REQ_METHOD_KEY", reqMethod);
		// A null or empty param falls back to DEF_AREA_CODE_ALL; for example, the two-argument
		// overload passes null and so gets the default.
		intent.putExtra("id_area", TextUtils.isEmpty(reqParam) ? AppConstants.DEF_AREA_CODE_ALL : reqParam);

		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_list);

		Toolbar toolbar = findViewById(R.id.my_toolbar);
		toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));

		// Injection must come before binding and attaching, and setUp must come before getData
		// because getData reads the mAreaId that setUp assigns.
		getActivityComponent().inject(this);
		setUnBinder(ButterKnife.bind(this));
		mPresenter.onAttach(this);
		setUp();
		getData();
	}

	@Override
	protected void setUp() {
		setupRefresh();

		mAreaId = getIntent().getStringExtra("id_area");
		tvTitle.setText(R.string.title_more_list);

		// Built with no saved state, so each group starts in the state
		// getInitialGroupExpandedState gives, which is expanded.
		RecyclerViewExpandableItemManager expMgr = new RecyclerViewExpandableItemManager(null);
		// The grid has 5 spans, and the span lookup decides how many of them each row item takes.
		GridLayoutManager manager = new GridLayoutManager(this, 5);
		mMoreAdapter = new MoreAdapter(mMoreData, mPresenter, mAreaId);
		manager.setSpanSizeLookup(new MoreSpanSizeLookup(expMgr, manager, mMoreAdapter));

		mMoreRec.setLayoutManager(manager);
		// The RecyclerView gets the wrapped adapter, which maps flat positions to groups and
		// children, not MoreAdapter itself.
		RecyclerView.Adapter adapter = expMgr.createWrappedAdapter(mMoreAdapter);
		mMoreRec.setAdapter(adapter);
		mMoreRec.addItemDecoration(new MoreItemDecoration(this, manager));

		expMgr.attachRecyclerView(mMoreRec);
	}

	private void setupRefresh() {
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
		mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A pull runs the same request as the first load, and the frame stays in its
				// refreshing state until onCompleteRefresh is called.
				getData();
			}
		});
	}

	private void getData() {
		mPresenter.onGetMoreList(mAreaId);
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

	@Override
	public void onCompleteRefresh() {
		// The views are null after unbinding, and the first load from onCreate is not a pull, so
		// refreshComplete is called only when a refresh is actually running.
		if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
			mPtrFrame.refreshComplete();
		}
	}

	@Override
	public void updateUI(List<MoreGroupBean> groupList) {
		mMoreAdapter.updateItems(groupList);
	}

	@Override
	public void openUrlActivity(String url, String headContent) {
		ActivityUtil.startSolrovexAction(this, url, headContent);
	}
}
