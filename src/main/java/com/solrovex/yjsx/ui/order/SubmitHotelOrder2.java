/*
 * Runs the hotel booking form. It reads the hotel, room product and stay dates from the launching
 * intent, fetches room details and a price from the server, and lets the user pick a room count,
 * enter one guest name per room and a mobile number, and optionally apply a coupon. It then posts
 * the order and opens payment. Replies come back through three Handlers keyed on message codes: 1
 * is a connection failure, 2 a parsed entity and 3 a server message string. Changing the room
 * count or the coupon fetches the price again, and submitting needs both room info and a price to
 * have arrived.
 */
package com.solrovex.yjsx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.HotelContactAdapter;
import com.solrovex.yjsx.adapter.SelectHotelRoomNumAdapter;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.OrderActivityEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.SubmitOrderTask;
import com.solrovex.yjsx.ui.common.UseCouponActivity;
import com.solrovex.yjsx.ui.food.OrderFoodEntity;
import com.solrovex.yjsx.ui.hotel.HotelContactEntity;
import com.solrovex.yjsx.ui.hotel.HotelRoomOrderEntity;
import com.solrovex.yjsx.ui.order.entity.HotelOrderPrice;
import com.solrovex.yjsx.ui.order.entity.HotelPriceDetailAdapter;
import com.solrovex.yjsx.ui.order.entity.HotelRate;
import com.solrovex.yjsx.ui.order.entity.HotelRate2;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LegalTools;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.dialog.BListDialog;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.dialog.MListDialogEntity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店下单
 *
 */
