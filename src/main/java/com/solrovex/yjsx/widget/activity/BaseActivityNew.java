/*
 * Activity base that stores itself as mContext in onCreate and builds Volley error listeners for
 * subclasses. One listener forwards a failure to a caller's Handler as message 33; the other
 * closes the app-wide loading dialog from ProgressBarUtil and shows a toast.
 */
package com.solrovex.yjsx.widget.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solrovex.yjsx.util.ErrorUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

/**
 * Activity 基类：mContext、TAG，以及 Volley 请求失败的回调
 */
public class BaseActivityNew extends AppCompatActivity {

	/**
	 * Set per instance from the runtime class, so each subclass logs under its own simple name.
	 */
	protected String TAG = getClass().getSimpleName();

	protected Context mContext;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses can use mContext only after calling super.onCreate.
		mContext = this;
	}

	/**
	 * 请求失败时发消息 33（obj 为提示文字）给 handler
	 */
	protected Response.ErrorListener getErrorListener(final Handler handler) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				LogUtil.e(TAG, "onErrorResponse: " + volleyError);
				// The caller's Handler gets what 33 with the hint text as obj, and must be ready
				// to handle that code.
				handler.obtainMessage(33, "请检查网络设置...").sendToTarget();
			}
		};
	}

	/**
	 * 请求失败时关闭加载框并提示连接失败
	 */
	protected Response.ErrorListener getErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				LogUtil.e(TAG, "onErrorResponse: " + volleyError);
				// Closes the shared dialog even if this activity did not open it, because
				// ProgressBarUtil keeps only one dialog for the whole app.
				ProgressBarUtil.getinitstance().Cdpbar();
				ToastTools.showToast(BaseActivityNew.this, ErrorUtil.TIME_OUT);
			}
		};
	}
}
