package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * 获取支付信息（POST，带公共参数与签名）。
 * 5 连接失败；6 成功，obj 为 result 解析出的 T；7 失败，obj 为 msg。
 */
public class RequestPayUrlTask<T> extends SubmitOrderTask<T> {

	public RequestPayUrlTask(String url, Context context, Handler handler,
			Map<String, String> params, Class<T> entity) {
		super(url, context, handler, params, entity, 5, 6, 7, 7);
	}

	public void getPayUrl(String tag) {
		submitOrder(tag);
	}

}
