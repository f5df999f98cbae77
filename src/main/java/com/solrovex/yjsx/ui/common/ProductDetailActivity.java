/*
 * Shows the detail screen for one product and lets the user buy it, take coupons, call the seller
 * or open related products. onCreate reads the type flag, builds the toolbar title, then
 * sendRequest posts a signed request. The handler callback runs on the main thread, closes the
 * progress bar and passes the result map to checkData, which calls setUpViews only for status 1
 * with a FoodDetailsEntity. The productType string picks the title, the endpoint, the sub-entity
 * read from the response, the order screen and the "other" title image. The s_id and pro_id that
 * sendRequest reads are reused later by the buy button and the "other" list.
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.FoodDetailsEntity;
import com.solrovex.yjsx.entity.ProductInfoEntity;
import com.solrovex.yjsx.entity.ProductOtherEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.recycle.adapter.DetailsOtherFoodAdapter;
import com.solrovex.yjsx.recycle.adapter.DetailsProductCouponInfoAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.ReceiveCouponsActivity;
import com.solrovex.yjsx.ui.order.SubmitFoodOrder;
import com.solrovex.yjsx.ui.order.SubmitSpecialOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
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

/**
 * 描述: 商品详情
 */
public class ProductDetailActivity extends BaseActivityNew {

