/*
 * Shows a hotel order's details. initData reads the serialized order from the intent and, when one
 * is present, getData sends a signed detail request whose result arrives in handler, which stores
 * the wrapper and its inner order and calls showInfor to fill the views. showInfor maps the status
 * code to a label and decides whether the action button offers refund, pay or review, recording
 * the choice in flag for onClick. A refund goes through a confirmation dialog, refund(), the
 * refund handler and handleResult, which on success refreshes the two order-list screens and
 * reloads this page. Requests carry the LOG tag so onDestroy can cancel them, and the static
 * activity field lets other screens call update while this page is alive.
 */
package com.solrovex.yjsx.ui.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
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

/**
 * 酒店订单详情
 */
public class OrderHotelDetailActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Used as the tag for both the detail and refund requests, so onDestroy can cancel them
     * together.
     */
    public static final String LOG = "OrderHotelDetailActivity";
    /**
     * Values of flag: which action the order_tv4 button performs in onClick, chosen by showInfor
     * from the order status.
     */
    public static final int FLAG0 = 0;// 退款
    public static final int FLAG1 = 1;// 付款
    public static final int FLAG2 = 2;// 评价

    /**
     * Summary passed in the intent under ORDER. It supplies order_no and type for the detail
     * request and order_no for refund, and is forwarded as-is to the review screen.
     */
    private ListOrderManagerEntity order = null;

    /**
     * Reused for every detail request; getData clears it first so keys from an earlier call don't
     * carry over.
     */
    private Map<String, Object> params = new HashMap<String, Object>();

    private TextView title;

    private ImageView back;

    private Toolbar toolbar;

    private LayoutInflater layoutInflater;

    private View titleV;

    private Context context;

    private SharedPreferencesUtil tool;

    private Intent come;

    private String url;

    public static final String ORDER = "order";

    private TextView orderTitle, orderSataus;

    private ImageView image;

    private TextView ticketTV1, ticketTV2, ticketTV3, ticketTV4;

    private View contactV;

    private TextView contactTag, phoneTag, dateTag;

    private TextView contactTV, phoneTV, dateTV;

    private TextView productTV, contactTV2, phoneTV2, addressTV, desTV;

    private View roomV;

    private TextView priceTV;

    private TextView priceTV2;

    private SListView list;

    private List<SaleEntity> data;

    private SaleAdapter adapter;

    /**
     * Current instance, so other screens can call update(); set in initData and cleared in
     * onDestroy.
     */
    public static OrderHotelDetailActivity activity;

    /**
     * Set only when a detail response arrives: info holds the discount list and infor the order
     * fields that showInfor reads. Both stay null until then, and the refund case checks infor
     * before opening the dialog.
     */
    private OrderHotelDetailEntity2 info = null;
    private OrderHotelDetailEntity infor = null;


    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.order_hotel_detail_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The custom title bar is inflated and added into the toolbar, so back and the title are
        // looked up through the toolbar rather than the activity.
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

        // The shared contact block has generic labels; they are overwritten here for booker, phone
        // and check-in date.
        contactV = findViewById(R.id.contact);
        contactTag = (TextView) contactV
                .findViewById(R.id.order_cotact_tag1);
        contactTag.setText("预订人：");
        phoneTag = (TextView) contactV
                .findViewById(R.id.order_cotact_tag2);
        phoneTag.setText("联系电话：");
        dateTag = (TextView) contactV
                .findViewById(R.id.order_cotact_tag3);
        dateTag.setText("入住日期：");

        contactTV = (TextView) contactV
                .findViewById(R.id.order_cotact_name);
        phoneTV = (TextView) contactV
                .findViewById(R.id.order_cotact_phone);
        dateTV = (TextView) contactV
                .findViewById(R.id.order_cotact_shop);

        productTV = (TextView) findViewById(R.id.order_price_title);
        contactTV2 = (TextView) findViewById(R.id.order_price_num);
        phoneTV2 = (TextView) findViewById(R.id.order_price);
        addressTV = (TextView) findViewById(R.id.order_price2);
        desTV = (TextView) findViewById(R.id.order_price_tv4);

        roomV = findViewById(R.id.roomV);
        priceTV = (TextView) findViewById(R.id.order_room_price);

        list = (SListView) findViewById(R.id.slistview);
        priceTV2 = (TextView) findViewById(R.id.order_room_price2);
    }

    /**
     * Relies on title and list from initView being set. With no order in the intent nothing is
     * requested and the page stays unfilled.
     */
    @Override
    protected void initData() {
        context = this;
        activity = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        order = (ListOrderManagerEntity) come.getSerializableExtra(ORDER);
        title.setText(R.string.order_infor);

        // The adapter is bound to this list instance, which showInfor later clears and refills in
        // place rather than replacing.
        data = new ArrayList<SaleEntity>();
        adapter = new SaleAdapter(context, data);
        list.setAdapter(adapter);

        if (order != null) {
            // The progress bar opened here is closed by handler, whichever message code comes
            // back.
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
        switch (v.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.order_tv4:
                // flag starts at -1, so a tap before the details load, or on a status with no
                // action, falls to default and does nothing.
                switch (flag) {
                    case FLAG0:
                        if(infor!=null){
                            DialogUtils.showDialog(context,
                                    context.getResources().getString(R.string.app_sk_name),
                                    "亲，确定要退款？",
                                    "确定",
                                    "取消", new DialogUtils.DialogInterface() {
                                        @Override
                                        public void doYes() {
                                            refund();
                                        }
                                    });
                        }

                        break;
                    case FLAG1:
                        // Builds the pay payload from the loaded details, passing the total as a
                        // string and the fixed type "2".
                        Intent intent1 = new Intent(context, PayActivity.class);
                        intent1.putExtra("order", new OrderPayEntity(
                                infor.getImgUrl(), infor.getM_name(),
                                infor.getTotalPrice() + "",infor.getOrderNo(),"2"));
                        startActivity(intent1);
                        break;
                    case FLAG2:
                        // The Intent is first aimed at PayActivity, but setClass retargets it, so
                        // the review screen opens. It receives the original summary, not the
                        // loaded details.
                        Intent intent2 = new Intent(context, PayActivity.class);
                        intent2.setClass(context, PublishCommentActivity.class);
                        intent2.putExtra("order",order);
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending detail and refund requests tagged LOG, so no response for this screen is
        // delivered after it closes.
        VolleyUtil.getInstance(context).getRequestQueue()
                .cancelAll(LOG);
        // A newer instance may already have replaced the static reference, so it is cleared only
        // if it still points here.
        if (activity == this) {
            activity = null;
        }
    }

    private void getData() {
        params.clear();
        params.put("order_no",order.getOrder_no() );
        params.put("type", order.getType());
        params.putAll(API.initHttpPrams(context));
        // The sign is computed over every parameter, the order fields plus the common ones from
        // initHttpPrams, and put first in the query; MapTools.getUrl then appends the same map.
        String sign = SignUtil.getSign(params);
        url = "http://203.0.113.1:7000/Interface/api/getOrderDetail"
                +"?sign="+sign+ MapTools.getUrl(params);
        MOneEntityTask<OrderHotelDetailEntity2> task2 = new MOneEntityTask<OrderHotelDetailEntity2>(
                url, context, handler, OrderHotelDetailEntity2.class);
        // Runs asynchronously and reports back through handler.
        task2.getData(LOG);
    }

    /**
     * Receives detail results: 1 is a connection failure, 2 carries the parsed wrapper, 3 a server
     * message string to show, and 4 an order-accepted toast. The progress bar is closed first for
     * every code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context,
                            "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    OrderHotelDetailEntity2 ttInfo = (OrderHotelDetailEntity2) msg.obj;
                    // A null payload leaves the previous info, infor and views untouched.
                    if (ttInfo != null) {
                        info = ttInfo;
                        infor = info.getOrder();
                        showInfor();
                    }
                    break;
                case 3:
                    String info2 = (String) msg.obj;
                    ToastTools.show(context, info2, 1500);
                    break;
                case 4:
                    ToastTools.show(context,
                            "下单成功，正在处理中...", 1500);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 0 ：未通过审核，不显示按钮 1 ：已取消，不显示按钮 2:未使用，需要显示退款按钮 3：待付款，需要显示付款的按钮 4:未支付待审核，不显示
     * 5:现场支付，不显示 6:现场支付，不显示 7:待评价，需要显示 评价的按钮 8:部分退款，不显示 9:已全部退款，不显示
     */
    private int flag = -1;

    /**
     * Needs both info and infor set; handler calls it only after a non-null detail response.
     */
    private void showInfor() {
        orderTitle.setText("" + infor.gethName());
        BitmapUtil.displayImage(context, image, infor.getImgUrl(),
                BitmapUtil.getDisplayImageOptions2());
        ticketTV1.setText("" + infor.getRoomName());

        ticketTV3.setText("￥ "
                + Util.handleFloat4(infor
                .getTotalPrice()));
        // Hidden buttons use INVISIBLE rather than GONE, so the button keeps its space in the row.
        // A status outside "0" to "9" and "a" leaves the label and button as they were.
        switch (infor.getStatus()) {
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
                flag = FLAG0;
                ticketTV4.setText("退款");
                break;
            case "3":
                orderSataus.setText("待付款");
                ticketTV4.setVisibility(View.VISIBLE);
                flag = FLAG1;
                ticketTV4.setText("付款");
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
                // Unlike the other hidden cases, this one also removes the button's click
                // listener.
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

        // contact
        if (TextUtils.isEmpty(infor.getContact())) {
            contactTV.setText("");
        } else {
            contactTV.setText(infor.getContact());
        }
        phoneTV.setText(infor.getPhone());
        dateTV.setText(infor.getArrivalDate() + "入住  "
                + infor.getDepartureDate() + "离店  共" + infor.getNights()
                + "晚");

        // product
        productTV.setText(infor.getRoomName() + " " + infor.getNights()
                + "晚  "
                + infor.getNumberOfRooms() + "间");
        contactTV2.setText(infor.getCustomer());
        phoneTV2.setText(infor.getPhone());
        addressTV.setText(infor.getAddress());
        // Booking rules and room info are joined with a blank line between them.
        desTV.setText(infor.getRules() + "\r\n\r\n"
                + infor.getRoomBaseInfo());
        // roomV 总价也在这里
        priceTV.setText("￥ "
                + Util.handleFloat4(infor
                .getTotalPrice()));

        // The list is cleared and then refilled with these same objects, so the renaming loop
        // below changes what the adapter shows. For example, an entry of type "4" is displayed as
        // 连住优惠 whatever name the server sent. With no entries the whole room-price block is
        // hidden.
        List<SaleEntity> orderdiccount = info.getOrderdiccount();
        data.clear();
        if (orderdiccount != null && orderdiccount.size() > 0) {
            data.addAll(orderdiccount);
            for (SaleEntity dd : orderdiccount){
                String type = dd.getType();
                if (!TextUtils.isEmpty(type)){
                    if (type.equals("4")){
                        dd.setName("连住优惠");
                    }
                }
            }
            adapter.notifyDataSetChanged();
            roomV.setVisibility(View.VISIBLE);
        } else {
            roomV.setVisibility(View.GONE);
        }

        // This field shows getPrice, while the status-row and room-block prices show
        // getTotalPrice.
        priceTV2.setText("￥ "
                + Util.handleFloat4(infor
                .getPrice()));
    }

    /**
     * String-valued map for the refund request; refund() clears it on each call.
     */
    private Map<String, String> params2 = new HashMap<String, String>();

    private void refund() {
        ProgressBarUtil.getinitstance().Dpbar(context, "退款...");
        params2.clear();
        params2.put("order_no", order.getOrder_no());
        // Uses initHttpPrams2 for the common fields, unlike the detail request's initHttpPrams.
        params2.putAll(API.initHttpPrams2(context));
        String sign = SignUtil.getSign(params2);
        // The sign is added after it is computed, so it is not part of its own input.
        params2.put("sign", sign);

        MapTools.systemOut(params2);

        // The parameters go to getData(LOG, params2) rather than into the URL, and the result is
        // delivered to the refund handler.
        MStringTask task = new MStringTask("http://203.0.113.2:9001/Interface/pay/refund", context, refund);
        task.getData(LOG, params2);
    }

    /**
     * 1 means connection failure and 2 carries the raw response text; any other code only closes
     * the progress bar.
     */
    private Handler refund = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context,
                            "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    String res = (String) msg.obj;
                    handleResult(res);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Expects JSON with an integer status: 1 is success, and anything else shows the server's msg.
     * A non-JSON body or a missing key raises JSONException, which shows a parse-error toast.
     */
    private void handleResult(String res) {
        try {
            JSONObject ob = new JSONObject(res);
            if (ob.getInt("status") == 1) {
                ToastTools.show(context, "退款成功", 1296);

                // The list screens are refreshed before this page reloads, so each shows the new
                // status.
                updateOrderList();

                // Reloading reruns showInfor, which resets the status label and the button.
                getData();
            } else {
                String msg = ob.getString("msg");
                ToastTools.show(context, "退款失败，" + msg, 1296);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ToastTools.show(context, "退款失败，JSON解析出错", 1296);
        }
    }

    /**
     * Entry point for other screens through the static activity reference; reloads the details
     * without opening the progress bar.
     */
    public void update() {
        getData();
    }

    /**
     * Each list screen is refreshed only if its static reference is set.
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
