/*
 * Shows one order's details, fetches them from the server, and offers a single action button whose
 * effect depends on the order status. initData reads the order from the launching Intent and calls
 * getData, which posts its result to handler. handleMessage stores the response in info and infor
 * and calls showInfor, which fills the views and sets flag. onClick reads flag to start a refund,
 * a payment or a comment. A refund runs through refund(), the refund Handler and handleResult,
 * which on success refreshes the open order lists and reloads these details.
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
import com.solrovex.yjsx.adapter.VerifyCodeAdapter;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.VerifyCodeEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.MStringTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.OrderListActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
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

/**
 * 订单详情
 */
public class OrderLineDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG = "OrderLineDetailActivity";
    public static final String ORDER = "order";
    /**
     * The FLAG constants are the values showInfor assigns to flag, and onClick uses them to pick
     * what the action button does.
     */
    public static final int FLAG0 = 0;// 退款
    public static final int FLAG1 = 1;// 支付
    public static final int FLAG2 = 2;// 评论

    /**
     * Static handle to the live instance so other screens can call update(). It is set in initData
     * and cleared in onDestroy.
     */
    public static OrderLineDetailActivity activity = null;

    private Toolbar toolbar;
    private TextView title;
    private ImageView back;
    private LayoutInflater layoutInflater;
    private View titleV;

    private TextView orderTitle;
    private TextView orderSataus;
    private ImageView image;
    private TextView ticketTV1;// 门票名称
    private TextView ticketTV2;
    private TextView ticketTV3;// 门票价格
    private TextView ticketTV4;// 操作
    private View contactV;
    private TextView contactTag, phoneTag, codeTag;
    private TextView contactTV;
    private TextView phoneTV;
    private TextView codeTV;
    private TextView codeTV2;
    private TextView numTV, numTV2;
    private TextView priceTV, priceTV2;
    private TextView priceTV3;
    private TextView timeTV;
    private TextView desTV;

    private Context context;
    private SharedPreferencesUtil tool;
    private Intent come;
    /**
     * Comes from the Intent extra ORDER. It supplies order_no and type for both requests and is
     * passed unchanged to comment publishing.
     */
    private ListOrderManagerEntity order = null;
    /**
     * info is the whole detail response and infor is its order part. Both are replaced together on
     * each successful load.
     */
    private OrderLineDetailEntity2 info = null;
    private OrderLineDetailEntity infor = null;
    /**
     * Stays -1 until showInfor meets status 2, 3 or 7. With -1 a click on the action button
     * matches no case and does nothing.
     */
    private int flag = -1;// 订单状态，决定操作

    private SListView codeListView;
    private VerifyCodeAdapter codeAdapter;
    /**
     * Backs codeAdapter. showInfor refills this same list in place so the adapter sees the change.
     */
    private List<VerifyCodeEntity> codeData;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.order_line_detail_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title layout is inflated without a parent and added to the toolbar. back and
        // center_title are then looked up inside the toolbar.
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
        contactV = findViewById(R.id.contact);
        // The contact block is a separate layout. Its tag labels are set here to read contact,
        // phone and ID type.
        contactTag = (TextView) contactV
                .findViewById(R.id.order_cotact_tag1);
        contactTag.setText("联系人：");
        phoneTag = (TextView) contactV
                .findViewById(R.id.order_cotact_tag2);
        phoneTag.setText("联系电话：");
        codeTag = (TextView) contactV
                .findViewById(R.id.order_cotact_tag3);
        codeTag.setText("证件类型：");
        contactTV = (TextView) contactV
                .findViewById(R.id.order_cotact_name);
        phoneTV = (TextView) contactV
                .findViewById(R.id.order_cotact_phone);
        codeTV = (TextView) contactV
                .findViewById(R.id.order_cotact_shop);
        codeTV2 = (TextView) findViewById(R.id.order_code);
        numTV = (TextView) findViewById(R.id.order_ticket1);
        priceTV = (TextView) findViewById(R.id.order_price1);
        numTV2 = (TextView) findViewById(R.id.order_ticket2);
        priceTV2 = (TextView) findViewById(R.id.order_price2);
        priceTV3 = (TextView) findViewById(R.id.order_price3);
        timeTV = (TextView) findViewById(R.id.order_time);
        desTV = (TextView) findViewById(R.id.order_des);
        codeListView = (SListView) findViewById(R.id.verify_code_list);
    }

    @Override
    protected void initData() {
        // Uses title and codeListView, so initView must already have run.
        context = this;
        activity = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        // If this extra is missing, no request is made and the screen shows only the title and the
        // empty code list.
        order = (ListOrderManagerEntity) come.getSerializableExtra(ORDER);

        title.setText(R.string.order_infor);

        codeData = new ArrayList<>();
        codeAdapter = new VerifyCodeAdapter(context, R.layout.item_verify_code, codeData);
        codeListView.setAdapter(codeAdapter);

        if (order != null) {
            // Whatever message handler receives first closes this progress bar.
            ProgressBarUtil.getinitstance().Dpbar(context);
            getData();
        }
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        ticketTV4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // back closes the screen, and order_tv4 branches on flag.
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;

            case R.id.order_tv4:
                switch (flag) {
                    case FLAG0:
                        // A refund is offered only once details have loaded. The confirmation
                        // dialog calls refund() only when the user confirms.
                        if (infor != null) {
                            DialogUtils.showDialog(context,
                                    context.getResources().getString(
                                            R.string.app_sk_name), "亲，确定要退款？",
                                    "确定", "取消", new DialogUtils.DialogInterface() {

                                        @Override
                                        public void doYes() {
                                            refund();
                                        }
                                    });
                        }
                        break;
                    case FLAG1:
                        Intent intent = new Intent(context, PayActivity.class);
                            // The payment screen gets the image, product name, total price as
                            // text, order number and a fixed "5".
                            intent.putExtra("order", new OrderPayEntity(
                                infor.getImage_url(), infor.getPro_name(), "" + infor.getOrder_total_price(),
                                infor.getOrder_no(), "5"));
                        startActivity(intent);
                        break;
                    case FLAG2:
                        intent = new Intent(context, PayActivity.class);
                        intent.setClass(context, PublishCommentActivity.class);
                        // Passes the list entity from the Intent, not the loaded details.
                        intent.putExtra("order", order);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while the field still points here, so a newer instance that registered
        // itself is kept. Then every queued request tagged LOG is cancelled, the tag both tasks
        // were given.
        if (activity == this) {
            activity = null;
        }
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    private String url;
    /**
     * Message codes: 1 is a network failure, 2 carries the parsed detail entity, 3 carries error
     * text, and 4 reports an order being processed. The progress bar is closed first for every
     * code. A null entity under code 2 leaves the earlier details on screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等",
                            1500);
                    break;
                case 2:
                    OrderLineDetailEntity2 o = (OrderLineDetailEntity2) msg.obj;
                    if (o != null) {
                        info = o;
                        infor = o.getOrder();
                        showInfor();
                    }
                    break;
                case 3:
                    String error = (String) msg.obj;
                    ToastTools.show(context, error, 1500);
                    break;
                case 4:
                    ToastTools.show(context, "下单成功，正在处理中...",
                            1500);
                    break;
                default:
                    break;
            }
        }
    };
    private Map<String, Object> params = new HashMap<String, Object>();

    private void getData() {
        // params is a reused field, so it is cleared to drop keys from a previous load. The common
        // parameters are merged last and overwrite order_no or type if their keys repeat. The
        // signature covers the whole map, and the map is then appended to the query string.
        params.clear();
        params.put("order_no", order.getOrder_no());
        params.put("type", order.getType());
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.1:7000/Interface/api/getOrderDetail?sign="
                + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MOneEntityTask<OrderLineDetailEntity2>(url, context,
                handler, OrderLineDetailEntity2.class).getData(LOG);
    }

    /**
     * Needs both info and infor to be loaded and at least one contact entry. Only the first
     * contact is shown.
     */
    private void showInfor() {
        orderTitle.setText(infor.getM_name() + "");
        BitmapUtil.displayImage(context, image, infor.getImage_url(),
                BitmapUtil.getDisplayImageOptions2());
        ticketTV1.setText(infor.getPro_name() + "");
        ticketTV3.setText("￥ " + Util.handleFloat4(infor.getOrder_total_price()));

        // The status code sets the label and the action button. Only 2 (unused → refund), 3
        // (awaiting payment → pay) and 7 (awaiting review → review) show the button and set flag.
        // For example, status "3" shows the pay button, sets flag to 1, and a tap opens
        // PayActivity. A code not listed here keeps the previous label and visibility.
        switch (infor.getStatus()) {
            case "0":
                orderSataus.setText("未通过审核");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "1":
                orderSataus.setText("已取消");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "2":// 未使用
                orderSataus.setText("未使用");
                ticketTV4.setVisibility(View.VISIBLE);
                ticketTV4.setText("退款");
                flag = FLAG0;
                break;
            case "3":// 待付款
                orderSataus.setText("待付款");
                ticketTV4.setVisibility(View.VISIBLE);
                flag = FLAG1;
                ticketTV4.setText("付款");
                break;
            case "4":// 未支付待审核
                orderSataus.setText("未支付待审核");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "5":// 现场支付
                orderSataus.setText("现场支付");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "6":
                orderSataus.setText("现场支付");
                ticketTV4.setVisibility(View.INVISIBLE);
                ticketTV4.setOnClickListener(null);
                break;
            case "7":// 评价
                orderSataus.setText("待评价");
                ticketTV4.setVisibility(View.VISIBLE);
                ticketTV4.setText("评价");
                flag = FLAG2;
                break;
            case "8":// 部分退款
                orderSataus.setText("部分退款");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "9":// 全部退款
                orderSataus.setText("已全部退款");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
            case "a": // 待退款
                orderSataus.setText("待退款");
                ticketTV4.setVisibility(View.INVISIBLE);
                break;
        }
        contactTV.setText(infor.getContact().get(0).getContact());
        phoneTV.setText(infor.getContact().get(0).getTelphone());
        // ID type codes 1 to 4 map to a document name. Any other code leaves codeTV's earlier
        // text.
        switch (infor.getContact().get(0).getId_type()){
            case "1":
                codeTV.setText("身份证");
                break;
            case "2":
                codeTV.setText("学生证");
                break;
            case "3":
                codeTV.setText("军官证");
                break;
            case "4":
                codeTV.setText("残疾证");
                break;
        }
        codeTV2.setText(infor.getContact().get(0).getId_code());
        numTV.setText(infor.getAdlut_count() + "");
        priceTV.setText("￥ " + Util.handleFloat4(infor.getAdlut_price()));
        numTV2.setText(infor.getChildren_count() + "");
        priceTV2.setText("￥ " + Util.handleFloat4(infor.getChildren_price()));
        priceTV3.setText("￥ " + Util.handleFloat4(infor.getOrder_total_price()));
        timeTV.setText(infor.getUse_time());
        desTV.setText(infor.getReserve_notice());

        // Codes are replaced only when the response includes a list. A null list keeps the codes
        // already shown.
        if (info.getVerifycode() != null) {
            if (codeData == null) {
                codeData = new ArrayList<>();
            }
            codeData.clear();
            codeData.addAll(info.getVerifycode());
            codeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds only Strings. sign is put in after getSign runs, so it is not part of its own signed
     * content.
     */
    private Map<String, String> params2 = new HashMap<>();
    /**
     * Code 1 is a network failure. Code 2 hands the raw response text to handleResult. Every code
     * first closes the progress bar shown by refund().
     */
    private Handler refund = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等",
                            1500);
                    break;
                case 2:
                    String httpResult = (String) msg.obj;
                    OrderLineDetailActivity.this.handleResult(httpResult);
                    break;
                default:
                    break;
            }
        }
    };

    private void refund() {
        ProgressBarUtil.getinitstance().Dpbar(context, "退款...");
        params2.clear();
        // Refunds use the order number from the Intent entity, together with the common parameters
        // from initHttpPrams2.
        params2.put("order_no", order.getOrder_no());
        params2.putAll(API.initHttpPrams2(context));
        String sign = SignUtil.getSign(params2);
        params2.put("sign", sign);
        MapTools.systemOut(params2);
        new MStringTask("http://203.0.113.2:9001/Interface/pay/refund",
                context, refund).getData(LOG,
                params2);
    }

    /**
     * Expects JSON with an integer status. 1 is success. Any other value shows the server's msg,
     * for example {"status":0,"msg":"X"} gives the refund failure toast followed by X. Text that
     * is not JSON, or lacks status or msg, throws JSONException and shows the parse-error toast.
     */
    private void handleResult(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                ToastTools.show(context, "退款成功",
                        1296);
                updateOrderList();
                // Reloads details so the new status and button state appear. No progress bar is
                // shown for this reload, and handler's close call just finds none.
                getData();
            } else {
                String msg = jsonObject.getString("msg");
                ToastTools.show(context, "退款失败，" + msg,
                        1296);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastTools
                    .show(context,
                            "退款失败，JSON解析出错",
                            1296);
        }
    }

    /**
     * Public entry point that other screens can call through the static activity field to reload
     * these details.
     */
    public void update() {
        getData();
    }

    /**
     * Each list screen's static instance is null-checked, so either one may be closed without
     * error.
     */
    public void updateOrderList() {
        if (OrderManagerActivityF.activity != null) {
            OrderManagerActivityF.activity.update();
        }

        if (OrderListActivity.activity != null) {
            OrderListActivity.activity.update();
        }
    }
}
