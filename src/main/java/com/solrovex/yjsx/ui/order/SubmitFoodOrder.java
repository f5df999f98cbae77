/*
 * Shows an order form for a single product, fetches its price from the server and submits the
 * order. The product arrives as the "product" intent extra, and each change of quantity or coupon
 * calls getRemotePrice, whose reply lands in priceHandler. Submitting runs check(), asks for
 * confirmation and posts the order through SubmitOrderTask. The server's reply reaches handler,
 * which opens PayActivity on success. The coupon flow fetches available coupons into handler under
 * code 63, opens the coupon picker, and reads the choice back in onActivityResult.
 */
package com.solrovex.yjsx.ui.order;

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

import com.alibaba.fastjson.JSON;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.OrderActivityEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.SubmitOrderTask;
import com.solrovex.yjsx.ui.common.UseCouponActivity;
import com.solrovex.yjsx.ui.food.OrderFoodEntity;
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
import com.solrovex.yjsx.util.LegalTools;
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

/**
 * Quantity, coupon choice and the last server price are kept as fields shared by the click
 * handlers, the two Handlers and the request builders.
 */
public class SubmitFoodOrder extends BaseActivity implements View.OnClickListener {
    public static final String LOG = "SubmitFoodOrder";
    public static final String S_ID = "s_id";
    public static final String PRO_ID = "pro_id";
    public static final String PRICE = "price";
    private Context context;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private ImageView back;
    private TextView title;
    private View titleV;

    private Intent come;

    private SharedPreferencesUtil tool;


    private ProductDetailEntity product;
    private TextView titleTV, priceTV1;

    private ImageView decreaseIV;
    private EditText numET;
    private ImageView addIV;
    private TextView priceTV2;

    private SListView slist;
    private SaleAdapter sadapter;
    private List<SaleEntity> sdata;

    private EditText nameET, mobileET;

    private ImageView scoreIV, invoiceIV;

    private TextView moneyTV, submitTV;

    private String s_id, pro_id, m_id, coupon_no, price1;
    /**
     * The quantity is kept within 1..10 by the +/- buttons and checked against the same bounds in
     * checkNum.
     */
    private final int NUM_MIN = 1;
    private final int NUM_MAX = 10;
    private int num=1;
    /**
     * Records the last quantity step so a failed price request can undo it: 1 after "+", 2 after
     * "−", -1 when nothing should be undone.
     */
    private int add_decrease_tag=-1;
    private TextView tvCoupon;

    /**
     * Checkbox states, 1 = selected and 0 = not; initData starts the score box selected and the
     * invoice box unselected.
     */
    private int tag_score = 0;
    private int tag_invoice = 0;

    /**
     * The last price reply from the server; null until the first reply arrives, and cleared again
     * by checkNum when the typed quantity changes.
     */
    private ProductOrderPrice poPrice;
    private int price=0;
    private String iname, imobile;
    private String url;

    private Map<String, String> params = new HashMap<>();

