/*
 * Collects screen-size helpers, dp-to-pixel conversion and number formatting for prices and
 * distances. The string overloads all parse through one shared helper before formatting.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 屏幕尺寸、单位换算、价格与距离格式化
 */
public class Util {

	/**
	 * 屏幕宽度(px)与密度，getDeviceSize 会按当前窗口刷新
	 */
	public static int SCREEN_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
	/**
	 * Until getDeviceSize runs, both values come from the system resources rather than from an app
	 * window.
	 */
	public static float SCREEN_DENSITY = Resources.getSystem().getDisplayMetrics().density;

	/**
	 * 刷新屏幕宽度与密度
	 */
	public static void getDeviceSize(Context context) {
		DisplayMetrics dm = getMetrics(context);
		SCREEN_WIDTH = dm.widthPixels;
		SCREEN_DENSITY = dm.density;
	}

	/**
	 * 屏幕宽度(px)
	 */
	public static int getWindowWidth(Context context) {
		return getMetrics(context).widthPixels;
	}

	private static DisplayMetrics getMetrics(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(dm);
		} else {
			dm = context.getResources().getDisplayMetrics();
		}
		return dm;
	}

	/**
	 * dp 转 px（按 SCREEN_DENSITY）
	 */
	public static int dip2px(float dp) {
		// Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which gives 28,
		// whereas dpToPx truncates the same input to 27.
		return (int) (dp * SCREEN_DENSITY + 0.5f);
	}

	public static int dpToPx(Resources res, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
	}

	/**
	 * 价格：最多两位小数，去掉末尾的 0，如 12.50 -> 12.5，12.00 -> 12
	 */
	public static String handleFloat4(double price) {
		// valueOf goes through the double's shortest text, so 0.1 stays 0.1 before rounding, and
		// 12.345 rounds half up to 12.35.
		BigDecimal bd = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
		// Any zero is returned as plain 0, so no scaled form such as 0.00 can leak out.
		if (bd.signum() == 0) {
			return "0";
		}
		return bd.toPlainString();
	}

	public static String handleFloat4(String price) {
		Double d = parse(price);
		// Unparseable text is returned unchanged, and null becomes an empty string.
		return d == null ? (price == null ? "" : price) : handleFloat4(d);
	}

	/**
	 * 价格：固定两位小数，如 12 -> 12.00
	 */
	public static String handleFloat3(double price) {
		return String.format(Locale.CHINA, "%.2f", price);
	}

	public static String handleFloat3(String price) {
		Double d = parse(price);
		return d == null ? (price == null ? "" : price) : handleFloat3(d);
	}

	/**
	 * 保留两位小数
	 */
	public static String handle2D(double value) {
		return String.format(Locale.CHINA, "%.2f", value);
	}

	public static String handle2D(String value) {
		Double d = parse(value);
		return d == null ? (value == null ? "" : value) : handle2D(d);
	}

	public static String handleTwoFloat(double value) {
		return handle2D(value);
	}

	/**
	 * 距离(米)：不足 1 公里显示 m，否则保留一位小数显示 km，如 850 -> 850m，1530 -> 1.5km
	 */
	public static String handleDistance(double meter) {
		if (meter < 1000) {
			// The cast truncates, so 999.9 shows as 999m. Values of 1000 and above switch to km,
			// with 1000 shown as 1.0km.
			return (int) meter + "m";
		}
		return String.format(Locale.CHINA, "%.1fkm", meter / 1000);
	}

	public static String handleDistance(String meter) {
		Double d = parse(meter);
		// Unlike the price overloads, unparseable input gives an empty string.
		return d == null ? "" : handleDistance(d);
	}

	/**
	 * 同 handleDistance
	 */
	public static String setDistance(double meter) {
		return handleDistance(meter);
	}

	public static String setDistance(String meter) {
		return handleDistance(meter);
	}

	private static Double parse(String value) {
		// Null or empty text and anything Double.parseDouble rejects all come back as null, and
		// surrounding spaces are trimmed first.
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
