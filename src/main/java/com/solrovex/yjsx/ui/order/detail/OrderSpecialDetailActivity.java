/*
 * Shows one specialty-product order passed in the intent under ORDER, loads its details from the
 * server and offers a single action button whose meaning depends on the order status. initView
 * binds the views, initData reads the order and calls getData, and MOneEntityTask replies through
 * handler, which stores info and infor and calls showInfor. showInfor fills the views and sets
 * flag, and onClick on ticketTV4 dispatches on flag to refund, pay or comment. A refund posts its
 * reply to the refund handler, whose result refreshes both order list screens and fetches the
 * details again. The static activity field exposes the live instance so other screens can call
 * update(); onDestroy clears it and cancels requests tagged LOG.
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
 * 特产订单详情界面
 *
 */
public class OrderSpecialDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * activity
     */
    public static OrderSpecialDetailActivity activity = null;
    /**
     * 请求标签
     */
    public static final String LOG = "OrderSpecialDetailActivity";
    /**
     * LayoutInflater
     */
    private LayoutInflater layoutInflater = null;
    /**
     * toolbar
     */
    private Toolbar toolbar = null;
    /**
     * titleV
     */
    private View titleV = null;
    /**
     * 订单标题
     */
    private TextView orderTitle = null;
    /**
     * 订单状态
     */
    private TextView orderSataus = null;
    /**
     * 商品图片
     */
    private ImageView image = null;
    /**
     * 商品信息1
     */
    private TextView ticketTV1 = null;
    /**
     * 商品信息2
     */
    private TextView ticketTV2 = null;
    /**
     * 商品信息3
     */
    private TextView ticketTV3 = null;
    /**
     * 操作按钮
     */
    private TextView ticketTV4 = null;
    /**
     * 收货人信息
     */
    private View contactV = null;
    /**
     * Label views inside the contact block; initView sets their texts in code rather than relying
     * on the layout.
     */
    private TextView contactTag = null;
    private TextView phoneTag = null;
    private TextView addressTag = null;
    /**
     * 收货人姓名
     */
    private TextView contactTV = null;
    /**
     * 收货人电话
     */
    private TextView phoneTV = null;
    /**
     * 地址
     */
    private TextView addressTV = null;
    /**
     * 数量
     */
    private TextView numTV = null;
    /**
     * 单价
     */
    private TextView priceTV1 = null;
    /**
     * 商品总价
     */
    private TextView priceTV2 = null;
    /**
     * 邮费
     */
    private TextView priceTV3 = null;
    /**
     * slistview
     */
    private SListView slist = null;
    /**
     * 订单总价
     */
    private TextView priceTV5 = null;
    /**
     * 物流信息1
     */
    private TextView transport1 = null;
    /**
     * 物流信息2
     */
    private TextView transport2 = null;
    /**
     * 物流信息3
     */
    private TextView transport3 = null;
    /**
     * 物流信息4
     */
    private TextView transport4 = null;
    /**
     * back
     */
    private ImageView back = null;
    /**
     * title
     */
    private TextView title = null;
    /**
     * 上下文
     */
    private Context context = null;
    /**
     * SharedPreferencesUtil
     */
    private SharedPreferencesUtil tool = null;
    /**
     * order
     */
    public static final String ORDER = "order";
    /**
     * Entity read from the intent; its order number keys both the detail and refund requests, and
     * its type is sent with the detail request. If it is null, initData makes no request and the
     * screen stays unfilled.
     */
    private ListOrderManagerEntity order = null;
    /**
     * intent
     */
    private Intent come = null;
    /**
     * 优惠信息相关
     */
    private SaleAdapter sadapter = null;
    /**
     * Backs sadapter; showInfor clears and refills this same list in place, so the adapter keeps
     * seeing the current discounts.
     */
    private List<SaleEntity> sdata = null;
    /**
     * 网络相关
     */
    private String url = null;//请求路径
    /**
     * Query map for the detail request; getData clears it each time so earlier keys do not leak
     * into a new signature. params2 is the form map for the refund request and also carries its
     * own sign entry.
     */
    private Map<String,Object> params = new HashMap<String, Object>();//请求参数
    private Map<String,String> params2 = new HashMap<String, String>();
    /**
     * 订单详情信息
     */
    private OrderSpecialDetailEntity2 info = null;
    /**
     * 订单信息
     */
    private OrderSpecialDetailEntity infor = null;
    /**
     * flag
     */
    private int flag = -1;
    /**
     * Values of flag as set by showInfor: FLAG0 for status "2" (refund), FLAG1 for "3" (pay),
     * FLAG2 for "7" (comment). Every other status leaves flag as it was and hides the button.
     */
    public static final int FLAG0 = 0;
    public static final int FLAG1 = 1;
    public static final int FLAG2 = 2;
    /**
     * 消息处理器
     */
    private Handler handler = new Handler()
    {
        // Every reply first hides the progress bar, then acts on the code: 1 is a connection
        // failure, 2 carries the parsed entity, 3 carries a message string to toast, and 4 shows a
        // processing toast.
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context,"连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    OrderSpecialDetailEntity2 myMessage = (OrderSpecialDetailEntity2) msg.obj;
                    // A null entity is ignored, so the previously shown data stays and showInfor
                    // is not run with empty fields.
                    if (myMessage!=null){
                        info = myMessage;
                        // showInfor reads the order part from infor and the discount list from
                        // info, so both must be set before it runs.
                        infor = info.getOrder();
                        showInfor();
                    }
                    break;
                case 3:
                    String msgString = (String) msg.obj;
                    ToastTools.show(context, msgString, 1500);
                    break;
                case 4:
                    ToastTools.show(context, "下单成功，正在处理中...", 1500);
                    break;
                default:
                    break;
            }

        };
    };
    /**
     * refund消息处理
     */
    private Handler refund = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Replies for the refund request: code 1 is a connection failure, and code 2 carries
            // the raw response text for handleResult. The progress bar is hidden in every case.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context,"连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    String myMessage = (String) msg.obj;
                    handleResult(myMessage);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.order_special_detail_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title bar layout is inflated and added to the toolbar, so back and center_title are
        // looked up inside the toolbar.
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
        contactTag = (TextView) contactV.findViewById(R.id.order_cotact_tag1);
        contactTag.setText("收货人：");
        phoneTag = (TextView) contactV.findViewById(R.id.order_cotact_tag2);
        phoneTag.setText("联系电话：");
        addressTag = (TextView) contactV.findViewById(R.id.order_cotact_tag3);
        addressTag.setText("收货地址：");
        contactTV = (TextView) contactV.findViewById(R.id.order_cotact_name);
        phoneTV = (TextView) contactV.findViewById(R.id.order_cotact_phone);
        addressTV = (TextView) contactV.findViewById(R.id.order_cotact_shop);
        numTV = (TextView) findViewById(R.id.order_num);
        priceTV1 = (TextView) findViewById(R.id.order_price);
        priceTV2 = (TextView) findViewById(R.id.order_price2);
        priceTV3 = (TextView) findViewById(R.id.order_price3);
        slist = (SListView) findViewById(R.id.slistview);
        priceTV5 = (TextView) findViewById(R.id.order_price5);
        transport1 = (TextView) findViewById(R.id.order_transport1);
        transport2 = (TextView) findViewById(R.id.order_transport2);
        transport3 = (TextView) findViewById(R.id.order_transport3);
        transport4 = (TextView) findViewById(R.id.order_transport4);
    }

    @Override
    protected void initData() {
        context = this;
        // Publishing this instance lets other screens reach update(); it must be set before any
        // outside refresh can arrive.
        activity = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        // title and slist are used below, so initView must already have run.
        order = (ListOrderManagerEntity) come.getSerializableExtra(ORDER);
        //设置标题
        title.setText(R.string.order_infor);
        sdata = new ArrayList<SaleEntity>();
        sadapter = new SaleAdapter(context, sdata);
        slist.setAdapter(sadapter);
        if (order!=null){
            // The progress bar shown here is hidden by handler on whatever reply code arrives.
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
                switch (flag) {
                    case FLAG0:
                        // A refund is offered only once details are loaded, and the dialog's
                        // confirm button is what calls refund().
                        if (infor!=null){
                            DialogUtils.showDialog(context,context.getResources().getString(R.string.app_sk_name), "亲，确定要退款？", "确定", "取消", new DialogUtils.DialogInterface() {
                                @Override
                                public void doYes() {
                                    refund();
                                }
                            });
                        }
                        break;
                    case FLAG1:
                        //付款
                        Intent intentp = new Intent(context,PayActivity.class);
                        // The pay screen gets image, name, total price as a string, order number
                        // and a fixed last argument, all taken from the loaded details.
                        intentp.putExtra("order",new OrderPayEntity(infor.getImage_url(), infor.getPro_name(), infor.getOrder_total_price()+"", infor.getOrder_no(),"7"));
                        startActivity(intentp);
                        break;
                    case FLAG2:
                        Intent intent = new Intent(context, PayActivity.class);
                        // setClass retargets the intent, so PublishCommentActivity is started, not
                        // PayActivity; it receives the list entity rather than the loaded details.
                        intent.setClass(context, PublishCommentActivity.class);
                        intent.putExtra("order", order);
                        startActivity(intent);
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
        // The static field is cleared only if it still points here, because a newer instance may
        // already have replaced it.
        if (activity == this) {
            activity = null;
        }
        // Cancelling by the LOG tag drops pending detail and refund requests, so no replies reach
        // this destroyed screen.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The signature is computed over order_no, type and the common parameters before the URL
        // is built. The sign is placed first in the query string, and MapTools.getUrl appends the
        // signed parameters after it.
        params.clear();
        params.put("order_no", order.getOrder_no());
        params.put("type", order.getType());
        params.putAll(API.initHttpPrams(context));
        String sign = SignUtil.getSign(params);
        url = "http://203.0.113.1:7000/Interface/api/getOrderDetail" + "?sign=" + sign+ MapTools.getUrl(params);
        // The task parses the reply into OrderSpecialDetailEntity2 and reports back to handler
        // with the codes listed there.
        MOneEntityTask<OrderSpecialDetailEntity2> task = new MOneEntityTask<OrderSpecialDetailEntity2>(url, context, handler,OrderSpecialDetailEntity2.class);
        task.getData(LOG);
    }
    /**
     * 显示信息
     */
    private void showInfor() {
        orderTitle.setText(""+infor.getM_name());
        BitmapUtil.displayImage(context, image, infor.getImage_url(), BitmapUtil.getDisplayImageOptions2());
        ticketTV1.setText(""+infor.getPro_name());
        // The header total goes through Util.handleFloat4, while priceTV5 below shows the same
        // total unformatted.
        ticketTV3.setText("￥ "+Util.handleFloat4(infor.getOrder_total_price()));
        // Maps the server status string to a label and decides whether the action button shows and
        // what it does. Statuses "5" and "6" get the same label, but "6" also removes the button's
        // click listener.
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
            default:
                break;
        }
        numTV.setText(infor.getOrder_num()+"");
        contactTV.setText(infor.getConsignee());
        phoneTV.setText(infor.getPhone());
        addressTV.setText(infor.getAddress());
        priceTV1.setText("￥ "+infor.getOrder_unit_price());
        // The goods subtotal is computed here, not taken from the server: unit price 12.5 and
        // count 3 give 37.5, shown as "￥ 37.5". Postage and the order total come straight from the
        // server.
        float totle = infor.getOrder_unit_price()*infor.getOrder_num();
        priceTV2.setText("￥ "+totle);
        priceTV3.setText("￥ "+infor.getMail_price());
        priceTV5.setText("￥ "+infor.getOrder_total_price());
        // Discounts replace the old list. A null or empty list hides the list view, so no empty
        // section shows.
        List<SaleEntity> list3 = info.getOrderdiccount();
        sdata.clear();
        if (list3!=null&&list3.size()>0){
            sdata.addAll(list3);
            slist.setVisibility(View.VISIBLE);
        }else {
            slist.setVisibility(View.GONE);
        }
        sadapter.notifyDataSetChanged();
    }
    /**
     * 申请退款
     */
    private void refund() {
        // The sign is computed over order_no plus the common parameters from initHttpPrams2 and
        // then added to the same map, so the signature never covers itself.
        ProgressBarUtil.getinitstance().Dpbar(context,"退款...");
        params2.clear();
        params2.put("order_no", order.getOrder_no());
        params2.putAll(API.initHttpPrams2(context));
        String sign = SignUtil.getSign(params2);
        params2.put("sign", sign);
        MapTools.systemOut(params2);
        // The reply goes to the refund handler as raw text; handleResult parses it.
        MStringTask task = new MStringTask("http://203.0.113.2:9001/Interface/pay/refund", context, refund);
        task.getData(LOG, params2);
    }
    /**
     * 处理退款的结果
     * @param info
     */
    private void handleResult(String info) {
        // A status of 1 counts as success. Any other value shows the server's msg. A missing
        // status or msg key, or text that is not JSON, throws JSONException and ends in the
        // parse-error toast.
        try {
            JSONObject object = new JSONObject(info);
            int resultInt = object.getInt("status");
            if (resultInt==1) {//退款成功
                ToastTools.show(context, "退款成功", 1296);
                //通知订单列表更新
                updateOrderList();
                //再次请求数据
                getData();
            }else {
                String msg = object.getString("msg");
                ToastTools.show(context, "退款失败，"+msg, 1296);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastTools.show(context, "退款失败，JSON解析出错", 1296);
        }
    }
    /**
     * 重新获取数据
     */
    public void update() {
        // Public entry for other screens, reached through the static activity field, to reload
        // these details.
        getData();
    }
    /**
     * 更新订单列表等
     */
    public void updateOrderList() {
        // Each list screen is refreshed only if its static instance is alive; a closed screen is
        // skipped.
        if (OrderManagerActivityF.activity!=null) {
            OrderManagerActivityF.activity.update();
        }
        if (OrderListActivity.activity!=null) {
            OrderListActivity.activity.update();
        }
    }
}
