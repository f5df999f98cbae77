/*
 * String constants: a log tag, a package name, a network-failure message in Chinese, and the keys
 * user and token.
 */
package com.solrovex.yjsx.util;

/**
 * 字符常量类
 */
public class StringConfig {
	public static final String LOG = "StringConfig";
	public static final String PROJECT_PACKAGE_NAME = "com.solrovex.mbluetooth";
	/**
	 * 与服务器断开连接
	 */
	public static final String STRING_NETWORK_FAILED = "无法连接服务器，请检查网络等";
	public static final String USER = "user";
	public static final String TOKEN = "token";
}
