/*
 * Forwards each call to android.util.Log at the matching level, and one flag turns all output off.
 */
package com.solrovex.yjsx.util;

import android.util.Log;

/**
 * 日志工具类，DEBUG 为 false 时不输出日志
 */
public class LogUtil {

	private static final boolean DEBUG = true;

	public static void v(String tag, String msg) {
		// The empty-string prefix turns a null msg into the text null.
		if (DEBUG) Log.v(tag, "" + msg);
	}

	public static void d(String tag, String msg) {
		if (DEBUG) Log.d(tag, "" + msg);
	}

	public static void i(String tag, String msg) {
		if (DEBUG) Log.i(tag, "" + msg);
	}

	public static void w(String tag, String msg) {
		if (DEBUG) Log.w(tag, "" + msg);
	}

	public static void e(String tag, String msg) {
		if (DEBUG) Log.e(tag, "" + msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (DEBUG) Log.e(tag, "" + msg, tr);
	}
}
