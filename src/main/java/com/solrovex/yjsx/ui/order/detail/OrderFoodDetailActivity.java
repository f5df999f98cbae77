/*
 * Shows one order passed in the launching intent: it fetches the full detail from the server,
 * fills the screen, and offers one action (refund, pay or review) that depends on the order
 * status. initView binds the views, and initData reads the order extra, attaches adapters to empty
 * lists and calls getData. The response reaches handler, which stores it in info and infor and
 * calls showInfor; showInfor fills the views and sets flag. onClick reads flag to pick the action.
 * A refund goes through refund, the refund handler and handleResult, which on success refreshes
 * the open order list screens and reloads this detail.
 */
package com.solrovex.yjsx.ui.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FoodProductItem2Adapter;
import com.solrovex.yjsx.adapter.VerifyCodeAdapter;
import com.solrovex.yjsx.entity.FoodProductItem2;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.VerifyCodeEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.MStringTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.OrderListActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.order.entity.SaleAdapter;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFoodDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag given to every request sent from this screen, so onDestroy can cancel all of them in one
     * call.
     */
    public static final String LOG = "OrderFoodDetailActivity";

    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV,contactV,priceV,contentV;
    private ImageView back,image;
    private TextView title,ticketTV1,ticketTV2,ticketTV3,ticketTV4,orderTitle,orderSataus,
            contactTV,phoneTV,shopTV,productTV,numTV,priceTV,priceTV2;
    private Context context;
    /**
     * The currently open instance, so other screens can call update on it; onDestroy clears it.
     */
    public static OrderFoodDetailActivity activity;
    private Intent come;
    /**
     * Summary order taken from the ORDER extra; it supplies the order number and type for both
     * requests. If the extra is absent, no request is sent and the screen stays empty.
     */
    private ListOrderManagerEntity order = null;
    public final static String ORDER = "order";
    /**
     * Parameters for the detail request. getData clears and refills this map on each call.
     */
    private Map<String, Object> params = new HashMap<>();
    private String url;
    /**
     * info holds the whole detail response and infor holds its order part. Both stay null until
     * the first response that is not null.
     */
    private OrderFoodDetailEntity2 info = null;
    private OrderFoodDetailEntity infor = null;
    private SharedPreferencesUtil tool;
    private SListView list,slist,codeListView;
    private List<FoodProductItem2> data;
    private FoodProductItem2Adapter adapter;
    private VerifyCodeAdapter codeAdapter;
    private List<VerifyCodeEntity> codeData;
    private SaleAdapter sadapter;
    private List<SaleEntity> sdata;
    /**
     * Action chosen by showInfor from the order status. It stays -1 until a status with an action
     * arrives, and onClick matches no case for -1.
     */
    private int flag = -1;
    public static final int FLAG0 = 0;//未使用  退款
    public static final int FLAG1 = 1;//待付款  付款
    public static final int FLAG2 = 2;//待评价  评价


    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.order_food_detail_activity2);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        orderTitle = (TextView) findViewById(R.id.order_title);
        orderSataus = (TextView) findViewById(R.id.order_status);
        image = (ImageView) findViewById(R.id.order_image);
        ticketTV1 = (TextView) findViewById(R.id.order_tv1);
        ticketTV2 = (TextView) findViewById(R.id.order_tv2);
        ticketTV3 = (TextView) findViewById(R.id.order_tv3);
        ticketTV4 = (TextView) findViewById(R.id.order_tv4);

        contactV = findViewById(R.id.contact);// 联系人信息
        contactTV = (TextView) contactV.findViewById(R.id.order_cotact_name);
        phoneTV = (TextView) contactV.findViewById(R.id.order_cotact_phone);
        shopTV = (TextView) contactV.findViewById(R.id.order_cotact_shop);

        priceV = findViewById(R.id.price);
        productTV = (TextView) priceV.findViewById(R.id.order_price_title);
        numTV = (TextView) priceV.findViewById(R.id.order_price_num);
        priceTV = (TextView) priceV.findViewById(R.id.order_price);
        priceTV2 = (TextView) priceV.findViewById(R.id.order_price2);

        contentV = findViewById(R.id.content);
        list = (SListView) contentV.findViewById(R.id.slistview);
        // Both lists use the same id, so each lookup is scoped to its own parent: list under
        // contentV for set meal items, slist under priceV for discounts.
        slist = (SListView) priceV.findViewById(R.id.slistview);
        codeListView = (SListView) findViewById(R.id.verify_code_list);
    }

    @Override
    protected void initData() {
        context = this;
        activity = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        // The order is read from the intent as a Serializable extra under the key ORDER.
        order = (ListOrderManagerEntity) come.getSerializableExtra(ORDER);
        title.setText(R.string.order_infor);

        // The adapters are built on these list objects. showInfor later clears and refills the
        // same objects and then notifies, so replacing a list would leave its adapter showing the
        // old one.
        codeData = new ArrayList<VerifyCodeEntity>();
        codeAdapter = new VerifyCodeAdapter(context,R.layout.item_verify_code,codeData);
        codeListView.setAdapter(codeAdapter);

        data = new ArrayList<>();
        adapter = new FoodProductItem2Adapter(context,data);
        list.setAdapter(adapter);

        sdata = new ArrayList<>();
        sadapter = new SaleAdapter(context,sdata);
        slist.setAdapter(sadapter);

        if(order!=null){
            // The loading indicator shown here is dismissed by handler when the response message
            // arrives.
            ProgressBarUtil.getinitstance().Dpbar(context);
            getData();
        }
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        // ticketTV4 is the single action button whose meaning depends on flag.
        ticketTV4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.back:
                finish();
                break;
            case R.id.order_tv4:
                switch (flag){
                    case FLAG0://退款
                        // The refund dialog opens only after the detail has loaded. Confirming it
                        // calls refund.
                        if(infor!=null) {
                            DialogUtils.showDialog(context, context.getResources().getString(R.string.app_sk_name), "亲，确定要退款？", "确定", "取消", new DialogUtils.DialogInterface() {
                                @Override
                                public void doYes() {
                                    refund();
                                }
                            });
                        }
                        break;
                    case FLAG1://付款
                        // Example: an order with status "3" made showInfor set flag to FLAG1.
                        // Clicking then opens PayActivity with the image, product name, total
                        // price as text, order number and the type of the intent order.
                        Intent payIntent = new Intent(context, PayActivity.class);
                        payIntent.putExtra("order", new OrderPayEntity(infor.getImage_url(), infor.getPro_name(), infor.getOrder_total_price()
                                + "", infor.getOrder_no(), order.getType()));
                        startActivity(payIntent);
                        break;
                    case FLAG2://评价
                        // The intent is created for PayActivity but redirected by setClass. It
                        // therefore opens PublishCommentActivity with the intent order.
                        Intent intent1 = new Intent(context, PayActivity.class);
                        intent1.setClass(context,PublishCommentActivity.class);
                        intent1.putExtra("order",order);
                        startActivity(intent1);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged LOG, so their responses no longer arrive for a destroyed
        // screen.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        // The check keeps a newer instance, which has already replaced the static reference, from
        // being cleared by an older one being destroyed.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Receives the detail request result. what 2 carries the parsed OrderFoodDetailEntity2, and
     * what 3 carries a text to show.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Every message first dismisses the loading indicator, whatever its outcome.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等",1500);
                    break;
                case 2:
                    OrderFoodDetailEntity2 d2 = (OrderFoodDetailEntity2) msg.obj;
                    // A null result leaves the screen and the stored detail unchanged.
                    if (d2 != null) {
                        info = d2;
                        infor = info.getOrder();
                        showInfor();
                    }
                    break;
                case 3:
                    String str = (String)msg.obj;
                    ToastTools.show(context,str,1500);
                    break;
                case 4:
                    ToastTools.show(context, "下单成功，正在处理中...",1500);
                    break;
                default:
                    break;
            }
        }
    };

    private void getData(){
        params.clear();
        params.put("order_no",order.getOrder_no());
        params.put("type",order.getType());
        // Common parameters are added before signing, so the signature covers them too.
        params.putAll(API.initHttpPrams(context));
        // The signature is computed over the complete map and placed first. It is followed by the
        // query string that MapTools.getUrl builds from the same map.
        url = "http://203.0.113.10:7000/Interface/api/getOrderDetail"+"?sign="+ SignUtil.getSign(params)+ MapTools.getUrl(params);
        // The response is parsed into OrderFoodDetailEntity2 and handed to handler. The request is
        // tagged LOG.
        MOneEntityTask<OrderFoodDetailEntity2> task = new MOneEntityTask<>(url,context,handler, OrderFoodDetailEntity2.class);
        task.getData(LOG);
    }

    /**
     * Requires info and infor to be set, which handler does just before calling this.
     */
    private void showInfor(){
        orderTitle.setText(""+infor.getM_name());
        BitmapUtil.displayImage(context,image,infor.getImage_url(),BitmapUtil.getDisplayImageOptions2());
        ticketTV1.setText(""+infor.getPro_name());
        // The total price is formatted by Util.handleFloat4 and shown after a currency sign.
        ticketTV3.setText("￥ "+ Util.handleFloat4(infor.getOrder_total_price()));

        // Maps the status code to a label. Only "2" (refund), "3" (pay) and "7" (review) show the
        // action button and set flag; every other listed code hides the button.
        switch (infor.getStatus()){
            case "0":
                orderSataus.setText("未通过审核");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "1":
                orderSataus.setText("已取消");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "2":
                orderSataus.setText("未使用");
                ticketTV4.setVisibility(View.VISIBLE);
                ticketTV4.setText("退款");
                flag = FLAG0;
                break;
            case "3":
                orderSataus.setText("待付款");
                ticketTV4.setVisibility(View.VISIBLE);
                ticketTV4.setText("付款");
                flag = FLAG1;
                break;
            case "4":
                orderSataus.setText("未支付待审核");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "5":
                orderSataus.setText("现场支付");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "6":
                orderSataus.setText("现场支付");
                ticketTV4.setVisibility(View.INVISIBLE);
                // Besides hiding the button, status "6" also removes its click listener.
                ticketTV4.setOnClickListener(null);
                break;
            case "7":
                orderSataus.setText("待评价");
                ticketTV4.setVisibility(View.VISIBLE);
                ticketTV4.setText("评价");
                flag = FLAG2;
                break;
            case "8":
                orderSataus.setText("部分退款");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "9":
                orderSataus.setText("已全部退款");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "a":
                orderSataus.setText("待退款");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
        }

        contactTV.setText(infor.getContact());
        phoneTV.setText(infor.getTelphone());
        shopTV.setText(infor.getM_name());
        productTV.setText(""+infor.getPro_name());
        numTV.setText(""+infor.getOrder_num());
        priceTV.setText("￥ "+Util.handleFloat4(infor.getOrder_unit_price()));
        priceTV2.setText("￥ "+ Util.handleFloat4(infor.getOrder_total_price()));

        // The set meal section is shown only when the response has at least one item, and hidden
        // otherwise.
        List<FoodProductItem2> d2 = info.getFoodsetmeal();
        if(d2!=null&&d2.size()>0){
            contentV.setVisibility(View.VISIBLE);
            data.clear();
            data.addAll(d2);
            adapter.notifyDataSetChanged();
        }else {
            contentV.setVisibility(View.GONE);
        }

        // Verify codes are replaced only when the response has a list. A null list keeps the codes
        // already shown.
        if(info.getVerifycode()!=null){
            if(codeData==null){
                codeData = new ArrayList<>();
            }
            codeData.clear();
            codeData.addAll(info.getVerifycode());
            codeAdapter.notifyDataSetChanged();
        }

        List<SaleEntity> sd = info.getOrderdiccount();
        // The list is cleared before the check, so a missing or empty discount list empties the
        // shown list as well as hiding it.
        sdata.clear();
        if(sd!=null&&sd.size()>0){
            sdata.addAll(sd);
            slist.setVisibility(View.VISIBLE);
        }else {
            slist.setVisibility(View.GONE);
        }

        sadapter.notifyDataSetChanged();

    }

    /**
     * Parameters for the refund request. refund clears and rebuilds this map on each call.
     */
    private Map<String,String> params2 = new HashMap<>();


    /**
     * Receives the refund result. what 2 carries the raw response text, which handleResult parses.
     */
    private Handler refund = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    String str = (String) msg.obj;
                    handleResult(str);
                    break;
                default:
                    break;
            }
        }
    };

    private void refund(){
        ProgressBarUtil.getinitstance().Dpbar(context,"退款...");
        params2.clear();
        params2.put("order_no",order.getOrder_no());
        // The signature is computed before the sign key is added, so it covers only the other
        // entries.
        params2.putAll(API.initHttpPrams2(context));
        String sign = SignUtil.getSign(params2);
        params2.put("sign",sign);
        MapTools.systemOut(params2);
        // The parameter map is passed with the request, which is tagged LOG so onDestroy can
        // cancel it.
        MStringTask task = new MStringTask("http://203.0.113.20:9001/Interface/pay/refund",context,refund);
        task.getData(LOG,params2);
    }

    private void handleResult(String str){
        try {
            JSONObject o = new JSONObject(str);
            // A status of 1 means success. Any other value shows the server's msg text. A body
            // that isn't JSON, or one missing these keys, shows the parse error toast.
            if(o.getInt("status")==1){
                ToastTools.show(context,"退款成功",1296);
                // After a successful refund, the order list screens are refreshed and this detail
                // is reloaded, so the new status and button appear.
                updateOrderList();
                getData();
            }else {
                String msg = o.getString("msg");
                ToastTools.show(context,"退款失败，"+msg,1296);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastTools.show(context,"退款失败，JSON解析出错",1296);
        }
    }

    /**
     * Refreshes only the order list screens whose static reference is currently set. Screens that
     * are not open are skipped.
     */
    public void updateOrderList(){
        if(OrderManagerActivityF.activity!=null){
            OrderManagerActivityF.activity.update();
        }
        if(OrderListActivity.activity!=null){
            OrderListActivity.activity.update();
        }
    }

    /**
     * Entry point for other screens holding the static activity reference. It reloads the detail
     * from the server.
     */
    public void update(){
        getData();
    }
}