public class SubmitHotelOrder2 extends BaseAppCompatActivity implements
		View.OnClickListener {

	/**
	 * Sent as the order type in submitOrder and carried into the payment entity; the price query
	 * writes the same value as a literal type=2.
	 */
	public final static String TYPE = "2";

	private SharedPreferencesUtil tool;

	private Toolbar toolbar;
	private View titleV;
	private ImageView back;
	private TextView title;

	private ProductDetailEntity product;
	private Intent come;
	private View submitV;

	private TextView topTV1, topTV2, topTV3, refund, roomNumTV, submitTV,tvCoupon;
	private EditText mobileET;
	private View roomNumV;
	private ImageView arrowIV;

	private SListView cList;
	private List<HotelContactEntity> cData;
	private HotelContactAdapter cAdapter;
	private List<ListCouponEntity> couponData;
	private ListCouponEntity selectedCoupon;

	/**
	 * These default to empty strings, so without a product extra the title falls back to the
	 * generic text and the query strings still build.
	 */
	private String hotel_id = "", room_id = "";
	private String hotel_name = "", room_name = "";
	private Date inTime, outTime;

	private TextView moneyTV;
	private View desV;
	private TextView desTV;
	private ImageView desArrow;
	private View roomV;
	private TextView roomTV;
	private SListView dlist;
	private View saleV;
	private TextView saleTV;
	private SListView slist;
	private TextView totalTV;

	private View root;
	private PullToRefreshScrollView pScrollView;

	private PopupWindow popupWindow;
	/**
	 * Screen position of the submit bar, read once when the price popup is first built; the popup
	 * is shown with its bottom edge at that bar's top.
	 */
	private int[] location;
	/**
	 * popWidth is replaced by the window width in initData and used as both width and starting
	 * height of the price popup.
	 */
	private int popWidth = 0, popHeight = 800;

	/**
	 * Formatted check-in and check-out dates, set once in initData and reused in every query and
	 * in the order JSON.
	 */
	private String in, out;

	/**
	 * roomNum is the current selection, starting at 1; roomTotal caps the choices and stays 10
	 * until room info supplies getRoomMaxAmount.
	 */
	private int roomNum = 1, roomTotal = 10;
	/**
	 * Captured by check() just before the confirm dialog, so submitOrder sends the number that
	 * passed validation.
	 */
	private String imobile;

	private List<MListDialogEntity> roomData;
	private SelectHotelRoomNumAdapter roomAdapter;

	private Context context;
	private String url;
	/**
	 * Shared by every submission and cleared at the start of submitOrder.
	 */
	private Map<String, String> params = new HashMap<>();
	private LayoutInflater layoutInflater;

	public static final String LOG = "SubmitHotelOrder2";

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		// Only inflates the layout; view lookup, data loading and listeners are set in the other
		// overrides.
		setContentView(R.layout.order_submit_hotel2);
	}

	@Override
	protected void initView() {
		/** 初始化toolbar */
		layoutInflater = LayoutInflater.from(SubmitHotelOrder2.this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// The custom title bar is added to the toolbar, so back and title are looked up inside the
		// toolbar, not the content view.
		titleV = layoutInflater.inflate(R.layout.android_title_sk5, null);
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);

		/** 房间、入住时间、退款规则 */
		topTV1 = (TextView) findViewById(R.id.text1);
		topTV2 = (TextView) findViewById(R.id.text2);
		topTV3 = (TextView) findViewById(R.id.text3);
		// Room description and change rules stay hidden until the room-info reply arrives and
		// showRoomInfor reveals them.
		topTV3.setVisibility(View.GONE);
		refund = (TextView) findViewById(R.id.text4);
		refund.setVisibility(View.GONE);
		roomNumV = findViewById(R.id.room_num);
		roomNumTV = (TextView) findViewById(R.id.text_room_num);
		arrowIV = (ImageView) findViewById(R.id.right_arrow);

		/** 入住人信息列表 */
		cList = (SListView) findViewById(R.id.slistview);

		/** 联系人手机号输入框 */
		mobileET = (EditText) findViewById(R.id.mobile_edit);

		/** 提交、价格详情 */
		submitV = findViewById(R.id.submitV);
		moneyTV = (TextView) findViewById(R.id.order_text1);
		desV = findViewById(R.id.order_des);
		desTV = (TextView) desV.findViewById(R.id.order_text2);
		desArrow = (ImageView) desV.findViewById(R.id.order_arrow);
		submitTV = (TextView) findViewById(R.id.order_text3);

		tvCoupon = (TextView)findViewById(R.id.in_select_coupon);
	}

	@Override
	protected void initData() {
		context = this;

		tool = SharedPreferencesUtil.instance(context);
		popWidth = Util.getWindowWidth(context);

		come = getIntent();
		// Without a "product" extra, the ids, names and dates keep their defaults.
		product = (ProductDetailEntity) come
				.getSerializableExtra("product");
		if (product != null) {
			hotel_id = product.getS_id();
			hotel_name = product.getName();
			room_id = product.getM_id();
			room_name = product.getPro_id();
			inTime = product
					.getIn();
			outTime = product
					.getOut();
		}

		// Holds one guest entry per room; the adapter shows this same list object, and setRoomNum
		// resizes it in place.
		cData = new ArrayList<HotelContactEntity>();
		cAdapter = new HotelContactAdapter(context, cData);
		cList.setAdapter(cAdapter);

		if (TextUtils.isEmpty(hotel_name)) {
			title.setText(R.string.order_submit);
		} else {
			title.setText(hotel_name);
		}

		MyTextUtils.showText(room_name, topTV1);
		in = DateTimeUtil.getTime4(inTime);
		out = DateTimeUtil.getTime4(outTime);
		// Shows both formatted dates and the night count that calculateDays derives from the two
		// Date values.
		MyTextUtils.showText("入住：" + in + "  离开：" + out + " 共"
				+ DateTimeUtil.calculateDays(inTime, outTime) + "晚", topTV2);

		moneyTV.setText("￥");
		// Calling setRoomNum here gives the form one guest row before any server data arrives.
		roomNum = 1;
		setRoomNum();

		// Room info and price are requested together and reply through separate handlers in either
		// order, so clicks that need them check for null first.
		getHotelInfor();

		getRemotePrice();

		// Shown after both requests start; each handler hides it on any reply.
		ProgressBarUtil.getinitstance().Dpbar(context);
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		roomNumV.setOnClickListener(this);
		desV.setOnClickListener(this);
		submitTV.setOnClickListener(this);
		tvCoupon.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.order_des:
			// The popup exists only after the first successful price reply; tapping toggles it
			// above the submit bar.
			if (poPrice != null && popupWindow != null) {
				if (popupWindow.isShowing())
					popupWindow.dismiss();
				else {
					popupWindow.showAtLocation(submitV, Gravity.NO_GRAVITY,
							location[0], location[1] - popupWindow.getHeight());
				}
			}
			break;
		case R.id.order_text3:
			// check() runs first, so validation toasts appear even before the price has loaded;
			// the dialog shows the same price submitOrder sends.
			if (check() && poPrice != null && roomInfor != null) {
				DialogUtils.showDialog(
						context,
						SubmitHotelOrder2.this.getResources().getString(
								R.string.app_sk_name),
						"共计：￥ " + poPrice.getPrice() + "\r\n确定提交订单?", "确定",
						"取消", new DialogUtils.DialogInterface() {
							@Override
							public void doYes() {
								submitOrder();
							}
						});
			}
			break;
		case R.id.room_num:
			// The room-count list is built from room info, so the picker stays inert until that
			// reply lands.
			if (roomInfor != null) {
				selectRoomNum();
			}
			break;
			case R.id.in_select_coupon:
				sendRequestForCoupon();
				break;
		default:
			break;
		}
	}

	/** 房间数量 */
	private void initSelectRoomDialog() {
		// List and adapter are created once and reused, so every BListDialog is given the same
		// objects.
		if (roomData == null) {
			roomData = new ArrayList<MListDialogEntity>();
			roomAdapter = new SelectHotelRoomNumAdapter(context, roomData);
		}
		// Rebuilds only when the size differs. Example: roomTotal 5 with an empty list yields
		// entries 1 to 5 labelled "1间" to "5间", and the entry whose id equals roomNum is marked
		// selected; with an unchanged size the old selection flags stay.
		if (roomTotal != roomData.size()) {
			roomData.clear();
			for (int i = 1; i <= roomTotal; i++) {
				MListDialogEntity entity = new MListDialogEntity(i, i + "间");
				if (i == roomNum) {
					entity.setSelected(true);
				}
				roomData.add(entity);
			}
			roomAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 选择房间数量
	 */
	private void selectRoomNum() {
		new BListDialog(context, R.style.BaseDialogStyle, "请选择房间数量",
				roomData, roomAdapter, new MListener()).show();
	}

	/**
	 * which is a position in roomData; each entry's id equals its room count, so roomNum becomes
	 * that count, the price is fetched again and the guest rows are resized.
	 */
	private class MListener implements DialogUtils.DialogInterface4 {
		@Override
		public void doYes(int which) {
			roomNum = roomData.get(which).getId();
			/** 重新获取价格 */
			getRemotePrice();
			setRoomNum();
		}
	}

	private void priceInfor() {
		new BListDialog(context, R.style.BaseDialogStyle, "请选择房间数量",
				roomData, roomAdapter, new MListener()).show();
	}

	/**
	 * 设置房间数量
	 */
	private void setRoomNum() {
		roomNumTV.setText(roomNum + "间");

		// The new list is built from the current entries and the room count, then copied into
		// cData in place because the adapter holds that exact list.
		List<HotelContactEntity> cList = HotelContactEntity.getData(cData,
				roomNum);
		cData.clear();
		cData.addAll(cList);
		cAdapter.notifyDataSetChanged();
	}

	/**
	 * 检查填写的信息
	 */
	private boolean check() {
		// Every room needs a guest name; the first empty row stops the check with a toast.
		for (HotelContactEntity entity : cData) {
			if (TextUtils.isEmpty(entity.getText())) {
				ToastTools.show(context, "每间房需要填写一人姓名", 1000);
				return false;
			}
		}

		// An empty number and a number that fails checkPhone show the same message.
		imobile = mobileET.getText().toString();
		if (TextUtils.isEmpty(imobile)) {
			ToastTools.show(context, "请输入有效电话", 1000);
			return false;
		}

		if (!LegalTools.checkPhone(imobile)) {
			ToastTools.show(context, "请输入有效电话", 1000);
			return false;
		}

		return true;
	}

	private HotelRoomOrderEntity roomInfor;
	/**
	 * Handles the room-info reply: 1 connection failure, 2 HotelRoomOrderEntity, 3 server message.
	 */
	private Handler inforHandler = new Handler() {
		public void handleMessage(Message msg) {

			ProgressBarUtil.getinitstance().Cdpbar();

			switch (msg.what) {
			case 1:
				ToastTools.show(context, "无法连接服务器，获取房间信息失败", 1500);
				break;
			case 2:
				// A null entity leaves roomInfor null, so room selection and submit stay disabled.
				roomInfor = (HotelRoomOrderEntity) msg.obj;
				if (null != roomInfor) {
					showRoomInfor();
				}
				break;
			case 3:
				String str = (String) msg.obj;
				ToastTools.show(context, str, 1500);
				break;
			}
		}
	};
	private HotelOrderPrice poPrice;
	/**
	 * Handles the price reply with the same codes; on success it updates the bottom bar, then
	 * rebuilds the detail popup.
	 */
	private Handler priceHandler = new Handler() {
		public void handleMessage(Message msg) {

			ProgressBarUtil.getinitstance().Cdpbar();

			switch (msg.what) {
			case 1:
				ToastTools.show(context, "无法连接服务器，获取价格失败", 1500);
				break;
			case 3:
				String str = (String) msg.obj;
				ToastTools.show(context, str, 1500);
				break;
			case 2:
				poPrice = (HotelOrderPrice) msg.obj;
				if (null != poPrice) {
					showPrice();

					initPriceDetail();
				}
				break;
			}
		}
	};

	/** 获取酒店信息 */
	private void getHotelInfor() {
		// GET query built from hotel id, product id and the formatted dates; the shared url field
		// is overwritten by each request.
		url = "http://203.0.113.10:7000/Interface/api/getHotelOrderInfo" + "?hotel_id=" + hotel_id
				+ "&product_id=" + room_id + "&check_in_date=" + in
				+ "&check_out_date=" + out;
		MOneEntityTask<HotelRoomOrderEntity> task = new MOneEntityTask<HotelRoomOrderEntity>(
				url, context, inforHandler, HotelRoomOrderEntity.class);
		task.getData(LOG);
	}

	/** 获取订单价格 */
	private void getRemotePrice() {

		// With no coupon chosen, coupon_no is sent with an empty value.
		String coupon_no = selectedCoupon != null ? selectedCoupon
				.getCoupon_id() : "";
		url = "http://203.0.113.10:7000/Interface/api/getOrderPrice" + "?hotel_id=" + hotel_id
				+ "&product_id=" + room_id + "&check_in_date=" + in
				+ "&check_out_date=" + out + "&room_amount=" + roomNum
				+ "&type=2" + "&coupon_no=" + coupon_no;
		MOneEntityTask<HotelOrderPrice> task = new MOneEntityTask<>(
				url, context, priceHandler, HotelOrderPrice.class);
		task.getData(LOG);
	}

	/** 获得优惠券 */
	private void sendRequestForCoupon() {
		// The coupon lookup sends the total price as orderprice, so it waits for a price reply.
		if (poPrice == null || poPrice.getTotal_price() == null) {
			ToastTools.showToast(context, "价格错误");
			return;
		}
		ProgressBarUtil.getinitstance().Dpbar(context);
		// A local map, separate from the params field used by submitOrder.
		Map<String, String> params = API.initHttpPrams2(this);
		params.put("pro_id", product.getM_id());
		params.put("id_user", MyApplication.userBean.getUserId());
		params.put("user_id", MyApplication.userBean.getUserId());
		params.put("orderprice", poPrice.getTotal_price().toString());
		// The reply goes to the shared handler with code 63; the request is tagged LOG so
		// onDestroy can cancel it.
		CustomRequest requst = new CustomRequest(
				"http://203.0.113.10:7000/Interface/api/getOrderActivity", params, new SuccessListener(
				handler, OrderActivityEntity.class,
				63),
				getErrorListener(handler));
		VolleyUtil.getInstance(this).addToRequestQueue(requst, LOG);
	}

	/** 提交订单 */
	private void submitOrder() {

		ProgressBarUtil.getinitstance().Dpbar(context, "正在下单请稍等...");

		// The params field keeps entries from earlier attempts, so it is cleared before refilling.
		params.clear();

		JSONObject order = new JSONObject();
		try {
			order.put("uumberOfCustomers", roomNum);

			JSONObject contact = new JSONObject();
			contact.put("mobile", imobile);
			order.put("contact", contact);

			order.put("ratePlanId", room_id);
			// Uses getPrice, the same figure shown in the confirm dialog and the bottom bar.
			order.put("totalPrice", poPrice.getPrice());
			order.put("arrivalDate", in);
			order.put("departureDate", out);
			order.put("numberOfRooms", roomNum);
			order.put("user_id", MyApplication.userBean.getUserId());
			if (selectedCoupon!=null)
			{
				order.put("coupon_no", selectedCoupon.getCoupon_id()+"");
			}

			// One room object per guest row, in the order of cData, each carrying only the guest
			// name.
			JSONArray jorderRooms = new JSONArray();
			for (HotelContactEntity entity : cData) {
				JSONObject room = new JSONObject();
				room.put("name", entity.getText());
				jorderRooms.put(room);
			}
			order.put("orderRooms", jorderRooms);

			params.put("orderjson", order.toString());
			Log.i("aa", "orderjson="+ order.toString());
			params.put("type", TYPE);

			url = "http://203.0.113.10:7000/Interface/api/createOrder";
			// The reply reaches the shared handler with codes 1 to 4.
			SubmitOrderTask<OrderFoodEntity> otask = new SubmitOrderTask<OrderFoodEntity>(
					url, context, handler, params, OrderFoodEntity.class);
			otask.submitOrder(LOG);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared by order submission (codes 1 to 4) and the coupon lookup (code 63); every message
	 * first hides the progress bar.
	 */
	private Handler handler = new Handler() {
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

				// Wraps the returned order for PayActivity and finishes this screen, so back does
				// not return to the filled form.
				OrderFoodEntity entity = (OrderFoodEntity) msg.obj;
				Intent intent = new Intent(context, PayActivity.class);
				intent.putExtra("order",
						new OrderPayEntity(entity.getImage_url(), entity
								.getPro_name(), entity.getOrder_apliy_price()
								+ "", entity.getOrder_no(), TYPE));
				startActivity(intent);
				finish();

				break;
			case 3:
				String str = (String) msg.obj;
				DialogUtils.showDialog3(context, str,
						"确定", new DialogUtils.DialogInterface() {
							@Override
							public void doYes() {
							}
						});
				break;

			case 4:
				// Order accepted but pending review; the screen closes when the dialog is
				// confirmed.
				DialogUtils.showDialog3(context, "下单成功正在审核，请等待...",
						"确定", new DialogUtils.DialogInterface() {
							@Override
							public void doYes() {
								finish();
							}
						});
				break;
				case 63 :
					HashMap map = (HashMap) msg.obj;
					// A status of 1 means success. A failure toasts the server's msg and disables
					// the coupon row, as does an empty coupon list; otherwise the coupon picker
					// opens and its result comes back through onActivityResult.
					if (map.containsKey("status") && 1 == (Integer)map.get("status") ) {
						OrderActivityEntity data = (OrderActivityEntity) map.get("ENTITY");
						if (data != null) {
							couponData = data.getCoupon();
							if (couponData == null || couponData.isEmpty()) {
								tvCoupon.setText(R.string.no_use_coupon);
								tvCoupon.setTextColor(ContextCompat.getColor(context,R.color.color_999));
								tvCoupon.setEnabled(false);
							} else {
								ActivityUtil.startUseCouponResult(context, couponData);
							}
						}
					} else {
						ToastTools.showToast(context, map.get("msg") + "");
						tvCoupon.setText(R.string.no_use_coupon);
						tvCoupon.setTextColor(ContextCompat.getColor(context,R.color.color_999));
						tvCoupon.setEnabled(false);
					}
					break;
			}
		}
	};

	/** 房间信息 */
	private void showRoomInfor() {
		topTV3.setText(roomInfor.getRoomInfo());
		topTV3.setVisibility(View.VISIBLE);
		refund.setText(roomInfor.getChangeRules());
		refund.setVisibility(View.VISIBLE);

		// New room info resets the count to 1 before building the picker, so entry 1 is the one
		// marked selected.
		roomNum = 1;
		roomTotal = roomInfor.getRoomMaxAmount();
		setRoomNum();

		initSelectRoomDialog();
	}

	/**
	 * dadapter also serves as the flag that the price popup has been built.
	 */
	private HotelPriceDetailAdapter dadapter;
	private List<HotelRate> ddata;
	private HotelPriceDetailAdapter sadapter;
	private List<HotelRate> sdata;

	/** 初始化价格详情 */
	private void initPriceDetail() {
		// The first price reply inflates the popup and its lists; later replies only refill them.
		if (dadapter == null) {
			root = LayoutInflater.from(this).inflate(
					R.layout.order_hotel_price_detail, null);
			pScrollView = (PullToRefreshScrollView) root
					.findViewById(R.id.pScrollView);
			pScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
			roomV = root.findViewById(R.id.view1);
			saleV = root.findViewById(R.id.view2);
			roomTV = (TextView) root.findViewById(R.id.roomPrice);
			dlist = (SListView) root.findViewById(R.id.slistview1);
			saleTV = (TextView) root.findViewById(R.id.salePrice);
			slist = (SListView) root.findViewById(R.id.slistview2);
			totalTV = (TextView) root.findViewById(R.id.totalPrice);

			ddata = new ArrayList<HotelRate>();
			dadapter = new HotelPriceDetailAdapter(context, roomNum, ddata);
			dlist.setAdapter(dadapter);

			sdata = new ArrayList<HotelRate>();
			// The discount list is given -1 as its room count, while the daily-rate adapter gets
			// roomNum and is updated on each refresh.
			sadapter = new HotelPriceDetailAdapter(context, -1, sdata);
			slist.setAdapter(sadapter);

			// Starts as a square popWidth wide; its height is replaced by the measured content at
			// the end of this method.
			popupWindow = new PopupWindow(root, popWidth, popWidth, true);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

			location = new int[2];
			submitV.getLocationOnScreen(location);
		}

		roomTV.setText("￥"
				+ ProductOrderPrice.getPrice(poPrice.getTotal_price()));
		dadapter.setRoomNum(roomNum);
		List<HotelRate> ratesMap = poPrice.getRatesMap();
		// A null or empty rate list keeps the previous rows.
		if (ratesMap != null && ratesMap.size() > 0) {
			ddata.clear();
			ddata.addAll(ratesMap);
			dadapter.notifyDataSetChanged();
		}

		// Discount rows are rebuilt from coupon_info on every reply, and the section is hidden
		// when none remain.
		sdata.clear();
		List<HotelRate2> couponInfo = poPrice.getCoupon_info();
		if (couponInfo != null && couponInfo.size() > 0) {
			for (HotelRate2 hr2 : couponInfo) {
				sdata.add(new HotelRate(hr2.getName(), hr2.getValue()));
			}

		}
		if (sdata.size() > 0) {
			sadapter.notifyDataSetChanged();
			saleV.setVisibility(View.VISIBLE);
		} else {
			sadapter.notifyDataSetChanged();
			saleV.setVisibility(View.GONE);
		}

		saleTV.setText("");

		totalTV.setText("￥" + poPrice.getPrice());

		// Measuring with unspecified sizes gives the content's natural height, which becomes the
		// popup height used when it is shown.
		root.measure(0, 0);
		popupWindow.setHeight(root.getMeasuredHeight());
	}

	/** 显示价格 */
	private void showPrice() {
		moneyTV.setText("￥" + poPrice.getPrice());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels queued Volley requests tagged LOG, such as the coupon lookup, so their replies
		// are dropped once the screen is gone.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picked coupon triggers a new price request carrying its id and sets the label from its
		// threshold and discount; a null result keeps any earlier coupon.
		if (resultCode == RESULT_OK && requestCode == UseCouponActivity.REQUEST_COUPON_CODE)
		{
			selectedCoupon =(ListCouponEntity)data.getSerializableExtra("EXTRA_SELECTED_COUPON");
			if (selectedCoupon != null) {
				getRemotePrice();
				MyTextUtils.setCouponDesc(tvCoupon,selectedCoupon.getEnough_money(),selectedCoupon.getCut_money());
			}

		}
	}
}