    /**
     * Receives the order-submission results and the coupon-list result (what = 63) on the UI
     * thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // Every message first dismisses the progress bar, which submitOrder and
            // sendRequestForCoupon show before sending.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    DialogUtils.showDialog3(context, "下单失败，无法连接服务器", "确定", new DialogUtils.DialogInterface() {
                        @Override
                        public void doYes() {

                        }
                    });
                    break;
                case 2:
                    // On success the created order is handed to PayActivity with order type "4",
                    // and this screen closes so that going back skips the submitted form.
                    OrderFoodEntity entity = (OrderFoodEntity) msg.obj;

                    Intent intent = new Intent(context, PayActivity.class);
                    intent.putExtra("order", new OrderPayEntity(
                            entity.getImage_url(), entity.getPro_name(),
                            entity.getOrder_apliy_price() + "",
                            entity.getOrder_no(), "4"));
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
                case 4:
                    DialogUtils.showDialog3(context, "下单成功正在审核，请等待...", "确定", new DialogUtils.DialogInterface() {
                        @Override
                        public void doYes() {
                            // Only this result closes the screen, and only after the user confirms
                            // the dialog.
                            SubmitFoodOrder.this.finish();
                        }
                    });
                    break;
                case 63:
                    HashMap<String, Object> resultMap = (HashMap<String, Object>) msg.obj;
                    // The reply counts as success only when "status" is present and equals 1; any
                    // other reply shows its "msg" and disables the coupon selector.
                    if (resultMap.containsKey("status")
                            && 1 == (int) resultMap.get("status")) {
                        // 操作成功
                        OrderActivityEntity data = (OrderActivityEntity) resultMap.get("ENTITY");
                        // A successful reply without an entity leaves the coupon selector
                        // unchanged.
                        if (null != data) {
                            couponData = data.getCoupon();
                            // The picker opens only when at least one coupon is offered; otherwise
                            // the selector is greyed out and disabled, so later taps send no
                            // further coupon requests.
                            if (null != couponData && !couponData.isEmpty()) {

                                //使用优惠券
                                ActivityUtil.startUseCouponResult(SubmitFoodOrder.this.context, couponData);

                            } else {
                                tvCoupon.setText(R.string.no_use_coupon);
                                tvCoupon.setTextColor(ContextCompat.getColor(SubmitFoodOrder.this.context, R.color.color_999));
                                tvCoupon.setEnabled(false);
                            }
                        }

                    } else {
                        ToastTools.showToast(context, resultMap.get("msg") + "");
                        tvCoupon.setText(R.string.no_use_coupon);
                        tvCoupon.setTextColor(ContextCompat.getColor(SubmitFoodOrder.this.context, R.color.color_999));
                        tvCoupon.setEnabled(false);
                    }
                    break;
            }
        }
    };
    private List<ListCouponEntity> couponData;

    // 价格请求失败时撤销本次数量变化
    private Handler priceHandler = new Handler() {

        public void handleMessage(Message msg) {
            // Example: with num = 3, pressing "+" makes num 4 and tag 1, so a failure here sets it
            // back to 3; tag -1 leaves num untouched.
            switch (msg.what) {
                case 1:
                    if (add_decrease_tag == 1 && num > NUM_MIN) {
                        num--;
                        numET.setText(num + "");
                    }
                    if (add_decrease_tag == 2 && num < NUM_MAX) {
                        num++;
                        numET.setText(num + "");
                    }
                    break;
                case 2:
                    // numET and the price labels are refreshed only here, so after a +/- tap they
                    // keep their old values until the server answers.
                    poPrice = (ProductOrderPrice) msg.obj;
                    if (poPrice != null) {
                        setNum();
                    }
                    break;
                // Handled exactly like code 1, undoing the last step.
                case 3:
                    if (add_decrease_tag == 1 && num > NUM_MIN) {
                        num--;
                        numET.setText(num + "");
                    }
                    if (add_decrease_tag == 2 && num < NUM_MAX) {
                        num++;
                        numET.setText(num + "");
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.order_submit_food);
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

        slist = (SListView) findViewById(R.id.slistview);

        nameET = (EditText) findViewById(R.id.name_edit);
        mobileET = (EditText) findViewById(R.id.mobile_edit);

        scoreIV = (ImageView) findViewById(R.id.select_score);
        invoiceIV = (ImageView) findViewById(R.id.select_invoice);

        moneyTV = (TextView) findViewById(R.id.order_text2);
        submitTV = (TextView) findViewById(R.id.order_text3);

        //选择优惠券
        tvCoupon = (TextView) findViewById(R.id.in_select_coupon);
    }

    /**
     * Reads the product, fills the fixed labels and starts the first price request for a quantity
     * of 1.
     */
    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        come = getIntent();
        // Selected ids and the list price are copied from the passed product; the later requests
        // use these fields rather than the entity, except sendRequestForCoupon, which reads pro_id
        // from the product directly.
        product = (ProductDetailEntity) come
                .getSerializableExtra("product");

        if (product != null) {
            s_id = product.getS_id();
            pro_id = product.getPro_id();
            m_id = product.getM_id();
            price1 = product.getPrice1();
            coupon_no = product.getCoupon_no();
        }
        title.setText(R.string.order_submit);
        titleTV.setText(product.getName());
        priceTV1.setText("￥" + price1);

        sdata = new ArrayList<>();
        sadapter = new SaleAdapter(context, sdata);
        slist.setAdapter(sadapter);
        num = 1;
        getRemotePrice();

        // Until the server price arrives, both totals show the unit list price, which is correct
        // for a quantity of 1.
        priceTV2.setText("￥" + price1);
        moneyTV.setText("￥" + price1);

