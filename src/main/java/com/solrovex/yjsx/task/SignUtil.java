/*
 * Computes a request signature. It drops null keys and any key equal to "sign", sorts the
 * remaining entries by key in a TreeMap, and joins them as key=value pairs with "&". It returns
 * the MD5 of that text as lowercase hex.
 */
package com.solrovex.yjsx.task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数按名称升序排列（不含 sign/SIGN 本身），拼成 "a=1&b=2"，取 UTF-8 的 MD5（32 位小写十六进制）。
 * Volley 请求（SIGN / sign 参数）与 Retrofit 的 ParamsInterceptor 共用。
 */
public class SignUtil {

	public static String getSign(Map<String, ?> params) {
		TreeMap<String, Object> sorted = new TreeMap<>();
		if (params != null) {
			for (Map.Entry<String, ?> entry : params.entrySet()) {
				String key = entry.getKey();
				// The check ignores case, so SIGN and Sign are excluded too; for example, {b=2,
				// a=1, sign=x} signs "a=1&b=2".
				if (key == null || "sign".equalsIgnoreCase(key)) {
					continue;
				}
				sorted.put(key, entry.getValue());
			}
		}
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> entry : sorted.entrySet()) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			// Each value goes in as its string form, and a null value becomes "null".
			sb.append(entry.getKey()).append("=").append(entry.getValue());
		}
		return md5(sb.toString());
	}

	private static String md5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bytes = md.digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : bytes) {
				// Masking makes the byte unsigned, so -1 prints as "ff" and never as a negative
				// number.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
