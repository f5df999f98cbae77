/*
 * Reads the app's own package info to give its version name and code, turning a failed lookup into
 * an empty string or zero. It also pulls the digits out of version text to make a number.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 设备与应用版本信息
 */
public class DevicesUtil {

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 当前版本名，取不到时为 ""
	 */
	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	/**
	 * 当前版本号，取不到时为 0
	 */
	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	/**
	 * 当前版本名与 versionName 相同
	 */
	public static boolean equalsVersionName(Context context, String versionName) {
		// Calls equals on the local name, which is never null, so a null argument gives false
		// rather than an exception.
		return getVersionName(context).equals(versionName);
	}

	/**
	 * 取字符串中的数字转 int，如 "1.2.3" -> 123，没有数字时为 0
	 */
	public static int stringToInt(String value) {
		if (TextUtils.isEmpty(value)) {
			return 0;
		}
		// Keeps only the digits, so "v2.10" becomes 210. More digits than an int can hold make
		// parseInt fail, and that case also returns 0.
		String digits = value.replaceAll("[^0-9]", "");
		if (digits.length() == 0) {
			return 0;
		}
		try {
			return Integer.parseInt(digits);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
