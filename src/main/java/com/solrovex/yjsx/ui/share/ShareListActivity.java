/*
 * Shows a paged, pull-to-refresh list of travel shares below a horizontal strip of selectable
 * themes. initData builds both adapters and makes the first request. getData signs the paging
 * parameters into a request URL and passes it, with the handler, to MListTaskV. The handler reads
 * message 1 as a connection failure, 2 as a page of entities with the total count in arg1, and 3
 * as an error text. A pull down (flag 1) replaces the rows, a pull up (flag 2) appends them, and a
 * failed pull up steps PID back.
 */
package com.solrovex.yjsx.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListShareAdapter;
import com.solrovex.yjsx.entity.ListShareEntity;
import com.solrovex.yjsx.entity.ShareSearchEntity;
import com.solrovex.yjsx.recycle.adapter.ShareSearchAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ShareListActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Used as the tag for requests from getData, so onDestroy can cancel them all at once.
	 */
	public static final String LOG = "ShareListActivity";

	private SharedPreferencesUtil tool;

	private Context context;

	private ImageView back, right;

	private TextView title, empty;

	private RecyclerView sList;
	private LinearLayoutManager sLM;

	private PullToRefreshListView list;

	private List<ListShareEntity> data;
	private ListShareAdapter adapter;

	/**
	 * Position in sData of the highlighted theme, or -1 when none is highlighted; theme holds the
	 * same entity.
	 */
	private int index = -1;
	private ShareSearchEntity theme = null;

	private List<ShareSearchEntity> sData;
	private ShareSearchAdapter sAdapter;

	/**
	 * Becomes true once the empty view is attached, so the empty text cannot appear before the
	 * first response.
	 */
	private boolean isEmpty = false;

	/**
	 * PID is the 1-based page number sent with each request; PSIZE is the fixed page size.
	 */
	private int PID, PSIZE = 10;
	private int flag = 1;// 首次加载设置为加载更新

	/**
	 * Total row count taken from arg1 of the last non-failed response; pull up stops asking once
	 * data.size() reaches it.
	 */
	private int max = 0;

	private String url;

	private Map<String, Object> params = new HashMap<>();

	/**
	 * A Handler created this way uses the creating thread's looper, the main thread here, so it
	 * can touch views directly.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every reply, whatever its kind, closes the progress bar that initData opened.
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
				case 1:
					// Undoes the PID++ made by onPullUpToRefresh so a retry asks for the same
					// page; for example, a failed request for page 2 sets PID back to 1.
					if (flag == 2 && PID > 1) {
						PID--;
					}
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
					break;
				case 2:
					List<ListShareEntity> shares = (List<ListShareEntity>) msg.obj;
					max = msg.arg1;

					int count = shares.size();

					// An empty page steps PID back, so the next pull up asks for the same page
					// again. For example, page 3 comes back empty, PID returns to 2, and the next
					// pull up requests 3. A pull down that finds nothing clears the rows. This
					// returns before the empty view is attached below.
					if (count < PSIZE && count == 0) {
						if (PID > 1) {
							PID--;
						}
						if (flag == 1) {
							data.clear();
							adapter.notifyDataSetChanged();
						}
						ToastTools.show(context, "未请求到相关数据", 1500);
						return;
					} else {
						// A pull down drops the old rows before the new page is added, and a pull
						// up keeps them, so pages accumulate in order.
						if (flag == 1) {
							data.clear();
						} else if (flag == 2) {
						}
						data.addAll(shares);
						adapter.notifyDataSetChanged();
					}

					break;
				case 3:
					// An error reply rolls back a pull up's page step in the same way as a
					// connection failure.
					if (flag == 2 && PID > 1) {
						PID--;
					}
					String error = (String) msg.obj;
					ToastTools.show(context, error, 1500);
					break;
			}
			// The empty view is attached after the first reply of kind 1, 3, or a non-empty 2, and
			// only once, guarded by isEmpty.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}
	};


	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.share_list_activity);

	}

	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);
		right = (ImageView) findViewById(R.id.right_image);
		right.setBackgroundResource(R.drawable.logo_edit);
		right.setVisibility(View.VISIBLE);

		sList = (RecyclerView) findViewById(R.id.recyclerview);
		list = (PullToRefreshListView) findViewById(R.id.refresh_list);
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView) findViewById(android.R.id.empty);
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);

		title.setText(R.string.share);

		sData = new ArrayList<>();
		sData.addAll(ShareSearchEntity.getData());
		sAdapter = new ShareSearchAdapter(context, sData);
		sLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

		sList.setLayoutManager(sLM);
		sList.setAdapter(sAdapter);

		data = new ArrayList<>();
		adapter = new ListShareAdapter(context, data);
		list.setAdapter(adapter);

		// Starts with no theme highlighted and with paging on page 1 in replace mode.
		index = -1;
		theme = null;

		PID = 1;
		flag = 1;

		// The progress bar opened here is closed by the handler when the first reply arrives.
		ProgressBarUtil.getinitstance().Dpbar(context);
		getData();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		right.setOnClickListener(this);
		sAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
			@Override
			public void onItemClick(View view, int position) {
				// Tapping the highlighted theme again does nothing. Otherwise the old cell is
				// cleared and redrawn, and the new one is marked and redrawn, so at most one theme
				// shows as selected.
				ShareSearchEntity entity = sData.get(position);
				if (entity != null) {
					if (index == position) {
						return;
					} else if (index != -1) {
						sData.get(index).setSelected(false);
						sAdapter.notifyItemChanged(index);
					}
					entity.setSelected(true);
					index = position;
					theme = entity;
					sAdapter.notifyItemChanged(index);
				}
			}
		});

		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The reload runs 300 ms later on the handler's thread, not inside the refresh
				// callback.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// 重置页码
						PID = 1;
						flag = 1;
						getData();
						// The label shows the time saved by the previous pull down, and then the
						// current time is stored for the next one. onRefreshComplete runs straight
						// after getData is called, without waiting for the reply.
						String date = tool.getString("list_share_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于：" + date);
						list.onRefreshComplete();

						// 重新更新刷新时间
						String now = DateTimeUtil.getNow();
						tool.saveString("list_share_update", now);
					}

				}, 300);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				final int size = data.size();
				// Loads more when nothing is loaded or when fewer rows than max are shown. For
				// example, with max 25 and 20 rows shown (PID 2), PID becomes 3. An empty list
				// starts again at page 1.
				if (size == 0 || size != max) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (size == 0) {
								PID = 1;
							} else {
								PID++;
							}
							flag = 2;
							getData();
							list.onRefreshComplete();
						}
					}, 300);
				} else {
					// On the last page no request is sent; only the refresh indicator is closed,
					// after a 1 ms post.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多分享信息了", 1296);
				}
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
									long id) {
				// The pull-to-refresh ListView puts its loading header at position 0, so list
				// position 1 is data index 0.
				ListShareEntity entity = data.get(position - 1);
				if (entity != null) {
					Intent intent = new Intent(context, ShareInforActivity.class);
					intent.putExtra("share", entity);
					startActivity(intent);
				}
			}

		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.right_image:
				Intent selectProduct = new Intent(context,
						SelectProductActivity.class);
				ActivityUtil.goLogin(context, selectProduct);
				break;

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels every queued request tagged LOG, so Volley delivers no response for them after
		// the screen is gone.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
	}

	/**
	 * 请求数据
	 */
	private void getData() {
		// params is a shared field, so it is cleared before each build so that no keys carry over
		// from earlier requests. The page keys and the common keys from API.initHttpPrams are
		// signed together, and the whole map is then added as query text.
		params.clear();
		params.put("PID", PID);
		params.put("PSIZE", PSIZE);
		int id = index;
		params.putAll(API.initHttpPrams(context));
		url = "http://203.0.113.10:7000/Interface/api/getTravelShareList?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);

		MListTaskV<ListShareEntity> task = new MListTaskV<ListShareEntity>(url, context,
				handler, ListShareEntity.class);
		task.getList(LOG);
	}

}
