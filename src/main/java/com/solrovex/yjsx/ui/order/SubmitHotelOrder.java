/*
 * Collects a hotel booking from the user and sends it to the server. initData reads the product
 * from the launching intent, sets check-in to today and check-out to tomorrow for a one-day stay,
 * and shows the room count and total; it relies on the views found in initView. Taps keep the room
 * count within 1 to 10 and toggle two selection flags. The submit tap validates the room field,
 * contact name and phone, then asks for confirmation before submitOrder builds the form and hands
 * it to SubmitOrderTask, whose outcome returns through the handler as a message code. Requests
 * carry the LOG tag so that onDestroy can cancel any still pending.
 */
package com.solrovex.yjsx.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.SubmitOrderTask;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.scenic.OrderScenicEntity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LegalTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 酒店下单
 */
@Deprecated
public class SubmitHotelOrder extends BaseActivity implements View.OnClickListener {

	/**
	 * 日志标记
	 */
	public static final String LOG = "SubmitHotelOrder";

	/**
	 * 上下文对象
	 */
	private Context context;
	private Intent come;

	/**
	 * 标题
	 */
	private TextView title;
	private ImageView back;

	// 产品
	private ProductDetailEntity product;

	/**
	 * 入住日期
	 */
	private String dateIns = "";
	/**
	 * 离开日期
	 */
	private String dateOuts = "";
	/**
	 * 入住天数
	 */
	private int days = 1;

	// 日期Tag显示
	private TextView titleTV, desTV;
	private TextView dateIn, dateOut;
	private TextView dayTV;
	// 数量
	private final int NUM_MIN = 1;
	/**
	 * Together with NUM_MIN, these bounds limit both the plus and minus buttons and the typed
	 * value accepted by checkNum.
	 */
	private final int NUM_MAX = 10;
	/**
	 * Changed by the buttons and overwritten by checkNum from the edit field, so the value in the
	 * field at submit time is the one sent.
	 */
	private int num = 1;
	private TextView numTV;
	private ImageView decreaseIV, addIV;
	private EditText numET;

	// 联系人 手机号
	private EditText nameET, mobileET;

	/**
	 * 1 shows the order_select1 drawable and 0 shows order_select0; initData starts it at 1.
	 */
	private int tag_score = 0;
	private ImageView scoreIV;

	/**
	 * Uses the same 1/0 convention as tag_score but starts at 0.
	 */
	private int tag_invoice = 0;
	private ImageView invoiceIV;

	// 金额，提交
	private TextView moneyTV, submitTV;

	/**
	 * Copied from the product in initData; if no product extra is present they keep these
	 * defaults, so the price is 0 and the ids are empty.
	 */
	private String s_id = "";
	private String pro_id = "";
	private String coupon_no = "";
	private long sell_id = 0;
	private float price = 0;

	/**
	 * Filled only by check(), which the confirm dialog requires to pass before submitOrder can
	 * run.
	 */
	private String iname;
	private String imobile;

	private String url;

	/**
	 * Reused across submits and cleared each time, so a coupon from an earlier attempt cannot
	 * remain in the form.
	 */
	private Map<String, String> params = new HashMap<String, String>();

	private SharedPreferencesUtil tool;

	@Override
	protected void onCreates(Bundle bundle) {
		setContentView(R.layout.order_submit_hotel);
	}

