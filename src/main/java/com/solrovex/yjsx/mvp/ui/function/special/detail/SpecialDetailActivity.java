/*
 * Drives the detail screen for a single shop. onCreate inflates the layout, injects and attaches
 * the presenter, builds views, adapters and listeners, and then asks the presenter for the shop
 * whose id came in the m_id extra. The presenter answers through updateUI, which fills the header,
 * the top image and the product list. updateUI also stores the merchant record that the phone and
 * address clicks read later. Complaint clicks go back through the presenter so it can check login
 * first; the other clicks act directly.
 */
package com.solrovex.yjsx.mvp.ui.function.special.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.GZCommentAdapter;
import com.solrovex.yjsx.adapter.GZCommentFlagAdapter;
import com.solrovex.yjsx.adapter.ListSpecialAdapter3;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.ListSpecialEntityGZ;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.special.SpecialInforActivity;
import com.solrovex.yjsx.ui.special.bean.SpecialShopBean;
import com.solrovex.yjsx.ui.special.bean.SpecialShopBean2;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 特色商铺详情界面
 *
 */
public class SpecialDetailActivity extends BaseActivity implements
        View.OnClickListener, SpecialDetailMvpView {

    public static final String LOG = "SpecialDetailActivity";
    /**
     * Intent extra key for the shop id; getStartIntent writes it and initData reads it back.
     */
    public static final String M_ID = "m_id";
    private LayoutInflater layoutInflater;
    /**
     * Backs the product list; updateUI appends to it and the item click indexes it by position.
     */
    private List<ListSpecialEntityGZ> data;
    private String m_id = "";
    /**
     * Stays empty until updateUI receives at least one product, and the comment click refuses to
     * open while it is empty.
     */
    private String pro_id = "";
    private ListSpecialAdapter3 adapter;
    private Toolbar toolbar;
    private View titleV;
    private List<GZCommentFlagEntity> data2;
    private GZCommentFlagAdapter adapter2;
    private List<ListCommentEntity> data3;
    private GZCommentAdapter adapter3;
    private ImageView back;
    private TextView title, titleTV, introduceTV, addressTV;
    private ImageView phoneIV, topIV;
    private String url;

    private SListView list, list3;
    private SGridView list2;
    private NestedScrollView root;
    private View commentV;
    private SharedPreferencesUtil tool;
    private List<GZCommentEntity> comment;

    private Context context;
    private View feeadbackV;
    private Intent come;
    @Inject
    SpecialDetailMvpPresenter<SpecialDetailMvpView> mPresenter;

    private SpecialShopBean infor;
    /**
     * Null until the first updateUI, so phone and address clicks do nothing before the detail has
     * loaded.
     */
    private SpecialShopBean2 infor2;

    public static Intent getStartIntent(Context context, String mId) {
        Intent intent = new Intent(context, SpecialDetailActivity.class);
        intent.putExtra(M_ID, mId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_shop_infor_activity);
        // Injection has to come before onAttach, since mPresenter is null until this call fills
        // it.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // setUp must run before getData because getData sends m_id, which initData reads from the
        // intent, and a response lands in adapters that initData creates.
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated with no parent and then added to the toolbar by hand, so back and center_title
        // are looked up inside the toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        root = (NestedScrollView) findViewById(R.id.pScrollView);

        topIV = (ImageView) findViewById(R.id.image);
        titleTV = (TextView) findViewById(R.id.titleTV);
        introduceTV = (TextView) findViewById(R.id.introduceTV);
        addressTV = (TextView) findViewById(R.id.addressTV);
        phoneIV = (ImageView) findViewById(R.id.phoneIV);
        list = (SListView) findViewById(R.id.slistview);
        commentV = findViewById(R.id.commentV);

        list2 = (SGridView) findViewById(R.id.sgistview);
        list3 = (SListView) findViewById(R.id.slistview2);
        feeadbackV = findViewById(R.id.shop_infor_feeadback_root);
    }

    /**
     * Relies on initView having run first, since it sets adapters and text on the views found
     * there.
     */
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        title.setText(R.string.special_shop);

        data = new ArrayList<ListSpecialEntityGZ>();
        adapter = new ListSpecialAdapter3(context, data);
        list.setAdapter(adapter);

        data2 = new ArrayList<GZCommentFlagEntity>();
        adapter2 = new GZCommentFlagAdapter(context, data2);
        list2.setAdapter(adapter2);

        data3 = new ArrayList<ListCommentEntity>();
        // The comment list starts out filled from GZCommentEntity.getData(), so data3 is not empty
        // before any network result.
        data3.addAll(GZCommentEntity.getData());
        adapter3 = new GZCommentAdapter(context, data3);
        list3.setAdapter(adapter3);

        come = getIntent();
        // Null if the extra is missing; the presenter then reports its empty-id error instead of
        // fetching.
        m_id = come.getStringExtra(M_ID);
    }

    protected void setListener() {
        back.setOnClickListener(this);
        phoneIV.setOnClickListener(this);
        commentV.setOnClickListener(this);
        feeadbackV.setOnClickListener(this);
        addressTV.setOnClickListener(this);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data, which holds exactly what the adapter shows.
                ListSpecialEntityGZ e = data.get(position);
                if (e != null) {
                    Intent intent = new Intent(context, SpecialInforActivity.class);
                    intent.putExtra("id", e.getId());
                    startActivity(intent);
                }
            }
        });

    }

    private void getData() {
        mPresenter.onGetDetail(m_id);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a destroyed
        // view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.phoneIV:
                if (infor2 != null) {
                    ActivityUtil.startPhoneFragment(getSupportFragmentManager(), infor2.getPhone());
                }
                break;
            case R.id.commentV:
                // Opens comments only when the list is non-empty and at least one product has
                // loaded; otherwise a toast shows for 1500 ms.
                if (data3 == null || data3.size() <= 0 || TextUtils.isEmpty(pro_id)) {
                    ToastTools.show(context, "无更多相关评论", 1500);
                    return;
                }
                Intent intent = new Intent(context, CommentActivity.class);
                ProductDetailEntity ee = new ProductDetailEntity();
                // The entity carries only the shop id; s_id and pro_id are sent as empty strings
                // and the coupon field as "4".
                ee.setS_id("");
                ee.setPro_id("");
                ee.setM_id(m_id);
                ee.setCoupon_no("4");
                intent.putExtra("product", ee);
                startActivity(intent);
                break;
            case R.id.addressTV:

                ArrayList<MapMarkerItemEntity> mapList = new ArrayList<MapMarkerItemEntity>();
                MapMarkerItemEntity mapItem = new MapMarkerItemEntity();
                if (infor2 != null) {
                    // Lat and lng come back as strings and are parsed to doubles; LatLng takes
                    // latitude first, then longitude.
                    mapItem.setLng(new LatLng(Double.parseDouble(infor2.getLat()), Double.parseDouble(infor2.getLng())));
                    mapItem.setAddress(infor2.getAddress());
                    mapItem.setName(infor2.getName());
                    mapList.add(mapItem);
                    ActivityUtil.startMapActivity(context, infor2.getName(), mapList);
                }

                break;
            case R.id.shop_infor_feeadback_root:
                // Goes through the presenter, which checks that both ids are non-empty and that
                // the user is logged in before the view opens the complaint screen.
                mPresenter.onComplaintClick(m_id, "7");
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUI(SpecialShopBean infor) {
        this.infor = infor;
        // The merchant record feeds both the header fields set here and the later phone and
        // address clicks.
        infor2 = this.infor.getMerchantMessage();
        List<String> merchantPics = infor2.getMerchantPics();
        // Only the first merchant picture is shown; with no pictures, topIV keeps whatever it
        // already displays.
        if (merchantPics != null && merchantPics.size() > 0) {
            BitmapUtil.displayImage(context, topIV, merchantPics.get(0), BitmapUtil.getDisplayImageOptions2());
        }
        titleTV.setText(infor2.getName());
        introduceTV.setText(infor2.getIntro());
        // The two leading spaces are inserted before the address text.
        addressTV.setText("  " + infor2.getAddress());

        List<ListSpecialEntityGZ> products = infor.getProducts();
        if (products != null && products.size() > 0) {
            // The first product's id gates the comment click.
            pro_id = products.get(0).getId();
            // Products are appended without clearing first, so a second updateUI adds to the list
            // already shown.
            data.addAll(products);
            adapter.notifyDataSetChanged();
        }
        // The product list grows inside the scroll view and can shift the scroll position, so this
        // returns to the top.
        root.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void openComplaintActivity(String mId, String from) {
        startActivity(ComplaintActivity.getStartIntent(this, mId, from));
    }
}
