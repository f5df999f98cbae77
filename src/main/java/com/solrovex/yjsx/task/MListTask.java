/*
 * Fetches a paged list with a GET to a url built by the caller, sent through Volley, and reports
 * to a Handler. A reply with status 1 succeeds: the handler gets what 2 with the rows parsed into
 * the given entity type in obj and the total in arg1. When result is empty or null, it gets an
 * empty list with arg1 0 instead. A non-1 status or unreadable JSON gives what 3 with a message,
 * and a network error gives what 1.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取列表
 * 
 */
public class MListTask<T> {

	private Context context;

	public static final String LOG = MListTask.class.getSimpleName();

	/**
	 * Element class that fastjson instantiates for each entry of rows.
	 */
	private Class<T> entity;

	private String url;

	private Handler handler;

	public MListTask(String url, Context context, Handler handler,
			Class<T> entity) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.entity = entity;
	}

	public void getList(String tag) {
		Log.i(LOG, url);
		StringRequest request = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						try {
							JSONObject obj = new JSONObject(result);
							Message msg = handler.obtainMessage();
							if (obj.getInt("status") == 1) {
								msg.what = 2;

								// A JSON null is read back as the text "null", so both that text
								// and an empty string take the empty-list branch. A missing key
								// throws and ends in what 3.
								String ores = obj.getString("result");
								if (!TextUtils.isEmpty(ores)
										&& !ores.equals("null")) {
									JSONObject orj = obj
											.getJSONObject("result");
									// total is read separately from rows and passed through
									// unchanged in arg1.
									int total = orj.getInt("total");
									List<T> list = JSON.parseArray(orj
											.getJSONArray("rows").toString(),
											entity);
									msg.arg1 = total;
									msg.obj = list;
									handler.sendMessage(msg);
								} else {
									// Empty data is reported as success with an empty list, not as
									// an error.
									msg.arg1 = 0;
									msg.obj = new ArrayList<T>();
									handler.sendMessage(msg);
								}
							} else {
								msg.what = 3;
								msg.obj = obj.getString("msg");
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = 3;
							msg.obj = "JSON数据解析出错";
							handler.sendMessage(msg);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(1);
					}
				});
		// Allows one retry, with the same 30 second timeout on each attempt.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

}
