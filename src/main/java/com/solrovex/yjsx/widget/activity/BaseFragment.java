/*
 * Fragment base that keeps the attached Context, two loading flags for subclasses, and helpers
 * that use the shared loading dialog and the shared Volley queue. Its error listeners either pass
 * a failure to a caller's Handler as message 33, or close the dialog and show a toast, like those
 * in BaseActivityNew.
 */
package com.solrovex.yjsx.widget.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solrovex.yjsx.util.ErrorUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

/**
 * Fragment 基类：mContext（attach 时的 Context）、懒加载标记、加载框与 Volley 请求的辅助方法
 */
public class BaseFragment extends Fragment {

	protected String TAG = getClass().getSimpleName();

	protected Context mContext;

	/** 视图已创建 */
	protected boolean isViewCreated;

	/** 数据已加载 */
	protected boolean isDataLoaded;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Stays set after detach because onDetach is not overridden, so the helpers keep using the
		// last attached Context.
		mContext = context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only the view flag is reset when the view is torn down; isDataLoaded is left unchanged.
		isViewCreated = false;
	}

	protected void showProgress(int resId) {
		// getString goes through the fragment's resources, so this must only be called while the
		// fragment is attached.
		ProgressBarUtil.getinitstance().Dpbar(mContext, getString(resId));
	}

	protected void dismissProgress() {
		ProgressBarUtil.getinitstance().Cdpbar();
	}

	/**
	 * 取消 tag 对应的请求
	 */
	protected void cancelRequest(String tag) {
		// Cancels every request on the shared queue whose tag equals the given one.
		VolleyUtil.getInstance(mContext).getRequestQueue().cancelAll(tag);
	}

	/**
	 * 请求失败时发消息 33（obj 为提示文字）给 handler
	 */
	protected Response.ErrorListener getErrorListener(final Handler handler) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				LogUtil.e(TAG, "onErrorResponse: " + volleyError);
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
				ProgressBarUtil.getinitstance().Cdpbar();
				// The check covers an error that arrives before the fragment was ever attached.
				if (mContext != null) {
					ToastTools.showToast(mContext, ErrorUtil.TIME_OUT);
				}
			}
		};
	}
}
