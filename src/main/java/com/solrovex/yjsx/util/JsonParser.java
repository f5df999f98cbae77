/*
 * Builds the recognized text of a dictation result by joining its words in order.
 */
package com.solrovex.yjsx.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析语音听写结果 json（ws 数组中每个词取第一个候选 cw[0].w）
 */
public class JsonParser {

	public static String parseIatResult(String json) {
		StringBuilder ret = new StringBuilder();
		try {
			JSONObject joResult = new JSONObject(json);
			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				// Entries with no candidates add nothing.
				if (items.length() > 0) {
					ret.append(items.getJSONObject(0).getString("w"));
				}
			}
		} catch (JSONException e) {
			// On malformed JSON, the words gathered before the error are still returned, which may
			// be an empty string.
			e.printStackTrace();
		}
		return ret.toString();
	}
}
