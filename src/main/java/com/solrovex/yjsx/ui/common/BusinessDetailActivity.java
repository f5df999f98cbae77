/*
 * Shows one seller's detail page. onCreate reads a seller id and a category code from the
 * launching intent, and setUpToolbar uses the code to pick the title. sendRequest then posts a
 * signed request to an endpoint chosen by that code. The reply comes back through handler, which
 * hides the progress bar and passes the result map to checkData; when status is 1 and an entity is
 * present, setUpViews fills the pictures, contact row, coupons, products, HTML info, comments and
 * nearby sellers. onDestroy sets the destroyed flag and cancels every request queued under TAG, so
 * late replies no longer update views or show toasts.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.DetailsNearByEntity;
import com.solrovex.yjsx.entity.FoodBusinessDetailsEntity;
import com.solrovex.yjsx.entity.ProductEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.recycle.adapter.DetailsBusinessNearAdapter;
import com.solrovex.yjsx.recycle.adapter.DetailsBusinessProductAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.ReceiveCouponsActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.util.WebViewTools;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessDetailActivity extends BaseActivityNew {
    /**
     * Seller id from the S_ID extra, 0 when the extra is missing. It is sent with both the detail
     * request and the collect request, and it is passed on to the product detail screen.
     */
    private long s_id;
    /**
     * Category code from SELLER_OR_PRODUCT_FLAG, never null after onCreate. Codes 4, 3, 6, 7 and 8
     * choose the title, endpoint, product list and nearby icon; any other value leaves all four
     * unset.
     */
    private String businessType;
    /**
     * Endpoint of the detail request, assigned only in sendRequest from businessType.
     */
    private String url;
    /**
     * Nearby sellers shown in the nearby list; this same list is given to the adapter and indexed
     * by the click handler.
     */
    private List<DetailsNearByEntity>nearData;
    /**
     * Product list picked by category in setUpViews; this same list is given to the product
     * adapter and read by its click handler.
     */
    private List<ProductEntity> proData;
    private boolean isLoaded;
    /**
     * Set in onDestroy and checked by handler, so a reply that arrives after the activity is gone
     * neither rebuilds views nor shows a toast.
     */
    private boolean destroyed;
    /**
     * Created without an explicit Looper during construction, so it runs on the main thread; all
     * network replies reach the activity through this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Placed before the switch so the spinner from sendRequest or sendCollectRequest is
            // dismissed for every message code, including error and unknown codes.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (message.what){
                // Code 32 is only logged; the user sees nothing.
                case 32:
                    LogUtil.e(TAG, "" + message.obj.toString());
                    break;
                // Code 31 carries the response map that checkData reads; it is dropped once the
                // activity is destroyed.
                case 31:
                    Log.i(TAG, "handleMessage: success");
                    if(destroyed){
                        break;
                    }
                    HashMap<String, Object> map = (HashMap<String, Object>) message.obj;
                    checkData(map);

                    break;
                // 53 is the code passed to the collect request's SuccessListener in
                // sendCollectRequest; the server's msg text, if any, becomes a toast.
                case 53:
                    HashMap<String, Object> collData = (HashMap<String, Object>) message.obj;
                    Log.d(TAG, "handleMessage: collData = " + collData.toString());
                    if(!destroyed && collData.containsKey("msg")){
                        ToastTools.showToast(getBaseContext(), collData.get("msg") + "");
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setUpToolbar looks up the toolbar by id.
        setContentView(R.layout.activity_business_details);
        // 获取s_id
        Intent intent = getIntent();
        // A missing S_ID extra gives 0, and that 0 is still sent to the server.
        s_id = intent.getLongExtra("S_ID", 0);
        businessType = intent.getStringExtra("SELLER_OR_PRODUCT_FLAG");
        // Needed because a Java switch on a null String throws NullPointerException; an empty code
        // instead falls to every default branch.
        if(businessType == null){
            businessType = "";
        }
        setUpToolbar();
        // Only the toolbar is ready at this point; the rest of the page is filled when the reply
        // reaches handler.
        sendRequest();
    }

    /**
     * Replaces the toolbar's content with a custom title layout whose back view calls
     * onBackPressed. The title is chosen in two steps: businessType maps to an index, and the
     * index picks a string resource. For example, code "6" gives index 1 and the leisure title,
     * while an unknown code keeps -1 and leaves the title empty.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the view is attached once, by the explicit addView call below.
        View customView = inflater.inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(customView);
        View toolbarBack = toolbar.findViewById(R.id.toolbar_back);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView toolTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if(null != toolTitle){
            String titleText = "";
            int sFlag = -1;
            switch (businessType){
                case "4":
                    sFlag = 0;
                    break;
                case "3":
                    sFlag = 3;
                    break;
                case "6":
                    sFlag = 1;
                    break;
                case "7":
                    sFlag = 2;
                    break;
                case "8":
                    sFlag = 4;
                    break;
                default:
                    break;
            }
            // The index order differs from the code order (4→0, 6→1, 7→2, 3→3, 8→4). setUpViews
            // repeats the same mapping for the nearby icon, so the two must change together.
            switch (sFlag){
                case 0:
                    // 餐饮
                    titleText = getResources().getString(R.string.food_business_details);
                    break;
                case 1:
                    // 休闲娱乐
                    titleText = getResources().getString(R.string.disport_business_details);
                    break;
                case 2:
                    // 特产
                    titleText = getResources().getString(R.string.special_business_details);
                    break;
                case 3:
                    // 农事体验
                    titleText = getResources().getString(R.string.agritainment_business_details);
                    break;
                case 4:
                    // 度假住宿
                    titleText = getResources().getString(R.string.vacation_business_details);
                    break;
                default:
                    break;
            }
            toolTitle.setText(titleText);
        }
    }

    /**
     * Fills every section from one response entity. Each section's view is looked up by id and
     * skipped when the layout lacks it. checkData calls this only after status 1 and a non-null
     * entity.
     */
    private void setUpViews(@NonNull FoodBusinessDetailsEntity entity) {
        Resources res = getResources();
        res.getDimensionPixelSize(R.dimen.main_horizontal_margin);
        // 轮播图
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // An existing picture fragment found under its tag, such as one the fragment manager
        // restored with the activity, is kept with its earlier arguments; a new one is built only
        // when none exists.
        DetailsPicsFrag picsFrag = (DetailsPicsFrag) fm.findFragmentByTag(DetailsPicsFrag.TAG);
        if(null == picsFrag){
            picsFrag = new DetailsPicsFrag();
            // 准备(轮播图/明信片)需要的数据
            Bundle picsBundle = new Bundle();
            picsBundle.putString("DETAILS_FLAG", "BUSINESS_FOOD_DETAILS");
            picsBundle.putString("HEAD_NAME", entity.getS_NAME());
            picsBundle.putString("HEAD_IMAGE", entity.getIMG());
            picsBundle.putFloat("HEAD_SCORE", entity.getSCORE());
            picsBundle.putInt("HEAD_COMMENT_COUNT", entity.getCOMMENTCOUNT());
            picsBundle.putInt("HEAD_IMAGE_COUNT", entity.getIMAGESCOUNT());
            picsBundle.putParcelableArrayList("HEAD_IMAGE_LIST", entity.getIMAGES());
            picsFrag.setArguments(picsBundle);
            ft.add(R.id.frag_pics, picsFrag, DetailsPicsFrag.TAG);
        }
        // Commit sits outside the if, so the transaction begun above is committed on both paths,
        // even when nothing was added.
        ft.commit();

        // 手机号 地址
        View phoneView = findViewById(R.id.details_business_phone);
        if(null != phoneView){
            TextView item_address_tv = (TextView) phoneView.findViewById(R.id.details_item_address_text);
            MyTextUtils.setName(item_address_tv, entity.getADDRESS());
            TextView item_destance_tv = (TextView) phoneView.findViewById(R.id.details_item_distance_text);
            // Distance is hidden on this page; only the address is shown.
            if(null != item_destance_tv){
                item_destance_tv.setVisibility(View.GONE);
            }
            ImageView phone_img = (ImageView) phoneView.findViewById(R.id.details_item_phone_img);
            if(null != phone_img){
                // The number is captured now, but the dialog is created and receives it only when
                // the icon is tapped, a new PhoneDialogFrag each time under tag PHONE.
                final String phone = entity.getTELPHONE();
                phone_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneDialogFrag phoneDialogFrag = new PhoneDialogFrag();
                        Bundle phoneBundle = new Bundle();
                        phoneBundle.putString("PHONE", phone);
                        phoneDialogFrag.setArguments(phoneBundle);
                        phoneDialogFrag.show(getSupportFragmentManager(), "PHONE");
                    }
                });
            }
        }

        // 优惠券
        View couponView = findViewById(R.id.details_business_coupon);
        if(null !=  couponView){
            TextView group_one_name = (TextView) couponView.findViewById(R.id.group_title_one_name);
            if(null != group_one_name){
                group_one_name.setText(res.getString(R.string.get_coupon));
                group_one_name.setTextColor(ContextCompat.getColor(this, R.color.color_ff6600));
            }
            // The list is checked for null and emptiness at click time, not here; with none
            // available the tap shows a toast instead.
            final ArrayList couponList = entity.getCOUPON();
            couponView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(couponList != null && couponList.size() != 0){
                        Intent couponIntent = new Intent();
                        couponIntent.setClass(getBaseContext(), ReceiveCouponsActivity.class);
                        couponIntent.putParcelableArrayListExtra("COUPON_DATA", couponList);
                        if(ActivityUtil.resolveActivity(getBaseContext(), couponIntent)){
                            startActivity(couponIntent);
                        }

                    }else{
                        ToastTools.showToast(getBaseContext(), "没有可用的优惠券");
                    }
                }
            });
        }



        // 餐饮 -- 本店菜/特色/...
        RecyclerView food_recycler = (RecyclerView) findViewById(R.id.details_business_food_recycler);
        if(null != food_recycler){
            // Categories 4, 8 and 3 share the restaurant list, 6 uses the leisure list and 7 the
            // specialty list. Any other code leaves proData as it was, which is null on the first
            // load.
            switch (businessType){
                case "4":
                case "8":
                case "3":
                    // 餐饮/度假住宿/农事体验
                    proData = entity.getRESTAURANT();
                    break;
                case "6":
                    // 休闲娱乐
                    proData = entity.getDISPORT();
                    break;
                case "7":
                    // 特产
                    proData = entity.getSPECIAL();
                    break;
                default:
                    break;
            }
            food_recycler.setAdapter(new DetailsBusinessProductAdapter(proData));
            food_recycler.setLayoutManager(new LinearLayoutManager(this));
            food_recycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this));
            final Context context = this;
            food_recycler.addOnItemTouchListener(new MyRecyclerItemClickListener(food_recycler) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // The layout position indexes proData directly, so the adapter has to show
                    // proData in the same order with no extra rows.
                    int position = vh.getLayoutPosition();
                    ProductEntity entity = proData.get(position);
                    // pro_id stays 0 for a null list entry, and the product screen still opens
                    // with that 0 along with the category code and seller id.
                    long pro_id = 0;
                    if(null != entity){
                        pro_id = entity.getPRO_ID();
                    }
                    Intent proIntent = new Intent();
                    proIntent.setClass(context, ProductDetailActivity.class);
                    proIntent.putExtra("SELLER_OR_PRODUCT_FLAG", businessType);
                    proIntent.putExtra("pro_id", pro_id);
                    proIntent.putExtra("S_ID", s_id);
                    if(ActivityUtil.resolveActivity(context, proIntent)){
                        startActivity(proIntent);
                    }
                }
            });
        }

        // 其它信息 -- 商家信息
        View infoView = findViewById(R.id.details_business_info);
        if(null != infoView){
            TextView item_other_info_name = (TextView) infoView.findViewById(R.id.details_item_other_info_name);
            if(null != item_other_info_name){
                item_other_info_name.setText(res.getString(R.string.business_info));
            }

            WebView infoWeb = (WebView) infoView.findViewById(R.id.details_item_other_info_content);
            if(null != infoWeb){
                infoWeb.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eee));
                // DETAIL is wrapped by WebViewTools.initHtml before loading. The null base URL
                // means the page loads with about:blank as its origin.
                String data_json = entity.getDETAIL();
                data_json = WebViewTools.initHtml(data_json);
                infoWeb.loadDataWithBaseURL(null, data_json, "text/html", "utf-8", null);
            }
        }

        // 其它信息 -- 更多信息
        View otherInfoView = findViewById(R.id.details_business_other_info);
        // Only this section's heading is set; nothing from the entity is filled into it.
        if(null != otherInfoView){
            TextView item_other_info_name = (TextView) otherInfoView.findViewById(R.id.details_item_other_info_name);
            if(null != item_other_info_name){
                item_other_info_name.setText(res.getString(R.string.more_info));
            }
        }

        // 评论 标签
        DetailsCommentFrag commentFrag =  (DetailsCommentFrag) fm.findFragmentById(R.id.details_comment_view_frag);
        if(null != commentFrag){
            Map<String, Object> comment_map = new HashMap<String, Object>();
            comment_map.put("COMMENT_SCORE", entity.getSCORE());
            comment_map.put("COMMENT_COUNT", entity.getCOMMENTCOUNT());
            comment_map.put("COMMENT_LIST_CONTENT", entity.getCOMMENT());
            comment_map.put("COMMENT_LIST_TAG", entity.getCOMMENTTAG());
            commentFrag.updataUI(comment_map);
        }

        // 其它店铺 -- 附近美食
        View near_View = findViewById(R.id.details_business_near_food);
        if(null != near_View){
            ImageView module_title_image = (ImageView) near_View.findViewById(R.id.module_title_image);
            if(null != module_title_image){
                // Same code-to-index mapping as setUpToolbar, used here to pick the nearby
                // section's icon; for example "8" gives index 4 and the vacation icon.
                int sFlag = -1;
                switch (businessType){
                    case "4":
                        sFlag = 0;
                        break;
                    case "3":
                        sFlag = 3;
                        break;
                    case "6":
                        sFlag = 1;
                        break;
                    case "7":
                        sFlag = 2;
                        break;
                    case "8":
                        sFlag = 4;
                        break;
                    default:
                        break;
                }
                switch (sFlag){
                    case 0:
                        // 餐饮
                        module_title_image.setImageResource(R.drawable.details_near_food);
                        break;
                    case 1:
                        // 休闲娱乐
                        module_title_image.setImageResource(R.drawable.details_near_disport);
                        break;
                    case 2:
                        // 特产
                        module_title_image.setImageResource(R.drawable.details_near_special);
                        break;
                    case 3:
                        // 农事体验
                        module_title_image.setImageResource(R.drawable.details_near_agritainment);
                        break;
                    case 4:
                        // 度假住宿
                        module_title_image.setImageResource(R.drawable.details_near_vacation);
                        break;
                    default:
                        break;
                }
            }
        }
        RecyclerView near_recycler = (RecyclerView) findViewById(R.id.details_business_near_food_recycler);
        if(null != near_recycler){
            // A fresh list is built on each call and the nearby entries are copied in, so a null
            // NEARBY gives an empty list, not null.
            nearData = new ArrayList<>();
            if(null != entity.getNEARBY()){
                nearData.addAll(entity.getNEARBY());
            }
            near_recycler.setAdapter(new DetailsBusinessNearAdapter(nearData));
            near_recycler.setLayoutManager(new LinearLayoutManager(this));
            near_recycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this));
            final Context activity = this;
            near_recycler.addOnItemTouchListener(new MyRecyclerItemClickListener(near_recycler) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if(null == nearData){
                        return;
                    }
                    int position = vh.getLayoutPosition();
                    // The layout position indexes nearData, which is the list the adapter shows,
                    // so a position maps straight to an entry.
                    DetailsNearByEntity entity = nearData.get(position);
                    if(null == entity){
                        return;
                    }
                    // Opens a new instance of this same activity for the nearby seller, with the
                    // current page's category code alongside that seller's id.
                    Intent nearIntent = new Intent();
                    nearIntent.setClass(activity, BusinessDetailActivity.class);
                    nearIntent.putExtra("S_ID", entity.getS_ID());
                    nearIntent.putExtra("SELLER_OR_PRODUCT_FLAG", businessType);
                    if(ActivityUtil.resolveActivity(activity, nearIntent)){
                        startActivity(nearIntent);
                    }
                }
            });
        }
    }

    /**
     * Shows the progress bar, takes the base parameters from API.initHttpPrams2, adds S_ID, then
     * signs. S_ID is added before SignUtil.getSign is called so the map it receives already holds
     * that parameter, and the sign is added last.
     */
    private void sendRequest(){
        // 访问网络
        ProgressBarUtil.getinitstance().Dpbar(this);
        Map<String, String> map = API.initHttpPrams2(this);
        // If the base map is null, no S_ID or sign is added and the request is still built with
        // that null map.
        if(null != map){
            map.put("S_ID", ""+s_id);
            String sign = SignUtil.getSign(map);
            map.put("sign", sign);
        }
        // Picks the endpoint per category; an unrecognised code leaves url unset.
        switch (businessType){
            case "4":
                // 餐饮
                url = "http://203.0.113.10:7000/Interface/api/getProRestaurantList";
                break;
            case "6":
                // 休闲娱乐
                url = "http://203.0.113.10:7000/Interface/api/getProDisportList";
                break;
            case "7":
                // 特产
                url = "http://203.0.113.10:7000/Interface/api/getProSpecialList";
                break;
            case "3":
                // 农事体验
                url = "http://203.0.113.10:7000/Interface/api/getProAgritainmentList";
                break;
            case "8":
                // 度假住宿
                url = "http://203.0.113.10:7000/Interface/api/getProVacationList";
                break;
            default:
                break;
        }
        // SuccessListener gets the handler and FoodBusinessDetailsEntity.class. The request is
        // queued under TAG so cancelAll(TAG) in onDestroy drops it if it is still pending.
        CustomRequest request = new CustomRequest(url, map, new SuccessListener(handler, FoodBusinessDetailsEntity.class), getErrorListener());
        VolleyUtil.getInstance(this).addToRequestQueue(request, TAG);
    }

    /**
     * With no logged-in user this only opens login and sends nothing, and no code here retries
     * after login. Otherwise it posts the user id, seller id and category code, signed last like
     * sendRequest, and the reply returns to handler as code 53.
     */
    private void sendCollectRequest(){
        if(MyApplication.userBean == null){
            ActivityUtil.login(this);
        }else{
            ProgressBarUtil.getinitstance().Dpbar(this);
            Map<String, String> map = API.initHttpPrams2(this);
            if(null != map){
                map.put("id_user", MyApplication.userBean.getUserId());
                map.put("S_ID", "" + s_id);
                map.put("type", businessType);
                String sign = SignUtil.getSign(map);
                map.put("sign", sign);
            }
            CustomRequest customRequest = new CustomRequest("http://203.0.113.10:7000/Interface/api/addCollention", map, new SuccessListener(handler, null, 53), getErrorListener());
            VolleyUtil.getInstance(this).addToRequestQueue(customRequest, TAG);
        }
    }

    /**
     * Treats the reply as a success only when status holds the int 1; that value has to be an
     * Integer because of the (int) cast. On success, ENTITY is used if it is a
     * FoodBusinessDetailsEntity. Any other status toasts the server's msg, if present. A null map
     * does nothing.
     */
    private void checkData(HashMap<String, Object> map){
        if(map != null){
            if(map.containsKey("status") && 1 == (int) map.get("status")){
                // 正常获取数据
                Object entityObj = null;
                if (map.containsKey("ENTITY")) {
                    entityObj = map.get("ENTITY");
                }
                FoodBusinessDetailsEntity entity = null;
                // instanceof is false for null too, so a missing or wrongly typed ENTITY leaves
                // the page unfilled without an error.
                if (entityObj instanceof FoodBusinessDetailsEntity) {
                    entity = (FoodBusinessDetailsEntity) entityObj;
                }
                if (entity != null) {
                    setUpViews(entity);
                }
            }else{
                // 获取数据过程中可能出错
                if(map.containsKey("msg")){
                    ToastTools.showToast(getBaseContext(), map.get("msg") + "");
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem menuItem1 = menu.findItem(R.id.action_one);
        if(null != menuItem1){
            menuItem1.setIcon(R.drawable.main_coll);
            menuItem1.setTitle(R.string.main_collection);
        }
        MenuItem menuItem2 = menu.findItem(R.id.action_two);
        if(null != menuItem2){
            menuItem2.setIcon(R.drawable.main_share);
            menuItem2.setTitle(R.string.main_share);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                // 返回键
                onBackPressed();
                break;
            case R.id.action_one:
                // 收藏
                sendCollectRequest();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        VolleyUtil.getInstance(this).getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }
}
