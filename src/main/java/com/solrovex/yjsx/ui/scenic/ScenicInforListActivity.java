/*
 * Shows a fixed list of scenic information entries taken from ScenicInforListEntity.getData() in a
 * pull-to-refresh list. The base class hooks split the setup: onCreates sets the layout, initView
 * finds the toolbar and list, initData fills them, and setListener wires the back button. initData
 * uses the title and list that initView assigns, so initView must run first. The handler shows a
 * connection-failure toast for message 1.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ScenicInforListAdapter;
import com.solrovex.yjsx.entity.ScenicInforListEntity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ScenicInforListActivity extends BaseAppCompatActivity implements
        View.OnClickListener {
	
	public final static String LOG = "ScenicInforListActivity";
	
	private LayoutInflater layoutInflater;
	private Toolbar toolbar;
	private View titleV;
	private ImageView back;
	private TextView title;
	private PullToRefreshListView list;
	private TextView empty;
	
	private ScenicInforListAdapter adapter;
	
	private Context context;
	private List<ScenicInforListEntity> data;
	private SharedPreferencesUtil tool;
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.android_refresh_list_activity2);
	}
	
	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(ScenicInforListActivity.this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// Inflated with a null parent, so the layout_ attributes on the title root are not applied
		// when it is added to the toolbar.
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		// Both views are found inside the toolbar, after titleV has been added to it.
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		list = (PullToRefreshListView) findViewById(R.id.refresh_list);
		// The entries are the app's own, with nothing to reload: pulling is turned off.
		list.setMode(PullToRefreshBase.Mode.DISABLED);
		empty = (TextView) findViewById(android.R.id.empty);
	}
	
	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.scenic_infor);
		// The adapter gets a new list holding the same entries as getData(), so the adapter's list
		// is a separate list object from the one getData returns.
		data = new ArrayList<ScenicInforListEntity>();
		data.addAll(ScenicInforListEntity.getData());
		adapter = new ScenicInforListAdapter(context, data);
		list.setAdapter(adapter);
	}
	
	@Override
	protected void setListener() {
		back.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				ScenicInforListActivity.this.finish();
				break;
			default:
				break;
		}
	}
	
	/**
	 * Created without an explicit Looper, so it binds to the thread that constructs the activity;
	 * message 1 shows a toast for 1500, and other codes are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					ToastTools.show(context,
							"连接服务器失败，请检查网络等", 1500);
					break;
				default:
					break;
			}
		}
	};
}
