/*
 * Constants for the preferences file name, the first-login key, an avatar path segment and
 * relative SD card folders.
 */
package com.solrovex.yjsx.util;

public class SharedPreferencesConfig {
	/**
	 * getFirstLogin reads a missing entry for this key as true.
	 */
	public static final String IS_FIRST_LOGIN = "is_first_login";
	/**
	 * SharedPreferences名称
	 */
	public static final String SHAREDPREFERENCES_NAME = "com.solrovex.skplatform2";
	public static final String userAvatarUrl = "/app/friendhead_image/";

	/**
	 * sd卡 文本的路径
	 */
	public static final String SDTXTDIR = "anslink/file";
	/**
	 * sd卡 图片的路径
	 */
	public static final String SDFIREDIR = "anslink/image";
}
