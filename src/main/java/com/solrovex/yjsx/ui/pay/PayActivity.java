/*
 * Lets the user pay for one order passed in the intent, choosing Alipay or WeChat Pay from a list.
 * The list adapter reports the choice through the GetPayWay callback into pay_way. The submit
 * button then asks the server for payment data, which comes back as a message to handler. The
 * handler checks that data with RSA.verify and, only if it passes, starts the matching SDK. The
 * Alipay result returns to the same handler, where success opens PayCompletedActivity, refreshes
 * any open order screens and closes this one.
 */
package com.solrovex.yjsx.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.PayWayAdapter;
import com.solrovex.yjsx.entity.PayWayEntity;
import com.solrovex.yjsx.task.RequestPayUrlTask;
import com.solrovex.yjsx.ui.order.OrderListActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.order.detail.OrderFoodDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderHotelDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderLineDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderSpecialDetailActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.pay.PayResult;
import com.solrovex.yjsx.util.pay.RSA;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayActivity extends BaseAppCompatActivity implements View.OnClickListener{
	
	/**
	 * Callback given to PayWayAdapter so it can report the chosen method; onClick and the handler
	 * treat 1 as Alipay and 2 as WeChat Pay.
	 */
	public interface GetPayWay {
		public void setPayWay(int pay_way);
	}

	class MyPayWay implements GetPayWay {
		@Override
		public void setPayWay(int pay_way) {
			PayActivity.this.pay_way = pay_way;
		}
	}

	public final static String LOG = "PayActivity";
	public final static String ORDER = "order";
	private int pay_way;
	public final static int SDK_ALIPAY_FLAG = 1000;
	public final static int SDK_WEIXIN_FLAG = 1001;

	/**
	 * Static handle to the live instance, set in initData and cleared in onDestroy.
	 */
	public static PayActivity payAct;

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
	private TextView titleTV;
	private ImageView orderIV;
	private ListView payList;
	private TextView submit;
	private View titleV;

	/**
	 * 数据集合
	 */
	private List<PayWayEntity> payData;
	private GetPayWay listenner;
	private PayWayAdapter payAdapter;
	private Map<String, String> params = new HashMap<String, String>();
	/**
	 * Set in showInfor and sent to PayCompletedActivity on success; because it is static, it keeps
	 * the last value when an instance gets no order.
	 */
	public static String money = "";

	/**
	 * 工具
	 */
	private SharedPreferencesUtil tool;

	/**
	 * 外部依赖
	 */
	private Intent come;
	private OrderPayEntity order;
	private String url;
	private PayReq wxReq;
	private IWXAPI mWXApi;
	private PayUrlEntity payUrlEntity;

	/**
	 * Created on the activity's thread, so results posted here from worker threads can touch the
	 * views.
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_ALIPAY_FLAG: {
				@SuppressWarnings("deprecation")
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				Intent come = new Intent();
				// Only 9000 counts as paid: the success screen gets the amount, open order lists
				// and detail screens refresh, then this screen closes so back does not return to
				// it.
				if (TextUtils.equals(resultStatus, "9000")) {
					come = new Intent(context, PayCompletedActivity.class);
					come.putExtra("money", money);
					startActivity(come);
					updateOrderList();
					updateOrderDetail();
					finish();
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						ToastTools.show(PayActivity.this, "支付结果确认中", 2000);
					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						DialogUtils.showDialog2(context, "支付宝支付失败", "确定");
					}

				}
				break;
			}
			case 5: {
				ToastTools.show(context, "支付失败连接服务器失败，请检查网络等", 1500);
				break;
			}
			case 6: {
				// what 6 carries the server's payment data; checkurl is passed to RSA.verify with
				// the content and the fixed key, and payment starts only on true, otherwise
				// nothing is shown to the user.
				payUrlEntity = (PayUrlEntity) msg.obj;
				String key = payUrlEntity.getCheckurl();
				switch (pay_way) {
				case 1: {
					String url = payUrlEntity.getAlypay_url();
					if (RSA.verify(url, key, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMUHeskBVubfEhvVIwjLyzYMbLoGA3GNny8v8rfnD+SMpaZzbR5uxLrigzDOTRoQIOBDxJ6dn3Qw3yWKzVdc5uTyL+X5gCaVJPqsBgOvM4fLfeAnox1+HMa8OIopsSMD1ifGzguFqox8OsAe7uc0rurP+0aDNMkQ8Ykg65KYvpaQIDAQAB", "utf-8")) {
						alipayPay(url);
					}
					break;
				}
				case 2: {
					WXUrlEntity wxurl = payUrlEntity.getWx_url();
					// Rebuilds the checked string from four fields in a fixed order, e.g.
					// appid=A&partnerid=P&prepayid=X&noncestr=N; a different order or separator
					// gives a different string that would not verify.
					StringBuilder sb = new StringBuilder();
					sb.append("appid=").append(wxurl.getAppid()).append("&")
							.append("partnerid=").append(wxurl.getPartnerid())
							.append("&").append("prepayid=")
							.append(wxurl.getPrepayid()).append("&")
							.append("noncestr=").append(wxurl.getNoncestr());
					if (RSA.verify(sb.toString(), key, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMUHeskBVubfEhvVIwjLyzYMbLoGA3GNny8v8rfnD+SMpaZzbR5uxLrigzDOTRoQIOBDxJ6dn3Qw3yWKzVdc5uTyL+X5gCaVJPqsBgOvM4fLfeAnox1+HMa8OIopsSMD1ifGzguFqox8OsAe7uc0rurP+0aDNMkQ8Ykg65KYvpaQIDAQAB", "utf-8")) {
						wxPay(wxurl);
					}
					break;
				}

				default: {
					break;
				}
				}

				break;
			}
			// what 7 carries a server error text, shown after the failure prefix.
			case 7: {
				String jo = (String) msg.obj;
				ToastTools.show(context, "支付失败," + jo, 1500);
				break;
			}

			default:
				break;
			}
		};
	};

	/**
	 * 事件处理
	 */

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.pay_activity);
	}

	@Override
	protected void initView() {
		layoutInflater=LayoutInflater.from(this);
		toolbar=(Toolbar) findViewById(R.id.my_toolbar);
		titleV=layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back=(ImageView) toolbar.findViewById(R.id.back);
		title=(TextView) toolbar.findViewById(R.id.center_title);
		orderIV=(ImageView) findViewById(R.id.order_image);
		moneyTV=(TextView) findViewById(R.id.order_money);
		titleTV=(TextView) findViewById(R.id.order_title);
		payList=(ListView) findViewById(R.id.pay_list);
		submit=(TextView) findViewById(R.id.submit);
	}

	@Override
	protected void initData() {
		// Expects initView to have run, since title and payList are used below.
		context=this;
		payAct = PayActivity.this;
		tool=SharedPreferencesUtil.instance(context);
		title.setText(R.string.pay_order);
		mWXApi = WXAPIFactory.createWXAPI(context,WXPayTools.WEIXIN_APP_ID);
		mWXApi.registerApp(WXPayTools.WEIXIN_APP_ID);
		//数据集合
		payData = PayWayEntity.init();
		listenner = new MyPayWay();
		payAdapter = new PayWayAdapter(context, payData,listenner);
		payList.setAdapter(payAdapter);
		// Starts at 1, so submit uses Alipay until the adapter reports another choice.
		pay_way=1;
		//外部依赖
		come=getIntent();
		// The order arrives as a serializable extra; without it nothing is shown and submit sends
		// no request, since both fetch methods check for null.
		order=(OrderPayEntity) come.getSerializableExtra(ORDER);
		if(order!=null){
			showInfor();
		}
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// Clears the static handle only if it still points here, so a newer instance that already
		// replaced it is left in place.
		if (payAct == this) {
			payAct = null;
		}
		super.onDestroy();
	}

	/**
	 * PayTask.pay blocks until the user finishes the Alipay flow, so it runs on a new thread and
	 * posts its raw result string to handler as SDK_ALIPAY_FLAG.
	 */
	private void alipayPay(final String payInfo) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(PayActivity.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				LogUtil.v(LOG, "PayTask.pay result=" + result);
				Message msg = new Message();
				msg.what = SDK_ALIPAY_FLAG;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Copies the server fields into a PayReq and hands it to WeChat through mWXApi, which initData
	 * registered; this method neither waits for nor reads any result.
	 */
	private void wxPay(WXUrlEntity wxUrl2) {
		wxReq = new PayReq();
		wxReq.appId = wxUrl2.getAppid();
		wxReq.partnerId = wxUrl2.getPartnerid();
		wxReq.prepayId = wxUrl2.getPrepayid();
		wxReq.packageValue = wxUrl2.getPackage2();
		wxReq.nonceStr = wxUrl2.getNoncestr();
		wxReq.timeStamp = wxUrl2.getTimestamp();
		wxReq.sign = wxUrl2.getSign();
		// 在支付之前，如果应用没有注册到微信，应该先调用IWXAPI.registerApp将应用注册到微信
		mWXApi.sendReq(wxReq);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:{
			finish();
			break;
		}
		case R.id.submit:{
			// Values other than 1 and 2 make submit do nothing.
			switch (pay_way) {
			case 1:
				getZFBPayUrl();
				break;
			case 2:
				getWXPayUrl();
				break;

			default:
				break;
			}
			break;
		}
		
		default:
			break;
		}
	}
	
	private void showInfor(){
		String src=order.getImage();
		BitmapUtil.displayImage(context, orderIV, src,
				BitmapUtil.getDisplayImageOptions2());
		money=order.getPrice();
		moneyTV.setText("￥"+money);
		titleTV.setText(order.getTitle());
		submit.setText("确认支付￥"+money);
	}
	
	private void getZFBPayUrl(){
		if(order!=null){
			// Both fetch methods share params, so it is cleared first; otherwise keys such as ip
			// and openid from a WeChat request would go out with an Alipay one.
			params.clear();
			params.put("order_no", order.getOrder_no());
			params.put("type",order.getType());
			params.put("paytype", "ALIPAY");
			params.put("trade_type", "APP");
			url="http://203.0.113.10:7000/Interface/api/getRequestUrl";
			new RequestPayUrlTask<PayUrlEntity>(url, context, handler,
					params, PayUrlEntity.class).getPayUrl(LOG);
		}
	}
	
	private void getWXPayUrl(){
		if(order!=null){
			params.clear();
			params.put("order_no", order.getOrder_no());
			params.put("type",order.getType());
			params.put("paytype", "WEIXIN");
			params.put("ip", "127.0.0.1");
			params.put("trade_type", "APP");
			params.put("openid", "YOUR_WEIXIN_APP_ID");
			url="http://203.0.113.10:7000/Interface/api/getRequestUrl";
			new RequestPayUrlTask<PayUrlEntity>(url, context, handler,
					params, PayUrlEntity.class).getPayUrl(LOG);
		}
	}
	
	/**
	 * 更新前面订单列表界面
	 */
	public void updateOrderList() {
		// Each screen is refreshed only when its static activity field is non-null.
		if (OrderManagerActivityF.activity != null) {
			OrderManagerActivityF.activity.update();
		}

		if (OrderListActivity.activity != null) {
			OrderListActivity.activity.update();
		}
	}

	/**
	 * 更新订单详情界面
	 */
	public void updateOrderDetail() {
		if (OrderFoodDetailActivity.activity != null) {
			OrderFoodDetailActivity.activity.update();
		}

		if (OrderHotelDetailActivity.activity != null) {
			OrderHotelDetailActivity.activity.update();
		}

		if (OrderLineDetailActivity.activity != null) {
			OrderLineDetailActivity.activity.update();
		}

		if (OrderScenicDetailActivity.activity != null) {
			OrderScenicDetailActivity.activity.update();
		}

		if (OrderSpecialDetailActivity.activity != null) {
			OrderSpecialDetailActivity.activity.update();
		}
	}

}
