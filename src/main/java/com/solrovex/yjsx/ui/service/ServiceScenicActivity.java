/*
 * Shows a screen with a custom toolbar and a pull-to-refresh list of scenic spots, built from the
 * fixed entries of ServiceScenicEntity.getData and drawn by ServiceScenicAdapter. It overrides the
 * base activity's setup hooks. onCreates sets the layout, initView finds the views, initData fills
 * the title and the list, and setListener wires the back button and item clicks. initData and
 * setListener use fields that initView assigns, so initView must run before them.
 */
package com.solrovex.yjsx.ui.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区服务
 */
public class ServiceScenicActivity extends BaseAppCompatActivity implements View.OnClickListener{
	public final static String LOG = "ServiceScenicActivity";
	
	/**
	 * A message whose what is 1 shows a connection-failure toast, using the context field that
	 * initData sets.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 1://连接服务器失败
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			}
		}
	};
	private Context context;
	private SharedPreferencesUtil tool;
	//toolbar相关
	private LayoutInflater layoutInflater;
	private Toolbar toolbar;
	private View titleV;
	private ImageView back;//返回
	private TextView title;//标题
	private TextView search;//搜索
	
	private PullToRefreshListView list;
	private ServiceScenicAdapter adapter;
	
	private List<ServiceScenicEntity> data;
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.service_scenic_activity);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		//标题栏
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		// The inflated title bar is added to the toolbar before the back and title views are
		// looked up through the toolbar.
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		search = (TextView)findViewById(R.id.search_text);
		//list
		list = (PullToRefreshListView)findViewById(R.id.refresh_list);
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		
		//标题栏
		title.setText(R.string.service_scenic);
		search.setText(R.string.service_scenic_search);
		
		//list
		data = new ArrayList<ServiceScenicEntity>();
		data.addAll(ServiceScenicEntity.getData());
		adapter = new ServiceScenicAdapter(context, data);
		list.setAdapter(adapter);
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				ServiceScenicEntity entity = data.get(position);
			}
		});
	}

	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.back){//返回键
			finish();
		}
		
	}

}
