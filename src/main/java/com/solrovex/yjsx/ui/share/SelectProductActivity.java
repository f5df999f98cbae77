/*
 * Lists the consumed products that the signed-in user can share, lets the user pick exactly one,
 * and opens PublishShareActivity with that entity. initData creates the shared data list and
 * adapter, then calls getData, which signs the request parameters and passes the URL and handler
 * to MListTask2. Replies arrive on handler, where a non-empty list replaces data and clears the
 * selection. The selection lives in index as a ListView position or -1, so each lookup into data
 * subtracts one for the pull-to-refresh header row. Requests are tagged with LOG, and onDestroy
 * cancels them by that tag.
 */
package com.solrovex.yjsx.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.SelectProductAdapter;
import com.solrovex.yjsx.entity.SelectProductEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask2;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: SelectProductActivity
 * @Description: 选择已消费产品
 */
public class SelectProductActivity extends BaseActivity implements
		View.OnClickListener {

	public static final String LOG = "SelectProductActivity";
	private ImageView back;
	private TextView title;
	private TextView submit;
	private Context context;
	private PullToRefreshListView list;
	private SelectProductAdapter adapter;
	private SharedPreferencesUtil tool;
	private TextView empty;
	private boolean isEmpty = false;
	private List<SelectProductEntity> data;
	/**
	 * ListView position of the selected row, or -1 when nothing is selected; the header row takes
	 * position 0, so the matching data index is index - 1.
	 */
	private int index = -1;

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.share_select_product_activity);
	}

	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);
		list = (PullToRefreshListView) findViewById(R.id.listview);
		list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		empty = (TextView) findViewById(android.R.id.empty);
		empty.setText("目前没有已消费的产品");
		list.setEmptyView(empty);

		submit = (TextView) findViewById(R.id.submit);
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.share_publish);

		data = new ArrayList<SelectProductEntity>();
		adapter = new SelectProductAdapter(context, data);
		list.setAdapter(adapter);
		getData();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The label shows the time stored by the previous pull, and the current time is
				// saved only afterwards, so each pull displays when the list was last refreshed
				// before it.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						getData();
						String label = tool.getString(
								"list_select_product_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于：" + label);
						list.onRefreshComplete();

						String now = DateTimeUtil.getNow();
						tool.saveString("list_select_product_update", now);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The pull-to-refresh header counts as position 0, so position 1 maps to data[0].
				SelectProductEntity item = data.get(position - 1);
				if (item != null) {
					// Tapping the row that is already selected clears it and resets index to -1.
					if (index == position) {//取消选择
						if (item.isSelected()) {
							item.setSelected(false);
							index = -1;
						}else {
							item.setSelected(true);
						}
						adapter.notifyDataSetChanged();
					} else {
						/************ 设置以前选的为false，这是记住选择的 ************/
						if (index != -1) {
							data.get(index - 1).setSelected(false);
						}// 取消之前的选择

						item.setSelected(true);
						index = position;
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back) {
			finish();
		} else if (id == R.id.submit) {
			if (index == -1) {
				ToastTools.show(context, "请先选择一个已消费产品", 1500);
			} else {
				Intent intent = new Intent(context, PublishShareActivity.class);
				// index is a ListView position, so one is subtracted to reach the entity sent
				// under the "product" key.
				intent.putExtra("product", data.get(index-1));
				startActivity(intent);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the requests queued under the LOG tag that getData passes to the task.
		VolleyUtil.getInstance(context).getRequestQueue()
				.cancelAll(SelectProductActivity.LOG);
	}

	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// Message codes: 1 is a connection failure, 2 carries the loaded list, and 3 carries a
			// server error text that is shown as-is.
			switch (msg.what) {
			case 1:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;

			case 2:
				List<SelectProductEntity> list = (List<SelectProductEntity>) msg.obj;
				// A null or empty reply keeps the current rows. A new list resets index because
				// the old position may now point at a different product.
				if (list != null && list.size() > 0) {
					data.clear();
					data.addAll(list);
					index = -1;
					adapter.notifyDataSetChanged();
				}
				break;

			case 3:
				String err = (String) msg.obj;
				ToastTools.show(context, err, 1500);
				break;
			}

			// The empty view is attached once, after the first reply, whatever that reply's
			// outcome.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		};
	};

	private String url;
	private Map<String, Object> params = new HashMap<String, Object>();

	/**
	 * 获取可以分享的产品
	 */
	private void getData() {
		// params is reused across calls, so it is cleared first. It reads the user id from
		// MyApplication.userBean, adds the common fields from API.initHttpPrams, signs the map and
		// appends the same map to the query.
		params.clear();
		params.put("ID_USER", MyApplication.userBean.getUserId());
		params.putAll(API.initHttpPrams(context));
		url = "http://203.0.113.10:7000/Interface/api/checkTravelShareList?"
				+ "SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
		MListTask2<SelectProductEntity> task = new MListTask2<SelectProductEntity>(
				url, context, handler, SelectProductEntity.class);
		task.getList(LOG, "LIST");
	}
}
