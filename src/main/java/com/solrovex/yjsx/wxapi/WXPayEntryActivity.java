/*
 * Receives WeChat Pay results through the WeChat Open SDK and routes the user onward. The SDK
 * handle is created in onCreate and fed the starting intent, then fed again on each new intent, so
 * onResp runs for each response delivered. On success it opens the completion screen with the
 * amount PayActivity holds statically, refreshes any open order screens through their static
 * activity fields, and closes the payment screen. Cancel and common errors show a toast instead,
 * and the activity finishes after every pay response.
 */
package com.solrovex.yjsx.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.ui.order.detail.OrderFoodDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderHotelDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderLineDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderSpecialDetailActivity;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.ui.pay.PayCompletedActivity;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 *
 */
public class WXPayEntryActivity extends BaseActivityNew implements
        IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    private Context context;
    private SharedPreferencesUtil tool;
    private String no;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        tool = SharedPreferencesUtil.instance(context);

        // The handle is kept in a field because onNewIntent reuses it rather than creating a new
        // one.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() in step with the latest delivery when this
        // activity is reused instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are deliberately ignored; only responses drive this screen.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i(TAG, "onPayFinish, openId = " + resp.openId);
        if (resp instanceof PayResp) {
            LogUtil.i(TAG, "onPayFinish, extra = "
                    + ((PayResp) resp).extData);
        }
        LogUtil.i(TAG, "onPayFinish, errCode = " + resp.errCode
                + ", errStr = " + resp.errStr + ", resp=" + resp.toString());
        Intent intent = new Intent();
        // 5: pay-by-WeChat response type
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than success, user cancel or common error falls to the default branch
            // and closes the screen with no message.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    intent.setClass(this, PayCompletedActivity.class);
                    intent.putExtra("money", PayActivity.money);
                    startActivity(intent);
                    // Refreshing happens only on success, after the completion screen has been
                    // started.
                    updateOrderList();
                    updateOrderDetail();
                    // payAct is a static reference that can be null, so the payment screen is
                    // closed only when one is held.
                    if (PayActivity.payAct != null) {
                        PayActivity.payAct.finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastTools.show(this, "支付取消", 2000);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastTools.show(this, "内部错误：" + resp.errCode, 2000);
                    break;
                default:
                    break;
            }
            // This runs for every pay response, whatever the result; responses of other types
            // leave this activity open.
            finish();
        }

    }

    /**
     * The list refreshes only when its screen has stored itself in the static field; otherwise
     * nothing happens.
     */
    public void updateOrderList() {
        if (OrderManagerActivityF.activity != null) {
            OrderManagerActivityF.activity.update();
        }
    }

    /**
     * The five detail screens are checked independently, so every one whose static field is set
     * gets refreshed in the same call.
     */
    public void updateOrderDetail() {
        if (OrderFoodDetailActivity.activity != null) {
            OrderFoodDetailActivity.activity.update();
        }
        if (OrderHotelDetailActivity.activity != null) {
            OrderHotelDetailActivity.activity.update();
        }
        if (OrderLineDetailActivity.activity != null) {
            OrderLineDetailActivity.activity.update();
        }
        if (OrderScenicDetailActivity.activity != null) {
            OrderScenicDetailActivity.activity.update();
        }
        if (OrderSpecialDetailActivity.activity != null) {
            OrderSpecialDetailActivity.activity.update();
        }
    }


}
