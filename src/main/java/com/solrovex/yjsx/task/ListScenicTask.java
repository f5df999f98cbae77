/*
 * Fetches a paged scenic list with a GET request through the shared Volley queue and reports the
 * outcome to a Handler as Message codes. On status 1, getList sends what 2 with the typed rows in
 * obj and the total in arg1, then a second message, what 18, with the theme list from the same
 * reply. Any other status, or unreadable JSON, sends what 3 with a message text, and a network
 * error sends what 1. initListPrams is a separate static helper that builds a paging and filter
 * map; getList does not use it.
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
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取景点列表
 * 
 */
public class ListScenicTask<T> {

	private Context context;

	public static final String LOG = ListScenicTask.class.getSimpleName();

	/**
	 * Element class that fastjson uses to build each item of the rows array.
	 */
	private Class<T> entity;

	private String url;

	private Handler handler;

	public ListScenicTask(String url, Context context, Handler handler,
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
							// Only status 1 counts as success; any other value takes the else
							// branch, which sends the server's msg text.
							if (obj.getInt("status") == 1) {
								msg.what = 2;
								JSONObject orj = obj.getJSONObject("result");
								int total = orj.getInt("total");
								List<T> list = JSON.parseArray(
										orj.getJSONArray("rows").toString(),
										entity);
								msg.arg1 = total;
								msg.obj = list;
								handler.sendMessage(msg);
								
								//请求主题类列表
								List<SearchThemeEntity> list2 = JSON.parseArray(
										orj.getJSONArray("THEME").toString(),
										SearchThemeEntity.class);
								
								// The themes go out in their own message, so the handler receives
								// rows first (what 2) and then themes (what 18). If THEME is
								// missing, the what 2 message has already been sent, and the catch
								// then sends what 3 as well.
								Message msg2=handler.obtainMessage();
								msg2.what=18;
								msg2.obj=list2;
								handler.sendMessage(msg2);
							} else {
								msg.what = 3;
								msg.obj = obj.getString("msg");
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							// Any missing key or malformed reply ends here, and the handler gets a
							// fixed error text instead of the server's message.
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
		// Volley retry policy: a 30 second timeout and one retry. The backoff multiplier of 1.0
		// keeps the retry at the same 30 seconds.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		VolleyUtil.getInstance(context).addToRequestQueue(request, tag);
	}

	/**
	 * Page, size and coordinates are always included. Keyword and area are added only when
	 * non-empty, and TextUtils.isEmpty treats null as empty. The price pair is added only when
	 * maxPrice exceeds minPrice: 100 and 300 differ by 200, so both are sent, while 0 and 0, or a
	 * reversed range, sends neither.
	 */
	public static final Map<String, Object> initListPrams(int page, int size,
			double lng, double lat, String keyword, String id_area,int minPrice,int maxPrice) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("PID", page);// 页码
		map.put("PSIZE", size);// 每页记录数
		map.put("LNG", lng);// 经度
		map.put("LAT", lat);// 纬度
		if (!TextUtils.isEmpty(keyword))
			map.put("KEYWORD", keyword);// 关键字搜索

		if (!TextUtils.isEmpty(id_area))
			map.put("ID_AREA", id_area);// 行政区域

		if(maxPrice-minPrice>0){
			map.put("MINPRICE", minPrice);// 最小价格
			map.put("MAXPRICE", maxPrice);// 最大价格
		}
		return map;
	}

}
