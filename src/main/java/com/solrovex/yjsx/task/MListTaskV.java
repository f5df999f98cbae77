/*
 * Fetches a paged list with a GET request through the shared Volley queue and reports the outcome
 * to a Handler as Messages. On status 1 it sends what=2 with the parsed rows in obj and the total
 * in arg1. If the body also carries a non-empty recommend array, a second what=18 message follows.
 * A non-1 status or a JSON error yields what=3 with a text in obj, and a network failure yields an
 * empty what=1. The static initListPrams builds a query parameter map, which getList itself does
 * not read.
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
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据返回数据列表，page信息在body里面，有推荐
 * 
 */
public class MListTaskV<T> {
	public static final String LOG = "MListTaskV";

	private Handler handler;

	private Context context;

	private String url;

	/**
	 * Element class used by fastjson to map each entry of the rows array.
	 */
	private Class<T> entity;

	public MListTaskV(String url, Context context, Handler handler,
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
								msg.what = 2;
								JSONObject body = json.getJSONObject("result");
								// total travels in arg1 so that obj stays free for the list.
								int total = body.getInt("total");
								List<T> list = JSON.parseArray(body
										.getJSONArray("rows").toString(),
										entity);
								msg.arg1 = total;
								msg.obj = list;
								handler.sendMessage(msg);
								// recommend is optional: without it, or when it is empty, only the
								// what=2 message is sent. A fresh Message is obtained because the
								// first one has already been handed to the handler. If this part
								// fails to parse, the handler gets the list message followed by a
								// what=3 message.
								if (body.has("recommend")) {
									JSONArray rec = body.getJSONArray("recommend");
									if (rec.length() != 0) {
										List<ListTopRecomendEntity> recList = JSON.parseArray(
												rec.toString(),
												ListTopRecomendEntity.class);
										msg = handler.obtainMessage();
										msg.what = 18;
										msg.obj = recList;
										handler.sendMessage(msg);
									}
								}
							} else {
								msg.what = 3;
								msg.obj = json.getString("msg");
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
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(1);
					}
				});
		// 30 s timeout and one retry; with a backoff multiplier of 1.0, Volley raises the retry's
		// timeout by 30 s to 60 s.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

	/**
	 * 初始化参数
	 */
	public static final Map<String, Object> initListPrams(int pid, int psize,
			double lng, double lat, String keyword, String idarea,
			int minPrice, int maxPrice) {
		// pid, psize, lng and lat are always put. keyword and idarea are skipped when null or
		// empty, and idarea is stored under the key id_area.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("pid", pid);
		map.put("psize", psize);
		map.put("lng", lng);
		map.put("lat", lat);
		if (!TextUtils.isEmpty(keyword)) {
			map.put("keyword", keyword);
		}
		if (!TextUtils.isEmpty(idarea)) {
			map.put("id_area", idarea);
		}
		// The price pair is added only when maxPrice exceeds minPrice: 0 and 500 adds both, while
		// 0 and 0, or 500 and 100, adds neither.
		if (maxPrice - minPrice > 0) {
			map.put("minprice", minPrice);
			map.put("maxprice", maxPrice);
		}
		return map;
	}

}
