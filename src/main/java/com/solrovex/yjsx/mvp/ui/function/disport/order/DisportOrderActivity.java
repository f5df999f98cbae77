/*
 * Order-submission screen for one product passed in the start intent: the user picks a quantity
 * from 1 to 10, may choose a coupon, enters a name and phone, and submits. onCreate injects the
 * presenter, binds views and attaches the presenter, then runs initView, initData and setListener
 * in that order before asking for a first price. Pricing, coupon lookup and submission go to
 * DisportOrderMvpPresenter, which answers through the DisportOrderMvpView callbacks; updatePrice
 * stores the result in poPrice and redraws the prices and coupon rows. The quantity num and the
 * selected coupon are the shared state that every price request and the final submission read.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.ui.common.UseCouponActivity;
import com.solrovex.yjsx.ui.food.OrderFoodEntity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;
import com.solrovex.yjsx.ui.order.entity.SaleAdapter;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DisportOrderActivity extends BaseActivity
        implements View.OnClickListener, DisportOrderMvpView {
    public static final String LOG = "DisportOrderActivity";

    private ProductDetailEntity product;

    private String s_id;
    private String pro_id;
    private String m_id;

    private LayoutInflater layoutInflater;

    private Context context;
    private Intent come;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;
    private TextView titleTV;
    private String price1;
    private TextView priceTV1;
    /**
     * Bounds for num; the add and decrease buttons stop at these values, so num stays within 1..10
     * however often they are tapped.
     */
    private final int NUM_MIN = 1;
    private final int NUM_MAX = 10;
    private int num = 1;
    private int add_decrease_tag = -1;
    private ImageView decreaseIV;
    private EditText numET;
    private ImageView addIV;
    /**
     * 费用详情
     */
    private TextView priceTV2;
    /**
     * 优惠劵
     */
    private SListView slist;
    /**
     * 住客信息
     */
    private EditText nameET;
    private EditText mobileET;
    /**
     * 积分
     */
    private ImageView scoreIV;
    /**
     * 发票
     */
    private ImageView invoiceIV;
    /**
     * 共支付：xxx元
     */
    private TextView moneyTV;
    /**
     * 下单支付
     */
    private TextView submitTV;

    /**
     * 1 means the option is on and shows order_select1; 0 means off and shows order_select0.
     * initData starts score on and invoice off.
     */
    private int tag_score = 0;
    private int tag_invoice = 0;

    private Map<String, String> params = new HashMap<>();

    /**
     * sdata is the same list object that sadapter holds, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<SaleEntity> sdata;
    private SaleAdapter sadapter;

    private TextView tvCoupon;

    private List<ListCouponEntity> couponData;
    /**
     * Coupon chosen on the coupon screen; its id goes into every price request and into the submit
     * call, and an empty string is sent when none is chosen.
     */
    private ListCouponEntity selectedCoupon;

    /**
     * Latest price result from the presenter; it is null until the first updatePrice call, and
     * setNum runs only from updatePrice, after this field is set.
     */
    private ProductOrderPrice poPrice;

    /**
     * Filled by the members injector during getActivityComponent().inject(this).
     */
    @Inject
    DisportOrderMvpPresenter<DisportOrderMvpView> mPresenter;

    public static final String EXTRA_PRODUCT = "extra_product";
    public static final String S_ID = "s_id";
    public static final String PRO_ID = "pro_id";

    public static final String PRICE = "price";
    private String url;

    /**
     * The product is the only extra; initData reads it back from EXTRA_PRODUCT as a Serializable.
     */
    public static Intent getStartIntent(Context context, ProductDetailEntity disport) {
        Intent intent = new Intent(context, DisportOrderActivity.class);
        intent.putExtra(EXTRA_PRODUCT, disport);

        return intent;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_submit_disport);

        // Injection must come before onAttach because mPresenter is null until then; attaching
        // before setUp means the getPrice call at the end reaches an attached presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        getPrice();
    }

    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    /**
     * The title bar is inflated from its own layout and added to the toolbar, so back and title
     * are looked up inside the toolbar rather than in the activity layout.
     */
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

        /**
         * 优惠劵
         */
        slist = (SListView) findViewById(R.id.slistview);
        /**
         * 住客信息
         */
        nameET = (EditText) findViewById(R.id.name_edit);
        mobileET = (EditText) findViewById(R.id.mobile_edit);
        /**
         * 积分
         */
        scoreIV = (ImageView) findViewById(R.id.select_score);
        /**
         * 发票
         */
        invoiceIV = (ImageView) findViewById(R.id.select_invoice);
        /**
         * 共支付：XXX 元
         */
        moneyTV = (TextView) findViewById(R.id.order_text2);
        /**
         * 下单支付
         */
        submitTV = (TextView) findViewById(R.id.order_text3);

        tvCoupon = (TextView) findViewById(R.id.in_select_coupon);
    }

    protected void initData() {
        context = this;
        come = getIntent();
        // s_id, pro_id, m_id and price1 are set only when the extra is present.
        product = (ProductDetailEntity) come.getSerializableExtra(EXTRA_PRODUCT);
        if (product != null) {
            s_id = product.getS_id();
            pro_id = product.getPro_id();
            m_id = product.getM_id();
            price1 = product.getPrice1();
        }

        title.setText(R.string.order_submit);

        titleTV.setText(product.getName());
        priceTV1.setText("￥" + price1);
        /**
         * 优惠劵信息
         */
        sdata = new ArrayList<SaleEntity>();
        sadapter = new SaleAdapter(context, sdata);
        slist.setAdapter(sadapter);

        // Until the first price arrives, the screen shows the base price1 for a quantity of one in
        // both the detail field and the total field; updatePrice replaces both.
        num = 1;
        priceTV2.setText("￥" + price1);
        moneyTV.setText("￥" + price1);
        tag_score = 1;
        scoreIV.setBackgroundResource(R.drawable.order_select1);
        tag_invoice = 0;
        invoiceIV.setBackgroundResource(R.drawable.order_select0);
    }

    protected void setListener() {
        back.setOnClickListener(this);
        decreaseIV.setOnClickListener(this);
        addIV.setOnClickListener(this);

        scoreIV.setOnClickListener(this);
        invoiceIV.setOnClickListener(this);
        submitTV.setOnClickListener(this);

        tvCoupon.setOnClickListener(this);
    }

    /**
     * A quantity change requests a new price at once, but the quantity field is refreshed only
     * when that price comes back in setNum. For example, at num 10 a tap on add changes nothing
     * and sends no request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.num_decrease:
                if (num > NUM_MIN) {
                    num--;

                    getPrice();
                }
                break;
            case R.id.num_add:
                if (num < NUM_MAX) {
                    num++;

                    getPrice();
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
                submitOrder();
                break;
            case R.id.in_select_coupon:
                getCoupons();
                break;
        }
    }

    /**
     * Writes the confirmed quantity, the formatted total_price as the detail and the formatted
     * price as the amount to pay, all taken from poPrice. It then replaces the coupon rows, and
     * the list is shown only when coupon_info has at least one entry.
     */
    private void setNum() {
        numET.setText(num + "");
        priceTV2.setText("￥" + ProductOrderPrice.getPrice(poPrice.getTotal_price()));
        moneyTV.setText("￥" + ProductOrderPrice.getPrice(poPrice.getPrice()));

        List<SaleEntity> coupon_info = poPrice.getCoupon_info();
        sdata.clear();
        if (coupon_info != null && coupon_info.size() > 0) {
            sdata.addAll(coupon_info);
            slist.setVisibility(View.VISIBLE);
        } else {
            slist.setVisibility(View.GONE);
        }

        sadapter.notifyDataSetChanged();
    }

    /**
     * Sends pro_id, the current num and the coupon id, or "" when no coupon is chosen; the reply
     * arrives through updatePrice.
     */
    private void getPrice() {
        String couponId = "";
        if (selectedCoupon != null) {
            couponId = selectedCoupon.getCoupon_id();
        }
        mPresenter.onGetPrice(pro_id, num, couponId);
    }

    /**
     * Passes pro_id and the latest price result; the view callbacks for the answer are
     * openCouponActivity and updateNoCoupon.
     */
    private void getCoupons() {
        mPresenter.onGetCoupons(pro_id, poPrice);
    }

    private void submitOrder() {
        String couponId = "";
        if (selectedCoupon != null) {
            couponId = selectedCoupon.getCoupon_id();
        }
        // Name and phone are trimmed of surrounding whitespace before they are sent.
        mPresenter.onSubmitOrder(
                m_id,
                pro_id,
                num,
                couponId,
                nameET.getText().toString().trim(),
                mobileET.getText().toString().trim()
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303: 选择优惠券的请求码
        if (resultCode == RESULT_OK && requestCode == UseCouponActivity.REQUEST_COUPON_CODE) {
            // The selection is replaced by whatever the extra holds; the price refresh and the
            // coupon label update happen only when it is non-null.
            selectedCoupon = (ListCouponEntity) data.getSerializableExtra("EXTRA_SELECTED_COUPON");
            if (selectedCoupon != null) {
                getPrice();
                MyTextUtils.setCouponDesc(tvCoupon, selectedCoupon.getEnough_money(), selectedCoupon.getCut_money());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with the onAttach call in onCreate.
        mPresenter.onDetach();

        super.onDestroy();
    }

    @Override
    public void updatePrice(ProductOrderPrice poPrice) {
        this.poPrice = poPrice;
        setNum();
    }

    /**
     * Grays out and disables the coupon label, so later taps no longer reach getCoupons.
     */
    @Override
    public void updateNoCoupon() {
        tvCoupon.setText(R.string.no_use_coupon);
        tvCoupon.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        tvCoupon.setEnabled(false);
    }

    /**
     * onActivityResult handles the choice only if this launch uses
     * UseCouponActivity.REQUEST_COUPON_CODE and the result carries EXTRA_SELECTED_COUPON.
     */
    @Override
    public void openCouponActivity(List<ListCouponEntity> couponData) {
        ActivityUtil.startUseCouponResult(context, couponData);
    }

    @Override
    public void openPayActivity(OrderFoodEntity result) {
        // The order price becomes a string through "" + ..., and the entity goes under the extra
        // key "order" for PayActivity.
        Intent inPay = new Intent(context, PayActivity.class);
        inPay.putExtra("order", new OrderPayEntity(
                result.getImage_url(),
                result.getPro_name(),
                "" + result.getOrder_apliy_price(),
                result.getOrder_no(),
                "6"));    // type：6:活动体验
        startActivity(inPay);
    }
}
