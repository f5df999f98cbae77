/*
 * Fetches with GET and hands back the raw value of one field of result, chosen per call by key2,
 * instead of mapping it to a class. Status 1 gives what=2 with that value, or a fixed success
 * string when result is absent. Other statuses and JSON errors give what=3 with a text, and
 * network failures give an empty what=1.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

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
 * 返回result中指定字段的值
 * 
 */
public class MSimpleTask {

	public static final String LOG = "MSimpleTask";

	private Handler handler;

	private Context context;

	private String url;

	public MSimpleTask(String url, Context context, Handler handler) {
		this.url = url;
		this.context = context;
		this.handler = handler;
	}

	/**
	 * key2 is final because the response listener captures it; each call may read a different
	 * field from the same URL.
	 */
	public void getData(String tag, final String key2) {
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
								if (json.has("result")) {
									JSONObject body = json
											.getJSONObject("result");
									// body.get returns the value as org.json holds it, such as a
									// String, a number, a JSONObject or a JSONArray, so the
									// receiver casts to what it expects. A missing key throws and
									// becomes what=3.
									msg.obj = body.get(key2);
								} else {
									msg.obj = "成功";
								}
							} else {
								msg.what = 3;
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
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

}
