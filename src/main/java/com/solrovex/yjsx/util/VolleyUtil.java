/*
 * Keeps one app-wide Volley request queue behind a lazily created singleton. getInstance is
 * synchronized, so concurrent first calls still create only one instance.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Volley 请求队列（单例）
 */
public class VolleyUtil {

	public static final String TAG = VolleyUtil.class.getSimpleName();

	private static VolleyUtil mInstance;

	private RequestQueue mRequestQueue;

	private Context mContext;

	private VolleyUtil(Context context) {
		// The application context keeps the queue from holding an activity.
		mContext = context.getApplicationContext();
		mRequestQueue = getRequestQueue();
	}

	public static synchronized VolleyUtil getInstance(Context context) {
		if (mInstance == null) {
			// Only the first caller's context is used, and later contexts are ignored.
			mInstance = new VolleyUtil(context);
		}
		return mInstance;
	}

	public RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(mContext);
		}
		return mRequestQueue;
	}

	/**
	 * 添加请求，tag 为空时使用默认 TAG，cancelAll(tag) 可取消
	 */
	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// Requests share the default tag unless they are given one, so cancelAll on that tag stops
		// all of them together.
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		getRequestQueue().add(req);
	}

	public <T> void addToRequestQueue(Request<T> req) {
		req.setTag(TAG);
		getRequestQueue().add(req);
	}
}
