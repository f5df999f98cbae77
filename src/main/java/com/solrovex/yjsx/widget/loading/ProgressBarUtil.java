/*
 * App-wide single instance that shows and closes one loading dialog, built in code as a dark
 * rounded box holding a spinner and a caption. Each Dpbar call closes the previous dialog first,
 * and Cdpbar closes the dialog and forgets it, so activities and fragments all share this one
 * dialog.
 */
package com.solrovex.yjsx.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 全局加载框（单例）：Dpbar 显示，Cdpbar 关闭。同一时间只有一个加载框。
 */
public class ProgressBarUtil {

	/**
	 * Created lazily in getinitstance, which is synchronized so two threads cannot make two
	 * instances.
	 */
	private static ProgressBarUtil instance;

	/**
	 * The one dialog this class tracks: a new Dpbar replaces it, and Cdpbar clears it.
	 */
	private Dialog dialog;

	private ProgressBarUtil() {
	}

	public static synchronized ProgressBarUtil getinitstance() {
		if (instance == null) {
			instance = new ProgressBarUtil();
		}
		return instance;
	}

	/**
	 * 显示“加载中...”
	 */
	public void Dpbar(Context context) {
		Dpbar(context, "加载中...");
	}

	/**
	 * 显示带提示文字的加载框，先关闭已有的
	 */
	public void Dpbar(Context context, String text) {
		// Closing first keeps at most one dialog from this class on screen.
		Cdpbar();
		// A finishing activity cannot show a window, so nothing is shown and dialog stays null.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		// Sizes are in dp. At density 2 this gives 32 px top and bottom padding, 64 px side
		// padding and a 16 px corner radius.
		float density = context.getResources().getDisplayMetrics().density;
		int pad = (int) (16 * density);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(pad * 2, pad, pad * 2, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xCC000000);
		bg.setCornerRadius(8 * density);
		layout.setBackground(bg);

		layout.addView(new ProgressBar(context));
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setPadding(0, pad / 2, 0, 0);
		layout.addView(textView);

		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout);
		// Back can cancel the dialog, but touching outside cannot.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		if (window != null) {
			// The transparent window background leaves only the rounded dark box visible.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		dialog.show();
	}

	/**
	 * 关闭加载框
	 */
	public void Cdpbar() {
		if (dialog != null) {
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (IllegalArgumentException e) {
				// the window's activity is already gone
			}
			// The reference is dropped whether or not dismiss succeeded, so the next call starts
			// fresh.
			dialog = null;
		}
	}
}
