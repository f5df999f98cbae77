/*
 * Shows a paged, searchable list of travel entries with pull-to-refresh and load-more; tapping a
 * row dials that entry's phone number. Each request sends keyword, page number pid and page size
 * psize. Refresh resets pid to 1 and load-more increments it. The handler replaces the list on
 * page 1, appends on later pages, and enables load-more only after a full page, while failures
 * roll pid back. A returned search keyword reloads from page one, and pulls within 10 seconds of
 * the last first-page load send no request.
 */
package com.solrovex.yjsx.ui.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TravelEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.recycle.adapter.TravelAgcAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelListActivity extends BaseActivityNew implements
		View.OnClickListener {
	private PtrClassicFrameLayout mPtrFrame;
	private RecyclerView mRecycler;
	private List<TravelEntity> mData;
	private TravelAgcAdapter mAdapter;
	/**
	 * Milliseconds of the last successful page-1 load. It starts at 0, so the first automatic
	 * refresh always passes the throttle.
	 */
	private long lastRefreshTime;
	/**
	 * Minimum gap between pull-to-refresh requests, 10000 ms or 10 seconds.
	 */
	private final long REFRESH_TIME_SPAN = 10000;
	private TextView tvSearch;
	/**
	 * pid is 1-based; psize is the item count asked for per page.
	 */
	private int pid = 1;
	private int psize = 10;
	private String keyword = "";
	/**
	 * The no-argument Handler binds to the looper of the thread creating the activity, the main
	 * thread.
	 */
	private Handler handler = new Handler() {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// Stops the pull indicator before handling any message, so it closes on failure too.
			if (mPtrFrame.isRefreshing())
				mPtrFrame.refreshComplete();
			switch (msg.what) {
			case 58:
				HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
				List<TravelEntity> data = (List<TravelEntity>) map
						.get("ENTITY");
				// Page 1 replaces the list and stamps the refresh time used by the throttle; later
				// pages append.
				if (pid == 1) {
					mData.clear();
					lastRefreshTime = System.currentTimeMillis();
				}
				// A short page means nothing more to load. For example, 7 items is fewer than 10,
				// so mode becomes refresh-only. Exactly 10 keeps BOTH, and the next load-more may
				// come back empty and then disable it.
				if (data.size() < psize) {
					mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
				} else {
					mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
				}
				mData.addAll(data);
				mAdapter.notifyDataSetChanged();
				break;
			case 32:
			case 33:
				// Undoes the increment from onLoadMoreBegin, so the next load-more asks for the
				// same page again; pid never drops below 1.
				if (pid > 1) {
					pid--;
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travel_list);
		setUpViews();
		setListener();
	}

	private void setListener() {
		mRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(
				mRecycler) {

			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				// Adapter positions index straight into mData, since the adapter is built on that
				// same list.
				int position = vh.getAdapterPosition();
				String number = mData.get(position).getPhone();
				ActivityUtil.startCallPhone(mContext, number);

			}

		});
	}

	private void setUpViews() {
		// mPtrFrame must exist before the delayed autoRefresh below and before any handler message
		// uses it.
		setUpToolbar();
		setUpRefresh();
		mRecycler = (RecyclerView) findViewById(R.id.in_recycler_view);
		mData = new ArrayList<>();
		mAdapter = new TravelAgcAdapter(mData);
		mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		mRecycler.setAdapter(mAdapter);
		// Starts the first load 200 ms after setup; it arrives through onRefreshBegin like a
		// manual pull.
		mPtrFrame.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPtrFrame.autoRefresh(true);
			}
		}, 200);
	}

	private void setUpToolbar() {
		Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
		mToolbar.removeAllViews();
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.android_title_gz, mToolbar, false);
		mToolbar.addView(v);
		mToolbar.findViewById(R.id.back).setOnClickListener(this);
		tvSearch = (TextView) mToolbar.findViewById(R.id.search_text);
		tvSearch.setHint(R.string.hint_travel_agc);
		tvSearch.setOnClickListener(this);
	}

	private void setUpRefresh() {
		mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.in_ptr_container);
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		// Load-more stays off until a full page arrives.
		mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
		mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Example: with the last page-1 load at time t, a pull at t+4000 gives 4000 <
				// 10000, so the indicator closes after 100 ms and no request is sent.
				if (System.currentTimeMillis() - lastRefreshTime < REFRESH_TIME_SPAN) {
					mPtrFrame.postDelayed(new Runnable() {
						@Override
						public void run() {
							mPtrFrame.refreshComplete();
						}
					}, 100);
				} else {
					pid = 1;
					sendReq();
				}
			}

			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				// Incremented before sending; the handler's error case rolls it back.
				pid += 1;
				sendReq();
			}
		});
	}

	private void sendReq() {
		VolleyUtil gzvolley = VolleyUtil.getInstance(mContext);
		// Any list request still in flight is cancelled by its URL tag, so an older page cannot
		// arrive after this one.
		gzvolley.getRequestQueue().cancelAll(
				"http://203.0.113.10:7000/Interface/api/findDetPage");
		Map<String, String> map = API.initHttpPrams2(mContext);
		map.put("keyword", keyword);
		map.put("pid", pid + "");
		map.put("psize", psize + "");
		CustomRequest mRequest = new CustomRequest(
				"http://203.0.113.10:7000/Interface/api/findDetPage", map,
				new SuccessListener(handler, TravelEntity.class, 58),
				getErrorListener(handler));
		gzvolley.addToRequestQueue(mRequest,
				"http://203.0.113.10:7000/Interface/api/findDetPage");
	}

	public void setSearchWord() {
		tvSearch.setText(keyword);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK
				&& requestCode == AllSearchListActivity.REQUEST_SEARCH_CODE) {
			// With RESULT_OK, data is assumed to be present and to carry KEY_WORD.
			keyword = data.getStringExtra("KEY_WORD");
			setSearchWord();
			// a new search starts again from the first page
			pid = 1;
			// Calls sendReq directly, so the 10-second pull throttle does not apply to a new
			// search.
			sendReq();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.search_text:
			// Opens keyword input prefilled with the current keyword.
			ActivityUtil.startInputResult(mContext, keyword, true,
					"TYPE_RESULT");
			break;
		}
	}
}
