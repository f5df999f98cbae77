/*
 * Binds order rows and turns each row's action label into payment, review or refund depending on
 * the order's status code. getView fills the row from a ListOrderManagerEntity and maps the status
 * code to a status label. It shows the action label only for codes 2, 3 and 7 and records a flag
 * on the entity for those. Every row gets a click listener that reads the status when tapped. A
 * refund sends a signed request through MStringTask whose result comes back on the refund Handler,
 * and success asks the order screens to reload through their static activity references.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MStringTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.OrderListActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.pay.OrderPayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GZListOrderManagerAdapter extends BaseAdapter {
    /**
     * Caches the row's image and eight text views in the row's tag so recycled rows reuse them.
     */
    private class ItemHolder {
        private ImageView image;
        private TextView  text1, text2, text3, text4, text5, text6,
                text7, text8;
    }

    public static final String LOG = GZListOrderManagerAdapter.class.getSimpleName();

    private Context                 context  = null;
    private LayoutInflater          inflater = null;

    /**
     * Request parameters for the refund call, held across calls and cleared at the start of each
     * one.
     */
    private Map<String, String>     params2  = new HashMap<>();
    private List<ListOrderManagerEntity> data;

    public GZListOrderManagerAdapter(final Context context, final List<ListOrderManagerEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(final int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        ItemHolder Holder = null;

        View view = null;

        final ListOrderManagerEntity item = data.get(position);

        // Inflates only when no recycled view is offered; a recycled row keeps its old labels and
        // visibility, so each field is set again below.
        if (convertView == null) {
            Holder = new ItemHolder();
            view = inflater.inflate(R.layout.order_list_item_gz, null);
            Holder.image = (ImageView) view.findViewById(R.id.order_item_img);
            Holder.text1 = (TextView) view.findViewById(R.id.order_item_tv1);
            Holder.text2 = (TextView) view.findViewById(R.id.order_item_tv2);
            Holder.text3 = (TextView) view.findViewById(R.id.order_item_tv3);
            Holder.text4 = (TextView) view.findViewById(R.id.order_item_tv4);
            Holder.text5 = (TextView) view.findViewById(R.id.order_item_tv5);
            Holder.text6 = (TextView) view.findViewById(R.id.order_item_tv6);
            Holder.text7 = (TextView) view.findViewById(R.id.order_item_tv7);
            Holder.text8 = (TextView) view.findViewById(R.id.order_item_tv8);
            view.setTag(Holder);
        } else {
            view = convertView;
            Holder = (ItemHolder) view.getTag();
        }
        // PAY_TYPE 1：线上支付 其他：现场支付，这里固定为线上支付
        item.setPAY_TYPE("1");
        BitmapUtil.displayImage(context, Holder.image, item.getImage_url(), BitmapUtil.getDisplayImageOptions2());
        Holder.text1.setText("订单号：" + item.getOrder_no());
        Holder.text2.setText(item.getPro_name());
        String time = item.getCreate_time();
        Holder.text3.setText("下单时间：" + time);
        Holder.text4.setText("￥" + Util.handleFloat4(item.getOrder_price()));
        // With PAY_TYPE set to "1" just above, this check picks the online-payment label.
        if (item.getPAY_TYPE().equals("1")) {
            Holder.text5.setText("支付方式：线上支付");
        } else {
            Holder.text5.setText("支付方式：现场支付");
        }
        Holder.text6.setText("数量：" + item.getOrder_count());

        // text7 is made visible on every bind, undoing hidden state from a recycled row; text8's
        // visibility is decided per status below.
        Holder.text7.setVisibility(View.VISIBLE);
        // 套餐订单状况类型 status 0:未通过审核1：已取消2：未使用3：待付款4：未支付待审核 5、6：线下支付 7：待评价 8：部分退款 9：已全部退款 a：待退款
        switch (item.getStatus()) {
            case "0":
                // 0:未通过审核
                Holder.text7.setText("未通过审核");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
            case "1":
                // 1：已取消
                Holder.text7.setText("已取消");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
            case "2":
                // 2：未使用
                Holder.text7.setText("未使用");
                Holder.text8.setVisibility(View.VISIBLE);
                Holder.text8.setText("退款");
                // Flag 0 marks a refundable order; codes 3 and 7 set 1 for payment and 2 for
                // review, and other codes leave the flag as it was.
                item.setFlag(0);
                break;
            case "3":
                // 3：待付款
                Holder.text7.setText("待付款");
                Holder.text8.setVisibility(View.VISIBLE);
                Holder.text8.setText("付款");
                item.setFlag(1);
                break;
            case "4":
                // 4：未支付待审核
                Holder.text7.setText("未支付待审核");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
            case "5":
                // 5：线下支付
                Holder.text7.setText("现场支付");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
            case "6":
                // 6：线下支付
                Holder.text7.setText("现场支付");
                Holder.text8.setVisibility(View.INVISIBLE);
                Holder.text8.setOnClickListener(null);
                break;
            case "7":
                // 7：待评价
                Holder.text7.setText("待评价");
                Holder.text8.setVisibility(View.VISIBLE);
                Holder.text8.setText("评价");
                item.setFlag(2);
                break;
            case "8":
                // 8：部分退款
                Holder.text7.setText("部分退款");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
            case "9":
                // 9：已全部退款
                Holder.text7.setText("已全部退款");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
            case "a":
                // a：待退款
                Holder.text7.setText("待退款");
                Holder.text8.setVisibility(View.INVISIBLE);
                break;
        }

        // A listener is attached whatever the status; it decides at click time, and codes other
        // than 2, 3 and 7 match no case and do nothing.
        setListenner(Holder.text8, item);

        return view;
    }

    /**
     * Sets a new click listener on each call so a recycled label acts on the entity of its current
     * row, not the one it was first bound to.
     */
    private void setListenner(TextView tv, final ListOrderManagerEntity entity) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                switch (entity.getStatus()) {
                    case "3":
                        // 3：待付款
                        Intent intent = new Intent(context, PayActivity.class);
                        // PayActivity receives an OrderPayEntity built from the image, product
                        // name, price as a string, order number and type.
                        intent.putExtra("order", new OrderPayEntity(entity.getImage_url(), entity.getPro_name(), entity
                                .getOrder_price() + "", entity.getOrder_no(), entity.getType()));
                        context.startActivity(intent);
                        break;
                    case "7":
                        // 7：待评价
                        intent = new Intent();
                        intent.setClass(context, PublishCommentActivity.class);
                        // The review screen receives the whole entity under the same "order" key.
                        intent.putExtra("order", entity);
                        context.startActivity(intent);
                        break;
                    case "2":
                        // 2:退款
                        DialogUtils.showDialog(context, context.getResources().getString(R.string.app_sk_name),
                                "亲，确定要退款？", "确定", "取消", new DialogUtils.DialogInterface() {

                                    @Override
                                    public void doYes() {
                                        // The refund runs only from the dialog's confirm callback.
                                        refund(entity.getOrder_no());
                                    }
                                });
                        break;
                }
            }
        });
    }

    // 退款
    private void refund(String order_no) {
        // The refund Handler closes this progress bar when the request reports back, whether it
        // succeeded or failed.
        ProgressBarUtil.getinitstance().Dpbar(context, "退款...");
        params2.clear();
        params2.put("order_no", order_no);
        // The common request parameters are merged in before signing, so the signature covers them
        // together with order_no.
        params2.putAll(API.initHttpPrams2(context));
        // The signature is computed before the sign key is added, so it does not cover itself.
        String sign = SignUtil.getSign(params2);
        params2.put("sign", sign);
        MapTools.systemOut(params2);
        MStringTask task = new MStringTask("http://203.0.113.10:9001/Interface/pay/refund", context, refund);
        // MStringTask reports back by sending a message to the refund Handler.
        task.getData(LOG, params2);
    }

    /**
     * Receives the refund outcome: what 1 means the server could not be reached, and what 2
     * carries the response body as a String in obj. The no-argument Handler constructor ties it to
     * the looper of the thread that builds the adapter.
     */
    private Handler refund = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Closing the progress bar before branching ensures it closes for every message code,
            // including codes with no case.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    String json_str = (String) msg.obj;
                    handleResult(json_str);
                    break;
            }
        }
    };

    private void handleResult(String json) {
        try {
            JSONObject jSonObject = new JSONObject(json);
            // A status of 1 means success and any other value shows the server's msg. A malformed
            // body or a missing key throws JSONException, which is reported as a parse error.
            if (jSonObject.getInt("status") == 1) {
                ToastTools.show(context, "退款成功", 1296);
                updateOrderList();
            } else {
                String msg = jSonObject.getString("msg");
                ToastTools.show(context, "退款失败，" + msg, 1296);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastTools.show(context, "退款失败，JSON解析出错", 1296);
        }
    }

    /**
     * Calls update on each order screen's static activity reference, skipping any that is null.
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
