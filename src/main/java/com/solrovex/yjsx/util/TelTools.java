/*
 * Reads device details: a phone device ID with a fixed fallback, and the brand, model and OS
 * release string from android.os.Build. All methods are static and keep no state.
 */
package com.solrovex.yjsx.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class TelTools {
	
	/**
	 * 获取设备ID，无权限或取不到时返回默认值
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static String getDeviceId(Context mContext) {
		// A null context returns the fallback before any system service lookup.
		if (mContext == null)
			return "000000000000xxx";
		TelephonyManager telephonyManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = "";
		// Without the READ_PHONE_STATE grant, deviceId stays empty and the fallback below replaces
		// it.
		if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			deviceId = telephonyManager.getDeviceId();
		}

		// TextUtils.isEmpty also covers null, so callers never get null or an empty string.
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = "000000000000xxx";
		}
		return deviceId;
	}
	
	/**
	 * 获取手机厂商
	 * @return
	 */
	public static String getPhoneBrand() {
		return android.os.Build.BRAND;
	}
	
	/**
	 * 获取手机型号
	 * @return
	 */
	public static String getPhoneModel() {
		return android.os.Build.MODEL;
	}
	
	/**
	 * 获取系统版本号
	 * @return
	 */
	public static String getBuildVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

}
