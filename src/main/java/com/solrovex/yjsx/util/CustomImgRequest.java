/*
 * Downloads an image over HTTP with Volley and decodes the response bytes into a Bitmap for a
 * listener. Every constructor ends in the four-argument one, which sets a 20-second timeout with
 * no retries and logs the URL and the parameters. The URL-and-params constructor sends a POST when
 * a map is given and a GET otherwise. `getParams` hands the map to Volley, which uses it as the
 * request body.
 */
package com.solrovex.yjsx.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class CustomImgRequest extends Request<Bitmap> {

	private String TAG = CustomImgRequest.class.getSimpleName();

	private Response.Listener<Bitmap> listener;
	private Map<String, String> params;
	private int timeOutMs = 20000;
	private int maxNumRetries = 0;
	private float backoffMultiplier = 1f;

	/**
	 * 带参数的请求
	 */
	public CustomImgRequest(int method, String url, Map<String, String> params,
			Response.Listener<Bitmap> listener,
			Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.params = params;
		this.listener = listener;
		// The field initializers have already run here, because they run right after `super()`. So
		// the policy gets 20000 ms, 0 retries and multiplier 1: one attempt only.
		setRetryPolicy(new DefaultRetryPolicy(timeOutMs, maxNumRetries,
				backoffMultiplier));
		init();
	}

	/**
	 * 默认不带参数请求(get)
	 * @param url
	 * @param listener
	 * @param errorListener
	 */
	public CustomImgRequest(String url, Response.Listener<Bitmap> listener,
							Response.ErrorListener errorListener) {

		this(Request.Method.GET, url, null, listener, errorListener);
	}

	/**
	 * 默认带参数请求post
	 * @param url
	 * @param params
	 * @param listener
	 * @param errorListener
	 */
	public CustomImgRequest(String url, Map<String, String> params,
			Response.Listener<Bitmap> listener, Response.ErrorListener errorListener) {

		// A null map means there is nothing to post, so the request falls back to GET with no
		// body.
		this(params == null ? Request.Method.GET : Request.Method.POST, url,
				params, listener, errorListener);
	}

	private void init(){
		LogUtil.i(TAG, "mUrl=" + getUrl());
		LogUtil.i(TAG, "mParams=" + JSON.toJSONString(params, true));
	}

	@Override
	protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
		try {
			// `decodeByteArray` returns null when the bytes are not a decodable image. In that
			// case the request still succeeds, and the listener receives null.
			Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0,
					response.data.length);
			return Response.success(bitmap,
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void deliverResponse(Bitmap response) {
		if (null != listener) {
			listener.onResponse(response);
		}
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// Volley encodes this map as the form body for a POST. A null map yields no body.
		return params;
	}
}
