/*
 * Sends an HTTP request with Volley and turns the response body into an `org.json` `JSONObject`
 * for a listener. Every constructor ends in the four-argument one, which fixes a 20-second timeout
 * with no retries and logs the URL and parameters. The URL-and-params constructor picks POST when
 * a map is given and GET when it is null. Parsing decodes the body using the response's declared
 * charset, or GBK when none is declared. A bad charset or malformed JSON becomes a `ParseError`
 * for the error listener.
 */
package com.solrovex.yjsx.util;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRequest extends Request<JSONObject> {

	private String TAG = CustomRequest.class.getSimpleName();

	private Response.Listener<JSONObject> listener;
	private Map<String, String> params;
    private int timeOutMs = 20000;
    private int maxNumRetries = 0;
    private float backoffMultiplier = 1f;

    /**
     * 带参数的请求
     * @param method
     * @param url
     * @param params
     * @param listener
     * @param errorListener
     */
	public CustomRequest(int method, String url, Map<String, String> params,
			Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.params = params;
		this.listener = listener;
        // Field initializers run right after `super()`, so the retry policy sees 20000 ms, 0
        // retries and multiplier 1.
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
	public CustomRequest(String url, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {

		this(Request.Method.GET, url, null, listener, errorListener);
	}

	/**
	 * 默认带参数请求(post)
	 * @param url
	 * @param params
	 * @param listener
	 * @param errorListener
	 */
	public CustomRequest(String url, Map<String, String> params,
			Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {

		// For example, a null map gives a plain GET, while a map such as {"id":"3"} gives a POST
		// with that form body.
		this(params == null ? Request.Method.GET : Request.Method.POST, url,
				params, listener, errorListener);
	}

	private void init(){
		LogUtil.i(TAG, "mUrl=" + getUrl());
		LogUtil.i(TAG, "mParams=" + JSON.toJSONString(params, true));
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset comes from the Content-Type header. "application/json; charset=utf-8"
			// gives utf-8; a header without a charset gives GBK.
			String charset = HttpHeaderParser.parseCharset(response.headers,
					"GBK");
			String jsonString = new String(response.data, charset);
			return Response.success(new JSONObject(jsonString),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// This is thrown by `new String(...)` when the header names a charset the platform
			// does not know.
			return Response.error(new ParseError(e));
		} catch (JSONException je) {
			// A body that is not a JSON object, such as an array or an HTML error page, ends up
			// here.
			return Response.error(new ParseError(je));
		}
	}

	@Override
	protected void deliverResponse(JSONObject response) {
		if (null != listener) {
			listener.onResponse(response);
		}
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return params;
	}
}
