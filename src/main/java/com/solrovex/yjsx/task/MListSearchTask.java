/*
 * Asks the query-code endpoint for search data of one type, optionally narrowed by county and
 * area, and reports to a Handler. The constructor builds the full GET url once, signature
 * included, and getSearch sends it. On status 1 the handler gets what 11 with a ListSearchBean.
 * Other statuses or bad JSON give what 12 with a message, and a network error gives what 10. These
 * codes differ from the other tasks' codes, so one handler can tell a search reply from a list
 * reply.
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
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取列表11
 * 
 */
public class MListSearchTask {

	private Context context;

	public static final String LOG = MListSearchTask.class.getSimpleName();

	private String url;

	private Handler handler;

	/**
	 * Sent as the searchtype parameter; the TYPE_ constants below hold its values.
	 */
	private int SEARCHTYPE;

	private String COUNTY;

	private String ID_AREA = "";

	public MListSearchTask(Context context, Handler handler, int SEARCHTYPE,
			String COUNTY, String ID_AREA) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.SEARCHTYPE = SEARCHTYPE;
		this.COUNTY = COUNTY;
		this.ID_AREA = ID_AREA;

		// county and id_area are added only when non-empty, so an empty value is left out of both
		// the signature input and the query string.
		Map<String, Object> map = API.initHttpPrams(context);
		map.put("searchtype", this.SEARCHTYPE);
		if (!TextUtils.isEmpty(this.COUNTY))
			map.put("county", this.COUNTY);
		if (!TextUtils.isEmpty(this.ID_AREA))
			map.put("id_area", this.ID_AREA);
		// sign comes first in the query string, followed by whatever MapTools.getUrl returns for
		// the same map. The sign is computed before it is placed, so it is not part of its own
		// input.
		this.url = "http://203.0.113.1:7000/Interface/api/getQueryCode?sign="
				+ SignUtil.getSign(map) + MapTools.getUrl(map);
	}

	/**
	 * Values accepted for SEARCHTYPE.
	 */
	public static final int TYPE_NEAR = 0;
	public static final int TYPE_SCENIC = 1;
	public static final int TYPE_HOTEL = 2;
	public static final int TYPE_COUNTRY = 3;
	public static final int TYPE_FOOD = 4;
	public static final int TYPE_THEME = 5;
	public static final int TYPE_DISPORT = 6;
	public static final int TYPE_SPECIAL = 7;
	public static final int TYPE_FRAM = 8;
	public static final int TYPE_SHARE = 9;

	public void getSearch(String tag) {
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
								msg.what = 11;

								ListSearchBean lsb = JSON.parseObject(obj
										.getJSONObject("result").toString(),
										ListSearchBean.class);
								msg.obj = lsb;
							} else {
								msg.what = 12;
								msg.obj = obj.getString("msg");
							}
							// One send serves both branches, since each branch sets what and obj
							// on the same message.
							handler.sendMessage(msg);
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = 12;
							msg.obj = "JSON数据解析出错";
							handler.sendMessage(msg);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(10);
					}
				});
		// Allows one retry, with the same 30 second timeout on each attempt.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

}
