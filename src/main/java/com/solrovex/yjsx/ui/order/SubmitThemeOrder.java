/*
 * Runs the order form for a themed product: on start it hides the form, fetches the product's
 * per-date prices, sorts them, preselects the earliest, opens the calendar picker and then reveals
 * the form. Each change of date or ticket count asks the server for the order total, which is kept
 * in mtotalPrice and shown at the bottom. Submitting validates the counts and contact fields,
 * confirms the total in a dialog, posts the order as JSON and, on success, hands the result to the
 * payment screen. All network replies come back through one Handler, keyed by the code each
 * SuccessListener was built with.
 */
package com.solrovex.yjsx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CalendarPriceEntity;
import com.solrovex.yjsx.entity.OrderThemeEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.time.CalendarPriceActivity;
import com.solrovex.yjsx.ui.order.entity.CreateOrderEntity;
import com.solrovex.yjsx.ui.order.entity.OrderContactEntity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LegalTools;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.dialog.MListDialogEntity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitThemeOrder extends BaseActivityNew implements
		View.OnClickListener {
	/**
	 * Also used as the Volley request tag, so onDestroy can cancel every request this screen
	 * queued.
	 */
	public static final String LOG = "SubmitOrderActivity";

	private Context context;
	private SharedPreferencesUtil tool;
	private Intent come;

	private TextView titleTV, dateTV, adultPriceTV, childPriceTV, moneyTV,
			submitTV;
	private ImageView decreaseIV, addIV, childDecrease, childAdd, scoreIV,
			invoiceIV;
	private EditText numET, nameET, mobileET, sfET;
	private EditText childNumET;
	private View adultV, childV, selectSFV;

	private List<MListDialogEntity> sfData;
	private TextView showSF;

	/**
	 * Inclusive bounds for both adult and child counts, enforced by the plus/minus buttons and by
	 * checkNum for typed values.
	 */
	private final int NUM_MIN = 0, NUM_MAX = 10;
	private int num = 0, childNum = 0;
	/**
	 * Values for the score and invoice toggles; tag_Y shows order_select1, tag_N shows
	 * order_select0.
	 */
	private static final int tag_N = 0, tag_Y = 1;
	/**
	 * 0未选中，1选中
	 */
	private int tag_score = 0, tag_invoice = 0;
	/**
	 * Order total as returned by the price request; the local price and childPrice values are only
	 * per-line figures.
	 */
	private int mtotalPrice = 0;

	String imobile, iname, icode;

	/**
	 * Position in sfData of the chosen document type; 0 is the default set in initData and is the
	 * only type whose number is format-checked in check().
	 */
	int index = -1;
	ProductDetailEntity product;

	long s_id = 0, pro_id = 0;
	private ArrayList<CalendarPriceEntity> mPriceList;
	/**
	 * 成人票总价
	 */
	private int price = 0;
	/**
	 * 儿童票总价
	 */
	private int childPrice = 0;
	/**
	 * 优惠券编号
	 */
	private String coupon_no = "";

	/**
	 * 被选择的日历价格数据
	 */
	private CalendarPriceEntity mSelectedPrice;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// initView must run before initData, because initData writes into the views it looks up;
		// the price request goes last, once listeners are in place.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_submit_activity);
		context = this;

		setUpToolbar();
		initView();
		initData();
		setListener();

		sendRequestForCalPrice();
	}

	/* ------------------    view init    ------------------ */

	/**
	 * 初始化toolbar
	 */
	private void setUpToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// Replaces whatever the toolbar holds with a title-only layout, whose back button is
		// routed to onClick.
		toolbar.removeAllViews();
		View titleRootView = LayoutInflater.from(context).inflate(
				R.layout.toolbar_title_only_name, toolbar, false);
		toolbar.addView(titleRootView);
		toolbar.findViewById(R.id.toolbar_back).setOnClickListener(this);
		((TextView) toolbar.findViewById(R.id.toolbar_title))
				.setText("提交订单");
	}

	private void initView() {
		// 隐藏所有显示内容的布局
		showOrHideLayout(false);

		titleTV = (TextView) findViewById(R.id.tv1);
		dateTV = (TextView) findViewById(R.id.text_date);

		// The adult and child counters are two copies of one layout, so their buttons and fields
		// share the ids num_decrease, num_edit and num_add and must be looked up inside each
		// container.
		adultV = findViewById(R.id.adault_num);
		decreaseIV = (ImageView) adultV.findViewById(R.id.num_decrease);
		numET = (EditText) adultV.findViewById(R.id.num_edit);
		addIV = (ImageView) adultV.findViewById(R.id.num_add);
		adultPriceTV = (TextView) findViewById(R.id.text_adault_price);

		childV = findViewById(R.id.child_num);
		childDecrease = (ImageView) childV.findViewById(R.id.num_decrease);
		childNumET = (EditText) childV.findViewById(R.id.num_edit);
		childAdd = (ImageView) childV.findViewById(R.id.num_add);
		childPriceTV = (TextView) findViewById(R.id.text_child_price);

		nameET = (EditText) findViewById(R.id.name_edit);
		mobileET = (EditText) findViewById(R.id.mobile_edit);
		selectSFV = findViewById(R.id.select_sf);
		showSF = (TextView) findViewById(R.id.sft_text);
		sfET = (EditText) findViewById(R.id.sf_edit);
		scoreIV = (ImageView) findViewById(R.id.select_score);
		invoiceIV = (ImageView) findViewById(R.id.select_invoice);
		moneyTV = (TextView) findViewById(R.id.order_text2);
		submitTV = (TextView) findViewById(R.id.order_text3);
	}

	private void initData() {
		tool = SharedPreferencesUtil.instance(context);
		come = getIntent();
		mPriceList = new ArrayList<>();

		// The caller must pass a ProductDetailEntity under "product"; its coupon number is kept in
		// coupon_no.
		product = (ProductDetailEntity) come.getSerializableExtra("product");
		if (null != product) {
			coupon_no = product.getCoupon_no();
		}

		titleTV.setText(product.getName());

		sfData = MListDialogEntity.getSFData();
		index = 0;
		showSF.setText(sfData.get(index).getValue());

		// Starts with one adult and one child ticket; no price is requested here because no date
		// is selected yet.
		num = 1;
		childNum = 1;
		numET.setText("" + num);
		childNumET.setText("" + childNum);

		tag_score = tag_Y;
		scoreIV.setBackgroundResource(R.drawable.order_select1);

		tag_invoice = tag_N;
		invoiceIV.setBackgroundResource(R.drawable.order_select0);
	}

	private void setListener() {
		dateTV.setOnClickListener(this);
		scoreIV.setOnClickListener(this);

		decreaseIV.setOnClickListener(this);
		addIV.setOnClickListener(this);
		// The child buttons get their own listeners because they share ids with the adult buttons;
		// in onClick those ids are read as adult changes.
		childDecrease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (childNum > NUM_MIN) {
					childNum--;
					setChildNum(childNum);
				}
			}
		});
		childAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (childNum < NUM_MAX) {
					childNum++;
					setChildNum(childNum);
				}
			}
		});

		selectSFV.setOnClickListener(this);
		invoiceIV.setOnClickListener(this);

		submitTV.setOnClickListener(this);
	}

	/* ------------------    request    ------------------ */

	/**
	 * 发送请求获取日历价格数据<br>
	 */
	private void sendRequestForCalPrice() {
		ProgressBarUtil.getinitstance().Dpbar(context);
		// The request goes out with code 59, so its parsed list arrives in the Handler's case 59.
		final String getUrl = "http://203.0.113.66:7000/Interface/api/findDatPriceDay";
		Map params = API.initHttpPrams2(context);
		params.put("pro_id", product.getPro_id());
		// The sign is computed from the parameters already in the map, so it has to be added after
		// all the others.
		params.put("sign", SignUtil.getSign(params));
		CustomRequest stringRequest = new CustomRequest(getUrl, params,
				new SuccessListener(handler, CalendarPriceEntity.class, 59),
				getErrorListener(handler));
		VolleyUtil.getInstance(context).addToRequestQueue(stringRequest,
				LOG);
	}

	/**
	 * 发送请求获取订单金额<br>
	 */
	private void sendRequestForOrderPrice() {
		ProgressBarUtil.getinitstance().Dpbar(context);
		final String getUrl = "http://203.0.113.66:7000/Interface/api/getOrderPrice";
		Map<String, String> params = API.initHttpPrams2(context);
		// Counts and use date are sent so that the server, not this screen, computes the total;
		// the reply arrives as code 61.
		params.put("pro_id", product.getPro_id() + "");
		params.put("adlut_count", "" + num);
		params.put("children_count", childNum + "");
		params.put("type", "5");
		// Needs mSelectedPrice, which is only set once the calendar price reply has arrived or a
		// date has been picked.
		params.put("use_time", mSelectedPrice.getUse_time() + "");
		params.put("sign", SignUtil.getSign(params));
		CustomRequest stringRequest = new CustomRequest(getUrl, params,
				new SuccessListener(handler, null, 61), getErrorListener(handler));
		VolleyUtil.getInstance(context).addToRequestQueue(stringRequest,
				LOG);
	}

	/**
	 * 发起请求提交订单
	 */
	private void submitOrder() {
		ProgressBarUtil.getinitstance().Dpbar(context, "正在下单请稍等...");
		final String getUrl = "http://203.0.113.66:7000/Interface/api/createOrder";
		Map<String, String> params = API.initHttpPrams2(context);

		CreateOrderEntity order = new CreateOrderEntity();
		order.setM_id(product.getM_id());
		order.setPro_id(product.getPro_id());
		order.setAdlut_count(num);// 成人票数量
		order.setChildren_count(childNum);// 儿童票数量
		order.setUse_time(mSelectedPrice.getUse_time());// 使用日期
		order.setSource("APP");
		// Needs a logged-in user in MyApplication.userBean.
		order.setUser_id(MyApplication.userBean.getUserId());

		// 联系人列表
		List<OrderContactEntity> contacts = new ArrayList<OrderContactEntity>();
		OrderContactEntity contact = new OrderContactEntity();
		contact.setName(iname);// 联系人姓名
		contact.setTelphone(imobile); // 联系人电话
		// The request sends the entry's rvalue, while the selector shows its value text.
		contact.setId_type(sfData.get(index).getRvalue());// 证件类型
		contact.setId_code(icode); // 证件号
		contacts.add(contact);
		order.setContact(contacts);

		// The whole order, with its single contact, is serialized with fastjson into one
		// parameter; the reply comes back as code 62.
		params.put("orderjson", JSON.toJSONString(order));
		params.put("type", "5");

		CustomRequest stringRequest = new CustomRequest(getUrl, params,
				new SuccessListener(handler, OrderThemeEntity.class, 62), getErrorListener(handler));
		VolleyUtil.getInstance(context).addToRequestQueue(stringRequest,
				LOG);
	}

	/**
	 * 如果{@code showLayout} 为true ，则显示底部和主体两个布局，否则不显示<br>
	 * @param showLayout 是否显示
	 */
	private void showOrHideLayout(boolean showLayout) {
		View orderSubmitContent = findViewById(R.id.order_submit_content);
		View orderSubmitTotalPrice = findViewById(R.id.order_submit_total_price);
		if (showLayout) {
			orderSubmitContent.setVisibility(View.VISIBLE);
			orderSubmitTotalPrice.setVisibility(View.VISIBLE);
		}else {
			orderSubmitContent.setVisibility(View.GONE);
			orderSubmitTotalPrice.setVisibility(View.GONE);
		}
	}

	/* ——————————————————     业务逻辑     —————————————————— */

	private void setNum(int num) {
		numET.setText("" + num);
		// Local line total for display, e.g. an adult price of 120 with num 3 shows ￥360; the
		// order total still comes from the server request.
		price = mSelectedPrice.getAdult_price() * num;
		adultPriceTV.setText("￥" + price);
		sendRequestForOrderPrice();
	}

	private void setChildNum(int childNum) {
		childNumET.setText("" + childNum);
		childPrice = mSelectedPrice.getChilder_price() * childNum;
		childPriceTV.setText("￥" + childPrice);
		sendRequestForOrderPrice();
	}

	/**
	 * Reads the typed count, for child or adult, and stores it in childNum or num only when it
	 * lies within NUM_MIN..NUM_MAX; an empty field or an out-of-range value shows a toast and
	 * returns false.
	 */
	private boolean checkNum(boolean childNumber) {
		String input;
		if (childNumber) {
			input = childNumET.getText().toString();
		}else {
			input = numET.getText().toString();
		}
		if (!TextUtils.isEmpty(input)) {
			int num;
			try {
				num = Integer.parseInt(input);
			} catch (NumberFormatException e) {
				ToastTools.show(context, "数量不能大于" + NUM_MAX,
						1000);
				return false;
			}
			if (num >= NUM_MIN && num <= NUM_MAX) {
				if (childNumber) {
					this.childNum = num;
				}else {
					this.num = num;
				}
				return true;
			}else if (num < NUM_MIN) {
				ToastTools.show(context, "数量不能低于" + NUM_MIN,
						1000);
				return false;
			}else if (num > NUM_MAX) {
				ToastTools.show(context, "数量不能大于" + NUM_MAX,
						1000);
				return false;
			}
		}else {
			ToastTools.show(context, "数量不能为空", 1000);
			return false;
		}
		return true;
	}

	/**
	 * The counts are saved first so the method can tell whether typed edits changed them since the
	 * last price request.
	 */
	private boolean check() {
		int oldNum = num, oldChildNum = childNum;
		if (!checkNum(false) || !checkNum(true)) {
			return false;
		}
		if (num == 0 && childNum == 0) {
			ToastTools.show(context, "请选择购买票数", 1000);
			return false;
		}
		// Example: num was 2 and the user typed 3; checkNum stores 3, a new total is requested and
		// submission stops, so the confirm dialog is reached on the next tap, after the total has
		// been refreshed.
		if (num != oldNum || childNum != oldChildNum) {
			// 数量已修改，需要重新计算订单价格
			sendRequestForOrderPrice();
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
		if (!LegalTools.checkPhone(imobile)) {
			ToastTools.show(context, "请输入有效电话", 1000);
			return false;
		}
		icode = sfET.getText().toString();
		if (TextUtils.isEmpty(icode)) {
			ToastTools.show(context, "请输入证件号码", 1000);
			return false;
		}
		// Only the first document type has its number checked, and it passes if it matches either
		// the 18- or the 15-character format.
		if (index == 0
				&& (!LegalTools.checkSFZ18(icode) && !LegalTools
						.checkSFZ15(icode))) {
			ToastTools.show(context, "请输入有效身份证号", 1000);
			return false;
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the calendar picker is handled; the chosen entry comes
		// back as a Parcelable under CALENDAR_PRICE_SELECTED_DATA.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case CalendarPriceActivity.CALENDAR_PRICE_REQUEST_CODE:
					mSelectedPrice = data.getParcelableExtra("CALENDAR_PRICE_SELECTED_DATA");
					dateTV.setText(mSelectedPrice.getUse_time());

					// These labels show the stored totals; the price reply in case 61 recomputes
					// them from the new date's unit prices.
					adultPriceTV.setText("￥" + (this.price));
					childPriceTV.setText("￥" + (childPrice));

					// 当日期修改时需要重新计算整个订单价格
					sendRequestForOrderPrice();
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolbar_back:
				finish();
				break;
			case R.id.text_date:
				// Reopens the picker with the full sorted list and the current selection.
				ActivityUtil.startCalendarPriceResult(context, mPriceList, mSelectedPrice);
				break;
			case R.id.select_score:
				if (tag_score == tag_Y) {
					tag_score = tag_N;
					scoreIV.setBackgroundResource(R.drawable.order_select0);
				} else {
					tag_score = tag_Y;
					scoreIV.setBackgroundResource(R.drawable.order_select1);
				}
				break;
			case R.id.num_decrease:
				// Each step within bounds updates the field and local total and asks the server
				// for a new order total.
				if (num > NUM_MIN) {
					num--;
					setNum(num);
				}
				break;
			case R.id.num_add:
				if (num < NUM_MAX) {
					num++;
					setNum(num);
				}
				break;
			case R.id.select_sf:
				DialogUtils.showListDialog(context, R.style.MyDialog, "证件类型",
						sfData, new DialogUtils.DialogInterface4() {
							@Override
							public void doYes(int position) {
								// The chosen position decides both the id_type sent with the order
								// and whether check() applies ID number validation.
								index = position;
								showSF.setText(sfData
										.get(index).getValue());
							}
						});
				break;
			case R.id.select_invoice:
				if (tag_invoice == tag_Y) {
					tag_invoice = tag_N;
					invoiceIV.setBackgroundResource(R.drawable.order_select0);
				} else {
					tag_invoice = tag_Y;
					invoiceIV.setBackgroundResource(R.drawable.order_select1);
				}
				break;
			case R.id.order_text3:
				// The dialog shows the last total the server returned; the order is only sent
				// after the user confirms.
				if (check()) {
					DialogUtils
							.showDialog(
									context,
									context.getResources().getString(
											R.string.app_sk_name),
									"共计：￥ " + mtotalPrice + "\r\n"
											+ "确定提交订单?", "确定",
									"取消", new DialogUtils.DialogInterface() {
										@Override
										public void doYes() {
											submitOrder();
										}
									});
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending requests are cancelled and queued messages dropped so no reply reaches this
		// screen's views after it is destroyed.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
		handler.removeCallbacksAndMessages(null);
	}

	/* ---------------------- handler ------------------- */

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every reply, success or error, closes the progress bar that each request method
			// opened.
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			case 59:
                @SuppressWarnings("unchecked") HashMap<String, Object> result = (HashMap<String, Object>) msg.obj;
				if (result != null) {
					if (result.containsKey("ENTITY")) {
						@SuppressWarnings("unchecked") ArrayList<CalendarPriceEntity> priceList = (ArrayList<CalendarPriceEntity>) result.get("ENTITY");
						if (priceList != null) {
							// Replies are appended to mPriceList, which is then sorted so index 0
							// is its first entry by CalendarPriceEntity's own ordering; if the
							// list ends up empty the form stays hidden.
							mPriceList.addAll(priceList);
						}
						if (!mPriceList.isEmpty()) {
							Collections.sort(mPriceList);
							mSelectedPrice = mPriceList.get(0);// 选择第一个时间

							// 进入日历价格选择页面
							ActivityUtil.startCalendarPriceResult(context, mPriceList, mSelectedPrice);

							// 流程走到这里表示数据加载完成可以操作了
							dateTV.setText(mSelectedPrice.getUse_time());
							showOrHideLayout(true);
						}
					}
				}
				break;
            case 61:
                @SuppressWarnings("unchecked") HashMap<String, Object> obj2 = (HashMap<String, Object>) msg.obj;
                // status and price must be Integer values in the map; a missing key would throw
                // when unboxed.
                if (1 == (int) obj2.get("status")) {
					price = mSelectedPrice.getAdult_price()*num;
					adultPriceTV.setText("￥" +  price);
					childPrice = mSelectedPrice.getChilder_price()*childNum;
					childPriceTV.setText("￥" +  childPrice);

                    // The server's total replaces the local sum, so whatever the server computes
                    // is what the confirm dialog shows.
                    mtotalPrice = (int) obj2.get("price");
                    moneyTV.setText("￥" + (mtotalPrice));
                } else {
                    String error_msg = "" + obj2.get("msg");
                    ToastTools.showToast(context, error_msg);
                }
                break;
            case 62:
                @SuppressWarnings("unchecked") HashMap<String, Object> obj3 = (HashMap<String, Object>) msg.obj;
				if (1 == (int) obj3.get("status")) {
					// On success the server's order is copied into an OrderPayEntity for
					// PayActivity, and this screen finishes so going back does not land on a form
					// already submitted.
					OrderThemeEntity order = (OrderThemeEntity) obj3
							.get("ENTITY");
					if (order != null) {
						Intent intent = new Intent(SubmitThemeOrder.this,
								PayActivity.class);
						OrderPayEntity orderItem = new OrderPayEntity();
						orderItem.setImage(order.getImage_url());
						orderItem.setTitle(order.getPro_name());
						orderItem.setPrice(order.getOrder_apliy_price() + "");
						orderItem.setOrder_no(order.getOrder_no());
						orderItem.setType(order.getType());
						intent.putExtra("order", orderItem);
						startActivity(intent);
						finish();
					}
				} else {
					String error_msg = "" + obj3.get("msg");
					ToastTools.showToast(context, error_msg);
				}
				break;
			// Codes 32 and 33 only log the message object.
			case 32:
				LogUtil.e(TAG, "" + msg.obj.toString());
				break;
			case 33:
				LogUtil.e(TAG, "" + msg.obj.toString());
				break;
			}
		};
	};
}
