/*
 * Shows one food merchant's detail page. initData reads the merchant id from the launching intent
 * and, when it is non-empty, requests the merchant record through MOneEntityTask, whose results
 * come back as messages to handler. A code 2 message stores the FoodShopInforEntity in infor, and
 * showInfor copies it into the header, the product list, the other-deal panel, the comment tags
 * and the top comments. The fields shop, infor, other2, comment, pro_id and show stay null or
 * empty until that response arrives, so the taps that depend on them check them first. The two
 * comment lists start with sample entries from GZCommentFlagEntity.getData() and
 * GZCommentEntity.getData(), which are replaced only when the server returns non-empty lists.
 */
package com.solrovex.yjsx.ui.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FoodProductAdapter2;
import com.solrovex.yjsx.adapter.GZCommentAdapter;
import com.solrovex.yjsx.adapter.GZCommentFlagAdapter;
import com.solrovex.yjsx.entity.FoodProductEntity2;
import com.solrovex.yjsx.entity.FoodShopInforEntity;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

public class FoodShopInforActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "FoodShopInforActivity";
    public static final String ID = "id";
    private LayoutInflater layoutInflater;
    private Context context;
    private Intent come;
    private SharedPreferencesUtil tool;
    private Toolbar toolbar;
    private View titleV;

    private ImageView back;
    private TextView title;

    private PullToRefreshScrollView root;
    private ImageView topIV, phoneIV;
    private TextView titleTV, scoreTV, scoreTV2, addressTV, queryTV;
    private RatingBar scoreRB, scoreRB2;
    private SListView list, list3;
    /**
     * Merchant id from the ID intent extra; it is sent as m_id in the request and passed on to the
     * comment and complaint screens.
     */
    private String id = "";// 商家id
    private View otherV, otherTicketV, guidebar3, commentV, feeadbackV;
    private TextView guide3TV1, guide3TV2, oTV1, oTV2, oTV3, oTV4;
    private int PID = 1;
    private int PSIZE = 10;
    private ListFoodShopEntity shop;
    private FoodShopInforEntity infor;
    private TextView countTV;
    private SGridView list2;
    private List<FoodProductEntity2> data;
    private FoodProductAdapter2 adapter;
    private List<GZCommentFlagEntity> data2;
    private GZCommentFlagAdapter adapter2;
    private List<ListCommentEntity> data3;
    private GZCommentAdapter adapter3;
    /**
     * The extra deal shown in the otherV panel; its url is opened when list_item_tv4 is tapped,
     * and while it is null that tap does nothing.
     */
    private OtherEntity other2 = null;
    private String MTAG = "该产品由美团提供", url, url2;
    private List<String> pics = new ArrayList<>();
    private List<ListFoodShopEntity> other;
    private List<GZCommentEntity> comment;
    /**
     * Image viewer entries built from the merchant images in showInfor; the header image tap opens
     * the viewer only when this list is non-empty.
     */
    final ArrayList<ImageDetailEntity> show = new ArrayList<ImageDetailEntity>();
    /**
     * Id of the first returned product; it stays empty when no products arrive, and then tapping
     * commentV only shows a toast.
     */
    private String pro_id = "";

    @Override
    protected void onCreates(Bundle bundle) {
        setContentView(R.layout.food_shop_infor_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The custom title bar is inflated into the toolbar, so back and center_title are looked
        // up inside the toolbar rather than in the activity layout.
        titleV = layoutInflater.inflate(R.layout.android_title_sk,
                null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar
                .findViewById(R.id.back);
        title = (TextView) toolbar
                .findViewById(R.id.center_title);
        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // Pull-to-refresh is disabled here, so the page loads once per launch and the view only
        // scrolls.
        root.setMode(PullToRefreshBase.Mode.DISABLED);
        topIV = (ImageView) findViewById(R.id.image);
        titleTV = (TextView) findViewById(R.id.titleTV);
        scoreRB = (RatingBar) findViewById(R.id.ratingBar);
        scoreRB2 = (RatingBar) findViewById(R.id.ratingBar2);
        scoreTV = (TextView) findViewById(R.id.scoreTV);
        scoreTV2 = (TextView) findViewById(R.id.scoreTV2);

        phoneIV = (ImageView) findViewById(R.id.phoneIV);
        addressTV = (TextView) findViewById(R.id.addressTV);
        queryTV = (TextView) findViewById(R.id.queryTV);

        list = (SListView) findViewById(R.id.slistview);

        otherV = findViewById(R.id.otherV);
        guidebar3 = findViewById(R.id.guide3);
        guide3TV1 = (TextView) guidebar3.findViewById(R.id.guide_text1);
        guide3TV1.setText("其他团购");
        guide3TV2 = (TextView) guidebar3.findViewById(R.id.guide_text2);
        guide3TV2.setText("代");
        guide3TV2.setVisibility(View.VISIBLE);
        otherTicketV = otherV.findViewById(R.id.otherTicketV);
        oTV1 = (TextView) otherTicketV.findViewById(R.id.list_item_tv1);
        oTV2 = (TextView) otherTicketV.findViewById(R.id.list_item_tv2);
        oTV3 = (TextView) otherTicketV.findViewById(R.id.list_item_tv3);
        oTV4 = (TextView) otherTicketV.findViewById(R.id.list_item_tv4);
        // The panel stays hidden until showInfor finds an extra deal in the response.
        otherV.setVisibility(View.GONE);// 默认 gone

        countTV = (TextView) findViewById(R.id.countTV);
        list2 = (SGridView) findViewById(R.id.sgistview);
        commentV = findViewById(R.id.commentV);
        list3 = (SListView) findViewById(R.id.slistview2);
        feeadbackV = findViewById(R.id.shop_infor_feeadback_root);

    }

    @Override
    protected void initData() {
        context = FoodShopInforActivity.this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so no request is sent without an id.
        id = come.getStringExtra(ID);
        if (!TextUtils.isEmpty(id)) {
            getData();
        }

        title.setText(R.string.food_shop);

        data = new ArrayList<FoodProductEntity2>();
        adapter = new FoodProductAdapter2(context, data);
        list.setAdapter(adapter);

        data2 = new ArrayList<GZCommentFlagEntity>();
        // Sample tags fill the grid until showInfor replaces them with a non-empty server list.
        data2.addAll(GZCommentFlagEntity.getData());
        adapter2 = new GZCommentFlagAdapter(context, data2);
        list2.setAdapter(adapter2);

        data3 = new ArrayList<ListCommentEntity>();
        data3.addAll(GZCommentEntity.getData());
        adapter3 = new GZCommentAdapter(context, data3);
        list3.setAdapter(adapter3);
    }

    @Override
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index data directly, and data holds exactly what showInfor copied from
                // the product list; shop must be loaded so the detail screen gets the merchant id.
                FoodProductEntity2 entity = data.get(position);
                if (entity != null && shop != null) {
                    Intent i = new Intent(context, FoodProDetailActivity.class);
                    i.putExtra("m_id", shop.getId());
                    i.putExtra("pro_id", entity.getId());
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image:
                // Opens the viewer at index 0, the first merchant image.
                if (show.size() > 0) {
                    ActivityUtil.startImageDetail(context, show, 0);
                }
                break;
            case R.id.phoneIV:
                if (shop != null) {
                    // The phone number comes from shop, which is set only after a successful load.
                    ActivityUtil.startCallPhone(context, shop.getPhone());
                }
                break;
            case R.id.addressTV:
                // 店铺信息尚未加载时不打开地图
                if (infor == null || infor.getOthermech() == null) {
                    break;
                }
                // The map receives a single marker built from the merchant's address and name, and
                // the merchant name is passed again as the screen title.
                ArrayList<MapMarkerItemEntity> mData = new ArrayList<>();
                MapMarkerItemEntity mmi = new MapMarkerItemEntity();
                ListFoodShopEntity mShop = infor.getOthermech();
                mmi.setAddress(mShop.getAddress());
                mmi.setName(mShop.getName());
                mData.add(mmi);
                ActivityUtil.startMapActivity(context, mShop.getName(), mData);
                break;
            case R.id.queryTV:
                if (other != null && other.size() > 0) {
                    ToastTools.show(context, "查看分店", 1500);
                }
                break;
            case R.id.list_item_tv4:
                if (other2 != null) {
                    // The deal URL is handed to startSolrovexAction as is.
                    ActivityUtil.startSolrovexAction(context, other2.getUrl());
                }
                break;
            case R.id.commentV:
                // Needs top comments and a product id, both set in showInfor. The product entity
                // carries the intent id as m_id, an empty s_id and a fixed coupon_no of "4".
                if (comment != null && comment.size() > 0 && !TextUtils.isEmpty(pro_id)) {
                    Intent i = new Intent(context, CommentActivity.class);
                    ProductDetailEntity entity = new ProductDetailEntity();
                    entity.setS_id("");
                    entity.setPro_id(pro_id);
                    entity.setM_id(id);
                    entity.setCoupon_no("4");
                    i.putExtra("product", entity);
                    startActivity(i);
                } else {
                    ToastTools.show(context, "无更多相关评论", 1500);
                }
                break;
            case R.id.shop_infor_feeadback_root:
                Intent intent = new Intent(context, ComplaintActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("M_ID", id);
                // The complaint intent, tagged with type "4" and the merchant id, is passed to
                // ActivityUtil.goLogin instead of being started directly.
                ActivityUtil.goLogin(context, intent);
                break;
        }
    }

    private void getData() {
        url = "http://203.0.113.1:7000/Interface/api/findProFoodList?m_id=" + id;
        // Each call starts a new task that parses the response as FoodShopInforEntity and reports
        // through handler.
        new MOneEntityTask<>(url, context, handler, FoodShopInforEntity.class).getData(LOG);
    }


    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the UI thread's Looper and may touch views. Code 1 means the connection failed, code 2
     * carries the parsed entity in obj, and code 3 carries a server message string.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等",
                            1500);
                    break;
                case 2:
                    infor = (FoodShopInforEntity) msg.obj;
                    if (infor != null) {
                        showInfor();
                    }
                    break;
                case 3:
                    String str3 = (String) msg.obj;
                    ToastTools.show(context, str3, 1500);
                    break;

            }
        }
    };

    /**
     * Precondition: infor is non-null. Each section overwrites what is on screen only when its
     * part of the response is present and non-empty; otherwise the earlier content stays.
     */
    private void showInfor() {
        shop = infor.getOthermech();
        if (shop != null) {
            BitmapUtil.displayImage(context, topIV, shop.getUrl(),
                    BitmapUtil.getDisplayImageOptions2());
            String title = shop.getName();
            this.titleTV.setText(TextUtils.isEmpty(title) ? "" : title);
            // Example: a score of 4.5 fills 4.5 of the 5 stars in half-star steps and prints
            // "4.5分"; a score of 4 prints "4.0分" because a float is concatenated.
            float score = shop.getScore();
            scoreRB.setNumStars(5);
            scoreRB.setMax(6);
            scoreRB.setStepSize(0.5f);
            scoreRB.setRating(score);
            scoreTV.setText(score + "分");
            // The second rating bar and label repeat the same score with the same settings.
            scoreRB2.setNumStars(5);
            scoreRB2.setMax(6);
            scoreRB2.setStepSize(0.5f);
            scoreRB2.setRating(score);
            scoreTV2.setText(score + "分");
            String address = shop.getAddress();
            addressTV.setText("      " + address);
        }
        // Kept so that queryTV shows its toast only when branch stores were returned.
        other = infor.getFendian();
        if (other != null && other.size() > 0) {
        }
        List<FoodProductEntity2> product = infor.getProduct();
        if (product != null && product.size() > 0) {
            // The first product's id becomes the product used by the comment screen.
            pro_id = product.get(0).getId();
            data.clear();
            data.addAll(product);
            adapter.notifyDataSetChanged();
        }
        // A missing extra deal hides the panel again, so an earlier response cannot leave a stale
        // deal on screen.
        other2 = infor.getOther();
        if (other2 != null) {
            otherV.setVisibility(View.VISIBLE);
            oTV1.setText(other2.getPro_name());
            oTV2.setText(MTAG);
            oTV3.setText("￥" + other2.getPrice());
        } else {
            otherV.setVisibility(View.GONE);
        }
        List<GZCommentFlagEntity> data4 = infor.getCommentTag();
        if (data4 != null && data4.size() > 0) {
            data2.clear();
            data2.addAll(data4);
            adapter2.notifyDataSetChanged();
        }
        // Zero or a negative count shows the no-comments text instead of a number.
        int countI = infor.getCommentCount();
        if (countI > 0) {
            countTV.setText(countI + "条评论");
        } else {
            countTV.setText("暂无评论");
        }
        comment = infor.getCommentTop();
        if (comment != null && comment.size() > 0) {
            data3.clear();
            data3.addAll(comment);
            adapter3.notifyDataSetChanged();
        }
        List<String> _pics = infor.getM_images();
        if (_pics != null && _pics.size() > 0) {
            pics.clear();
            pics.addAll(_pics);

            // show is rebuilt from pics, and every image gets the same caption, so the viewer has
            // one entry per URL in response order.
            show.clear();
            for (String one : pics) {
                show.add(new ImageDetailEntity(one, "美食"));
            }
        }
        // After the lists change size the scroll view is sent back to the top.
        root.getRefreshableView().fullScroll(View.FOCUS_UP);
    }
}