	/**
	 * 控件初始化
	 */
	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);

		titleTV = (TextView) findViewById(R.id.tv1);
		desTV = (TextView) findViewById(R.id.text_use);

		dateIn = (TextView) findViewById(R.id.text_in);
		dateOut = (TextView) findViewById(R.id.text_leave);
		dayTV = (TextView) findViewById(R.id.days);

		numTV = (TextView) findViewById(R.id.num_tag);
		decreaseIV = (ImageView) findViewById(R.id.num_decrease);
		numET = (EditText) findViewById(R.id.num_edit);
		addIV = (ImageView) findViewById(R.id.num_add);

		nameET = (EditText) findViewById(R.id.name_edit);
		mobileET = (EditText) findViewById(R.id.mobile_edit);

		scoreIV = (ImageView) findViewById(R.id.select_score);

		invoiceIV = (ImageView) findViewById(R.id.select_invoice);

		moneyTV = (TextView) findViewById(R.id.order_text2);
		submitTV = (TextView) findViewById(R.id.order_text3);
	}

	/**
	 * 数据初始化
	 */
	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);

		title.setText(R.string.order_submit);
		come = getIntent();

		// The product may be null when the extra is missing; the title and description then keep
		// their layout text.
		product = (ProductDetailEntity) come.getSerializableExtra("product");
		if (product != null) {
			s_id = product.getS_id();
			pro_id = product.getPro_id();
			price = product.getPrice();
			coupon_no = product.getCoupon_no();
			sell_id = product.getSale_rule_id();

			String name = product.getName();
			if (TextUtils.isEmpty(name)) {
				titleTV.setText("");
			} else {
				titleTV.setText(name);
			}
			String des = product.getDes();
			if (TextUtils.isEmpty(des)) {
				desTV.setText("");
			} else {
				desTV.setText(des);
			}
		}
		// These strings, not mInDate/mOutDate, are what submitOrder sends as the checkin, checkout
		// and use_time values.
		dateIns = DateTimeUtil.getTime4(new Date());
		dateOuts = DateTimeUtil.getTime4(DateTimeUtil.getTomorrow2());
		days = 1;

		dateIn.setText(dateIns);
		dateOut.setText(dateOuts);
		dayTV.setText("共 " + days + " 天");

		num = 1;
		// For example, price 200, one room and one day show "￥200.0", because the product is a
		// float.
		setNum(num);

		tag_score = 1;
		scoreIV.setBackgroundResource(R.drawable.order_select1);
		tag_invoice = 0;
		invoiceIV.setBackgroundResource(R.drawable.order_select0);

		// Rewrites the date labels from Date objects; the out date is now plus one calendar day,
		// which matches dateOuts.
		mInDate = new Date();
		showInDate();

		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);
		mOutDate = calendar.getTime();
		showOutDate();
	}

	private Date mInDate, mOutDate;

	private void showInDate() {
		dateIn.setText(DateTimeUtil.getTime4(mInDate));
	}

	private void showOutDate() {
		dateOut.setText(DateTimeUtil.getTime4(mOutDate));
	}

	/**
	 * 设置监听事件
	 */
	@Override
	protected void setListener() {
		back.setOnClickListener(this);

		decreaseIV.setOnClickListener(this);
		addIV.setOnClickListener(this);
		scoreIV.setOnClickListener(this);
		invoiceIV.setOnClickListener(this);
		submitTV.setOnClickListener(this);
	};

	/**
	 * 监听事件
	 */
	@Override
	public void onClick(View v) {
		// Dispatches on the id of the tapped view; only views registered in setListener reach
		// here.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.text_date:
			ToastTools.show(context, "选择日期", 1500);

			break;

		case R.id.num_add:
			// At 10 a further tap is ignored, and at 1 the minus tap is ignored.
			if (num < NUM_MAX) {
				num++;
				setNum(num);
			}
			break;
		case R.id.num_decrease:
			if (num > NUM_MIN) {
				num--;
				setNum(num);
			}
			break;

		case R.id.order_text3:
			// check() runs before the dialog, so num, iname and imobile are set; for example,
			// price 150, 3 rooms and 1 day show 450.0.
			if (check()) {

				DialogUtils.showDialog(context, "星河旅游", "共计：￥ " + (price * num
						* days) + "\r\n确定提交订单?", "确定", "取消",
						new DialogUtils.DialogInterface() {

							@Override
							public void doYes() {
								submitOrder();
							}
						});
			}
			break;

		case R.id.select_score:
			// Each tap flips the flag and swaps the drawable to match.
			if (tag_score == 1) {
				tag_score = 0;
				scoreIV.setBackgroundResource(R.drawable.order_select0);
			} else {
				tag_score = 1;
				scoreIV.setBackgroundResource(R.drawable.order_select1);
			}
			break;

		case R.id.select_invoice:
			if (tag_invoice == 1) {
				tag_invoice = 0;
				invoiceIV.setBackgroundResource(R.drawable.order_select0);
			} else {
				tag_invoice = 1;
				invoiceIV.setBackgroundResource(R.drawable.order_select1);
			}

			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops queued requests tagged LOG, so no order response is handled after the screen is
		// gone.
		VolleyUtil.getInstance(context).getRequestQueue()
				.cancelAll(SubmitHotelOrder.LOG);
	}

	/**
	 * 设置数量
	 * 
	 * @param num
	 */
	private void setNum(int num) {
		// Writes both the label and the edit field, so a button press replaces any typed count,
		// then recomputes the total as num × price × days.
		numTV.setText(num + "间");
		numET.setText(num + "");

		moneyTV.setText("￥" + num * this.price * days);
	}

	/**
	 * 检查是否超过取值范围
	 * 
	 * @return 超过取值范围则返回false，否则返回true
	 */
	private boolean checkNum() {
		// For example, "" gives the empty message, "0" the lower-bound message and "12" the
		// upper-bound message; only 1 to 10 is stored into num.
		String cnum = numET.getText().toString();
		if (!TextUtils.isEmpty(cnum)) {
			int n;
			try {
				n = Integer.parseInt(cnum);
			} catch (NumberFormatException e) {
				// Text that does not parse as an int, such as letters or a value beyond the int
				// range, is rejected here with the upper-bound message.
				ToastTools.show(context, "房间数不能大于" + NUM_MAX, 1000);
				return false;
			}
			if (n >= NUM_MIN && n <= NUM_MAX) {
				num = n;
			} else {
				if (n < NUM_MIN) {
					ToastTools.show(context, "房间数不能低于" + NUM_MIN, 1000);
					return false;
				} else if (n > NUM_MAX) {
					ToastTools.show(context, "房间数不能大于" + NUM_MAX, 1000);
					return false;
				}
			}
		} else {
			ToastTools.show(context, "房间数不能为空", 1000);
			return false;
		}
		return true;
	}

	/**
	 * Stops at the first failure, so only one toast is shown: room count first, then name, then
	 * phone.
	 */
	private boolean check() {
		if (!checkNum()) {
			return false;
		}

		iname = nameET.getText().toString();
		if (TextUtils.isEmpty(iname)) {
			ToastTools.show(context, "请输入联系人", 1000);
			return false;
		}
		imobile = mobileET.getText().toString();
		if (TextUtils.isEmpty(imobile)) {
			ToastTools.show(context, "请输入有效电话", 1000);
			return false;
		}
		// An empty phone and one that fails checkPhone both show the same message.
		if (!LegalTools.checkPhone(imobile)) {
			ToastTools.show(context, "请输入有效电话", 1000);
			return false;
		}

		return true;
	}

	/**
	 * Created during construction of the activity, so it is bound to the main looper. Code 1 means
	 * no connection, 2 a success carrying an OrderScenicEntity, 3 a failure carrying an error
	 * string, and 4 an order under review. The progress bar is dismissed for every code.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			case 1:
				DialogUtils.showDialog3(context,
						"下单失败，无法连接服务器", "确定",
						new DialogUtils.DialogInterface() {

							@Override
							public void doYes() {
							}
						});
				break;

			case 2:
				OrderScenicEntity r = (OrderScenicEntity) msg.obj;

				DialogUtils.showDialog3(context,
						"下单成功，前往支付页面" + r.getORDER_NO(), "确定",
						new DialogUtils.DialogInterface() {

							@Override
							public void doYes() {
								finish();
							}
						});
				break;

			case 3:
				String error = (String) msg.obj;
				DialogUtils.showDialog3(context, "下单失败," + error, "确定",
						new DialogUtils.DialogInterface() {

							@Override
							public void doYes() {
							}
						});
				break;

			case 4:

				DialogUtils.showDialog3(context, "下单成功正在审核，请等待...",
						"确定", new DialogUtils.DialogInterface() {

							@Override
							public void doYes() {
								finish();
							}
						});
				break;

			default:

				break;
			}
		}
	};

	private void submitOrder() {
		ProgressBarUtil.getinitstance().Dpbar(context, "正在下单请稍等...");

		// The coupon is added only when present, so clearing first keeps the key set exact for
		// each request.
		params.clear();
		params.put("s_id", s_id + "");
		params.put("pro_id", pro_id + "");
		params.put("checkin", dateIns);
		params.put("checkout", dateOuts);
		params.put("use_day", days + "");
		params.put("use_time", dateIns);
		// Sends the check-in date followed by a comma, for example "<date>,".
		params.put("checkdays", dateIns + ",");
		params.put("ticket_count", num + "");
		params.put("name", iname);
		params.put("telphone", imobile);
		params.put("user_id", MyApplication.userBean.getUserId() );

		if (!TextUtils.isEmpty(coupon_no)) {
			params.put("coupon_no", coupon_no);
		}
		// Sent even when no product was supplied, in which case it is "0".
		params.put("sell_id", sell_id + "");
		params.put("source", "ANDROID");

		url = "http://203.0.113.66:7000/Interface/api/createOrderByHotel";

		// The LOG tag passed here is the one onDestroy cancels.
		new SubmitOrderTask<OrderScenicEntity>(url, context, handler, params,
				OrderScenicEntity.class).submitOrder(LOG);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == 121
				&& data != null) {
			Date date = (Date) data
					.getSerializableExtra("CALENDAR_PICKER_SINGLE_DATE");
		}
	}
}
