/*
 * Displays the detail screen for one food shop: the shop id arrives in the launch intent, the
 * injected presenter loads the detail, and its callback updateUI fills the header images, name and
 * rating, contact and price rows, product list, offer row, embedded map marker and top comments.
 * onCreate binds and injects first. setUp then looks up views, builds the adapters and map
 * settings and wires listeners, and only after that does getData start the load. Click handlers
 * rely on state that updateUI leaves behind (shop, show, imagecount, other2, pro_id,
 * commentCount), so shop-dependent actions return early until a detail carrying a shop has
 * arrived. Navigation goes through the presenter, which hands the current location back to
 * openNavActivity.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FoodProductAdapter2;
import com.solrovex.yjsx.entity.FoodProductEntity2;
import com.solrovex.yjsx.entity.FoodShopInforEntity;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentAdapter;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.listview.SListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class FoodDetailActivity extends BaseActivity implements View.OnClickListener, FoodDetailMvpView{
    /**
     * Intent extra key under which getStartIntent stores the shop id and initData reads it back.
     */
    public static final String ID = "id";
    public static final String LOG = "FoodDetailActivity";

    //中间滑动的ScrollView

    private NestedScrollView root;
    //标题相关
    private Toolbar toolbar;
    private Context context;
    private ImageView back,right,right2;
    private LayoutInflater layoutInflater;
    private TextView title;
    private View titleV;
    private SharedPreferencesUtil tool;
    private Intent come;
    private String id = "";
    //现在多张图片写成一张，点击可以跳转

    private int imagecount = 0;

    private int SCREEN_WIDTH = 0;
    private float topweight = 0.57f;//默认比例

    private ImageView topIV;
    private TextView topCount;
    private TextView titleTV;
    private TextView scoreTV;
    private RatingBar scoreRB;
    private ImageView vrIV;

    //介绍
    private View imageRoot;//点击图片区域
    private View desRoot;
    private TextView desTV;
    private View desSwitchV;

    //开放时间，电话号码，价格
    private TextView openTime;
    private TextView phoneTV;
    private TextView priceTV;
    private TextView priceDescTV;

    //地址
    private TextView addressTV;
    private TextView distanceTV;
    private ImageView mapGuide;

    //产品
    private View productRoot;

    //美团信息相关
    private View otherV;
    private View otherTicketV;
    private TextView oTV1, oTV2, oTV3, oTV4;
    private SListView list;
    /**
     * Offer taken from the detail's getOther. When it is null, the offer row is hidden and the
     * oTV4 click does nothing; when it is set, it supplies the URL that click opens.
     */
    private OtherEntity other2=null;
    private String MTAG = "该产品由美团提供";
    //评价
    private List<GZCommentEntity> comment;

    private List<FoodProductEntity2> data;
    private FoodProductAdapter2 adapter;

    private List<ListFoodShopEntity> other;
    /**
     * Shop taken from the detail's getOthermech. It stays null until a loaded detail carries one,
     * and the product-item, map-area and navigation actions all return early while it is null.
     */
    private ListFoodShopEntity shop;

    @BindView(R.id.scenic_map)
    TextureMapView mMapView;
    private AMap mMap;

    /**
     * Total comment count from the last load. image_more opens the full comment list only when
     * this is above zero, otherwise it shows a toast.
     */
    private int commentCount = 0;
    private Map<String, Object> params = new HashMap<String, Object>();

    private List<String> pics = new ArrayList<String>();

    private FoodShopInforEntity infor;

    /**
     * Parallel to pics: one ImageDetailEntity per image URL, in the same order, handed to the
     * image viewer by the header clicks.
     */
    final ArrayList<ImageDetailEntity> show = new ArrayList<ImageDetailEntity>();

    /**
     * Id of the first product from the last load, forwarded to the comment screen; it stays empty
     * when no products arrived.
     */
    private String pro_id = "";

    /**
     * Builds the launch intent with the shop id under ID, which initData reads back into id before
     * getData sends it to the presenter.
     */
    public static Intent getStartIntent(Context context, String id) {
        Intent intent = new Intent(context, FoodDetailActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    /**
     * Package-visible so FoodDetailActivity_MembersInjector can assign it. It is filled by the
     * inject call in onCreate and must be set before onAttach and getData use it.
     */
    @Inject
    FoodDetailMvpPresenter<FoodDetailMvpView> mPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_home_infor_activity);
        // Order matters here: injection supplies mPresenter, ButterKnife.bind fills mMapView, the
        // map view's onCreate must run before setUp calls getMap, and getData comes last because
        // updateUI writes into views and adapters that setUp creates.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        mMapView.onCreate(savedInstanceState);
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
        root = (NestedScrollView) findViewById(R.id.pScrollView);

        //标题
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The toolbar is passed only to resolve the title layout's layout params, with
        // attachToRoot false; the view is then added explicitly.
        titleV = layoutInflater.inflate(R.layout.toolbar_title_right_two, toolbar, false);//需要提供布局即可
        toolbar.addView(titleV);


        //REGION标题
        back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        right = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_one);
        right2 = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_two);
        // INVISIBLE rather than GONE keeps the space of the two right icons in the title bar.
        right.setVisibility(View.INVISIBLE);//默认不显示
        right2.setVisibility(View.INVISIBLE);

        //REGION上半部分图片
        imageRoot = findViewById(R.id.top_root_relativelayout);
        topIV = (ImageView) findViewById(R.id.top_image);
        topCount = (TextView) findViewById(R.id.top_image_count);
        topCount.setVisibility(View.GONE);

        //title
        titleTV = (TextView) findViewById(R.id.scenic_infor_title);
        scoreTV = (TextView) findViewById(R.id.scenic_infor_score);
        scoreRB = (RatingBar) findViewById(R.id.ratingBar);
        vrIV = (ImageView) findViewById(R.id.scenic_infor_vr);
        vrIV.setVisibility(View.GONE);

        //REGION描述
        desRoot = findViewById(R.id.des_root_linearlayout);
        desRoot.setVisibility(View.GONE);
        desTV = (TextView) findViewById(R.id.scenic_des);
        desSwitchV = findViewById(R.id.des_switch_view);

        //REGION开放时间，电话号码 价格
        openTime = (TextView) findViewById(R.id.scenic_time);
        phoneTV = (TextView) findViewById(R.id.scenic_phone);
        priceTV = (TextView) findViewById(R.id.scenic_ticket);
        priceDescTV = (TextView) findViewById(R.id.scenic_ticket_tag);