        tag_score = 1;
        scoreIV.setBackgroundResource(R.drawable.order_select1);
        tag_invoice = 0;
        invoiceIV.setBackgroundResource(R.drawable.order_select0);


    }

    @Override
    protected void setListener() {

        back.setOnClickListener(this);
        decreaseIV.setOnClickListener(this);
        addIV.setOnClickListener(this);
        scoreIV.setOnClickListener(this);
        invoiceIV.setOnClickListener(this);
        submitTV.setOnClickListener(this);
        tvCoupon.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.in_select_coupon:
                sendRequestForCoupon();
                break;
            case R.id.num_decrease://数量减
                // At the minimum nothing happens; otherwise num is stepped before the request, and
                // tag 2 tells priceHandler to add one back if the request fails.
                if (num <= NUM_MIN) {
                } else {
                    num--;
                    add_decrease_tag = 2;
                    getRemotePrice();
                }
                break;
            case R.id.num_add:
                // Mirror of the decrease case: at 10 nothing happens, and tag 1 means a failure
                // subtracts the step again.
                if (num >= NUM_MAX) {
                } else {
                    num++;
                    add_decrease_tag = 1;
                    getRemotePrice();
                }

                break;
            case R.id.select_score:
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
            case R.id.order_text3:
                // check() can fail only because it has just started a new price request for a
                // typed quantity, so the user must tap submit again once the price arrives.
                if (!check()) {
                    return;
                }
                // Without a server price there is no total to confirm; tag -1 makes this refetch
                // leave num as it is.
                if (poPrice == null) {
                    ToastTools.showToast(context, "价格错误");
                    add_decrease_tag = -1;
                    getRemotePrice();
                    return;
                }

                // The confirmation shows the final payable price from the server, not the
                // pre-discount total shown in priceTV2.
                DialogUtils.showDialog(context, context.getResources().
                                getString(R.string.app_sk_name),
                        "共计：￥ " + ProductOrderPrice.getPrice(poPrice.getPrice()) + "\r\n确定提交订单?",
                        "确定", "取消", new DialogUtils.DialogInterface() {

                            @Override
                            public void doYes() {
                                submitOrder();
                            }
                        });

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending requests added under the LOG tag so their replies do not reach a
        // destroyed screen.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    /**
     * priceTV2 gets the server's total before discounts and moneyTV the amount payable; the
     * discount rows come from coupon_info.
     */
    private void setNum() {
        numET.setText(num + "");

        priceTV2.setText("￥" + ProductOrderPrice.getPrice(poPrice.getTotal_price()));
        moneyTV.setText("￥" + ProductOrderPrice.getPrice(poPrice.getPrice()));

        List<SaleEntity> list = poPrice.getCoupon_info();

        // 有优惠显示
        sdata.clear();
        // The discount list is hidden when the server sends no coupon_info or an empty one.
        if (null != list && list.size() > 0) {
            sdata.addAll(list);
            slist.setVisibility(View.VISIBLE);
        } else {
            slist.setVisibility(View.GONE);
        }

        sadapter.notifyDataSetChanged();


    }

    /**
     * Validates the typed quantity. It passes only when the text parses, lies in 1..10 and equals
     * the quantity the current price was fetched for.
     */
    private boolean checkNum() {
        String numStr = numET.getText().toString();
        if (TextUtils.isEmpty(numStr)) {
            ToastTools.show(context, "数量不能为空", 1000);
            return false;
        }
        int nums;
        try {
            nums = Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            ToastTools.show(context, "数量不能大于" + NUM_MAX, 1000);
            return false;
        }
        if (nums < NUM_MIN) {
            ToastTools.show(context, "数量不能低于" + NUM_MIN, 1000);
            return false;
        }
        if (nums > NUM_MAX) {
            ToastTools.show(context, "数量不能大于" + NUM_MAX, 1000);
            return false;
        }
        // Example: the field was edited from 2 to 5, so num becomes 5, the stale price is
        // discarded and refetched without undo, and submission stops this time.
        if (nums != num) {
            num = nums;
            add_decrease_tag = -1;
            poPrice = null;
            getRemotePrice();
            return false;
        }
        return true;
    }

    /**
     * Runs the quantity check, then fills iname and imobile one after another; submitOrder relies
     * on both being set by a passing call.
     */
    private boolean check() {
        if (!checkNum()) {
            return false;
        } else
            iname = nameET.getText().toString();
        if (TextUtils.isEmpty(iname)) {
            ToastTools.show(context, "请输入联系人", 1000);
            return false;
        } else
            imobile = mobileET.getText().toString();
        // An empty number and one rejected by LegalTools.checkPhone get the same message.
        if (TextUtils.isEmpty(imobile)) {
            ToastTools.show(context, "请输入有效电话", 1000);
            return false;
        } else if (!LegalTools.checkPhone(imobile)) {
            ToastTools.show(context, "请输入有效电话", 1000);
            return false;
        }
        return true;
    }

    // 按数量和所选优惠券查询订单价格
    private void getRemotePrice() {

        // Without a chosen coupon the coupon_no parameter is sent empty, so the server prices the
        // order without one.
        String couponId = selectedCoupon != null ? selectedCoupon.getCoupon_id() : "";
        url = "http://203.0.113.10:7000/Interface/api/getOrderPrice" + "?pro_id="
                + pro_id + "&type=4&order_count=" + num+"&coupon_no="+couponId;
        Log.i("aa","url="+url);
        // Type 4 matches the order type used by submitOrder and PayActivity; the reply arrives at
        // priceHandler.
        new MOneEntityTask<ProductOrderPrice>(url, context, priceHandler,
                ProductOrderPrice.class).getData(LOG);
    }

    private void sendRequestForCoupon() {
        String url = "http://203.0.113.10:7000/Interface/api/getOrderActivity";
        // Coupons are requested only after a price with a total is known, because the total is
        // sent as orderprice.
        if (null != poPrice && null != poPrice.getTotal_price()) {

            ProgressBarUtil.getinitstance().Dpbar(context);
            Map<String, String> params = API.initHttpPrams2(this);
            params.put("pro_id", product.getPro_id());
            params.put("id_user", MyApplication.userBean.getUserId());

            // The user id is sent under both id_user and user_id.
            params.put("user_id", MyApplication.userBean.getUserId());
            params.put("orderprice", poPrice.getTotal_price().toString());
            CustomRequest mJsonRequest = new CustomRequest(url, params,
                    new SuccessListener(handler, OrderActivityEntity.class, 63), getErrorListener(handler));
            VolleyUtil.getInstance(this).addToRequestQueue(
                    mJsonRequest, LOG);
        } else {
            ToastTools.showToast(context, "价格错误");
        }

    }

    private void submitOrder() {
        ProgressBarUtil.getinitstance().Dpbar(context, "正在下单请稍等...");
        // The params field is reused across submissions, so it is cleared before the new order
        // fields are written.
        params.clear();

        CreateOrderEntity entity = new CreateOrderEntity();
        entity.setS_id(s_id);
        entity.setM_id(m_id);
        entity.setPro_id(pro_id);
        entity.setOrder_count(num);
        entity.setSource("APP");
        entity.setUser_id(MyApplication.userBean.getUserId());

        //设置优惠券ID
        if (null != selectedCoupon) {
            entity.setCoupon_no(selectedCoupon.getCoupon_id());
        }

        List<OrderContactEntity> contact = new ArrayList<OrderContactEntity>();
        OrderContactEntity contactEntity = new OrderContactEntity();
        contactEntity.setName(iname);
        contactEntity.setTelphone(imobile);
        contact.add(contactEntity);

        entity.setContact(contact);

        // The whole order is sent as one JSON string by fastjson, with type 4 alongside; the
        // result comes back to handler.
        params.put("orderjson", JSON.toJSONString(entity));
        params.put("type", "4");
        url = "http://203.0.113.10:7000/Interface/api/createOrder";

        new SubmitOrderTask<OrderFoodEntity>(url, context, handler, params,
                OrderFoodEntity.class).submitOrder(LOG);
    }

    //选中的CouponEntity
    private ListCouponEntity selectedCoupon;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the coupon picker is read; a cancelled picker leaves the
        // current coupon in place.
        if (resultCode == RESULT_OK && requestCode == UseCouponActivity.REQUEST_COUPON_CODE) {
            selectedCoupon = (ListCouponEntity) data.getSerializableExtra("EXTRA_SELECTED_COUPON");
            // A non-null choice refetches the price with that coupon and shows its threshold and
            // discount on the selector.
            if (null != selectedCoupon) {
                //刷新价格
                getRemotePrice();
                MyTextUtils.setCouponDesc(tvCoupon,selectedCoupon.getEnough_money(),selectedCoupon.getCut_money());
            }
        }
    }
}
