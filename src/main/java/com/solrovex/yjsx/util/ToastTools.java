/*
 * Two toast helpers. show builds a new centered toast with a custom layout on every call.
 * showToast reuses one static Toast, replacing its text so repeated calls update a single toast
 * instead of queueing new ones.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovex.yjsx.R;

public class ToastTools {
	
	public final static String LOG = "ToastTools";

	public static void show(Context context, String msg, int duration){
		Toast toast = Toast.makeText(context, msg, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		//自定义的Toast布局
		View toast_view = LayoutInflater.from(context).inflate(R.layout.android_toast, null);
		TextView textView = (TextView) toast_view.findViewById(R.id.toast_context);
		textView.setText(msg);
		toast.setView(toast_view);
		toast.show();
	}
	
	public static void show(@NonNull Context context,@StringRes int msg, int duration){
		Toast toast = Toast.makeText(context, msg, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		//自定义的Toast布局
		View toast_view = LayoutInflater.from(context).inflate(R.layout.android_toast, null);
		TextView textView = (TextView) toast_view.findViewById(R.id.toast_context);
		textView.setText(msg);
		toast.setView(toast_view);
		toast.show();
	}

	/**
	 * Created with the Context of the first showToast call; later calls reuse it and ignore their
	 * own context.
	 */
	private static Toast toast;

	/**
	 * 复用同一个{@link #toast}显示文本
	 */
	public static void showToast(@NonNull Context context, CharSequence text) {
		if (toast == null) {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}


	/**
	 * 复用同一个{@link #toast}显示资源文本，找不到资源时显示"Not Found"
	 */
	public static void showToast(@NonNull Context context, @StringRes int resId) {
		// Shown when the resource id does not resolve, instead of letting the exception escape.
		CharSequence text = "Not Found";
		try {
			text = context.getResources().getText(resId);
		} catch (Resources.NotFoundException r) {
		}
		showToast(context, text);
	}
}
