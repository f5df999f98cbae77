/*
 * Lets the user request a refund for one order, which arrives as a serialized
 * ListOrderManagerEntity in the intent. After a confirmation dialog, refund() builds and signs the
 * request parameters and sends them through MStringTask, which reports back to the handler. The
 * handler dismisses the progress bar, then either reports a connection failure or passes the JSON
 * body to handleResult. On success, handleResult refreshes whichever order list and order detail
 * screens are open, using their static activity fields, and closes this screen.
 */
package com.solrovex.yjsx.ui.order;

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
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MStringTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.detail.OrderFoodDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderHotelDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderLineDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderSpecialDetailActivity;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRefundActivity extends BaseActivity implements View.OnClickListener{
	public static final String LOG = "OrderRefundActivity";
	private Toolbar toolbar;
	private View titleV;
	private Context context;
	private LayoutInflater layoutInflater;
	private TextView title;
	
	private Intent come;
	private ImageView back;
	private TextView submit;
	
	private ListOrderManagerEntity order;
	
	private SharedPreferencesUtil tool;
	
	/**
	 * Intent extra key under which callers pass the order; initData reads it back with
	 * getSerializableExtra.
	 */
	public static final String ORDER = "order";
	
	private String url;
	/**
	 * Reused for every request, so refund() clears it before filling it.
	 */
	private Map<String, String> params = new HashMap<String, String>();
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.order_refund_activity);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);

		back = (ImageView)toolbar.findViewById(R.id.back);
		title = (TextView)toolbar.findViewById(R.id.center_title);
		submit = (TextView)findViewById(R.id.order_refund);
	}

	@Override
	protected void initData() {		
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.order_refund);
		come = getIntent();
		// Null if the caller did not pass the extra; the submit button then does nothing.
		order = (ListOrderManagerEntity)come.getSerializableExtra(ORDER);
		url = "http://203.0.113.10:9001/Interface/pay/refund";
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
			
		case R.id.order_refund:
			// The null check ensures that refund(), which reads order.getOrder_no(), only runs
			// with an order.
			if(order != null){
				DialogUtils.showDialog(context, context.getResources().getString(R.string.app_sk_name), "确定要申请退款？",
						"确定", "取消", new DialogUtils.DialogInterface() {
							
							@Override
							public void doYes() {
								refund();
							}
						});
				
			}
			break;
			
		default:
			break;
		}
	}

	private void refund(){
		// The progress bar opened here is closed in handleMessage, whichever message arrives.
		ProgressBarUtil.getinitstance().Dpbar(context,"请稍等...");
		// Clearing removes keys left over from an earlier attempt so they are not signed and sent
		// again.
		params.clear();
		params.put("order_no", order.getOrder_no());
		params.putAll(API.initHttpPrams2(context));
		// The signature is computed over the order number and common parameters before "sign" is
		// added, so the sign value is not part of its own input.
		String sign = SignUtil.getSign(params);
		params.put("sign", sign);
		MapTools.systemOut(params);
		MStringTask task = new MStringTask(url,context,handler);
		task.getData(LOG, params);
	}
	
	private void handleResult(String result) {
		try {
			JSONObject jo = new JSONObject(result);

			// getInt throws if status is missing or not numeric, which falls into the catch below.
			int status = jo.getInt("status");
			// Only status 1 counts as success; any other value shows the server's msg text.
			if (status == 1) {
				ToastTools.show(context, "退款成功",
						1296);
				// The list and detail screens are refreshed before finish() so that they already
				// show the new state when the user returns to them.
				updateOrderList();
				updateOrderDetail();
				finish();
			} else {
				String msg = jo.getString("msg");
				ToastTools.show(context, "退款失败，"+ msg,
						1296);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			ToastTools.show(context, "退款失败，JSON解析出错",
					1296);
		}
	}
	/**
	 * Receives the task's results on the main thread: 1 means the request failed, 2 carries the
	 * response body as a String in obj.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			// connection error
			case 1:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			// success
			case 2:
				String result = (String)msg.obj;
				handleResult(result);
				break;
			default:
				break;
			}
		}

	};
	
	/**
	 * Each target is reached through its static activity field and skipped when that screen is not
	 * open.
	 */
	public void updateOrderList(){
		if(OrderManagerActivityF.activity != null){
			OrderManagerActivityF.activity.update();
		}
		if(OrderListActivity.activity != null){
			OrderListActivity.activity.update();
		}
	}
	
	public void updateOrderDetail(){
		if(OrderFoodDetailActivity.activity != null){
			OrderFoodDetailActivity.activity.update();
		}
		if(OrderHotelDetailActivity.activity != null){
			OrderHotelDetailActivity.activity.update();
		}
		if(OrderLineDetailActivity.activity != null){
			OrderLineDetailActivity.activity.update();
		}
		if(OrderScenicDetailActivity.activity != null){
			OrderScenicDetailActivity.activity.update();
		}
		if(OrderSpecialDetailActivity.activity != null){
			OrderSpecialDetailActivity.activity.update();
		}
	}
	
}
