package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * 提交数据（POST，带公共参数与签名）。
 * 连接失败发 failMsg；status 为 1 时发 sucMsg（obj 为 result 解析出的 T，没有 result 对象时为提示文字）；否则发 errMsg（obj 为 msg）。
 */
public class SubmitTask<T> extends SubmitOrderTask<T> {

	public SubmitTask(String url, Context context, Handler handler,
			Map<String, String> params, Class<T> entity) {
		super(url, context, handler, params, entity);
	}

	public void submit(String tag, final int failMsg, final int sucMsg, final int errMsg) {
		failed = failMsg;
		ok = sucMsg;
		none = sucMsg;
		error = errMsg;
		submitOrder(tag);
	}

}
