/*
 * Drives the checkout screen for a specialty product, type "7", from the product passed in the
 * launching intent through to payment. Price quotes come from getOrderPrice whenever the quantity
 * or the chosen coupon changes, and arrive through priceHandler, which calls setNum to refresh the
 * totals. The submit button checks the quantity, the address and the current quote, then asks for
 * confirmation before posting createOrder. The result arrives through handler, which opens
 * PayActivity or shows a dialog. The coupon list is fetched on demand and handed to the coupon
 * picker, and the picked coupon returns through onActivityResult and triggers a new quote.
 */
package com.solrovex.yjsx.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.OrderActivityEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.SubmitOrderTask;
import com.solrovex.yjsx.ui.common.UseCouponActivity;
import com.solrovex.yjsx.ui.myself.address.SelectAddressActivity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;
import com.solrovex.yjsx.ui.order.entity.SaleAdapter;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.ui.special.OrderSpecailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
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
 * 订单 特产
 *
 */
public class SubmitSpecialOrder extends BaseActivity implements View.OnClickListener {

	/**
	 * Used as the Volley request tag for every request started here, so onDestroy can cancel them
	 * all together.
	 */
	public static final String LOG = "SubmitSpecialOrder";

	public static final String TYPE = "7";// 7为特产类型

	public static final String PRO_ID = "pro_id";
	public static final String S_ID = "s_id";
	public static final String PRICE = "price";

	/**
	 * The quantity is kept within 1..10 inclusive by the plus and minus buttons, by checkNum and
	 * by the undo in priceHandler.
	 */
	private final int NUM_MIN = 1;
	private final int NUM_MAX = 10;

	private Context context;

	private Toolbar toolbar;
	private ImageView back;
	private TextView title;
	
	private TextView titleTV, priceTV1, priceTV2, transportTV, moneyTV, submitTV, tvCoupon;
	private EditText numET;
	private ImageView decreaseIV, addIV, scoreIV, invoiceIV;
	private View addV, addV2;
	private SListView slist;
	private TextView aname, amobile, aaddress;

	private int num = 1;
	/**
	 * Records the last quantity step made before a quote request: 1 after an increment, 2 after a
	 * decrement, -1 when nothing should be undone.
	 */
	private int add_decrease_tag = -1;
	/**
	 * Both flags hold 0 or 1 and only switch the checkbox drawable in onClick.
	 */
	private int tag_score = 0;
	private int tag_invoice = 0;

	private String stand_id = "", pro_id = "";
	private float price = 0;
	private String coupon_no = "";
	private ListAddressEntity address = null;// 地址

	private SharedPreferencesUtil tool;
	/**
	 * Cleared and refilled by submitOrder; sendRequestForCoupon builds its own local map instead.
	 */
	private Map<String, String> params = new HashMap<>();
	private Intent come;
	private String url;
	private ProductDetailEntity product;

	private List<SaleEntity> sdata;
	private SaleAdapter sadapter;
	private ProductOrderPrice poPrice;

	private LayoutInflater layoutInflater;
	private View titleV;

	public static final int SELECT_ADDRESS = 99;

