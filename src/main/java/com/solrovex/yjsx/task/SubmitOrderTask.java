/*
 * Sends one signed POST through the shared Volley queue and reports the outcome to a Handler. The
 * constructor merges the common parameters into the caller's map and signs it. submitOrder posts
 * that map as the request body, and the response listener maps the JSON reply to one of four
 * message codes. Subclasses can choose other codes through the protected constructor or by setting
 * the code fields before submitOrder, because the codes are read only when the response arrives.
 */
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
 * 提交订单（POST，带公共参数与签名）。
 * 1 连接失败；2 下单成功，obj 为 result 解析出的订单 T；3 失败，obj 为 msg；4 下单成功但没有返回订单（待审核）。
 */
public class SubmitOrderTask<T> {

	private Context context;

	public static final String LOG = SubmitOrderTask.class.getSimpleName();

	private Class<T> entity;

	private String url;

	private Handler handler;

	private Map<String, String> params;

	/** handler codes: connection failed, ok with T, failed with msg, ok without T */
	protected int failed, ok, error, none;

	public SubmitOrderTask(String url, Context context, Handler handler,
			Map<String, String> params, Class<T> entity) {
		this(url, context, handler, params, entity, 1, 2, 3, 4);
	}

	protected SubmitOrderTask(String url, Context context, Handler handler,
			Map<String, String> params, Class<T> entity, int failed, int ok, int error, int none) {
		this.failed = failed;
		this.ok = ok;
		this.error = error;
		this.none = none;
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.params = params;
		// This changes the caller's map, so the map must be writable; the timestamp is fixed here,
		// not when the request is sent.
		this.params.putAll(API.<String>initHttpPrams2(context));
		// Signing after the common parameters are added puts them under the signature, while any
		// existing sign key is left out of its own input.
		this.params.put("sign", SignUtil.getSign(this.params));
		this.entity = entity;
	}

	public void submitOrder(String tag) {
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
							// A missing or non-numeric status throws JSONException, which is
							// reported under the error code.
							if (obj.getInt("status") == 1) {
								String ores = obj.optString("result");
								// Only a result shaped like an object is parsed into T. An empty
								// or other result sends the none code with msg, which falls back
								// to the default success text.
								if (!TextUtils.isEmpty(ores) && ores.startsWith("{")) {
									msg.what = ok;
									msg.obj = JSON.parseObject(ores, entity);
								} else {
									msg.what = none;
									msg.obj = obj.optString("msg", "成功");
								}
							} else {
								msg.what = error;
								msg.obj = obj.optString("msg");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							msg.what = error;
							msg.obj = "JSON数据解析出错";
						}
						handler.sendMessage(msg);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						// A network failure sends only the code, with no obj.
						handler.sendEmptyMessage(failed);
					}
				}) {
			protected Map<String, String> getParams()
					throws AuthFailureError {
				return params;
			};
		};
		// The timeout is 30 s with one retry; with multiplier 1, Volley doubles the timeout to 60
		// s for the retry.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

}
