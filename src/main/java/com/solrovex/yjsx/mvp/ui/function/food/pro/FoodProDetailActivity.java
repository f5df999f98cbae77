/*
 * Screen for one food package of a merchant: it reads a merchant id and a package id from the
 * launching Intent, asks the injected presenter for the details, and when updateUI is called back
 * fills the shop header, coupon, set-meal and fee lists, refund tags and price bar. onCreate
 * injects and binds before attaching the presenter and calling setUp. setUp runs initView,
 * initData and setListener in that order, because initData uses the views found by initView and
 * creates the adapters whose lists updateUI later fills. Most click handlers read the entity kept
 * from updateUI and check that it has arrived first.
 */
package com.solrovex.yjsx.mvp.ui.function.food.pro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FoodProductAdapter3;
import com.solrovex.yjsx.adapter.FoodProductItem1Adapter;
import com.solrovex.yjsx.adapter.FoodProductItem2Adapter;
import com.solrovex.yjsx.entity.FoodProductInforEntity;
import com.solrovex.yjsx.entity.FoodProductItem1;
import com.solrovex.yjsx.entity.FoodProductItem2;
import com.solrovex.yjsx.entity.FoodProductItem3;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.ui.food.bean.DiscountEntity;
import com.solrovex.yjsx.ui.order.SubmitFoodOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.scenic.ScenicInforListActivity;
import com.solrovex.yjsx.ui.scenic.ScenicTravelActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodProDetailActivity extends BaseActivity
        implements View.OnClickListener, FoodProDetailMvpView {


    public static final String LOG = FoodProDetailActivity.class.getSimpleName();

    @Inject
    FoodProDetailMvpPresenter<FoodProDetailMvpView> mPresenter;

    private Context context;

    /**
     * Intent extra keys; getStartIntent writes them and initData reads them back.
     */
    public static final String M_ID = "m_id";
    private String m_id = "";

    public static final String PRO_ID = "pro_id";
    private String pro_id = "";

    private Intent come;
    private Toolbar toolbar;
    private View titleV;

    /**
     * Builds the launch Intent carrying both ids; callers should use it so the extras match what
     * initData expects.
     */
    static public Intent getStartIntent(Context context, String m_id, String pro_id) {
        Intent intent = new Intent(context, FoodProDetailActivity.class);
        intent.putExtra(M_ID, m_id);
        intent.putExtra(PRO_ID, pro_id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.food_product_infor_activity);
        // Injection must come before onAttach, since mPresenter stays null until the activity
        // component fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(FoodProDetailActivity.this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with the onAttach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        this.initView();
        this.initData();
        this.setListener();
    }

    private LayoutInflater layoutInflater;
    private ImageView topIV;
    private TextView titleTV1, titleTV2, soldTV;
    private RatingBar scoreRB;
    private TextView scoreTV;
    /**
     * Image URLs from the last updateUI, mirrored into show for the image viewer.
     */
    private List<String> pics = new ArrayList<>();

    //折扣模块
    private View guidebar0;
    private ImageView guide0IV;
    private TextView guide0TV1, guide0TV3;
    private SListView discountListView;

    //主营模块
    private TextView titleTV;
    private ImageView phoneIV;
    private TextView addressTV;
    private TextView queryTV;

    //套餐详情
    private View guidebar1;
    private ImageView guide1IV;
    private TextView guide1TV1, guide1TV3;
    private SListView list;

    //费用信息
    private View guidebar2;
    private ImageView guide2IV;
    private TextView guide2TV1, guide2TV3;
    private SListView infoListView;

    //预约
    private TextView moneyTV;
    private TextView moneyTV2;
    private TextView submitTV;
    private float money1;
    private float money2;

    private TextView title;
    private ImageView back;
    private PullToRefreshScrollView root;

    private FoodProductInforEntity infor;
    private ListFoodShopEntity shop;
    private List<ListFoodShopEntity> other;
    private List<FoodProductItem2> data;
    private FoodProductItem2Adapter adapter;
    private List<DiscountEntity> discountList;
    private FoodProductAdapter3 discountAdapter;


    private List<FoodProductItem1> infoList;
    private FoodProductItem1Adapter infoAdapter;
    private LinearLayout container;

    private String url;


    /**
     * Entries handed to the image viewer when the header image is tapped; while empty the tap does
     * nothing.
     */
    final ArrayList<ImageDetailEntity> show = new ArrayList<>();

    private SharedPreferencesUtil tool;


    protected void initView() {
        layoutInflater = LayoutInflater.from(FoodProDetailActivity.this);

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title layout is inflated without a parent and added to the toolbar, and back and
        // center_title are then searched inside the toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // Pull-to-refresh is disabled; the scroll view is only scrolled back to the top at the end
        // of updateUI.
        root.setMode(PullToRefreshBase.Mode.DISABLED);


        topIV = (ImageView) findViewById(R.id.image);
        titleTV1 = (TextView) findViewById(R.id.titleTV1);
        titleTV2 = (TextView) findViewById(R.id.titleTV2);
        container = (LinearLayout) findViewById(R.id.mlinearlayout1);
        soldTV = (TextView) findViewById(R.id.soldTV);

        //折扣
        guidebar0 = findViewById(R.id.guide0);
        // The guide bars share child ids, so each child is looked up inside its own bar;
        // guide_text1 holds that section's heading.
        guide0TV1 = (TextView) guidebar0.findViewById(R.id.guide_text1);
        guide0TV1.setText(R.string.get_coupon);
        discountListView = (SListView) findViewById(R.id.slistview0);

        //商家信息
        titleTV = (TextView) findViewById(R.id.titleTV);
        scoreRB = (RatingBar) findViewById(R.id.ratingBar);
        scoreTV = (TextView) findViewById(R.id.scoreTV);
        phoneIV = (ImageView) findViewById(R.id.phoneIV);
        addressTV = (TextView) findViewById(R.id.addressTV);
        queryTV = (TextView) findViewById(R.id.queryTV);

        //套餐详情
        guidebar1 = findViewById(R.id.guide1);
        guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
        guide1TV1.setText("套餐详情");
        guide1TV3 = (TextView) guidebar1.findViewById(R.id.guide_text3);
        guide1TV3.setText("查看图文详情");
        // Only the package-details bar shows the third text and the arrow, which act as the link
        // to the image-text page.
        guide1TV3.setVisibility(View.VISIBLE);
        guide1IV = (ImageView) guidebar1.findViewById(R.id.guide_row);
        guide1IV.setVisibility(View.VISIBLE);
        list = (SListView) findViewById(R.id.slistview1);

        //费用项
        guidebar2 = findViewById(R.id.guide2);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2TV1.setText("费用须知");
        infoListView = (SListView) findViewById(R.id.slistview2);

        //预约
        moneyTV = (TextView) findViewById(R.id.order_text1);
        moneyTV2 = (TextView) findViewById(R.id.order_text2);
        submitTV = (TextView) findViewById(R.id.order_text3);
    }


    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        // Either id is null when the Intent lacks it; only a non-empty m_id starts loading, so a
        // pro_id alone loads nothing.
        m_id = come.getStringExtra(M_ID);
        pro_id = come.getStringExtra(PRO_ID);
        if (!TextUtils.isEmpty(m_id)) {
            getData();
        }

        title.setText(R.string.food_product_infor);

        // Each adapter wraps a list that updateUI changes in place, so these list objects must
        // stay the same for notifyDataSetChanged to show the new rows.
        discountList = new ArrayList<>();
        discountAdapter = new FoodProductAdapter3(context, discountList);
        discountListView.setAdapter(discountAdapter);

        data = new ArrayList<>();
        adapter = new FoodProductItem2Adapter(context, data);
        list.setAdapter(adapter);

        infoList = new ArrayList<>();
        infoAdapter = new FoodProductItem1Adapter(context, infoList);
        infoListView.setAdapter(infoAdapter);
    }

    protected void setListener() {
        // All these listeners route to this activity's onClick, which tells the views apart by id.
        back.setOnClickListener(this);
        topIV.setOnClickListener(this);

        phoneIV.setOnClickListener(this);
        queryTV.setOnClickListener(this);
        submitTV.setOnClickListener(this);
        guide1TV3.setOnClickListener(this);

        guidebar0.setOnClickListener(this);



    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case matches the resource id of the clicked view.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.guide0:
                ActivityUtil.startGetCouponActivity(context, m_id);
                break;
            case R.id.mView2:
                startActivity(new Intent(context, ScenicTravelActivity.class));
                break;
            case R.id.address:
                startActivity(new Intent(context, ScenicInforListActivity.class));
                break;
            case R.id.guide_text3:
                // details not loaded yet
                if (infor == null) {
                    break;
                }
                // A non-empty relative path is appended to a fixed server base and opened in
                // WebViewActivity with a title; an empty path does nothing.
                String imageTextUrl = infor.getImageTextUrl();
                if (!TextUtils.isEmpty(imageTextUrl)) {
                    intent = new Intent(context,
                            WebViewActivity.class);
                    intent.putExtra("HTML_TITLE", "图文详情");
                    intent.putExtra("HTML_URL", "http://203.0.113.10:7000/Interface/api/"
                            + imageTextUrl);
                    startActivity(intent);
                }
                break;
            case R.id.phoneIV:
                if (shop != null) {
                    // Calls the shop's phone number only after details have loaded.
                    ActivityUtil.startCallPhone(context, shop.getPhone());
                }
                break;
            case R.id.queryTV: {
                // The branch list comes from updateUI; a toast appears only when it has entries.
                if (other != null && other.size() > 0) {
                    ToastTools.show(context, "查看分店", 1500);
                }
                break;
            }
            case R.id.order_text3:

                // Without a logged-in user the login screen opens instead of the order form;
                // ordering also requires the shop and the product to be present.
                if (MyApplication.userBean == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (shop != null && infor.getProduct() != null) {
                        intent = new Intent(context, SubmitFoodOrder.class);
                        // The order takes its name from the shop, its price from the product's
                        // selling price and its ids from the Intent, with empty strings for s_id
                        // and coupon number.
                        ProductDetailEntity productDetailEntity = new ProductDetailEntity();
                        productDetailEntity.setName(shop.getName());
                        productDetailEntity.setS_id("");
                        productDetailEntity.setPro_id(pro_id);
                        productDetailEntity.setM_id(m_id);
                        productDetailEntity.setPrice1(infor.getProduct().getSelling_price());
                        productDetailEntity.setCoupon_no("");

                        intent.putExtra("product", productDetailEntity);

                        startActivity(intent);
                    }
                }
                break;
            case R.id.image:
                if (show.size() > 0) {
                    // The viewer always opens at the first image.
                    ActivityUtil.startImageDetail(context, show, 0);
                }
                break;
        }
    }


    private void getData() {
        mPresenter.onGetProDetail(m_id, pro_id);
    }

    @Override
    public void updateUI(FoodProductInforEntity result) {
        // infor and shop are the fields the click handlers read, so they are set before anything
        // else.
        infor = result;
        shop = infor.getOthermech();
        if (shop != null) {
            BitmapUtil.displayImage(context, topIV, shop.getUrl(), BitmapUtil.getDisplayImageOptions2());

            String name = shop.getName();
            titleTV1.setText(TextUtils.isEmpty(name) ? "" : name);
            titleTV.setText(TextUtils.isEmpty(name) ? "" : name);
            soldTV.setText("  " + "已售" + "110");

            float score = shop.getScore();
            // The bar is set to five stars in half steps before the rating, and the text shows the
            // float as is, e.g. 4.5 reads "4.5分".
            scoreRB.setNumStars(5);
            scoreRB.setMax(6);
            scoreRB.setStepSize(0.5f);
            scoreRB.setRating(score);
            scoreTV.setText(score + "分");



            String address = shop.getAddress();
            addressTV.setText(" " + address);
        }

        List<DiscountEntity> activity = infor.getActivity();
        if (activity != null && activity.size() > 0) {
            // The discount list is replaced only when the new activity list has entries; a null or
            // empty one leaves the old rows.
            discountList.clear();
            discountList.addAll(activity);
            discountAdapter.notifyDataSetChanged();
        }

        other = infor.getFendian();
        if (other != null) {
            int tmp = other.size();
        }

        List<FoodProductItem2> foodsetmeal = infor.getFoodsetmeal();
        if (foodsetmeal != null && foodsetmeal.size() > 0) {
            // Set meals are appended to whatever data already holds, without clearing it first.
            data.addAll(foodsetmeal);
            adapter.notifyDataSetChanged();
        }

        FoodProductItem3 product = infor.getProduct();
        if (product != null) {
            String pro_name = product.getPro_name();
            titleTV2.setText(TextUtils.isEmpty(pro_name) ? "" : pro_name);


            // Refund tags are rebuilt each time, and refund_way is tested by substring, so "13"
            // adds the first and third tags.
            container.removeAllViews();
            View tmp;
            String refund_way = product.getRefund_way();

            if (!TextUtils.isEmpty(refund_way)) {
                if (refund_way.contains("1")) {
                    tmp = layoutInflater.inflate(
                            R.layout.android_one_text_item2, null);
                    ((TextView) tmp.findViewById(R.id.list_item_text))
                            .setText("  随时退");
                    container.addView(tmp);
                }
                if (refund_way.contains("2")) {
                    tmp = layoutInflater.inflate(
                            R.layout.android_one_text_item2, null);
                    ((TextView) tmp.findViewById(R.id.list_item_text))
                            .setText("  过期退");
                    container.addView(tmp);
                }
                if (refund_way.contains("3")) {
                    tmp = layoutInflater.inflate(
                            R.layout.android_one_text_item2, null);
                    ((TextView) tmp.findViewById(R.id.list_item_text))
                            .setText("  及时退");
                    container.addView(tmp);
                }
            }


            // Five fee rows are appended to infoList, the validity row joining its start and end
            // with "至".
            infoList.add(new FoodProductItem1("套餐名称", product.getPro_name()));
            infoList.add(new FoodProductItem1("有效期", product.getValidity_time_star() + "至" + product.getValidity_time_end()));
            infoList.add(new FoodProductItem1("使用时间", product.getUse_time()));
            infoList.add(new FoodProductItem1("预约提醒", product.getReserve_notice()));
            infoList.add(new FoodProductItem1("使用规则", product.getRule()));

            infoAdapter.notifyDataSetChanged();

            moneyTV.setText("￥" + product.getSelling_price());
            moneyTV2.setText("门店价 ￥" + product.getOriginal_price());
            //添加删除线
            moneyTV2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Without a product both price texts are cleared.
            moneyTV.setText("");
            moneyTV2.setText("");
        }

        List<String> p_images = infor.getP_images();
        if (p_images != null && p_images.size() > 0) {
            // pics and show are replaced only when images arrive; otherwise the previous images
            // stay viewable.
            pics.clear();
            pics.addAll(p_images);

            show.clear();
            for (String url : pics) {
                show.add(new ImageDetailEntity(url, ""));
            }
        }

        //优惠处理
        if (infor.getCoupon() == null || infor.getCoupon().isEmpty()) {
            // The coupon bar is hidden when the coupon list is null or empty and shown otherwise.
            guidebar0.setVisibility(View.GONE);
        } else {
            guidebar0.setVisibility(View.VISIBLE);
        }

        // After the content changes the scroll view jumps back to the top.
        root.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);

    }


}
