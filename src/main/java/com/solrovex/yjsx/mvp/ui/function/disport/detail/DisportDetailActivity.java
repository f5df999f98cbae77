/*
 * Shows the detail screen of an entertainment shop whose id arrives in the start intent. onCreate
 * injects the presenter, attaches this activity as its view and builds the views and adapters in
 * setUp, then requests the shop. The presenter answers through updateUI, which stores the entity
 * and fills the header, product list, other-offer row, comment tags, top comments and image
 * gallery. onClick reads the fields that updateUI set, so most taps do nothing before data
 * arrives. The presenter is detached in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.detail;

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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.DisportProductAdapter2;
import com.solrovex.yjsx.adapter.GZCommentAdapter;
import com.solrovex.yjsx.adapter.GZCommentFlagAdapter;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.ui.disport.bean.DisportProductEntity2;
import com.solrovex.yjsx.ui.disport.bean.DisportShopInforEntity;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DisportDetailActivity extends BaseActivity implements View.OnClickListener, DisportDetailMvpView {
    public static final String LOG = "DisportDetailActivity";

    @Inject
    DisportDetailMvpPresenter<DisportDetailMvpView> mPresenter;

    /**
     * initData overwrites this with the intent extra, which can be null; the presenter rejects
     * both null and empty ids with an error.
     */
    private String id = "";
    /**
     * Key under which getStartIntent stores the shop id and initData reads it back.
     */
    public static final String ID = "id";

    private ImageView topIV;// 封面图片
    // shop
    private TextView titleTV;// 标题
    private TextView countTV;// 评论数
    private RatingBar scoreRB;// 评分
    /**
     * The second rating bar and score text show the same score as the first pair.
     */
    private RatingBar scoreRB2;// 评分
    private TextView scoreTV;// 评分
    private TextView scoreTV2;// 评分
    private ImageView phoneIV;// 电话
    private TextView addressTV;// 地址
    private TextView queryTV;// 查看分店
    private SListView list;// 产品
    /**
     * Hidden in initView and made visible only when updateUI receives a non-null other offer.
     */
    private View otherV;// 其他产品container
    private View guidebar3;// 间隔栏title
    private TextView guide3TV1;// 间隔栏title文字
    private TextView guide3TV2;// 间隔栏title文字
    private View otherTicketV;// 其他产品itemV
    private TextView oTV1;// 产品名称
    private TextView oTV2;// 所属app
    private TextView oTV3;// 价格
    private TextView oTV4;// 跳转
    //----评论--容器
    private View commentV;
    private SGridView list2;// 评论标签
    private SListView list3;// 置顶评论列表
    //------投诉-----
    private View feeadbackV;


    /**
     * Branch list from getFendian. The queryTV tap only shows a toast, and only when this list is
     * non-empty.
     */
    private List<ListDisportShopEntity> other;
    /**
     * The product adapter is built over this same list, so an item click's position indexes
     * straight into it.
     */
    private List<DisportProductEntity2> data;// 数据源
    private DisportProductAdapter2 adapter;// 适配器

    private List<GZCommentFlagEntity> data2;// 数据源
    private GZCommentFlagAdapter adapter2;// 适配器
    private List<GZCommentEntity> data3;// 数据源
    private GZCommentAdapter adapter3;// 适配器

    private LayoutInflater layoutInflater;
    private NestedScrollView root;//滑动最顶端
    private View titleV;
    private Toolbar toolbar;
    private ImageView back;
    private TextView title;

    private Context context;

    /**
     * 返回intent对象
     */
    public static Intent getStartIntent(Context context, String id) {
        // The shop id is the only extra; initData reads it back under the ID key.
        Intent intent = new Intent(context, DisportDetailActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disport_shop_infor_activity);
        // mPresenter stays null until this injection runs, so injection must come before onAttach
        // and getData.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // setUp creates the adapters and views that updateUI fills, so it runs before the request
        // is sent.
        setUp();
        getData();
    }

    /**
     * 初始化view、data、listener
     */
    @Override
    protected void setUp() {
        // initData sets text and adapters on views that initView looks up, so initView must run
        // first; listeners are registered last, once every view exists.
        initView();
        initData();
        setListener();
    }


    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = findViewById(R.id.my_toolbar);
        // The title layout is inflated with no parent and added to the toolbar, and back and
        // center_title are then looked up inside the toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = toolbar.findViewById(R.id.back);
        title = toolbar.findViewById(R.id.center_title);

        root = findViewById(R.id.pScrollView);
        topIV = findViewById(R.id.image);

        titleTV = findViewById(R.id.titleTV);
        countTV = findViewById(R.id.countTV);
        scoreRB = findViewById(R.id.ratingBar);
        scoreRB2 = findViewById(R.id.ratingBar2);

        scoreTV = findViewById(R.id.scoreTV);
        scoreTV2 = findViewById(R.id.scoreTV2);
        phoneIV = findViewById(R.id.phoneIV);
        addressTV = findViewById(R.id.addressTV);
        queryTV = findViewById(R.id.queryTV);
        list = findViewById(R.id.slistview);
        otherV = findViewById(R.id.otherV);
        guidebar3 = findViewById(R.id.guide3);
        guide3TV1 = guidebar3.findViewById(R.id.guide_text1);
        guide3TV1.setText("其他团购");
        guide3TV2 = guidebar3.findViewById(R.id.guide_text2);
        guide3TV2.setText("代");
        guide3TV2.setVisibility(View.VISIBLE);
        otherTicketV = otherV.findViewById(R.id.otherTicketV);
        oTV1 = otherTicketV.findViewById(R.id.list_item_tv1);
        oTV2 = otherTicketV.findViewById(R.id.list_item_tv2);
        oTV3 = otherTicketV.findViewById(R.id.list_item_tv3);
        oTV4 = otherTicketV.findViewById(R.id.list_item_tv4);

        otherV.setVisibility(View.GONE);

        commentV = findViewById(R.id.commentV);
        list2 = findViewById(R.id.sgistview);
        list3 = findViewById(R.id.slistview2);

        feeadbackV = findViewById(R.id.shop_infor_feeadback_root);
    }


    protected void initData() {
        context = DisportDetailActivity.this;
        // getStringExtra returns null when the extra is missing.
        id = getIntent().getStringExtra(ID);
        title.setText(R.string.disport_shop);
        data = new ArrayList<>();
        adapter = new DisportProductAdapter2(context, data);
        list.setAdapter(adapter);
        data2 = new ArrayList<>();
        adapter2 = new GZCommentFlagAdapter(context, data2);
        list2.setAdapter(adapter2);
        data3 = new ArrayList<>();
        adapter3 = new GZCommentAdapter(context, data3);
        list3.setAdapter(adapter3);
    }

    /**
     * 注册监听器
     */
    protected void setListener() {
        back.setOnClickListener(this);

        topIV.setOnClickListener(this);

        phoneIV.setOnClickListener(this);
        queryTV.setOnClickListener(this);

        commentV.setOnClickListener(this);

        oTV4.setOnClickListener(this);
        addressTV.setOnClickListener(this);

        feeadbackV.setOnClickListener(this);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long rowId) {
                // The position is valid for data because the adapter renders that same list. The
                // product's m_id and id are passed to the product detail screen.
                DisportProductEntity2 product = data.get(position);
                startActivity(DisportProDetailActivity.getStartIntent(context,product.getM_id(),product.getId()));
            }
        });
    }


    private void getData() {
        mPresenter.onGetDisportDetail(id);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shop_infor_feeadback_root:
                // The shop id and the fixed type "6" go to the presenter, which validates them and
                // checks login before the complaint screen opens.
                mPresenter.onComplaintClick(id,"6");
                break;
            case R.id.addressTV:
                ArrayList<MapMarkerItemEntity> list = new ArrayList<>();
                MapMarkerItemEntity entity = new MapMarkerItemEntity();
                // infor stays null until updateUI runs, so before that, and when there is no
                // othermech, the tap opens no map.
                ListDisportShopEntity item = infor == null ? null : infor.getOthermech();
                if (item == null) {
                    break;
                }
                // LatLng takes latitude first and then longitude. The map gets a one-marker list
                // built from the shop's own position.
                entity.setLng(new LatLng(item.getLat(), item.getLng()));
                entity.setAddress(item.getAddress());
                entity.setName(item.getName());
                list.add(entity);
                ActivityUtil.startMapActivity(context, item.getName(), list);
                break;
            case R.id.queryTV:
                // This only shows a toast; no branch screen is opened.
                if (other != null && other.size() > 0) {
                    ToastTools.show(context, "查看分店", 1500);
                }
                break;
            case R.id.list_item_tv4:
                if (other2 != null) {
                    ActivityUtil.startSolrovexAction(context, other2.getUrl());
                }
                break;
            case R.id.phoneIV:
                if (shop != null) {
                    ActivityUtil.startCallPhone(context, shop.getPhone());
                }
                break;
            case R.id.commentV:
                // All comments open only when there are top comments and pro_id has been set from
                // the first product. The product entity carries the shop id as m_id, an empty s_id
                // and "6" as coupon_no.
                if (comment != null && comment.size() > 0 && !TextUtils.isEmpty(pro_id)) {
                    Intent intent2 = new Intent(context, CommentActivity.class);
                    ProductDetailEntity product = new ProductDetailEntity();
                    product.setS_id("");
                    product.setPro_id(pro_id);
                    product.setM_id(id);
                    product.setCoupon_no("6");
                    intent2.putExtra("product", product);
                    startActivity(intent2);
                } else {
                    ToastTools.show(context, "无更多相关评论", 1500);
                }
                break;
            case R.id.image:
                // show is never null because it is final and initialised empty. updateUI fills it
                // from m_images, and the gallery opens at index 0.
                if (show.size() > 0) {
                    ActivityUtil.startImageDetail(context, show, 0);
                }
                break;
            default:
                break;
        }
    }

    private List<String> pics = new ArrayList<>();
    /**
     * Only ever cleared and refilled in updateUI, never reassigned.
     */
    final ArrayList<ImageDetailEntity> show = new ArrayList<>();
    private List<GZCommentEntity> comment;
    private ListDisportShopEntity shop;
    private DisportShopInforEntity infor;
    /**
     * Stays empty until a product list arrives, which keeps the comment area from opening
     * CommentActivity.
     */
    private String pro_id = "";

    @Override
    public void updateUI(DisportShopInforEntity infor) {
        // Kept so that onClick can read othermech later, for example for the address tap.
        this.infor = infor;
        shop = this.infor.getOthermech();
        // With no othermech, the header views keep whatever they showed before.
        if (shop != null) {
            BitmapUtil.displayImage(context, topIV, shop.getUrl(), BitmapUtil.getDisplayImageOptions2());
            String title = shop.getName();
            titleTV.setText(TextUtils.isEmpty(title) ? "" : title);
            float score = shop.getScore();
            // Five stars over a maximum progress of 10 give two progress units per star, which
            // matches the 0.5 step. For example, a score of 3.5 fills three and a half stars.
            scoreRB.setNumStars(5);
            scoreRB.setMax(10);
            scoreRB.setRating(score);
            scoreRB.setStepSize(0.5f);
            // Float concatenation always prints a decimal, so a score of 4 reads "4.0分".
            scoreTV.setText(score + "分");
            scoreRB2.setNumStars(5);
            scoreRB2.setMax(10);
            scoreRB2.setRating(score);
            scoreRB2.setStepSize(0.5f);
            scoreTV2.setText(score + "分");
            String address = shop.getAddress();
            addressTV.setText(address);
        }
        int count = this.infor.getCommentCount();
        // Zero or a negative count shows the no-comments text instead of a number.
        if (count > 0) {
            countTV.setText(count + "条评论");
        } else {
            countTV.setText("暂无评论");
        }

        other = this.infor.getFendian();
        if (other != null) {
            other.size();
        }
        List<DisportProductEntity2> datas = this.infor.getProduct();
        if (datas != null && datas.size() > 0) {
            // The first product's id becomes pro_id, which the comment area needs before it can
            // open.
            pro_id = datas.get(0).getId();
            data.addAll(datas);
            adapter.notifyDataSetChanged();
        }

        // other2 alone decides whether the other-offer row is shown. The row's second text always
        // shows the MTAG label.
        other2 = this.infor.getOther();
        if (other2 != null) {
            otherV.setVisibility(View.VISIBLE);
            oTV1.setText(other2.getPro_name());
            oTV2.setText(MTAG);
            // The price is prefixed with the full-width yuan sign.
            oTV3.setText("￥" + other2.getPrice());
        } else {
            otherV.setVisibility(View.GONE);
        }

        List<GZCommentFlagEntity> datas2 = this.infor.getCommentTag();
        // Tags and top comments replace the old rows only when the new list is non-empty; an empty
        // reply leaves the previous rows on screen.
        if (datas2 != null && datas2.size() > 0) {
            data2.clear();
            data2.addAll(datas2);
            adapter2.notifyDataSetChanged();
        }
        // Stored even when null or empty, because the commentV tap checks it itself.
        comment = this.infor.getCommentTop();

        if (comment != null && comment.size() > 0) {
            data3.clear();
            data3.addAll(comment);
            adapter3.notifyDataSetChanged();
        }

        // Each image URL becomes an ImageDetailEntity with an empty second argument, in the same
        // order as m_images.
        List<String> imgs = this.infor.getM_images();
        if (imgs != null && imgs.size() > 0) {
            pics.clear();
            pics.addAll(imgs);
            show.clear();
            for (String img : pics) {
                ImageDetailEntity entity = new ImageDetailEntity(img, "");
                show.add(entity);
            }
        }

        // Returns the scroll view to its top once the content has been replaced.
        root.fullScroll(NestedScrollView.FOCUS_UP);
        root.smoothScrollTo(0, 0);
    }

    /**
     * Null until updateUI runs; the list_item_tv4 tap checks it before using its URL.
     */
    private OtherEntity other2 = null;
    private String MTAG = "该产品由美团提供";


    @Override
    public void openComplaintActivity(String o_id, String type) {
        // Called by the presenter only after its checks on the ids and the login state have
        // passed.
        startActivity(ComplaintActivity.getStartIntent(this,o_id,type));
    }
}
