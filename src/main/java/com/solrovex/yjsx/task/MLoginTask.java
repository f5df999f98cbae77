/*
 * Posts a signed parameter form and reports the result to a Handler. The constructor completes the
 * caller's map with common fields and a sign before any request is made, so login only has to post
 * it. Status 1 yields what=2 with the result object mapped to UserBean. Other statuses and JSON
 * errors yield what=3 with a text, and network failures yield an empty what=1.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆task
 * 
 */
public class MLoginTask {
	public static final String LOG = "MLoginTask";

	private Handler handler;

	private Context context;

	private String url;

	/**
	 * The caller's map, changed in place by the constructor, so it must be mutable and non-null.
	 */
	private Map<String, String> params;

	public MLoginTask(Context context, Handler handler,
			Map<String, String> params) {
		this.context = context;
		this.handler = handler;
		this.params = params;
		// The common fields are merged first and the sign is computed afterwards, so the sign
		// covers them. The sign key is put only after getSign returns, so it is not part of its
		// own input. Common fields overwrite caller keys of the same name.
		this.params.putAll(API.initHttpPrams2(context));
		String sign = SignUtil.getSign(params);
		this.params.put("sign", sign);
		LogUtil.i("params", "params=" + params.keySet().toString());
		// The endpoint is fixed here rather than passed in as in the other tasks.
		this.url = "http://203.0.113.10:7000/Interface/api/regUserOthersJson";

	}

	public void login() {
		Log.i(LOG, "url=" + url);
		StringRequest request = new StringRequest(Method.POST, url,
				new Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						try {
							JSONObject json = new JSONObject(result);
							Message msg = handler.obtainMessage();
							if (json.getInt("status") == 1) {
								msg.what = 2;
								JSONObject body = json.getJSONObject("result");
								msg.obj = JSON
										.parseObject(body.toString(),
												UserBean.class);
							} else {
								msg.what = 3;
								msg.obj = json.getString("msg");
							}
							// One send covers both branches because each response builds exactly
							// one Message.
							handler.sendMessage(msg);
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = 3;
							msg.obj = "解析数据出错，登陆失败";
							handler.sendMessage(msg);
						}
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(1);
					}
				}) {
			// Volley calls getParams to build the form body, so the map as completed in the
			// constructor is what gets posted.
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// only the keys are logged, the values carry login data
				LogUtil.i("params", "params=" + params.keySet().toString());
				return params;
			}

		};
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		// Queued without a tag, unlike the other tasks' requests.
		VolleyUtil.getInstance(context).addToRequestQueue(request);
	}

}
