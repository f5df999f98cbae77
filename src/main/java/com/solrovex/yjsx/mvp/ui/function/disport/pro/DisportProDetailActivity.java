/*
 * Shows the detail page for one product and its shop, and hands off to the order screen.
 * getStartIntent packs m_id and pro_id as extras. onCreate injects and attaches the presenter,
 * runs setUp, then asks the presenter for the detail. The presenter answers through updateUI,
 * which fills the header, shop rating and address, coupon list, package list, notes, prices and
 * images. The fields infor, shop, other and show are written by updateUI and read by the click
 * handlers, which check them first because taps can arrive before the data. Tapping buy goes to
 * the presenter, which calls back openBuyActivity to start DisportOrderActivity.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.pro;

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
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.ui.food.bean.DiscountEntity;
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

public class DisportProDetailActivity extends BaseActivity implements View.OnClickListener,
        DisportProDetailMvpView {

    public static final String LOG = "DisportProDetailActivity";

    /**
     * These are the extra keys written by getStartIntent and read back in initData.
     */
    public static final String M_ID = "m_id";
    public static final String PRO_ID = "pro_id";

    /**
     * These "" defaults are replaced in initData by getStringExtra, which returns null when an
     * extra is absent.
     */
    private String m_id = "";
    private String pro_id = "";

    private Toolbar toolbar;

    private ImageView back;
    private TextView title;

    private PullToRefreshScrollView root;

    private ImageView topIV;
    private TextView titleTV1;
    private TextView titleTV2;

    private LinearLayout container;

    private TextView soldTV;

    private View guidebar0;
    private TextView guide0TV1;
    private ImageView guide0IV;
    private SListView list0;

    private TextView titleTV;
    private RatingBar scoreRB;
    private TextView scoreTV;
    private ImageView phoneIV;//电话
    private TextView addressTV;//地址
    private TextView queryTV;//查看分店

    private View guidebar1;
    private TextView guide1TV1;
    private TextView guide1TV3;
    private ImageView guide1IV;
    private SListView list;

    private View guidebar2;
    private TextView guide2TV1;
    private TextView guide2TV3;
    private ImageView guide2IV;
    private SListView list2;

    private TextView moneyTV;
    private TextView moneyTV2;
    private TextView submitTV;

    private LayoutInflater layoutInflater;
    private Context context;
    private SharedPreferencesUtil tool;
    private Intent come;
    private View titleV;
    private String url;
    private List<String> pics = new ArrayList<>();
    /**
     * Holds the entries for the full-screen image viewer. It is rebuilt from p_images in updateUI,
     * so before that the image tap does nothing.
     */
    final ArrayList<ImageDetailEntity> show = new ArrayList<>();

    private FoodProductAdapter3 adapter0;
    private List<DiscountEntity> data0;

    private FoodProductItem2Adapter adapter;
    private List<FoodProductItem2> data;

    private FoodProductItem1Adapter adapter2;
    private List<FoodProductItem1> data2;
    private ListFoodShopEntity shop;
    private List<ListFoodShopEntity> other;

    private TextView guide0TV3;

    /**
     * Set by updateUI and null until the first load; the guide_text3 click and openBuyActivity
     * depend on it.
     */
    private FoodProductInforEntity infor;

    /**
     * Filled by getActivityComponent().inject in onCreate, which must happen before onAttach uses
     * the field.
     */
    @Inject
    DisportProDetailMvpPresenter<DisportProDetailMvpView> mPresenter;

    public static Intent getStartIntent(Context context, String m_id, String pro_id) {
        Intent intent = new Intent(context, DisportProDetailActivity.class);
        intent.putExtra(M_ID, m_id);
        intent.putExtra(PRO_ID, pro_id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disport_product_infor_activity);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenter is attached before getData so it has a view to deliver the detail to.
        mPresenter.onAttach(this);
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        // The order matters: initData sets text and adapters on views found in initView, and
        // setListener needs those views to exist.
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        layoutInflater = LayoutInflater.from(this);

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title layout is inflated without a parent and added to the toolbar, so back and
        // center_title are looked up inside the toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // Pull-to-refresh is turned off; the view is only used for scrolling, including the scroll
        // back to the top in updateUI.
        root.setMode(PullToRefreshBase.Mode.DISABLED);

        topIV = (ImageView) findViewById(R.id.image);
        titleTV1 = (TextView) findViewById(R.id.titleTV1);
        titleTV2 = (TextView) findViewById(R.id.titleTV2);

        container = (LinearLayout) findViewById(R.id.mlinearlayout1);

        soldTV = (TextView) findViewById(R.id.soldTV);

        guidebar0 = findViewById(R.id.guide0);
        // Each guide bar reuses the same ids, so guide_text1, guide_text3 and guide_row are looked
        // up inside their own bar.
        guide0TV1 = (TextView) guidebar0.findViewById(R.id.guide_text1);
        guide0TV1.setText(R.string.get_coupon);

        list0 = (SListView) findViewById(R.id.slistview0);

        titleTV = (TextView) findViewById(R.id.titleTV);
        scoreRB = (RatingBar) findViewById(R.id.ratingBar);
        scoreTV = (TextView) findViewById(R.id.scoreTV);
        phoneIV = (ImageView) findViewById(R.id.phoneIV);
        addressTV = (TextView) findViewById(R.id.addressTV);
        queryTV = (TextView) findViewById(R.id.queryTV);

        guidebar1 = findViewById(R.id.guide1);
        guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
        guide1TV1.setText("套餐详情");
        guide1TV3 = (TextView) guidebar1.findViewById(R.id.guide_text3);
        guide1TV3.setText("查看图文详情");
        guide1TV3.setVisibility(View.VISIBLE);
        guide1IV = (ImageView) guidebar1.findViewById(R.id.guide_row);
        guide1IV.setVisibility(View.VISIBLE);

        list = (SListView) findViewById(R.id.slistview1);

        guidebar2 = findViewById(R.id.guide2);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2TV1.setText("费用须知");

        list2 = (SListView) findViewById(R.id.slistview2);

        moneyTV = (TextView) findViewById(R.id.order_text1);
        moneyTV2 = (TextView) findViewById(R.id.order_text2);
        submitTV = (TextView) findViewById(R.id.order_text3);
    }

    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        come = this.getIntent();
        m_id = come.getStringExtra(M_ID);
        pro_id = come.getStringExtra(PRO_ID);
        title.setText(R.string.food_product_infor);

        // Each adapter keeps the same list instance; updateUI changes these lists and then
        // notifies the adapter.
        data0 = new ArrayList<>();
        adapter0 = new FoodProductAdapter3(context, data0);
        list0.setAdapter(adapter0);

        data = new ArrayList<>();
        adapter = new FoodProductItem2Adapter(context, data);
        list.setAdapter(adapter);

        data2 = new ArrayList<>();
        adapter2 = new FoodProductItem1Adapter(context, data2);
        list2.setAdapter(adapter2);
    }

    protected void setListener() {
        back.setOnClickListener(this);
        topIV.setOnClickListener(this);
        phoneIV.setOnClickListener(this);
        queryTV.setOnClickListener(this);
        submitTV.setOnClickListener(this);

        guide1TV3.setOnClickListener(this);

        // The whole coupon bar is clickable. Every listener here routes to onClick, which branches
        // on the view id.
        guidebar0.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image:
                if (show.size() > 0) {
                    ActivityUtil.startImageDetail(context, show, 0);
                }
                break;
            case R.id.phoneIV://电话
                // shop stays null until updateUI has a shop, so early taps are ignored.
                if (shop != null) {
                    ActivityUtil.startCallPhone(context, shop.getPhone());
                }
                break;
            case R.id.mView2://查看攻略
                Intent scenic_Travel = new Intent(context, ScenicTravelActivity.class);
                startActivity(scenic_Travel);
                break;
            case R.id.address://查看地址
                Intent scenic_Address = new Intent(context, ScenicInforListActivity.class);
                startActivity(scenic_Address);
                break;
            case R.id.queryTV:
                // The toast only appears when branch shops were loaded.
                if (other == null || other.size() <= 0) {
                    return;
                }
                ToastTools.show(context, "查看分店", 1500);
                break;
            case R.id.order_text3:
                // Buying goes through the presenter, which calls back openBuyActivity.
                mPresenter.onBuyClick();
                break;
            case R.id.guide_text3:
                // This local url hides the field of the same name. The relative path is appended
                // to a fixed server base, and nothing opens when it is empty or the detail has not
                // loaded yet.
                String url = infor == null ? null : infor.getImageTextUrl();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("HTML_TITLE", "图文详情");
                    intent.putExtra("HTML_URL", "http://203.0.113.10:7000/Interface/api/" + url);
                    startActivity(intent);
                }
                break;
            case R.id.guide0:
                // Opens the coupon screen for this shop's m_id.
                ActivityUtil.startGetCouponActivity(context, m_id);
                break;
        }
    }

    private void getData() {
        mPresenter.onGetProDetail(m_id, pro_id);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a dying
        // view.
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void updateUI(FoodProductInforEntity d0) {
        // d0 is dereferenced without a check, so the presenter must pass a non-null detail.
        infor = d0;
        shop = infor.getOthermech();
        if (shop != null) {
            BitmapUtil.displayImage(context, topIV, shop.getUrl(), BitmapUtil.getDisplayImageOptions2());
            String name1 = shop.getName();
            titleTV1.setText(TextUtils.isEmpty(name1) ? "" : name1);
            titleTV.setText(TextUtils.isEmpty(name1) ? "" : name1);
            soldTV.setText("  已售110");
            float score = shop.getScore();
            // The bar shows 5 stars in half steps; for example a score of 4.5 shows four and a
            // half stars and the text "4.5分".
            scoreRB.setNumStars(5);
            scoreRB.setMax(6);
            scoreRB.setStepSize(0.5f);
            scoreRB.setRating(score);
            scoreTV.setText(score + "分");
            String address = shop.getAddress();
            addressTV.setText(" " + address);
        }

        List<DiscountEntity> d1 = infor.getActivity();
        if (d1 != null && d1.size() > 0) {
            // The coupon list is replaced only when the new one is non-empty; otherwise the old
            // entries stay.
            data0.clear();
            data0.addAll(d1);
            adapter0.notifyDataSetChanged();
        }
        other = infor.getFendian();
        if (other != null) {
            int size6 = other.size();
        }
        List<FoodProductItem2> d2 = infor.getFoodsetmeal();//套餐介绍
        if (d2 != null && d2.size() > 0) {
            // Appended to whatever data already holds; unlike data0 above, it is not cleared
            // first.
            data.addAll(d2);
            adapter.notifyDataSetChanged();
        }

        FoodProductItem3 d3 = infor.getProduct();
        if (d3 != null) {
            String title = d3.getPro_name();
            titleTV2.setText(TextUtils.isEmpty(title) ? "" : title);

            // The container is emptied first so refund tags do not pile up. refund_way is matched
            // by substring, so for example "1,3" adds the first and third tags.
            container.removeAllViews();
            View childView0 = null;
            TextView tv01 = null;
            String type = d3.getRefund_way();
            if (!TextUtils.isEmpty(type)) {
                if (type.contains("1")) {
                    childView0 = layoutInflater.inflate(R.layout.android_one_text_item2, null);
                    tv01 = (TextView) childView0.findViewById(R.id.list_item_text);
                    tv01.setText("  随时退");
                    container.addView(childView0);
                }
                if (type.contains("2")) {
                    childView0 = layoutInflater.inflate(R.layout.android_one_text_item2, null);
                    tv01 = (TextView) childView0.findViewById(R.id.list_item_text);
                    tv01.setText("  过期退");
                    container.addView(childView0);
                }
                if (type.contains("3")) {
                    childView0 = layoutInflater.inflate(R.layout.android_one_text_item2, null);
                    tv01 = (TextView) childView0.findViewById(R.id.list_item_text);
                    tv01.setText("  及时退");
                    container.addView(childView0);
                }
            }

            // The note rows are appended in this order without clearing data2. The validity row
            // joins the start and end times around "至".
            data2.add(new FoodProductItem1("套餐名称", d3.getPro_name()));
            data2.add(new FoodProductItem1("有效期", d3.getValidity_time_star() + "至" + d3.getValidity_time_end()));
            data2.add(new FoodProductItem1("使用时间", d3.getUse_time()));
            data2.add(new FoodProductItem1("预约提醒", d3.getReserve_notice()));
            data2.add(new FoodProductItem1("使用规则", d3.getRule()));
            adapter2.notifyDataSetChanged();
            moneyTV.setText("￥"+d3.getSelling_price());
            moneyTV2.setText("门店价 ￥"+d3.getOriginal_price());
            // setFlags replaces all paint flags with strike-through plus anti-alias, so the shop
            // price appears crossed out.
            moneyTV2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else{
            // With no product the prices are blanked, and openBuyActivity will not proceed.
            moneyTV.setText("");
            moneyTV2.setText("");
        }

        List<String> d4 = infor.getP_images();//更多图片
        // Pictures are replaced only when the new list is non-empty; each becomes a viewer entry
        // with an empty description.
        if (d4 != null && d4.size() > 0) {
            pics.clear();
            pics.addAll(d4);

            show.clear();
            for (String pic : pics) {
                show.add(new ImageDetailEntity(pic, ""));
            }
        }

        // Scrolls back to the top after the content changes height.
        root.getRefreshableView().fullScroll(View.FOCUS_UP);
    }

    @Override
    public void openBuyActivity() {
        // shop is only set inside updateUI after infor is assigned, so a non-null shop also means
        // infor is non-null here.
        if (shop == null || infor.getProduct() == null) {
            return;
        }
        // s_id and coupon_no start empty, and the price shown on the order screen is the selling
        // price.
        ProductDetailEntity detail = new ProductDetailEntity();
        detail.setName(shop.getName());
        detail.setS_id("");
        detail.setPro_id(pro_id);
        detail.setM_id(m_id);
        detail.setPrice1(infor.getProduct().getSelling_price());
        detail.setCoupon_no("");
        startActivity(DisportOrderActivity.getStartIntent(this, detail));
    }
}
