/*
 * Shows the current user's coupons in a pull-to-refresh list, ten per page. onCreate injects and
 * attaches the presenter, builds views, adapter and listeners through setUp, then asks for page 1.
 * A pull-down requests page 1 again and a pull-up requests the page after the last one loaded. The
 * presenter answers through updateUI, which stops the refresh indicator, sets which pulls are
 * allowed, and either replaces or extends the list the adapter shows.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListCouponAdapter;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyCouponActivity extends BaseActivity
implements View.OnClickListener, MyCouponMvpView{
	
	@Inject
	MyCouponMvpPresenter<MyCouponMvpView> mPresenter;
	
	private TextView title, empty;
	private PullToRefreshListView list;
	private ImageView back;
	private Context context;
	private LayoutInflater layoutInflater;
	/**
	 * The same list instance is handed to the adapter in initData, and updateUI clears and appends
	 * to it in place, so it must not be reassigned afterwards.
	 */
	private List<ListCouponEntity> data;
	private ListCouponAdapter adapter;

	private View titleV;
	private Toolbar toolbar;

	private String pro_id;

	private boolean isAddedEmptyView = false;

	private String url;
	public static final String EXTRA_COUPON_DATA = "COUPON_DATA";



	public static final String LOG = "MyCouponActivity";

	public final static int SHOW_EXTRA_COUPON = 0x00;

	public final static int SHOW_SPECIAL_PRODUCT_COUPON = 0x01;

	public final  static int SHOW_MY_ALL_COUPON = 0x02;

	public static final String COUPON_TAG = "COUPON_TAG";

	private int couponTag = SHOW_MY_ALL_COUPON;






	private Map<String, Object> params = new HashMap<String, Object>();

	/**
	 * Carries no extras, so the screen always opens on page 1 of the coupon list.
	 */
	public static Intent getStartIntent(Context context) {
		return new Intent(context,MyCouponActivity.class);
	}







	@Override
	protected void setUp() {
		initView();
		initData();
		setListener();
	}

	protected void initView()
	{
		layoutInflater = LayoutInflater.from(this);

		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// Inflated without a parent and added to the toolbar, which is why back and center_title
		// are looked up on the toolbar rather than on the activity.
		titleV = layoutInflater.inflate(R.layout.android_title_sk,null);
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView)toolbar.findViewById(R.id.center_title);
		list = (PullToRefreshListView) findViewById(R.id.refresh_list);
		// BOTH allows pull-down to reload and pull-up to page on; updateUI narrows this once a
		// short page arrives.
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView)findViewById(android.R.id.empty);
		empty.setText("您还未领取任何优惠券");
	}

	protected void initData()
	{
		context = this;
		title.setText(R.string.my_coupon);

		data = new ArrayList<>();
		adapter = new ListCouponAdapter(context,data);
		list.setAdapter(adapter);
	}

	protected void setListener()
	{
		back.setOnClickListener(this);

		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// A pull-down always restarts at page 1, which makes updateUI clear the old rows
				// before adding the new ones.
				requestPid = 1;
				getData();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The next page is requested; updateUI advances pid to it and appends.
				requestPid = pid + 1;
				getData();
			}

		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
			}

		});

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.back:
				MyCouponActivity.this.finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife binds and before setUp looks up views.
		setContentView(R.layout.my_coupon_list_activity);
		getActivityComponent().inject(this);
		setUnBinder(ButterKnife.bind(this));
		// Attached before the first getData because the presenter returns without fetching when no
		// view is attached.
		mPresenter.onAttach(this);
		setUp();
		getData();
	}

	@Override
	protected void onDestroy() {
		mPresenter.onDetach();
		super.onDestroy();
	}

	/**
	 * pid is the last page actually shown and requestPid is the page being fetched. If a pull-up
	 * never reaches updateUI, pid stays put and the next pull-up asks for the same page again.
	 */
	int pid = 1;
	int psize = 10;
	int requestPid = 1;

	private void getData() {
		// Sends requestPid, not pid, so pid only moves once the rows arrive.
		mPresenter.onGetMyCoupons(requestPid,psize);
	}

	@Override
	public void updateUI(List<ListCouponEntity> rows) {
		// Ends the pull animation started by either gesture.
		if (list.isRefreshing()) {
			list.onRefreshComplete();
		}
		// a short page means there is nothing more to load
		if (rows.size() < psize) {
			// With psize 10, a page of 7 rows leaves only pull-down, and a full page of 10
			// re-enables pull-up.
			list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			list.setMode(PullToRefreshBase.Mode.BOTH);
		}
		// For example, with pid 1 a pull-up sets requestPid 2, and this line makes pid 2, so the
		// next pull-up asks for 3.
		pid = requestPid;
		if (pid == 1) {
			// Page 1 replaces everything, so a pull-down does not duplicate rows.
			data.clear();
		}
		data.addAll(rows);
		// Required because the adapter reads the same list that was just changed in place.
		adapter.notifyDataSetChanged();
	}

}
