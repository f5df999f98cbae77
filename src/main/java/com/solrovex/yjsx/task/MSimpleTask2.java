/*
 * Fetches with GET and maps the whole response onto the entity class, with no status check and no
 * unwrapping of result. The caller picks the what codes per call. flag2 carries success with the
 * mapped object in obj, flag3 a body that is not a JSON object, and flag1 a network failure as an
 * empty message.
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
 * 整体返回不处理，直接转换
 * 
 */
public class MSimpleTask2<T> {

	public static final String LOG = "MSimpleTask2";

	private Handler handler;

	private Context context;

	private String url;

	private Class<T> entity;

	public MSimpleTask2(String url, Context context, Handler handler,
			Class<T> entity) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.entity = entity;
	}

	/**
	 * Passing 1, 2 and 3 reproduces the codes the other tasks use; the receiver can only tell two
	 * cases apart if their flags differ.
	 */
	public void getData(String tag, final int flag1, final int flag2, final int flag3) {
		Log.i(LOG, url);
		StringRequest request = new StringRequest(Method.GET, url,
				new Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						try {
							// only checks that the response is a JSON object
							new JSONObject(result);
							// The entity is filled from the top level of the response, so a status
							// field is seen only if the entity declares one.
							Object obj = JSON.parseObject(result, entity);
							Message msg = handler.obtainMessage();
							msg.what = flag2;
							msg.obj = obj;
							handler.sendMessage(msg);
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = flag3;
							msg.obj = "JSON数据解析出错";
							handler.sendMessage(msg);
						}
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(flag1);
					}
				});
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}
}
