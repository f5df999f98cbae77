/*
 * Shows one scenic-spot order passed in the launching Intent, fetches its full record with a
 * signed request, renders it, and offers refund, payment or review depending on the order status.
 * initData reads the order and, if present, calls getData; MOneEntityTask reports to handler,
 * which stores info and infor and calls showInfor. showInfor sets flag, and onClick uses it to
 * route taps on the action button. A refund sends signed params2 through MStringTask to the refund
 * handler, whose JSON result, on success, refreshes the open order lists and this page. The static
 * activity field lets other screens call update while this screen is alive.
 */
package com.solrovex.yjsx.ui.order.detail;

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
import com.solrovex.yjsx.adapter.VerifyCodeAdapter;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.VerifyCodeEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.MStringTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.OrderListActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.order.entity.OrderContactEntity;
import com.solrovex.yjsx.ui.order.entity.SaleAdapter;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 景点订单
 */
public class OrderScenicDetailActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Intent extra key for the serializable ListOrderManagerEntity that initData reads and that
	 * the review screen is also given.
	 */
	public static final String ORDER = "order";
	private Toolbar toolbar;
	private View titleV;
	private TextView title;
	private ImageView back;

	private TextView orderTitle, orderSataus;
	private ImageView image;
	private TextView ticketTV1, ticketTV2, ticketTV3, ticketTV4, ticketTV5, ticketTV6,
			ticketTV7, ticketTV8;
	private View contactV;
	private TextView contactTV,priceTV, numTV, unitPrice, phoneTV, productTV;
	private SListView slist;
	private SaleAdapter sadapter;
	private List<SaleEntity> sdata;
	private TextView timeTV, payTV;
	private SListView codeListView;
	private VerifyCodeAdapter codeAdapter;
	private List<VerifyCodeEntity> codeData;

	public static final String LOG = "OrderScenicDetailActivity";
	private Context context;
	/**
	 * Set in initData and cleared in onDestroy only while it still points at this instance, so
	 * other screens can reach update.
	 */
	public static OrderScenicDetailActivity activity;
	private ListOrderManagerEntity order = null;// 上一个界面的产品订单
	private LayoutInflater layoutInflater;

	private Intent come;
	/**
	 * Reused for every detail fetch; getData clears it first so keys from an earlier call never
	 * enter a new signature.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	/**
	 * Separate map for the refund call; the computed sign is put into it only after signing.
	 */
	private Map<String, String> params2 = new HashMap<String, String>();// 退款调用
	private String url;

	private SharedPreferencesUtil tool;

	/**
	 * info holds the whole response; infor is its nested order record, which showInfor and onClick
	 * read.
	 */
	private OrderLineDetailEntity2 info = null;// 数据
	private OrderLineDetailEntity infor = null;

	public final static int FLAG0 = 0;// 退款
	public final static int FLAG1 = 1;// 支付
	public final static int FLAG2 = 2;// 评价
	/**
	 * Stays -1 until showInfor picks an action; with -1 the action button's switch hits default
	 * and does nothing.
	 */
	private int flag = -1;

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.order_scenic_detail_activity);

	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);

		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// The title bar is inflated without a parent and added to the toolbar, so back and
		// center_title are looked up inside the toolbar.
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);

		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);

		orderTitle = (TextView) findViewById(R.id.order_title);
		orderSataus = (TextView) findViewById(R.id.order_status);
		image = (ImageView) findViewById(R.id.order_image);
		ticketTV1 = (TextView) findViewById(R.id.order_tv1);
		ticketTV2 = (TextView) findViewById(R.id.order_tv2);
		ticketTV3 = (TextView) findViewById(R.id.order_tv3);
		ticketTV4 = (TextView) findViewById(R.id.order_tv4);
		contactV = findViewById(R.id.contact);
		// Contact fields are found under contactV because their ids live inside the contact
		// section.
		contactTV = (TextView) contactV.findViewById(R.id.order_cotact_name);
		phoneTV = (TextView) contactV.findViewById(R.id.order_cotact_phone);
		productTV = (TextView) contactV.findViewById(R.id.order_cotact_shop);
		numTV = (TextView) findViewById(R.id.order_num);
		priceTV = (TextView) findViewById(R.id.order_price);
		ticketTV5 = (TextView) findViewById(R.id.order_ticket_way);
		ticketTV6 = (TextView) findViewById(R.id.order_ticket_time);
		ticketTV7 = (TextView) findViewById(R.id.order_ticket_where);
		ticketTV8 = (TextView) findViewById(R.id.order_ticket_des);
		unitPrice = (TextView) findViewById(R.id.order_unit_price);
		slist = (SListView) findViewById(R.id.slistview);
		timeTV = (TextView) findViewById(R.id.order_create_time);
		payTV = (TextView) findViewById(R.id.order_pay_way);
		codeListView = (SListView) findViewById(R.id.verify_code_list);

	}

	@Override
	protected void initData() {
		context = this;
		activity = OrderScenicDetailActivity.this;
		tool = SharedPreferencesUtil.instance(context);

		come = getIntent();
		// May be null; then no request is made and the page keeps its empty views.
		order = (ListOrderManagerEntity) come.getSerializableExtra(ORDER);
		title.setText(R.string.order_infor);

		codeData = new ArrayList<VerifyCodeEntity>();
		// Both adapters wrap lists that showInfor clears and refills in place, so the adapters
		// keep seeing the same list objects.
		codeAdapter = new VerifyCodeAdapter(context,
				R.layout.item_verify_code, codeData);
		codeListView.setAdapter(codeAdapter);

		sdata = new ArrayList<SaleEntity>();
		sadapter = new SaleAdapter(context, sdata);
		slist.setAdapter(sadapter);

		if (order != null) {
			// The progress bar shown here is dismissed by handler on any message it receives.
			ProgressBarUtil.getinitstance().Dpbar(context);
			getData();
		}
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		// ticketTV4 serves as the action button; its meaning depends on flag.
		ticketTV4.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.order_tv4:
			switch (flag) {
			case FLAG0:
				// Refund needs the loaded detail; until it arrives the tap is ignored.
				if (infor == null) {
					break;
				}
				DialogUtils.showDialog(
						context,
						context.getResources().getString(R.string.app_sk_name),
						"亲，确定要退款？", "确定", "取消", new DialogUtils.DialogInterface() {

							@Override
							public void doYes() {
								refund();
							}
						});

				break;
			case FLAG1:
				Intent payIntent = new Intent(context, PayActivity.class);
				// Payment gets the loaded order's image, product name, total price as a string,
				// order number and the fixed value "1".
				payIntent.putExtra("order",
						new OrderPayEntity(infor.getImage_url(), infor
								.getPro_name(), ""
								+ infor.getOrder_total_price(), infor
								.getOrder_no(), "1"));
				startActivity(payIntent);
				break;
			case FLAG2:// 评价
				Intent it = new Intent(context, PayActivity.class);
				// setClass replaces the PayActivity target, so this opens PublishCommentActivity
				// with the list entity rather than the loaded detail.
				it.setClass(context, PublishCommentActivity.class);
				it.putExtra("order", order);
				startActivity(it);
				break;
			default:
				break;
			}

			break;
		
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both request tasks use the LOG tag, so this cancels pending detail and refund calls
		// before they can report to a destroyed screen.
		VolleyUtil.getInstance(context).getRequestQueue()
				.cancelAll(OrderScenicDetailActivity.LOG);
		if (activity == this) {
			activity = null;
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			// 1 means the connection failed, 2 carries the parsed entity, 3 a server message
			// string, 4 a fixed success text.
			switch (msg.what) {
			case 1:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2:
				OrderLineDetailEntity2 entity = (OrderLineDetailEntity2) msg.obj;
				// A null entity leaves any earlier data and views unchanged.
				if (entity != null) {
					info = entity;
					infor = info.getOrder();
					showInfor();
				}
				break;
			case 3:
				String str = (String) msg.obj;
				ToastTools.show(context, str, 1500);
				break;
			case 4:
				ToastTools.show(context, "下单成功，正在处理中...", 1500);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 获取数据
	 */
	private void getData() {

		params.clear();
		params.put("order_no", order.getOrder_no());
		params.put("type", order.getType());
		// Common request params from API are merged after order_no and type, and the sign is
		// computed over the full set.
		params.putAll(API.initHttpPrams(context));

		String sign = SignUtil.getSign(params);
		// The sign goes first in the query, followed by the params as MapTools.getUrl renders
		// them.
		url = "http://203.0.113.10:7000/Interface/api/getOrderDetail" + "?sign=" + sign + MapTools.getUrl(params);
		new MOneEntityTask<OrderLineDetailEntity2>(url,
				context, handler, OrderLineDetailEntity2.class)
				.getData(OrderScenicDetailActivity.LOG);

	}

	private void showInfor() {
		orderTitle.setText(infor.getM_name() + "");
		// Status codes arrive as strings; only "2" (refund), "3" (pay) and "7" (review) show the
		// button and set flag. Other cases hide it without resetting flag, and an invisible view
		// gets no clicks.
		switch (infor.getStatus()) {
		case "0":
			orderSataus.setText("未通过审核");
			ticketTV4.setVisibility(View.INVISIBLE);
			break;
		case "1":
			orderSataus.setText("已取消");
			ticketTV4.setVisibility(View.INVISIBLE);
			break;
		case "2":
			orderSataus.setText("未使用");
			ticketTV4.setVisibility(View.VISIBLE);
			ticketTV4.setText("退款");
			flag = FLAG0;
			break;
		case "3":
			orderSataus.setText("待付款");
			ticketTV4.setVisibility(View.VISIBLE);
			ticketTV4.setText("付款");
			flag = FLAG1;
			break;
		case "4":
			orderSataus.setText("未支付待审核");
			ticketTV4.setVisibility(View.INVISIBLE);
			break;
		case "5":
			orderSataus.setText("现场支付");
			ticketTV4.setVisibility(View.INVISIBLE);

			break;
		case "6":
			orderSataus.setText("现场支付");
			ticketTV4.setVisibility(View.INVISIBLE);
			// Case "6" also removes the button's listener, so it stays unresponsive for the rest
			// of this screen's life even if a later refresh shows it.
			ticketTV4.setOnClickListener(null);
			break;
		case "7":// 待评价
			orderSataus.setText("待评价");
			ticketTV4.setVisibility(View.VISIBLE);
			ticketTV4.setText("评价");
			flag = FLAG2;
			break;
		case "8":
			orderSataus.setText("部分退款");
			ticketTV4.setVisibility(View.INVISIBLE);
			break;
		case "9":
			orderSataus.setText("已全部退款");
			ticketTV4.setVisibility(View.INVISIBLE);
			break;
		case "a":
			orderSataus.setText("待退款");
			ticketTV4.setVisibility(View.INVISIBLE);
			break;

		default:
			break;
		}


		BitmapUtil.displayImage(context, image, infor.getUrl(),
                BitmapUtil.getDisplayImageOptions2());

		ticketTV1.setText(infor.getPro_name()+ "");
		// The total price appears twice, in ticketTV3 and priceTV, both formatted by
		// Util.handleFloat4.
		ticketTV3.setText("￥ " + Util.handleFloat4(infor.getOrder_total_price()));
		numTV.setText(infor.getOrder_num() + "");
		// Only the first contact in the list is shown.
		OrderContactEntity contactEntity = infor.getContact().get(0);
		contactTV.setText(contactEntity.getContact());
		priceTV.setText("￥ " + Util.handleFloat4(infor.getOrder_total_price()));
		phoneTV.setText(contactEntity.getTelphone());
		productTV.setText(infor.getM_name());

		ticketTV5.setText(infor.getGet_ticket_way());
		ticketTV6.setText(infor.getGet_ticket_time());
		ticketTV7.setText(infor.getGet_ticket_place());
		ticketTV8.setText(infor.getPro_text());
		unitPrice.setText("￥ " + Util.handleFloat4(infor.getUnit_price()));

		List<SaleEntity> sList = info.getOrderdiccount();
		sdata.clear();
		// The discount list is hidden when the response has none, whether null or empty.
		if (sList != null && sList.size() > 0) {
			sdata.addAll(sList);
			slist.setVisibility(View.VISIBLE);
		} else {
			slist.setVisibility(View.GONE);
		}
		sadapter.notifyDataSetChanged();

		timeTV.setText(infor.getCreate_time());
		// Only pay_type "1" reads as online payment; any other value shows on-site payment.
		if (infor.getPay_type().equals("1")) {
			payTV.setText("线上支付");
		} else {
			payTV.setText("现场支付");
		}

		// A null code list keeps whatever codes were shown before.
		if (info.getVerifycode() != null) {
			if (codeData == null) {
				codeData = new ArrayList<VerifyCodeEntity>();
			}
			codeData.clear();
			codeData.addAll(info.getVerifycode());
			codeAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 退款
	 */
	private void refund() {
		ProgressBarUtil.getinitstance().Dpbar(context, "退款...");
		params2.clear();
		// The refund uses the order number from the list entity passed in, not from the loaded
		// detail.
		params2.put("order_no", order.getOrder_no());

		params2.putAll(API.initHttpPrams2(context));
		String sign = SignUtil.getSign(params2);
		// The sign is added after computing it, so it is not part of the signed content.
		params2.put("sign", sign);
		MapTools.systemOut(params2);

		// The response goes to the refund handler, not to handler.
		new MStringTask("http://203.0.113.11:9001/Interface/pay/refund",
				context, refund).getData(OrderScenicDetailActivity.LOG, params2);
	}

	/**
	 * 处理退款返回的结果
	 */
	private void handleResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// status 1 means success; if status or msg is missing, getInt or getString throws and
			// the generic parse-error toast is shown.
			int status = json.getInt("status");
			if (status == 1) {
				ToastTools.show(context, "退款成功",1296);
				// Other open order lists refresh first, then this order is fetched again so its
				// status and action button change with it.
				updateOrderList();// 更新上一级界面

				getData();

			} else {
				String msg = json.getString("msg");
				ToastTools.show(context, "退款失败，" + msg, 1296);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastTools.show(context, "退款失败，JSON解析出错",1296);
		}
	}

	/**
	 * 1 means the connection failed; 2 carries the raw response text passed to handleResult.
	 */
	private Handler refund = new Handler() {// 退款
		@Override
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			case 1:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2:
				String str = (String) msg.obj;
				handleResult(str);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Called by other screens through the static activity field to reload this order.
	 */
	public void update() {
		getData();

	}

	/**
	 * Each list screen is updated only if its static instance is set, since those screens may not
	 * be open.
	 */
	public void updateOrderList() {
		if (OrderManagerActivityF.activity != null) {
			OrderManagerActivityF.activity.update();// 更新我的订单管理里的列表
		}
		if (OrderListActivity.activity != null) {
			OrderListActivity.activity.update();
		}

	}
}
