/*
 * Delivers a response body as an unparsed String to a Handler, by GET or, through the second
 * getData, by POST with form parameters. Both overloads send what=2 with the body in obj on HTTP
 * success and an empty what=1 on network failure. Nothing is parsed, so no what=3 is ever sent.
 * Both overloads share one URL, context and handler, so one instance can issue either kind of
 * request.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

/**
 * 数据返回String
 * 
 */
public class MStringTask {

	public static final String LOG = "MStringTask";
	private Handler handler;

	private Context context;

	private String url;

	public MStringTask(String url, Context context, Handler handler) {
		this.url = url;
		this.context = context;
		this.handler = handler;
	}

	/**
	 * GET with no parameters; any query has to be part of the url given to the constructor.
	 */
	public void getData(String tag) {
		Log.i(LOG, url);
		StringRequest request = new StringRequest(Method.GET, url,
				new Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						// The receiver decides how to parse obj; a body carrying a non-1 status
						// still arrives as what=2.
						Message msg = handler.obtainMessage();
						msg.what = 2;
						msg.obj = result;
						handler.sendMessage(msg);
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

	/**
	 * params is final because the anonymous request reads it later, when Volley calls getParams,
	 * so the map as it stands at that moment is what gets posted.
	 */
	public void getData(String tag, final Map<String, String> params) {
		Log.i(LOG, url);
		StringRequest request = new StringRequest(Method.POST, url,
				new Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						Message msg = handler.obtainMessage();
						msg.what = 2;
						msg.obj = result;
						handler.sendMessage(msg);
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(1);
					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				LogUtil.i("params", "params=" + params.toString());
				return params;
			}

		};
		// 30 s timeout and one retry, as in the GET overload.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}
}
