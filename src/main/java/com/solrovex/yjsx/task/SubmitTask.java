package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交数据（POST，带公共参数与签名）。
 * 连接失败发 failMsg；status 为 1 时发 sucMsg（obj 为 result 解析出的 T，没有 result 对象时为提示文字）；否则发 errMsg（obj 为 msg）。
 */
public class SubmitTask<T> {

	private Context context;

	public static final String LOG = SubmitTask.class.getSimpleName();

	private Class<T> entity;

	private String url;

	private Handler handler;

	private Map<String, String> params;

	public SubmitTask(String url, Context context, Handler handler,
			Map<String, String> params, Class<T> entity) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.params = params;
		this.params.putAll(API.<String>initHttpPrams2(context));
		this.params.put("sign", SignUtil.getSign(this.params));
		this.entity = entity;
	}

	public void submit(String tag, final int failMsg, final int sucMsg, final int errMsg) {
		Log.i(LOG, url);
		Log.i(LOG, "params=" + params.toString());
		StringRequest request = new StringRequest(Method.POST, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						Message msg = handler.obtainMessage();
						try {
							JSONObject obj = new JSONObject(result);
							if (obj.getInt("status") == 1) {
								String ores = obj.optString("result");
								if (!TextUtils.isEmpty(ores) && ores.startsWith("{")) {
									msg.what = sucMsg;
									msg.obj = JSON.parseObject(ores, entity);
								} else {
									msg.what = sucMsg;
									msg.obj = obj.optString("msg", "成功");
								}
							} else {
								msg.what = errMsg;
								msg.obj = obj.optString("msg");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							msg.what = errMsg;
							msg.obj = "JSON数据解析出错";
						}
						handler.sendMessage(msg);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(failMsg);
					}
				}) {
			protected Map<String, String> getParams()
					throws AuthFailureError {
				return params;
			};
		};
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

}