//地址
        addressTV = (TextView) findViewById(R.id.scenic_address);
        distanceTV = (TextView) findViewById(R.id.scenic_distance1);
//去这里导航
        mapGuide = (ImageView) findViewById(R.id.scenic_guide_button);

        //REGION产品
        productRoot = findViewById(R.id.product_list_layout);
        list = (SListView) findViewById(R.id.slistview);

//携程产品
        otherV = findViewById(R.id.xiecheng_root);
        // The four offer texts are looked up inside otherTicketV so their ids resolve within that
        // row rather than elsewhere in the screen.
        otherTicketV = otherV.findViewById(R.id.otherTicketV);
        oTV1 = (TextView) otherTicketV.findViewById(R.id.list_item_tv1);
        oTV2 = (TextView) otherTicketV.findViewById(R.id.list_item_tv2);
        oTV3 = (TextView) otherTicketV.findViewById(R.id.list_item_tv3);
        oTV4 = (TextView) otherTicketV.findViewById(R.id.list_item_tv4);
        otherV.setVisibility(View.GONE);//默认不可见

        //评论
        commentV = findViewById(R.id.comment_linearlayout);
        commentCountTV = (TextView) findViewById(R.id.scenic_comment_count);
        commentList = (RecyclerView) findViewById(R.id.slistview2);
        commentMore = (ImageView) findViewById(R.id.image_more);//跳转更多
    }

    protected void initData() {
        context = FoodDetailActivity.this;

        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        id = come.getStringExtra(ID);

        title.setText(R.string.food_shop);

        data = new ArrayList<FoodProductEntity2>();
        adapter = new FoodProductAdapter2(context, data);
        list.setAdapter(adapter);

        // The null check makes this setup run once. With all gestures off, the embedded map is
        // display-only, and tapping the ctl_map area opens the full map instead.
        if(mMap == null){
            mMap = mMapView.getMap();
            mMap.getUiSettings().setZoomControlsEnabled(false);
            //所有的手势操作，设为不可用
            mMap.getUiSettings().setAllGesturesEnabled(false);
            //显示比例尺
            mMap.getUiSettings().setScaleControlsEnabled(true);
        }

        commentData = new ArrayList<GZCommentEntity>();
        commentadapter = new CommentAdapter(commentData);
        commentList.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        commentList.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));//在item之间加入分割线
        commentList.setAdapter(commentadapter);//设置adapter
    }

    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        right2.setOnClickListener(this);

        topIV.setOnClickListener(this);
        topCount.setOnClickListener(this);
        desSwitchV.setOnClickListener(this);

        mapGuide.setOnClickListener(this);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (shop == null) return;
                // position indexes data, the same list the adapter shows, so the two stay in step
                // as long as data changes only in updateUI followed by notifyDataSetChanged.
                FoodProductEntity2 entity = data.get(position);
                startActivity(FoodProDetailActivity.getStartIntent(context, shop.getM_id(), entity.getId()));


            }
        });

        oTV4.setOnClickListener(this);

        commentMore.setOnClickListener(this);
    }

    /**
     * Wired through FoodDetailActivity_ViewBinding rather than setListener. It opens the nearby
     * map centred on the shop and is ignored before a shop has loaded.
     */
    @OnClick(R.id.ctl_map)
    void onMapClick() {
        if (shop != null) {
            startActivity(NearMapActivity.getStartIntent(this, shop.getM_id(), shop.getLat(), shop.getLng()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toolbar_back:
                finish();
                break;

            case R.id.top_image:
                // imagecount is zero until a load brings images, so taps before that are ignored;
                // the header opens the viewer at the first image.
                if (imagecount > 0) {
                   ActivityUtil.startImageDetail(context, show, 0);//其中一张
                }
                break;
            case R.id.top_image_count:
                // The count badge is shown only for two or more images, and this guard ensures
                // index 1 exists in show before the viewer opens at the second image.
                if (imagecount > 1) {
                    ActivityUtil.startImageDetail(context, show, 1);//其中一张
                }
                break;
            case R.id.list_item_tv4:
                if (other2 != null) {
                    ActivityUtil.startSolrovexAction(context, other2.getUrl());
                }
                break;
//导航
            case R.id.scenic_guide_button:
                // The presenter supplies the stored current location and calls back
                // openNavActivity.
                mPresenter.onNavClick();

                break;
            case R.id.image_more:
                // pro_id is the first product's id or empty, and id is the shop id from the
                // intent; the whole entity travels to CommentActivity under the product extra.
                if (commentCount > 0) {
                    Intent intent2 = new Intent(context, CommentActivity.class);
                    ProductDetailEntity t = new ProductDetailEntity();
                    t.setS_id("");//没有信息 应该设空
                    t.setPro_id(pro_id);
                    t.setM_id(id);
                    t.setCoupon_no("4");
                    intent2.putExtra("product", t);
                    startActivity(intent2);
                } else {
                    ToastTools.show(context, "无更多相关评论", 1500);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the map view; onResume and onDestroy do the same for their
        // callbacks.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        mMapView.onDestroy();
        super.onDestroy();
    }


    private View commentV;
    private TextView commentCountTV;
    private RecyclerView commentList;
    private CommentAdapter commentadapter;
    private List<GZCommentEntity> commentData;
    private ImageView commentMore;


    private void getData() {
        // This only sends the id; results arrive asynchronously through updateUI on the UI thread.
        mPresenter.onGetDetail(id);
    }

    @Override
    public void updateUI(FoodShopInforEntity infor) {
        // Kept so each section below reads from the same detail. Sections whose data is missing
        // are hidden or keep what an earlier call put there.
        this.infor = infor;


        //顶部图片
        List<String> m_images = this.infor.getM_images();
        // With no images, the previous pics, show and imagecount stay as they are; on a first load
        // that leaves imagecount at 0.
        if (m_images!=null && m_images.size()>0){
            pics.clear();
            pics.addAll(m_images);

            BitmapUtil.displayImage(context,topIV,pics.get(0),BitmapUtil.getDisplayImageOptions2());
            String m_name = "美食";//仅仅用做传值
            show.clear();
            for (String pp:pics) {
                show.add(new ImageDetailEntity(pp,m_name));
            }
            imagecount = pics.size();
            if (imagecount>1){
                topCount.setVisibility(View.VISIBLE);
                // Shows how many more images exist beyond the header; for example, 4 images give
                // imagecount 4 and the text "+ 3张".
                topCount.setText("+ " + (imagecount-1) + "张");
            }else{
                topCount.setVisibility(View.GONE);
            }

        }


        shop = this.infor.getOthermech();
        if (shop != null){
            //title
            String name = shop.getName();
            if (TextUtils.isEmpty(name)){
                titleTV.setText("");
            }else {
                titleTV.setText(name);
            }
            // grade drives the five-star bar in half-star steps while score is shown as text, so a
            // score of 4.5 becomes "4.5分".
            float grade = shop.getGrade();
            float score = shop.getScore();
            scoreRB.setNumStars(5);
            scoreRB.setRating(grade);
            scoreRB.setStepSize(0.5f);
            scoreTV.setText(score+"分");

            //开放时间
            MyTextUtils.showText("09:00--19:00", openTime);
            MyTextUtils.showText(shop.getPhone(), phoneTV);
            BigDecimal consume = shop.getConsume();
            // A missing or zero consume hides both price views. Otherwise the per-person price is
            // written, though later steps may overwrite the text in priceTV.
            if (consume == null || consume.floatValue()==0){
                priceDescTV.setVisibility(View.GONE);
                priceTV.setVisibility(View.GONE);
            }else {
                MyTextUtils.setSalePrice(priceTV,consume,"/人");
            }
            //REGION地址========
            String address = shop.getAddress();

            addressTV.setText(address);
            float distance = shop.getDistance();
            // Positive distances are formatted by Util.handleDistance; zero or negative ones show
            // "0".
            if (distance > 0){
                String distanceText = Util.handleDistance(distance);
                distanceTV.setText(""+distanceText);
            }else{
                distanceTV.setText("0");
            }

        }


        other = this.infor.getFendian();
        if (other != null){
            other.size();
        }

        List<FoodProductEntity2> product = this.infor.getProduct();
        if (product != null && product.size()>0){
            productRoot.setVisibility(View.VISIBLE);
            //最小价格直接取第一个
            pro_id = product.get(0).getId();
            data.clear();
            data.addAll(product);
            adapter.notifyDataSetChanged();
            // The first product's selling price stands for the shop. It prints in the default
            // locale with two decimals, so 12.5 becomes "¥12.50".
            priceTV.setText(String.format(Locale.getDefault(),"¥%.2f",product.get(0).getSelling_price()));
        }else {
            productRoot.setVisibility(View.GONE);
        }

       other2 = this.infor.getOther();
       if (other2!=null){
           otherV.setVisibility(View.VISIBLE);

           oTV1.setText(other2.getPro_name());
           oTV2.setText(MTAG);
           oTV3.setText("¥"+other2.getPrice());

           // This runs after the product step, so when an offer exists its price replaces the
           // product price in priceTV.
           priceTV.setText("¥"+other2.getPrice());

       }else {
           otherV.setVisibility(View.GONE);
       }

        //地图标记点
        if (shop != null) {
            // Centres the camera on the shop at zoom level 15 and adds a non-draggable marker that
            // grows from zero to full size over 1000 ms.
            LatLng lng = new LatLng(shop.getLat(),shop.getLng());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 15));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(lng);
            markerOption.title(shop.getName());
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_scenic_map));
            markerOption.draggable(false);//设置Marker不可拖动
            Marker marker = mMap.addMarker(markerOption);
            Animation small = new ScaleAnimation(0f, 1f, 0f, 1f);//放大效果
            small.setDuration(1000);
            marker.setAnimation(small);
            marker.startAnimation();
        }

        List<GZCommentFlagEntity> commentTag = this.infor.getCommentTag();
        if (commentTag != null){
            commentTag.size();
        }

        comment = this.infor.getCommentTop();
        // A null or empty top-comment list leaves commentData unchanged, so the comment section
        // shows whatever an earlier call loaded.
        if (comment != null && comment.size() > 0){
            commentData.clear();
            commentData.addAll(comment);
            commentadapter.notifyDataSetChanged();
        }


        commentCount = this.infor.getCommentCount();
        if (commentCount > 0){
            commentCountTV.setText(""+commentCount);
        }else{
            commentCountTV.setText("0");
        }

        // Visibility follows the listed comments, not commentCount, so a positive count with no
        // top comments still hides the section.
        if (commentData.size()>0){
            commentV.setVisibility(View.VISIBLE);
        }else{
            commentV.setVisibility(View.GONE);
        }


        // Returns the scroll view to the top after the content above has changed size.
        root.fullScroll(View.FOCUS_UP);
        root.smoothScrollTo(0, 0);
    }

    @Override
    public void openNavActivity(double lat, double lng) {
        // lat and lng are the start point from the presenter; the shop is the destination and its
        // name the label, so nothing opens without a shop.
        if (shop==null) return;
        ActivityUtil.startMapNavi(this, new LatLng(lat, lng), new LatLng(shop.getLat(), shop.getLng()), shop.getName());
    }
}
