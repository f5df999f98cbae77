/*
 * Fetches three lists in one GET and sends each to a Handler as its own Message. On status 1 the
 * ARITAINMENT array goes out as what=2, VACATION as what=3 and SPECIAL, when not empty, as what=18
 * mapped to SpecialEntity. Because 3 is taken by the second list, a non-1 status or a JSON error
 * is reported as what=4 with a text. A network failure is an empty what=1.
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
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据返回2个列表内容（娱乐、度假）
 * 
 */
public class NearListTask<T> {

	public static final String LOG = "NearListTask";

	private Handler handler;

	private Context context;

	private String url;

	/**
	 * Element class for both the ARITAINMENT and VACATION lists; SPECIAL always maps to
	 * SpecialEntity.
	 */
	private Class<T> entity;

	public NearListTask(String url, Context context, Handler handler,
			Class<T> entity) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.entity = entity;
	}

	public void getList(String tag) {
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
								// Each list is sent as soon as it is parsed, so a failure on a
								// later key still leaves earlier messages delivered: a missing
								// VACATION gives what=2 then what=4.
								JSONObject body = json.getJSONObject("result");

								List<T> list1 = JSON.parseArray(
										body.getJSONArray("ARITAINMENT")
												.toString(), entity);
								msg.what = 2;
								msg.obj = list1;
								handler.sendMessage(msg);
								List<T> list2 = JSON.parseArray(
										body.getJSONArray("VACATION")
												.toString(), entity);
								// A fresh Message is needed because the previous one is already
								// queued on the handler.
								msg = handler.obtainMessage();
								msg.what = 3;
								msg.obj = list2;
								handler.sendMessage(msg);
								// SPECIAL must be present, unlike recommend in MListTaskV:
								// getJSONArray throws when it is absent, and the handler then
								// receives what=2, what=3 and what=4.
								JSONArray rec = body
										.getJSONArray("SPECIAL");
								if (rec.length() != 0) {
									List<SpecialEntity> recList = JSON
											.parseArray(rec.toString(),
													SpecialEntity.class);
									msg = handler.obtainMessage();
									msg.what = 18;
									msg.obj = recList;
									handler.sendMessage(msg);
								}
							} else {
								msg.what = 4;
								msg.obj = json.getString("msg");
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = 4;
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
