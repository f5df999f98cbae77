/*
 * Fetches one object with GET, maps the result field onto the given entity class and reports back
 * through a Handler. Status 1 gives what=2, with obj set to the mapped entity or, when result is
 * absent, to a fixed success string, so receivers must check obj's type. Other statuses and JSON
 * errors give what=3 with a text, and network errors give an empty what=1.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.util.VolleyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据返回仅仅只有一个entity
 * 
 */
public class MOneEntityTask<T> {
	public static final String LOG = "MOneEntityTask";

	private Handler handler;

	private Context context;

	private String url;

	private Class<T> entity;

	public MOneEntityTask(String url, Context context, Handler handler,
			Class<T> entity) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.entity = entity;
	}

	public void getData(String tag) {
		Log.i(LOG, url);
		StringRequest request = new StringRequest(Method.GET, url,
				new Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						try {
							JSONObject json = new JSONObject(result);

							Message msg = handler.obtainMessage();
							if (json.getInt("status") == 1) {
								msg.what = 2;
								// If result is present but not a JSON object, getJSONObject throws
								// and the handler gets what=3 instead.
								if (json.has("result")) {
									JSONObject body = json
											.getJSONObject("result");
									msg.obj = JSON.parseObject(body.toString(),
											entity);
								} else {
									msg.obj = "成功";
								}
							} else {
								msg.what = 3;
								// getString throws when msg is missing; that also lands in the
								// catch below and still yields what=3.
								msg.obj = json.getString("msg");
							}
							handler.sendMessage(msg);

						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = 3;
							msg.obj = "JSON数据解析出错";
							handler.sendMessage(msg);
						}
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(1);
					}
				});
		// 30 s timeout and one retry, the retry's timeout growing to 60 s with the 1.0 multiplier.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

}
