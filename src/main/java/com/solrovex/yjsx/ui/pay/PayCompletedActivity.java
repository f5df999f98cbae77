/*
 * Shows the paid amount after a successful payment and offers a link to the order list or a way
 * out. PayActivity starts it with the amount in the money extra. initData reads that extra and
 * sets up the product grid. onClick hands an intent for OrderManagerActivityF to
 * ActivityUtil.goLogin, and back and exit both close the screen.
 */
package com.solrovex.yjsx.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListProductAdapter;
import com.solrovex.yjsx.entity.ListProductEntity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class PayCompletedActivity extends BaseActivity implements View.OnClickListener{
	
	public final static String LOG = "PayCompletedActivity";
	public final static String MONEY = "money";

	/**
	 * 上下文
	 */
	private Context context;
	
	/**
	 * 界面组件
	 */
	private LayoutInflater layoutInflater;
	private Toolbar toolbar;
	private ImageView back;
	private TextView title;
	private TextView moneyTV;
	private TextView detailTV;
	private TextView exitTV;
	private SGridView list;
	private View titleV;

	/**
	 * 数据集合
	 */
	private List<ListProductEntity> data;
	private ListProductAdapter adapter;
	/**
	 * Null if the extra is missing, in which case the label reads ￥null through string
	 * concatenation.
	 */
	private String money="";

	/**
	 * 工具
	 */
	private SharedPreferencesUtil tool;

	/**
	 * 外部依赖
	 */
	private Intent come;

	/**
	 * 事件处理
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// Only what 1 is handled, with a connection-failure toast; other codes are ignored.
			switch (msg.what) {
			case 1: {
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			}
			default:
				break;
			}
		};
	};
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.pay_completed_activity);
	}

	@Override
	protected void initView() {
		layoutInflater=LayoutInflater.from(this);
		toolbar=(Toolbar) findViewById(R.id.my_toolbar);
		titleV=layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back=(ImageView) toolbar.findViewById(R.id.back);
		title=(TextView) toolbar.findViewById(R.id.center_title);
		moneyTV=(TextView) findViewById(R.id.order_money);
		detailTV=(TextView) findViewById(R.id.order_detail);
		exitTV=(TextView) findViewById(R.id.exit);
		list=(SGridView) findViewById(R.id.gridview);
	}

	@Override
	protected void initData() {
		context=this;
		tool=SharedPreferencesUtil.instance(context);
		come=getIntent();
		money=come.getStringExtra(MONEY);
		title.setText(R.string.pay_success);
		// The grid is backed by a list that starts empty here.
		data=new ArrayList<ListProductEntity>();
		adapter=new ListProductAdapter(context, data);
		list.setAdapter(adapter);
		moneyTV.setText("￥"+money);
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		detailTV.setOnClickListener(this);
		exitTV.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent come=null;
		switch (v.getId()) {
		// Closes this screen; PayActivity has already finished, so the user returns to whatever
		// started the payment.
		case R.id.back:{
			finish();
			break;
		}
		case R.id.order_detail:{
			come=new Intent(context,OrderManagerActivityF.class);
			// The intent is passed to goLogin instead of being started directly here.
			ActivityUtil.goLogin(context, come);
			break;
		}
		case R.id.exit:{
			finish();
			break;
		}

		default:
			break;
		}
	}

}
