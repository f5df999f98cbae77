/*
 * Holds the WeChat app and merchant ids; initWeiXinPay creates an API object with no app id and
 * then registers WEIXIN_APP_ID through it.
 */
package com.solrovex.yjsx.ui.pay;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayTools {
	public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
	public static final String WEIXIN_MCH_ID = "YOUR_WEIXIN_MCH_ID";

	public static void initWeiXinPay(Context context) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp(WXPayTools.WEIXIN_APP_ID);

	}

}