	/**
	 * 处理优惠券获取结果和下单结果
	 */
	private Handler handler = new Handler() {
		// Every message first hides the loading bar, so each request that shows it relies on some
		// reply arriving here.
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			// The coupon reply map carries "status", "ENTITY" and "msg". Any status other than 1,
			// or no status at all, disables the coupon row and shows msg.
			case 63:
				@SuppressWarnings("unchecked")
				HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
				if (map.containsKey("status") && 1 == (Integer) map.get("status")) {
					// 获取成功
					OrderActivityEntity entity = (OrderActivityEntity) map.get("ENTITY");
					if (entity != null) {
						couponData = entity.getCoupon();
						if (couponData == null || couponData.isEmpty()) {
							// 没有可用优惠券
							tvCoupon.setText(R.string.no_use_coupon);
							tvCoupon.setTextColor(ContextCompat.getColor(context, R.color.color_999));
							tvCoupon.setEnabled(false);
						} else {
							// At least one coupon is available, so the picker opens, and its
							// choice comes back through onActivityResult.
							ActivityUtil.startUseCouponResult(context, couponData);
						}
					}
				} else {
					// 获取失败
					ToastTools.showToast(context, "" + map.get("msg"));
					tvCoupon.setText(R.string.no_use_coupon);
					tvCoupon.setTextColor(ContextCompat.getColor(context, R.color.color_999));
					tvCoupon.setEnabled(false);
				}
				break;
			case 1:
				DialogUtils.showDialog3(context, "下单失败，无法连接服务器", "确定", new DialogUtils.DialogInterface() {

					@Override
					public void doYes() {
					}
				});
				break;
			// Order created: the returned order number and payable amount are passed to
			// PayActivity, and this screen closes so Back does not return to a submitted order.
			case 2:
				OrderSpecailEntity entity = (OrderSpecailEntity) msg.obj;
				Intent intent = new Intent(context, PayActivity.class);
				intent.putExtra("order", new OrderPayEntity(entity.getImage_url(), entity.getPro_name(),
					"" + entity.getOrder_apliy_price(), entity.getOrder_no(), TYPE));
				startActivity(intent);
				finish();
				break;
			case 3:
				String str = (String) msg.obj;
				DialogUtils.showDialog3(context, str, "确定", new DialogUtils.DialogInterface() {

					@Override
					public void doYes() {
					}
				});
				break;
			// Order accepted but pending review; the screen closes only after the user confirms
			// the dialog.
			case 4:
				DialogUtils.showDialog3(context, "下单成功正在审核，请等待...", "确定", new DialogUtils.DialogInterface() {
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
	
	/**
	 * Receives the replies to getRemotePrice. Messages 1 and 3 undo the step recorded in
	 * add_decrease_tag, and message 2 carries the new quote.
	 */
	private Handler priceHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Reverses the earlier step. For example, after a tap on plus from 3 to 4, the tag
				// is 1, so num returns to 3. The bounds checks keep the undo inside 1..10.
				if (add_decrease_tag == 1 && num > NUM_MIN) {
					num--;
					numET.setText("" + num);
				}
				if (add_decrease_tag == 2 && num < NUM_MAX) {
					num++;
					numET.setText("" + num);
				}
				break;
			// A null quote is ignored, so the previous totals stay on screen.
			case 2:
				poPrice = (ProductOrderPrice) msg.obj;
				if (poPrice != null) {
					setNum();
				}
				break;
			case 3:
				if (add_decrease_tag == 1 && num > NUM_MIN) {
					num--;
					numET.setText("" + num);
				}
				if (add_decrease_tag == 2 && num < NUM_MAX) {
					num++;
					numET.setText("" + num);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Only sets the layout; the base activity calls initView, initData and setListener.
	 */
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.order_submit_special);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);

		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		
		titleTV = (TextView) findViewById(R.id.text1);
		priceTV1 = (TextView) findViewById(R.id.text2);
		decreaseIV = (ImageView) findViewById(R.id.num_decrease);
		numET = (EditText) findViewById(R.id.num_edit);
		addIV = (ImageView) findViewById(R.id.num_add);
		priceTV2 = (TextView) findViewById(R.id.price_text);
		scoreIV = (ImageView) findViewById(R.id.select_score);
		invoiceIV = (ImageView) findViewById(R.id.select_invoice);

		addV = findViewById(R.id.linearLayout1);
		addV2 = findViewById(R.id.linearLayout2);
		aname = (TextView) findViewById(R.id.list_item_tv);
		amobile = (TextView) findViewById(R.id.list_item_tv2);
		aaddress = (TextView) findViewById(R.id.list_item_tv3);
		addV2.setVisibility(View.GONE);

		transportTV = (TextView) findViewById(R.id.transport_price);
		slist = (SListView) findViewById(R.id.slistview);

		moneyTV = (TextView) findViewById(R.id.order_text2);
		submitTV = (TextView) findViewById(R.id.order_text3);
		tvCoupon = (TextView) findViewById(R.id.in_select_coupon);
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		come = this.getIntent();
		product = (ProductDetailEntity) come.getSerializableExtra("product");

		// The product is the screen's only input: its spec id, product id and unit price feed the
		// quote and the order.
		if (product != null) {
			stand_id = product.getM_id();
			pro_id = product.getPro_id();
			price = product.getPrice();
			coupon_no = product.getCoupon_no();
		}
		title.setText(R.string.order_submit);
		titleTV.setText(product.getName());
		priceTV1.setText("￥" + price);

		sdata = new ArrayList<SaleEntity>();
		sadapter = new SaleAdapter(context, sdata);
		slist.setAdapter(sadapter);

		num = 1;
		// The quote is asynchronous, so the unit price set just below is shown until setNum
		// replaces it with the server totals.
		getRemotePrice();// 获取商品市场价，优惠信息等

		priceTV2.setText("￥" + price);
		moneyTV.setText("￥" + price);

		// Points are selected by default and an invoice is not.
		tag_score = 1;
		scoreIV.setBackgroundResource(R.drawable.order_select1);// 默认积分
		tag_invoice = 0;
		invoiceIV.setBackgroundResource(R.drawable.order_select0);// 默认不开发票
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		decreaseIV.setOnClickListener(this);
		addIV.setOnClickListener(this);
		scoreIV.setOnClickListener(this);
		invoiceIV.setOnClickListener(this);
		addV.setOnClickListener(this);
		submitTV.setOnClickListener(this);
		tvCoupon.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int vID = view.getId();
		if (vID == R.id.back) {
			finish();
		} else if (vID == R.id.in_select_coupon) {
			sendRequestForCoupon();
		} else if (vID == R.id.linearLayout1) {
			startActivityForResult(new Intent(context, SelectAddressActivity.class), SELECT_ADDRESS);
		} else if (vID == R.id.num_add) {
			// The quantity changes before the quote arrives, but the field is only rewritten in
			// setNum or by the undo in priceHandler.
			if (num < NUM_MAX) {
				num++;
				add_decrease_tag = 1;
				getRemotePrice();
			}
		} else if (vID == R.id.num_decrease) {
			if (num > NUM_MIN) {
				num--;
				add_decrease_tag = 2;
				getRemotePrice();
			}
		} else if (vID == R.id.order_text3) {
			// Confirmation shows the payable amount from the latest quote; check() has already
			// made sure poPrice is not null.
			if (check()) {
				DialogUtils.showDialog(context, context.getResources().getString(R.string.app_sk_name),
					"共计：￥ " + ProductOrderPrice.getPrice(poPrice.getPrice()) + "\r\n确定提交订单?", "确定", "取消",
					new DialogUtils.DialogInterface() {

						@Override
						public void doYes() {
							submitOrder();
						}
					});
			}
		} else if (vID == R.id.select_invoice) {
			if (tag_invoice == 1) {
				tag_invoice = 0;
				invoiceIV.setBackgroundResource(R.drawable.order_select0);
			} else {
				tag_invoice = 1;
				invoiceIV.setBackgroundResource(R.drawable.order_select1);
			}
		} else if (vID == R.id.select_score) {
			if (tag_score == 1) {
				tag_score = 0;
				scoreIV.setBackgroundResource(R.drawable.order_select0);
			} else {
				tag_score = 1;
				scoreIV.setBackgroundResource(R.drawable.order_select1);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending quote, coupon or order request so its handler does not run after the
		// screen is gone.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
	}

	@Override
	@Deprecated
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The address result is matched on resultCode alone, whatever request started the picker.
		if (resultCode == SelectAddressActivity.RESULTCODE) {
			ListAddressEntity entity = (ListAddressEntity) data.getSerializableExtra("address");
			if (entity != null) {
				showAddress(entity);
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == UseCouponActivity.REQUEST_COUPON_CODE) {
			// 选择使用优惠券后刷新显示
			selectedCoupon = (ListCouponEntity) data.getSerializableExtra("EXTRA_SELECTED_COUPON");
			if (selectedCoupon != null) {
				// A tag of -1 means that if this quote fails, the quantity stays as it is.
				add_decrease_tag = -1;
				getRemotePrice();
				// 设置优惠券显示
				MyTextUtils.setCouponDesc(tvCoupon, selectedCoupon.getEnough_money(), selectedCoupon.getCut_money());
			}
		}
	}

	/**
	 * Fills the screen from poPrice: quantity, goods total, postage, the discount list (hidden
	 * when empty) and the payable amount. It must only be called once poPrice is set.
	 */
	private void setNum() {
		numET.setText("" + num);
		priceTV2.setText("￥" + ProductOrderPrice.getPrice(poPrice.getTotal_price()));
		transportTV.setText("￥" + ProductOrderPrice.getPrice(poPrice.getMail_price()));

		List<SaleEntity> data = poPrice.getCoupon_info();
		sdata.clear();
		if (data != null && data.size() > 0) {
			sdata.addAll(data);
			slist.setVisibility(View.VISIBLE);
		} else {
			slist.setVisibility(View.GONE);
		}
		sadapter.notifyDataSetChanged();

		moneyTV.setText("￥" + ProductOrderPrice.getPrice(poPrice.getPrice()));
	}

	/**
	 * Trusts the edit field over num. If the typed value is valid but differs, for example num 2
	 * with the field showing "5", it adopts 5, clears the quote, requests a new one and returns
	 * false, so the user has to tap submit again once the price arrives.
	 */
	private boolean checkNum() {
		String n = numET.getText().toString();
		if (!TextUtils.isEmpty(n)) {
			int nu;
			try {
				nu = Integer.parseInt(n);
			} catch (NumberFormatException e) {
				// Text that does not parse as an int is rejected with the over-maximum message.
				ToastTools.show(context, "数量不能大于" + NUM_MAX, 1000);
				return false;
			}
			if (nu >= NUM_MIN && nu <= NUM_MAX) {
				if (nu != num) {
					num = nu;
					add_decrease_tag = -1;
					poPrice = null;
					getRemotePrice();
					return false;
				}
				return true;
			} else {
				if (nu < NUM_MIN) {
					ToastTools.show(context, "数量不能低于" + NUM_MIN, 1000);
				} else if (nu > NUM_MAX) {
					ToastTools.show(context, "数量不能大于" + NUM_MAX, 1000);
				}
				return false;
			}
		} else {
			ToastTools.show(context, "数量不能为空", 1000);
			return false;
		}
	}

	/**
	 * Checks run in order: quantity, then address, then quote. A missing quote starts a new
	 * request, so a later tap can succeed.
	 */
	private boolean check() {
		if (!checkNum()) {
			return false;
		} else if (address == null) {
			ToastTools.show(context, "您还未选择收货地址！", 1000);
			return false;
		} else if (poPrice == null) {
			add_decrease_tag = -1;
			getRemotePrice();
			ToastTools.show(context, "价格错误", 1000);
			return false;
		}
		return true;
	}
	
	/**
	 * 查看优惠
	 */
	private ListCouponEntity selectedCoupon;
	/**
	 * Filled from the coupon reply in handler and passed to the coupon picker; selectedCoupon
	 * holds the one the user picked.
	 */
	private List<ListCouponEntity> couponData;
	private void sendRequestForCoupon() {
		// The coupon query sends the current goods total as orderprice, so it needs a quote first.
		if (poPrice == null || poPrice.getTotal_price() == null) {
			ToastTools.showToast(context, "价格错误");
			return;
		}
		ProgressBarUtil.getinitstance().Dpbar(context);
		Map<String, String> params = API.initHttpPrams2(this);
		params.put("pro_id", product.getPro_id());
		params.put("searchtype", "0");
		params.put("id_user", MyApplication.userBean.getUserId());
		params.put("user_id", MyApplication.userBean.getUserId());
		params.put("orderprice", poPrice.getTotal_price().toString());
		CustomRequest customRequest = new CustomRequest("http://203.0.113.10:7000/Interface/api/getOrderActivity", params,
				new SuccessListener(handler, OrderActivityEntity.class, 63), getErrorListener(handler));
		VolleyUtil.getInstance(this).addToRequestQueue(customRequest, LOG);
	}
	
	/**
	 * 获取商品在当前活动条件下的总价格及优惠信息
	 */
	private void getRemotePrice() {
		// Without a selected coupon, coupon_no is sent empty.
		String couponId = "";
		if (selectedCoupon != null) {
			couponId = selectedCoupon.getCoupon_id();
		}
		// Built from the current num and coupon, so each call quotes the latest state.
		url = "http://203.0.113.10:7000/Interface/api/getOrderPrice?pro_id=" + pro_id + "&coupon_no=" + couponId + "&order_count=" + num
				+ "&stand_id=" + stand_id + "&type=" + TYPE + "&coupon_no=" + couponId + "&searchtype=0" ;
		
		Log.i("aa", "url=" + url);
		MOneEntityTask<ProductOrderPrice> task = new MOneEntityTask<>(url, context, priceHandler, ProductOrderPrice.class);
		task.getData(LOG);
	}

	private void submitOrder() {
		ProgressBarUtil.getinitstance().Dpbar(context, "正在下单请稍等...");
		params.clear();
		JSONObject jsn = new JSONObject();
		try {
			jsn.put("pro_id", pro_id);
			jsn.put("stand_id", stand_id);
			jsn.put("consignee", address.getConsignee());
			// The stored number contains "****"; the last-four field is put in its place to
			// restore the full number.
			jsn.put("phone", address.getPhone_no().replace("****", address.getPhone_4()));
			// Province, city and county run together, then a space, then street and detail; the
			// on-screen address leaves out the street.
			jsn.put("address", address.getProvincename() + address.getCityname() + address.getCountyname() + " "
					+ address.getStreet() + address.getAddressinfo());
			jsn.put("order_num", num);
			jsn.put("user_id", MyApplication.userBean.getUserId());
			// coupon_no is included only when a coupon was picked.
			if (selectedCoupon != null) {
				jsn.put("coupon_no", "" + selectedCoupon.getCoupon_id());
			}
			
			params.put("orderjson", jsn.toString());
			Log.i("aa", "orderjson=" + jsn.toString());
			params.put("type", TYPE);

			url = "http://203.0.113.10:7000/Interface/api/createOrder";
			// Replies arrive in handler: 1 for a connection failure, 2 with the created order, 3
			// with a server message, 4 for pending review.
			SubmitOrderTask<OrderSpecailEntity> task = new SubmitOrderTask<>(url, context, handler, params,
					OrderSpecailEntity.class);
			task.submitOrder(LOG);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the address that submitOrder reads and check() requires, and shows the address block
	 * that initView hid.
	 */
	private void showAddress(ListAddressEntity entity) {
		address = entity;
		aname.setText(address.getConsignee());
		amobile.setText(address.getPhone_no());
		aaddress.setText(address.getProvincename() + address.getCityname() + address.getCountyname() + address.getAddressinfo());
		addV2.setVisibility(View.VISIBLE);
	}
}
