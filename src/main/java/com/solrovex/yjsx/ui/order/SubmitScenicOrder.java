/*
 * Runs the order form for a scenic-area ticket: it fills defaults from the "product" extra, asks
 * the server for usable dates, and lets the user pick a date, a quantity, an ID type and a coupon
 * before submitting. Each server reply comes back through the handler, keyed by message code: 64
 * for dates, 65 for price, 63 for coupons and 62 for the created order. A date chosen in the
 * calendar or a coupon chosen on its page comes back through onActivityResult, which stores it and
 * requests a new price. Submitting runs the field checks, shows a confirm dialog with the current
 * price, and posts the order. When the order is created, PayActivity opens and this form closes.
 * State that crosses these steps lives in num, index, mCurDate, mDateEntity, mPriceEntity and
 * selectedCoupon.
 */
package com.solrovex.yjsx.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.OrderActivityEntity;
import com.solrovex.yjsx.entity.OrderThemeEntity;
import com.solrovex.yjsx.entity.TicketDateEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.CommonDialogFrag;
import com.solrovex.yjsx.ui.common.UseCouponActivity;
import com.solrovex.yjsx.ui.common.time.CalendarTicketActivity;
import com.solrovex.yjsx.ui.order.entity.CreateOrderEntity;
import com.solrovex.yjsx.ui.order.entity.OrderContactEntity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;
import com.solrovex.yjsx.ui.order.entity.SaleAdapter;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LegalTools;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.dialog.MListDialogEntity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitScenicOrder extends BaseActivityNew implements View.OnClickListener{
	public static final String LOG = "SubmitScenicOrder";
	private String url;
	private SharedPreferencesUtil tool;
	private Context context;
	private LayoutInflater layoutInflater;
	
	private View titleV,selectSFV;
	private ImageView back,invoiceIV,decreaseIV,addIV,scoreIV;
	private TextView titleTV,title,desTV,dateTV,showSF,priceTV,priceTV2,moneyTV,submitTV;
	private SListView slist;
	private EditText nameET,mobileET,sfET,numET;
	
	private Toolbar toolbar;
	private List<ListCouponEntity> couponData;
	private TextView couponTV;
	private TextView tvCoupon;
	
	/**
	 * NUM_MIN and NUM_MAX bound the ticket count for the plus and minus buttons and for checkNum.
	 * NUM_MAX starts at 10 and is replaced by the buy limit in updateUI. tag_score and tag_invoice
	 * are 0/1 flags that only switch the drawables of their toggles.
	 */
	private int NUM_MIN=1,NUM_MAX=10,num=NUM_MIN,tag_score=0,tag_invoice=0;
	private List<MListDialogEntity> sfData;
	/**
	 * Position of the chosen ID type in sfData. Index 0 is the type whose code check() validates
	 * as an 18- or 15-character ID number.
	 */
	private int index=-1;
	private List<SaleEntity> sdata;
	private SaleAdapter sadapter;
	private long s_id=0,pro_id=0;
	private int mPrice=0;
	private String iname,imobile,icode;
	private String coupon_no="";//优惠券号码
	private boolean isPrice;
	private ProductDetailEntity product;

	private Map<String,String> params=new HashMap<>();
	private ListCouponEntity selectedCoupon; //选中的优惠券

	private Date mCurDate; //当前选中的日期
	private TicketDateEntity mDateEntity; //包含日期信息
	/**
	 * Most recent price reply. It is null until the first code-65 success, and both the coupon
	 * request and the submit confirmation need it.
	 */
	private ProductOrderPrice mPriceEntity;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_submit_scenic);
		// initView must run before initData, because initData writes into the views it finds.
		// sendRequestForDate runs last because it reads product, which initData sets.
		initView();
		initData();
		setListener();
		sendRequestForDate();
	}
	
	protected void initView() {
		layoutInflater=LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		titleV=layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back=(ImageView) toolbar.findViewById(R.id.back);
		title=(TextView) toolbar.findViewById(R.id.center_title);
		titleTV=(TextView) findViewById(R.id.tv1);
		desTV=(TextView) findViewById(R.id.text_open_time);
		dateTV=(TextView) findViewById(R.id.text_date);
		nameET=(EditText) findViewById(R.id.name_edit);
		mobileET=(EditText) findViewById(R.id.mobile_edit);
		selectSFV=findViewById(R.id.select_sf);
		showSF=(TextView) findViewById(R.id.sft_text);
		sfET=(EditText) findViewById(R.id.sf_edit);
		priceTV=(TextView) findViewById(R.id.price_text);
		decreaseIV=(ImageView) findViewById(R.id.num_decrease);
		numET=(EditText) findViewById(R.id.num_edit);
		addIV=(ImageView) findViewById(R.id.num_add);
		priceTV2=(TextView) findViewById(R.id.price_text2);
		slist=(SListView) findViewById(R.id.slistview);
		scoreIV=(ImageView) findViewById(R.id.select_score);
		invoiceIV=(ImageView) findViewById(R.id.select_invoice);
		moneyTV=(TextView) findViewById(R.id.order_text2);
		submitTV=(TextView) findViewById(R.id.order_text3);


		View orderOtherInfo = findViewById(R.id.in_order_other_info);
		couponTV = (TextView) orderOtherInfo.findViewById(R.id.coupon_valid);
		tvCoupon = (TextView) findViewById(R.id.in_select_coupon);
		// showOrHideView toggles rather than sets visibility. The section therefore starts out
		// opposite to its layout state, and the second toggle after dates arrive (code 64) flips
		// it back.
		showOrHideView();
	}

	protected void initData() {
		context=this;
		tool=SharedPreferencesUtil.instance(context);
		// The product extra is required: the open time, every request and the order payload all
		// read from it.
		product= (ProductDetailEntity) getIntent().getSerializableExtra("product");

		title.setText(R.string.order_submit);
		desTV.setText("开放时间: "+product.getOpen_time());
		sfData=MListDialogEntity.getSFData();
		// Preselects the first ID type, so the ID-number check in check() applies until the user
		// picks another type.
		index=0;
		showSF.setText(sfData.get(index).getValue());
		
		sdata=new ArrayList<SaleEntity>();
		sadapter=new SaleAdapter(context, sdata);
		slist.setAdapter(sadapter);
		// Quantity starts at NUM_MIN. No price is requested here; the first price request comes
		// after a date is chosen.
		num=1;
		numET.setText(""+num);
		tag_score=1;	
		scoreIV.setBackgroundResource(R.drawable.order_select1);
		tag_invoice=0;
		invoiceIV.setBackgroundResource(R.drawable.order_select0);

		couponTV.setText("选择优惠券");
	}

	/**切换订单信息区域的显示状态*/
	private void showOrHideView(){
		View view = findViewById(R.id.scenic_order_view);
		view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
	
	private void showSelectedDate(){
		// The formatted text written here is what later requests send as use_time, so the price
		// and the order use the date as displayed.
		dateTV.setText(DateTimeUtil.getTime4(mCurDate));
	}
	
	protected void setListener() {
		back.setOnClickListener(this);
		findViewById(R.id.text_use_tag).setOnClickListener(this);
		dateTV.setOnClickListener(this);
		selectSFV.setOnClickListener(this);
		decreaseIV.setOnClickListener(this);
		addIV.setOnClickListener(this);
		scoreIV.setOnClickListener(this);
		invoiceIV.setOnClickListener(this);
		submitTV.setOnClickListener(this);
		couponTV.setOnClickListener(this);
		tvCoupon.setOnClickListener(this);
	}

	/**更新View*/
	private void updatePrice(@NonNull ProductOrderPrice entity){
		// Stores the reply and shows unit price, payable price and total price; only the total
		// price gets the currency sign. The submit dialog later repeats the payable price.
		mPriceEntity = entity;
		priceTV.setText(entity.getUnit_price().toString());
		moneyTV.setText(entity.getPrice().toString());
		priceTV2.setText("￥"+entity.getTotal_price().toString());

		List<SaleEntity> list = mPriceEntity.getCoupon_info();
		// The discount list is cleared and refilled in place before notifyDataSetChanged. If
		// coupon_info is null or empty, the list is hidden.
		sdata.clear();
		if (list!=null&&list.size()>0) {
			sdata.addAll(list);
			slist.setVisibility(View.VISIBLE);
		} else {
			slist.setVisibility(View.GONE);
		}
		sadapter.notifyDataSetChanged();
	}

	/**更新View*/
	private void updateUI(){
		desTV.setText(mDateEntity.getEntry_time_range());
		// Only the upper bound changes here; num itself is not clamped, so checkNum enforces the
		// new limit at submit.
		NUM_MAX=mDateEntity.getBuy_limit();
	}

	/**
	 * Every reply first closes the progress bar opened by the request. For codes 62 to 65, msg.obj
	 * is a map holding "status", "ENTITY" and "msg", and a status of 1 means success. Codes 32 and
	 * 33 are only logged.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
				case 32:
					LogUtil.e(TAG,""+msg.obj.toString());
					break;
				case 33:
					LogUtil.e(TAG,""+msg.obj.toString());
					break;
				case 62: {
					HashMap<String, Object> rsMap = (HashMap<String, Object>) msg.obj;
					if ((1 == (Integer) rsMap.get("status"))) {
						OrderThemeEntity entity = (OrderThemeEntity)rsMap.get("ENTITY");
						if (entity != null) {
							// Builds the payment payload from the created order, taking the amount
							// from order_apliy_price as a string. finish() then removes this form
							// from the back stack.
							Intent intent=new Intent(context, PayActivity.class);
							OrderPayEntity oe=new OrderPayEntity();
							oe.setImage(entity.getImage_url());
							oe.setTitle(entity.getPro_name());
							oe.setPrice(entity.getOrder_apliy_price() + "");//实际付款
							oe.setOrder_no(entity.getOrder_no());
							oe.setType(entity.getType());
							intent.putExtra("order", oe);
							startActivity(intent);
							finish();
						}
					} else {
						ToastTools.showToast(context, "" + rsMap.get("msg"));
					}
					break;
				}
				case 63: {
					HashMap<String, Object> rsMap = (HashMap<String, Object>) msg.obj;
					if (rsMap.containsKey("status") && (1 == (Integer) rsMap.get("status"))) {
						OrderActivityEntity entity = (OrderActivityEntity) rsMap.get("ENTITY");
						if (entity != null) {
							couponData = entity.getCoupon();
							// A non-empty coupon list opens the picker, whose result arrives in
							// onActivityResult. With no coupons, or on failure, the row is greyed
							// and disabled so it can't be tapped again.
							if (couponData != null && !couponData.isEmpty()) {
								ActivityUtil.startUseCouponResult(context,couponData);
							} else {
								tvCoupon.setText(R.string.no_use_coupon);
								tvCoupon.setTextColor(ContextCompat.getColor(context, R.color.color_999));
								tvCoupon.setEnabled(false);
							}
						}
					} else {
						ToastTools.showToast(context, "" + rsMap.get("msg"));
						tvCoupon.setText(R.string.no_use_coupon);
						tvCoupon.setTextColor(ContextCompat.getColor(context, R.color.color_999));
						tvCoupon.setEnabled(false);
					}
					break;
				}
				case 64: {
					HashMap<String, Object> rsMap = (HashMap<String, Object>) msg.obj;
					if ((1 == (Integer) rsMap.get("status"))) {
						mDateEntity = (TicketDateEntity) rsMap.get("ENTITY");
						// The calendar opens as soon as dates arrive; on the first load mCurDate
						// is still null. updateUI then applies the entry time range and the buy
						// limit.
						ActivityUtil.startCalendarTicketResult(context, mDateEntity, mCurDate);
						updateUI();
						showOrHideView();
					}
					break;
				}
				case 65: {
					HashMap<String, Object> rsMap = (HashMap<String, Object>) msg.obj;
					if ((1 == (Integer) rsMap.get("status"))) {
						mPriceEntity = (ProductOrderPrice) rsMap.get("ENTITY");
						// updatePrice also assigns mPriceEntity, so the assignment just before it
						// is repeated.
						updatePrice(mPriceEntity);
					}
					break;
				}
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// LOG holds the same string, and every request is queued under LOG as its tag. Cancelling
		// by this tag stops pending replies from reaching the handler after the activity is gone.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll("SubmitScenicOrder");
	}

	/**
	 * The caller has already updated the num field. sendRequestForOrderPrice reads that field, not
	 * this parameter.
	 */
	private void setNum(int num){
		numET.setText(""+num);
		sendRequestForOrderPrice();
	}

	/**
	 * Parses the typed quantity and stores it in num only when it lies within NUM_MIN..NUM_MAX.
	 * With NUM_MAX 10: "3" sets num to 3 and returns true; "12" shows the too-large toast; "abc"
	 * or an overflowing number throws NumberFormatException and shows that same too-large toast.
	 * Empty text fails with its own toast.
	 */
	private boolean checkNum(){
		String n=numET.getText().toString();
		if(!TextUtils.isEmpty(n)){
			int num1;
			try {
				num1=Integer.parseInt(n);
			} catch (NumberFormatException e) {
				ToastTools.show(context, "数量不能大于"+NUM_MAX, 1000);
				return false;
			}
			if (num1>=NUM_MIN&&num1<=NUM_MAX) {
				num=num1;
			} else {
				if (num1<NUM_MIN) {
					ToastTools.show(context, "数量不能低于"+NUM_MIN, 1000);
					return false;
				} else {
					if (num1>NUM_MAX) {
						ToastTools.show(context, "数量不能大于"+NUM_MAX, 1000);
						return false;
					}
				}
			}
		}else {
			ToastTools.show(context, "数量不能为空", 1000);
			return false;
		}	
		return true;
	}
	
	/**
	 * Checks run in this order and stop at the first failure: contact name, non-empty phone that
	 * passes LegalTools.checkPhone, non-empty ID code, the ID-number format when index is 0, then
	 * quantity. Passing values are kept in iname, imobile and icode for submitOrder.
	 */
	private boolean check(){
		iname=nameET.getText().toString();
		if(TextUtils.isEmpty(iname)){
			ToastTools.show(context, "请输入联系人", 1000);
			return false;
		}
		imobile=mobileET.getText().toString();
		if(!TextUtils.isEmpty(imobile)){
			if(!LegalTools.checkPhone(imobile)){
				ToastTools.show(context, "请输入有效电话", 1000);
				return false;
			}
		}else {
			ToastTools.show(context, "请输入有效电话", 1000);
			return false;
		}
		icode=sfET.getText().toString();
		if(TextUtils.isEmpty(icode)){
			ToastTools.show(context, "请输入证件号码", 1000);
			return false;
		}
		if(index==0) { //身份证
			if(!LegalTools.checkSFZ18(icode)&&!LegalTools.checkSFZ15(icode)){
				ToastTools.show(context, "请输入有效身份证号", 1000);
				return false;
			}
		}
		if(!checkNum()){
			return false;
		}
		
		return true;
	}

	private void sendRequestForCoupon(){ //获取可用优惠券
		// Coupon eligibility depends on the order total, so a price reply with a total must exist
		// first.
		if (mPriceEntity == null || mPriceEntity.getTotal_price() == null) {
			ToastTools.showToast(context, "价格错误");
			return;
		}
		ProgressBarUtil.getinitstance().Dpbar(context);
		Map<String, String> params = API.initHttpPrams2(this);
		params.put("m_id", product.getM_id());
		params.put("pro_id", product.getPro_id());
		params.put("id_user",MyApplication.userBean.getUserId());
		// The same user id is sent under both id_user and user_id.
		params.put("user_id", MyApplication.userBean.getUserId());
		params.put("orderprice", mPriceEntity.getTotal_price().toString());
		CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getOrderActivity", params,
				new SuccessListener(handler, OrderActivityEntity.class, 63), getErrorListener(handler));
		VolleyUtil.getInstance(this).addToRequestQueue(request, LOG);
	}

	private void sendRequestForDate(){
		ProgressBarUtil.getinitstance().Dpbar(context);
		Map<String, String> params = API.initHttpPrams2(this);
		params.put("productid",product.getPro_id());
		CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getTicketUseDate", params,
				new SuccessListener(handler, TicketDateEntity.class, 64), getErrorListener(handler));
		VolleyUtil.getInstance(this).addToRequestQueue(request, LOG);
	}

	private void sendRequestForOrderPrice() {
		ProgressBarUtil.getinitstance().Dpbar(context);
		Map<String, String> params = API.initHttpPrams2(context);
		// Prices the current quantity, displayed date and selected coupon together. coupon_no is
		// added only when a coupon is chosen.
		params.put("pro_id", "" + product.getPro_id());
		params.put("order_count", "" + num);
		params.put("type", "1");
		params.put("use_time", "" + dateTV.getText().toString());// 当前选择日期 由日历控件传值
		if (selectedCoupon != null) {
			params.put("coupon_no", selectedCoupon.getCoupon_id());
		}
		// The sign is computed last, over every parameter added before it.
		params.put("sign", SignUtil.getSign(params));

		CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getOrderPrice", params, new SuccessListener(handler, ProductOrderPrice.class, 65),
				getErrorListener(handler));
		VolleyUtil.getInstance(context).addToRequestQueue(request, LOG);
	}

	private void submitOrder() {
		ProgressBarUtil.getinitstance().Dpbar(context, "正在下单请稍等...");
		Map<String, String> params = API.initHttpPrams2(context);
		// The order travels as a single JSON string under "orderjson", serialized with fastjson.
		// It carries one contact built from the fields check() stored.
		CreateOrderEntity entity = new CreateOrderEntity();
		entity.setM_id(product.getM_id());
		entity.setPro_id(product.getPro_id());
		entity.setS_id(product.getS_id());
		entity.setOrder_count(num);
		entity.setUse_time("" + dateTV.getText().toString());
		entity.setSource("APP");
		entity.setUser_id(MyApplication.userBean.getUserId());
		if(selectedCoupon != null){
			entity.setCoupon_no(selectedCoupon.getCoupon_id());
		}
		//联系人
		List<OrderContactEntity> contactList = new ArrayList<>();
		OrderContactEntity contact = new OrderContactEntity();
		contact.setName(iname);
		contact.setTelphone(imobile);
		// The ID type sent is the rvalue of the chosen entry; its display value is what showSF
		// shows.
		contact.setId_type(sfData.get(index).getRvalue());//证件类型
		contact.setId_code(icode);
		contactList.add(contact);
		entity.setContact(contactList);

		params.put("orderjson", JSON.toJSONString(entity));
		params.put("type", "1");

		CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/createOrder", params,
				new SuccessListener(handler, OrderThemeEntity.class, 62), getErrorListener(handler));
		VolleyUtil.getInstance(context).addToRequestQueue(request, LOG);
	}

	private void showNoticeDialog() {
		// Effective type "1" describes validity as a number of days from purchase, for example "3"
		// days from the purchase date. Any other type shows a fixed start-to-end range.
		// mDateEntity must already have arrived.
		String tip = "1".equals(mDateEntity.getEffective_type()) ?
				String.format("自购票日期起,%s日内入园有效。", mDateEntity.getEffective_day()) //有效期与日期相关
				: String.format("%1$s 至 %2$s 时间内使用。", mDateEntity.getEffective_start_day(), mDateEntity.getEffective_end_day());

		Bundle b = new Bundle();
		String title = getString(R.string.book_ticket_notice);
		// These bundle keys configure CommonDialogFrag. No negative button is shown, and the title
		// doubles as the fragment tag.
		b.putString("EXTRA_TITLE", title);
		b.putBoolean("EXTRA_HAVE_NEGATIVE", false);
		b.putString("EXTRA_MESSAGE", tip);
		CommonDialogFrag fragment = CommonDialogFrag.newInstance(b);
		fragment.setCancelable(true);
		fragment.show(getSupportFragmentManager(), title);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK){
			if(requestCode == CalendarTicketActivity.REQUEST_TICKET_DATE_CODE){//来自日历上的选择 更新页面数据
				Date date = (Date) data.getSerializableExtra("TICKET_SELECTED_DATE");
				// A null date or the same date as before is ignored, which avoids a redundant
				// price request. Only a changed date updates the label and re-prices.
				if(date != null && !date.equals(mCurDate)){
					mCurDate = date; //更新选中日期 数据刷新
					showSelectedDate();
					sendRequestForOrderPrice();
				}
			}else if(requestCode == UseCouponActivity.REQUEST_COUPON_CODE){//来自优惠券页面
				// The extra is read even when absent, which leaves selectedCoupon null. Only a
				// non-null coupon triggers a re-price and a new description on the coupon row.
				selectedCoupon = (ListCouponEntity) data.getSerializableExtra("EXTRA_SELECTED_COUPON");//当前选择的优惠券
				if(selectedCoupon != null){
					sendRequestForOrderPrice(); //更新 价格页面
					MyTextUtils.setCouponDesc(tvCoupon, selectedCoupon.getEnough_money(), selectedCoupon.getCut_money());
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
		
			case R.id.select_sf:
				DialogUtils.showListDialog(context, R.style.MyDialog, "证件类型", sfData, new DialogUtils.DialogInterface4() {
					@Override
					public void doYes(int position) {
						index=position;
						showSF.setText(sfData.get(index).getValue());
					}
				});
				break;
			case R.id.num_decrease:
				// Each step changes num by one within the bounds and then re-prices. For example,
				// num 2 with NUM_MAX 2 ignores the plus tap.
				if(num>NUM_MIN){
					num=num-1;
					setNum(num);
				}
				break;
			case R.id.num_add:
				if(num<NUM_MAX){
					num=num+1;
					setNum(num);
				}
				break;
			case R.id.select_score:	
				if(tag_score==1){
					tag_score=0;
					scoreIV.setBackgroundResource(R.drawable.order_select0);
				}else {
					tag_score=1;
					scoreIV.setBackgroundResource(R.drawable.order_select1);
				}
				
				break;
			case R.id.select_invoice:	
				if(tag_invoice==1){
					tag_invoice=0;
					invoiceIV.setBackgroundResource(R.drawable.order_select0);
				}else {
					tag_invoice=1;
					invoiceIV.setBackgroundResource(R.drawable.order_select1);
				}
				break;
			case R.id.order_text3:
				// num is saved before check() because checkNum may replace it with the typed
				// value. If the typed value differs, say 2 before and 4 typed, only a new price is
				// requested, and the user taps again to confirm against it. With no price reply
				// yet, nothing happens.
				final int oldNum = num;
				if(check()){
					if(num != oldNum){
						sendRequestForOrderPrice();
					} else if(mPriceEntity != null){
						// The dialog shows getPrice, the same value as moneyTV. The order is
						// posted only if the user accepts.
						double priceV2=mPriceEntity.getPrice().doubleValue();
						DialogUtils.showDialog(context, context.getResources().getString(R.string.app_sk_name), "共计：￥ "+priceV2+"\r\n确定提交订单?", "确定", "取消", new DialogUtils.DialogInterface() {
							@Override
							public void doYes() {
								submitOrder();
							}
						});
					}
				}
				break;
			case R.id.text_date:
				// Passes the current date data and selection. mDateEntity is null if the date
				// request hasn't returned yet.
				ActivityUtil.startCalendarTicketResult(context, mDateEntity, mCurDate);
				break;
			case R.id.text_use_tag: //显示有效期
				showNoticeDialog();
				break;
			case R.id.coupon_valid: //查看优惠券
				// This row only runs the login check; picking a coupon goes through
				// in_select_coupon.
				ActivityUtil.isUserLogin(context);
				break;
			case R.id.in_select_coupon: //选取优惠券
				sendRequestForCoupon();
				break;
		}
	}
}
