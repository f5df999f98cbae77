/*
 * Builds the shared request parameter map from the application's DataManager: device id, timestamp
 * in seconds, source, area code and coordinates. Callers then add their own entries and sign the
 * result.
 */
package com.solrovex.yjsx.task;

import android.content.Context;

import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;

import java.util.HashMap;

/**
 * 接口公共参数（与 ParamsInterceptor 相同）：phoneid、timestamp(秒)、source、id_area、lat、lng。
 * 调用方再放入自己的参数，最后用 SignUtil 计算签名。
 */
public class API {

	/**
	 * 公共参数，值为 Object
	 */
	public static HashMap<String, Object> initHttpPrams(Context context) {
		// Returns the same map, with the type parameter inferred as Object.
		return initHttpPrams2(context);
	}

	/**
	 * 公共参数，值都是 String，可按调用处的类型接收（Map&lt;String, String&gt; 或 Map&lt;String, Object&gt;）
	 */
	@SuppressWarnings("unchecked")
	public static <T> HashMap<String, T> initHttpPrams2(Context context) {
		// The application context must be a MyApplication, or this cast throws.
		DataManager dataManager = ((MyApplication) context.getApplicationContext())
				.getComponent().getDataManager();
		HashMap<String, Object> params = new HashMap<>();
		params.put("phoneid", dataManager.getUUID());// 手机标示
		// Milliseconds are divided by 1000 in long arithmetic, so 12345678 becomes "12345".
		params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));// 秒时间戳
		params.put("source", "android");
		params.put("id_area", dataManager.getAreaCode());// 区域码
		params.put("lat", dataManager.getLatitude() + "");// 纬度
		params.put("lng", dataManager.getLongitude() + "");// 经度
		// This cast is unchecked; the map holds whatever the getters above returned.
		return (HashMap<String, T>) params;
	}
}