    /**
     * Set in onCreate before any listener that reads it can run. Click handlers use it for toasts
     * and for ActivityUtil.goLogin.
     */
    private Context context;
    /**
     * Read from the intent in sendRequest, with 0 when the extra is absent. The order data and
     * nested detail screens reuse it.
     */
    private long s_id;
    private long pro_id;
    /**
     * Expected to be "4", "6", "3", "8" or "7". onCreate never leaves it null, because a switch on
     * a null String throws NullPointerException.
     */
    private String productType;
    /**
     * Chosen in sendRequest by productType. It also serves as the request's tag in the queue.
     */
    private String url;
    /**
     * Assigned in setUpViews from the sub-entity that matches productType. The buy listener reads
     * it only when tapped.
     */
    private ProductInfoEntity productData;
    /**
     * A Handler built without a Looper binds to the creating thread's looper, which is the main
     * thread for this field initializer, so the callback may touch views. Returning true marks
     * every message consumed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs before the switch, so the progress bar opened in sendRequest closes for any
            // message value, success or error.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 31:
                    Log.i(TAG, "handleMessage: success");
                    // Precondition: a message with what 31 must carry a HashMap in obj, or this
                    // cast throws ClassCastException.
                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    checkData(map);
                    break;
                case 32:
                    // The error branch only logs, so the user gets no toast from here.
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_details);
        // This flag decides nearly every later branch: title, endpoint, data section, order screen
        // and images.
        productType = getIntent().getStringExtra("SELLER_OR_PRODUCT_FLAG");
        // An empty string falls into the default branch of each switch instead of crashing it.
        if (productType == null) {
            productType = "";
        }

        context = this;
        setUpToolbar();
        // Order matters: productType must be set before setUpToolbar reads it for the title and
        // before sendRequest picks the URL.
        sendRequest();
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Clears the toolbar's existing children before the custom layout goes in. It is inflated
        // with attachToRoot false and then added, so it appears exactly once.
        toolbar.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(view);

        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Searched from the activity root, which now contains the toolbar layout added above.
        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title_details_name);
        if (tvTitle == null) {
            return;
        }
        String productName = "";
        // For example, type "6" gives the disport_details string, while an unknown type leaves the
        // title empty.
        switch (productType) {
            case "4":
                productName = getResources().getString(R.string.food_details);
                break;

            case "6":
                productName = getResources().getString(R.string.disport_details);
                break;

            case "3":
                productName = getResources().getString(R.string.agritainment_details);
                break;

            case "8":
                productName = getResources().getString(R.string.vacation_details);
                break;

            case "7":
                productName = getResources().getString(R.string.special_details);
                break;

            default:
                break;
        }
        tvTitle.setText(productName);
    }

    /**
     * Called once per successful response. For example, type "8" reads getVACATION(). An unknown
     * type skips assignment and leaves productData as it was, null on the first response, so the
     * method toasts and returns before touching any view.
     */
    private void setUpViews(@NonNull FoodDetailsEntity data) {
        switch (productType) {
            case "4":
                productData = data.getRESTAURANT();
                break;

            case "6":
                productData = data.getDISPORT();
                break;

            case "3":
                productData = data.getARITAINMENT();
                break;

            case "8":
                productData = data.getVACATION();
                break;

            case "7":
                productData = data.getSPECIAL();
                break;

            default:
                break;
        }
        if (productData == null) {
            ToastTools.showToast(this, "没有相关数据");
            return;
        }

        Resources resources = getResources();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 轮播图
        DetailsPicsFrag fragPics = (DetailsPicsFrag) fragmentManager.findFragmentByTag(DetailsPicsFrag.TAG);
        if (fragPics == null) {
            fragPics = new DetailsPicsFrag();
            Bundle bundlePics = new Bundle();
            bundlePics.putString("DETAILS_FLAG", "PRODUCT_FOOD_DETAILS");
            bundlePics.putString("HEAD_NAME", productData.getPRO_NAME());
            bundlePics.putString("HEAD_IMAGE", productData.getIMG());
            // The description key receives the product name as well, not a separate text.
            bundlePics.putString("HEAD_NAME_DESC", productData.getPRO_NAME());
            fragPics.setArguments(bundlePics);
            transaction.add(R.id.frag_pics, fragPics, DetailsPicsFrag.TAG);
        }
        // commitAllowingStateLoss is used because the response can arrive after
        // onSaveInstanceState, where commit() would throw IllegalStateException. The change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();

        // 价格、购买
        View buyView = findViewById(R.id.details_food_buy);
        if (buyView != null) {
            TextView tvPrice = (TextView) buyView.findViewById(R.id.details_item_price);
            if (tvPrice != null) {
                MyTextUtils.setSalePrice(tvPrice, productData.getSALE_PRICE());
            }
            TextView tvOldPrice = (TextView) buyView.findViewById(R.id.details_item_old_price);
            if (tvOldPrice != null) {
                // The old price is always hidden on this screen, whatever the data holds.
                tvOldPrice.setVisibility(View.GONE);
            }
            TextView tvSaleCount = (TextView) buyView.findViewById(R.id.details_item_sale_count);
            if (tvSaleCount != null) {
                MyTextUtils.setCount(tvSaleCount, productData.getSOLD());
            }
            TextView tvPayType = (TextView) buyView.findViewById(R.id.details_item_pay_type);
            if (tvPayType != null) {
                MyTextUtils.setName(tvPayType, resources.getString(R.string.buy_now));
                // productType, s_id, pro_id and productData are read when tapped, not when the
                // listener is set.
                tvPayType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        ProductDetailEntity data = new ProductDetailEntity();

                        // Type "6" goes to DisportOrderActivity with the seller id as M_id. Types
                        // "3", "8" and "4" go to SubmitFoodOrder with S_id. Type "7" goes to
                        // SubmitSpecialOrder with no seller id and the raw price via setPrice.
                        // Numbers become strings by concatenation, for example s_id 12 gives "12".
                        switch (productType) {
                            case "6":
                                intent.setClass(getBaseContext(), DisportOrderActivity.class);
                                data.setM_id(""+s_id);
                                data.setPro_id(""+pro_id);
                                data.setPrice1(""+productData.getSALE_PRICE());
                                data.setName(productData.getPRO_NAME());
                                data.setCoupon_no("");
                                intent.putExtra(DisportOrderActivity.EXTRA_PRODUCT, data);
                                break;

                            case "3":
                            case "8":
                            case "4":
                                intent.setClass(getBaseContext(), SubmitFoodOrder.class);
                                data.setS_id(""+s_id);
                                data.setPro_id(""+pro_id);
                                data.setPrice1(""+productData.getSALE_PRICE());
                                // An empty coupon number is sent, so the order screen starts with
                                // no coupon chosen.
                                data.setCoupon_no("");
                                data.setName(productData.getPRO_NAME());
                                intent.putExtra("product", data);
                                break;

                            case "7":
                                intent.setClass(getBaseContext(), SubmitSpecialOrder.class);
                                data.setPro_id(""+pro_id);
                                data.setPrice(productData.getSALE_PRICE());
                                data.setName(productData.getPRO_NAME());
                                data.setCoupon_no("");
                                intent.putExtra("product", data);
                                break;
                        }
                        // The prepared intent is passed to ActivityUtil.goLogin rather than
                        // started directly here.
                        ActivityUtil.goLogin(context, intent);
                    }
                });
            }
        }
        // 优惠券
        final ArrayList couponList = data.getCOUPON();
        View couponInfo = findViewById(R.id.details_food_business_coupon_info);
        if (couponInfo != null) {
            TextView tvCouponInfoName = (TextView) couponInfo.findViewById(R.id.details_item_other_info_name);
            if (tvCouponInfoName != null) {
                MyTextUtils.setName(tvCouponInfoName, resources.getString(R.string.coupon_info));
            }
            RecyclerView recyclerView = (RecyclerView) couponInfo.findViewById(R.id.details_item_coupon_info_recycler);
            if (recyclerView != null) {
                // Margins are set only when the params are LinearLayout.LayoutParams, since
                // setMargins exists on that margin type. Other params stay unchanged.
                int marginHorizontal = resources.getDimensionPixelSize(R.dimen.main_horizontal_margin);
                int marginBottom = resources.getDimensionPixelSize(R.dimen.margin_12dp);
                ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                if (lp instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) lp;
                    margin.setMargins(marginHorizontal, 0, marginHorizontal, marginBottom);
                }

                DetailsProductCouponInfoAdapter adapterCoupon = new DetailsProductCouponInfoAdapter(couponList);
                recyclerView.setAdapter(adapterCoupon);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
        }
        View getCoupon = findViewById(R.id.details_food_coupon);
        if (getCoupon != null) {
            TextView tvGetCoupon = (TextView) getCoupon.findViewById(R.id.group_title_one_name);
            if(tvGetCoupon!=null) {
                tvGetCoupon.setText(resources.getString(R.string.get_coupon));
                tvGetCoupon.setTextColor(resources.getColor(R.color.color_ff6600));
                getCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty coupon list shows a toast and opens nothing.
                        if (couponList == null || couponList.size() == 0) {
                            ToastTools.showToast(context, "没有可用的优惠券");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(getBaseContext(), ReceiveCouponsActivity.class);
                        intent.putParcelableArrayListExtra("COUPON_DATA", couponList);

                        // The screen starts only when ActivityUtil.resolveActivity returns true
                        // for this intent.
                        if (ActivityUtil.resolveActivity(getBaseContext(), intent)) {
                            startActivity(intent);
                        }
                    }
                });
            }
        }
        // 名字
        TextView tvBusinessName = (TextView) findViewById(R.id.details_food_name);
        if(tvBusinessName!=null){
            MyTextUtils.setName(tvBusinessName, productData.getPRO_NAME());
        }

        // 地址、电话
        View phone = findViewById(R.id.details_food_phone);
        if (phone != null) {
            TextView tvAddress = (TextView) phone.findViewById(R.id.details_item_address_text);
            if (tvAddress != null) {
                MyTextUtils.setName(tvAddress, data.getADDRESS());
            }
            TextView tvDistance = (TextView) phone.findViewById(R.id.details_item_distance_text);
            if (tvDistance != null) {
                MyTextUtils.setDistance(tvDistance, data.getDISTANCE());
            }
            ImageView imgPhone = (ImageView) phone.findViewById(R.id.details_item_phone_img);
            if (imgPhone != null) {
                // Read once when the view is set up. Each tap builds a new PhoneDialogFrag and
                // shows it under the tag "PHONE".
                final String phoneNum = data.getTELPHONE();
                imgPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneDialogFrag frag = new PhoneDialogFrag();
                        Bundle bundle = new Bundle();
                        bundle.putString("PHONE", phoneNum);
                        frag.setArguments(bundle);
                        frag.show(getSupportFragmentManager(), "PHONE");
                    }
                });
            }
        }
        // 评论
        DetailsCommentFrag fragComment = (DetailsCommentFrag) fragmentManager.findFragmentById(R.id.details_comment_view_frag);
        if (fragComment != null) {
            Map<String, Object> map = new HashMap<>();
            // 分数
            map.put("COMMENT_SCORE", productData.getSCORE());
            // 评论总数：比如 1180 条
            map.put("COMMENT_COUNT", data.getCOMMENTCOUNT());
            // 评论内容列表
            map.put("COMMENT_LIST_CONTENT", data.getCOMMENT());
            // 评论内容标签列表
            map.put("COMMENT_LIST_TAG", data.getCOMMENTTAG());
            fragComment.updataUI(map);
        }
        // 套餐信息
        View packageInfo = findViewById(R.id.details_food_package_info);
        if (packageInfo != null) {
            TextView tvPackageInfoName = (TextView) packageInfo.findViewById(R.id.details_item_other_info_name);
            if (tvPackageInfoName != null) {
                tvPackageInfoName.setText(resources.getString(R.string.package_info));
            }
            WebView webPackageInfoContent = (WebView) packageInfo.findViewById(R.id.details_item_other_info_content);
            if(webPackageInfoContent!=null) {
                webPackageInfoContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eee));
                // Both HTML blocks go through WebViewTools.initHtml. A null base URL makes WebView
                // use about:blank as the base, so relative links and images in the HTML will not
                // resolve.
                String webData = WebViewTools.initHtml(productData.getINTRODUCE());
                webPackageInfoContent.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
            }
        }
        // 查看图文详情
        View graphicDetail = findViewById(R.id.details_food_graphic_detail);
        if (graphicDetail != null) {
            final TextView tvGraphicName = (TextView) graphicDetail.findViewById(R.id.group_title_one_name);
            // Unlike its siblings, this view is used without a null check. Tapping only toasts the
            // row's own label and opens no screen.
            tvGraphicName.setText(resources.getString(R.string.view_graphic_details));
            tvGraphicName.setTextColor(resources.getColor(R.color.color_06c1ae));
            graphicDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastTools.showToast(context, tvGraphicName.getText());
                }
            });
        }
        // 购买须知
        View buyNotice = findViewById(R.id.details_food_buy_notice);
        if (buyNotice != null) {
            TextView tvBuyNoticeName = (TextView) buyNotice.findViewById(R.id.details_item_other_info_name);
            if (tvBuyNoticeName != null) {
                tvBuyNoticeName.setText(resources.getString(R.string.buy_notice));
            }
            WebView webBuyNoticeContent = (WebView) buyNotice.findViewById(R.id.details_item_other_info_content);
            if(webBuyNoticeContent!=null) {
                webBuyNoticeContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eee));
                String webData = WebViewTools.initHtml(productData.getDESCRIPTION());
                webBuyNoticeContent.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
            }
        }
        // 其他商品
        View other = findViewById(R.id.details_food_other_name);
        if (other != null) {
            ImageView imgOtherTitlePic = (ImageView) other.findViewById(R.id.module_title_image);
            if (imgOtherTitlePic != null) {
                // Types "3" and "8" share one image. An unknown type keeps whatever image the
                // layout defines.
                switch (productType) {
                    case "4":
                        imgOtherTitlePic.setImageResource(R.drawable.details_other_food);
                        break;

                    case "6":
                        imgOtherTitlePic.setImageResource(R.drawable.details_other_disport);
                        break;

                    case "3":
                    case "8":
                        imgOtherTitlePic.setImageResource(R.drawable.details_other_product);
                        break;

                    case "7":
                        imgOtherTitlePic.setImageResource(R.drawable.details_other_special);
                        break;

                    default:
                        break;
                }
            }
        }
        // Final so the touch listener can capture it. The adapter and the click handler share the
        // same list.
        final List<ProductOtherEntity> otherData = data.getOTHER();
        RecyclerView otherRecyclerView = (RecyclerView) findViewById(R.id.details_food_other_recycler);
        if (otherRecyclerView != null) {
            DetailsOtherFoodAdapter adapter = new DetailsOtherFoodAdapter(otherData);
            otherRecyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            otherRecyclerView.setLayoutManager(linearLayoutManager);
            otherRecyclerView.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
            otherRecyclerView.addOnItemTouchListener(new MyRecyclerItemClickListener(otherRecyclerView) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if(otherData==null){
                        return;
                    }
                    // The layout position indexes straight into otherData, so tapping row 2 opens
                    // otherData.get(2).getPRO_ID().
                    int position = vh.getLayoutPosition();
                    ProductOtherEntity entity = otherData.get(position);
                    if (entity == null) {
                        return;
                    }
                    // Opens another instance of this activity with the same S_ID and type flag but
                    // the tapped PRO_ID, so detail screens stack on the back stack.
                    Intent intent = new Intent(getBaseContext(), ProductDetailActivity.class);
                    intent.putExtra("S_ID", s_id);
                    intent.putExtra("pro_id", entity.getPRO_ID());
                    intent.putExtra("SELLER_OR_PRODUCT_FLAG", productType);

                    if (ActivityUtil.resolveActivity(getBaseContext(), intent)) {
                        startActivity(intent);
                    }
                }
            });
        }

        // 相关推荐
        View recommend = findViewById(R.id.details_food_recommend_name);
        // Only the title image is set for the recommendation section.
        if (recommend != null) {
            ImageView imgRecommendTitlePic = (ImageView) recommend.findViewById(R.id.module_title_image);
            if (imgRecommendTitlePic != null) {
                imgRecommendTitlePic.setImageResource(R.drawable.details_recommend_product);
            }
        }
    }

    /**
     * Opens the progress bar that the handler callback closes. Parameters start from
     * API.initHttpPrams2, and the sign is computed after S_ID and pro_id are added so it covers
     * them. If params is null, the request goes out without parameters.
     */
    private void sendRequest() {
        ProgressBarUtil.getinitstance().Dpbar(this);

        Map<String, String> params = API.initHttpPrams2(this);
        // getLongExtra returns the default 0 when the extra is missing or was stored as another
        // type such as int, so callers must put these as long.
        s_id = getIntent().getLongExtra("S_ID", 0);
        pro_id = getIntent().getLongExtra("pro_id", 0);
        if (params != null) {
            params.put("S_ID", "" + s_id);
            params.put("pro_id", "" + pro_id);
            params.put("sign", SignUtil.getSign(params));
        }

        // Each type has its own endpoint. The response always parses into FoodDetailsEntity, and
        // setUpViews then reads the matching section.
        switch (productType) {
            case "4":
                url = "http://203.0.113.10:7000/Interface/api/getProRestaurantInfo";
                break;

            case "6":
                url = "http://203.0.113.10:7000/Interface/api/getProDisportInfo";
                break;

            case "3":
                url = "http://203.0.113.10:7000/Interface/api/getProAgritainmentInfo";
                break;

            case "8":
                url = "http://203.0.113.10:7000/Interface/api/getProVacationInfo";
                break;

            case "7":
                url = "http://203.0.113.10:7000/Interface/api/getProSpecialInfo";
                break;

            default:
                break;
        }
        // Success goes through SuccessListener, which holds this handler and the target class.
        // Errors go to getErrorListener from the base activity.
        CustomRequest json = new CustomRequest(url, params, new SuccessListener(handler, FoodDetailsEntity.class), getErrorListener());
        VolleyUtil.getInstance(this).addToRequestQueue(json, url);
    }

    /**
     * Precondition: status must be stored as an Integer, because the (int) cast unboxes it. Status
     * 1 with a missing or wrongly typed ENTITY does nothing. Any other or absent status with a msg
     * toasts that message, for example status 0 and msg "x" toasts "x".
     */
    private void checkData(HashMap<String, Object> map) {
        if (map == null) {
            return;
        }
        if (map.containsKey("status") && 1 == (int) map.get("status")) {
            if (map.containsKey("ENTITY") && map.get("ENTITY") instanceof FoodDetailsEntity) {
                FoodDetailsEntity info = (FoodDetailsEntity) map.get("ENTITY");
                setUpViews(info);
            }
        } else if (map.containsKey("msg")) {
            ToastTools.showToast(getBaseContext(), map.get("msg") + "");
        }
    }

    /**
     * The items action_one and action_two are restyled only if they exist in the menu that super
     * built. Returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem itemCollection = menu.findItem(R.id.action_one);
        if (itemCollection != null) {
            itemCollection.setIcon(R.drawable.main_coll);
            itemCollection.setTitle(R.string.main_collection);
        }
        MenuItem itemShare = menu.findItem(R.id.action_two);
        if (itemShare != null) {
            itemShare.setIcon(R.drawable.main_share);
            itemShare.setTitle(R.string.main_share);
        }
        return true;
    }

    /**
     * Home calls onBackPressed and is still passed to super, so the base activity sees the same
     * item too.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
