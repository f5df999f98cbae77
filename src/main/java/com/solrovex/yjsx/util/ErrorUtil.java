/*
 * Constants shared across the app: a log tag, a toast duration and a connection-failure message.
 */
package com.solrovex.yjsx.util;

public class ErrorUtil {

	public static final String LOG = "ErrorUtil";

	// Toast 显示时间
	public static final int TOAST_SHOW_TIME = 81 * 16;

	//连接异常
	public static final String TIME_OUT = "连接服务器失败，请检查网络等";

}
