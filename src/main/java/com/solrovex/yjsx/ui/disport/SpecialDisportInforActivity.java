/*
 * Shows a scrollable recommendation page with an image and text header above a list. initData
 * fills the list from the static ListFoodEntity.data, no request is started in this class, and
 * pull-to-refresh is turned off. Tapping a row opens DisportDetailActivity with that row's S_ID
 * and flag "4", and the toolbar's back button finishes the page.
 */
package com.solrovex.yjsx.ui.disport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListFoodAdapter3;
import com.solrovex.yjsx.entity.ListFoodEntity;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 休闲专题推荐信息页面
 *
 */
@Deprecated
public class SpecialDisportInforActivity extends BaseAppCompatActivity implements View.OnClickListener{

	public static final String LOG = "SpecialDisportInforActivity";//请求集合
	
	private Context context;
	private LayoutInflater layoutInflater;
	private SharedPreferencesUtil tool;//本地存储的工具
	private Toolbar toolbar;//toolbar
	private View titleV;
	private ImageView back;//标题栏返回
	private TextView title;//标题
	private PullToRefreshScrollView root;
	
	private ImageView image;
	private TextView introduceTV;
	private TextView titleTV;
	private TextView titleTV2;
	private SListView list;
	//推荐列表数据集合与适配器
	private List<ListFoodEntity> data;
	private ListFoodAdapter3 adapter;
	
	/**
	 * Only what code 1, a network failure, is handled; any other message is ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// 网络异常
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			}
			
		}
	};
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.disport_special_infor_activity);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		toolbar=(Toolbar) findViewById(R.id.my_toolbar);
		// The title layout is inflated into the Toolbar, so back and title are looked up inside
		// toolbar rather than in the activity layout.
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
		// DISABLED makes the pull-to-refresh view act as a plain scroll container.
		root.setMode(PullToRefreshBase.Mode.DISABLED);
		
		image = (ImageView) findViewById(R.id.image);
		titleTV = (TextView) findViewById(R.id.textview1);
		introduceTV = (TextView) findViewById(R.id.textview2);
		titleTV2 = (TextView) findViewById(R.id.textview3);
		list = (SListView) findViewById(R.id.slistview);
		
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.disport_special_recommend);
		
		data = new ArrayList<ListFoodEntity>();
		// The rows are copied into a new list, so adding or removing adapter rows does not change
		// the static list.
		data.addAll(ListFoodEntity.data);
		adapter = new ListFoodAdapter3(context, data);
		list.setAdapter(adapter);
		
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ListFoodEntity listFoodEntity=(ListFoodEntity) parent.getAdapter().getItem(position);
				// A null item is skipped before S_ID is read.
				if (listFoodEntity!=null) {
					Intent intent = new Intent();
					intent.setClass(context, DisportDetailActivity.class);
					intent.putExtra("S_ID", listFoodEntity.getS_ID());
					intent.putExtra("SELLER_OR_PRODUCT_FLAG","4");
					// The detail page starts only when ActivityUtil.resolveActivity returns true.
					if (ActivityUtil.resolveActivity(context, intent)) {
						startActivity(intent);
					}
				}
				
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}
	
}
