package com.solrovex.yjsx.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class SharedPreferencesUtil {
	
	/**
	 * Every constructor call overwrites this, so a direct new replaces what instance() returns.
	 */
	private static SharedPreferencesUtil sharedInstance;
	
	private final String PREFERENCE_NAME = "com.solrovex.skplatform2";
	
	/**
	 * Static, so each construction reopens the store for every holder.
	 */
	public static SharedPreferences mSharedPreferences = null;
	
	SharedPreferences.Editor edit;
	
	private Context mContext = null;
	
	public String user = "";
	
	public SharedPreferencesUtil(Context context) {
		this.sharedInstance = this;
		this.mContext = context;
		mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME,
				Context.MODE_PRIVATE);
	}
	
	/**
	 * 实例化
	 * 
	 * @return
	 */
	public synchronized static SharedPreferencesUtil instance(Context context) {
		// Only the first caller's context is kept; later contexts are ignored.
		if (sharedInstance == null)
			sharedInstance = new SharedPreferencesUtil(context);
		return sharedInstance;
	}
	
	/**
	 * @Title: getPrefString
	 * @Description: 获得String对象
	 * @param @param key
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getPrefString(String key) {
		// Returns null when the key is missing, while getString returns "".
		return mSharedPreferences.getString(key, null);
	}
	
	/**
	 * @Title: saveString
	 * @Description: 保存String对象
	 * @param @param key
	 * @param @param value
	 * @return void
	 * @throws
	 */
	public void saveString(String key, String value) {
		edit = mSharedPreferences.edit();
		// commit() writes synchronously and blocks the calling thread until stored.
		edit.putString(key, value).commit();
	}
	
	/**
	 * @Title: getString
	 * @Description: 获得String对象
	 * @param @param key
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getString(String key, String... params) {
		// Only params[0] is used as the default; with no params the default is "".
		if (params.length > 0)
			return mSharedPreferences.getString(key, params[0]);
		else
			return mSharedPreferences.getString(key, "");
	}
	
	/**
	 * 获取boolean值
	 * 
	 * @param key
	 * @param params
	 * @return 参数默认值为true
	 */
	public boolean getBoolean(String key, boolean... params) {
		// Boolean keys get the user prefix, so a save and a read match only under the same user
		// value. The default is true.
		if (params.length > 0)
			return mSharedPreferences.getBoolean(user + key, params[0]);
		else
			return mSharedPreferences.getBoolean(user + key, true);
	}
	
	/**
	 * 保存boolean值
	 * 
	 * @param key
	 * @param value
	 */
	public void saveBoolean(String key, boolean value) {
		mSharedPreferences.edit().putBoolean(user + key, value).commit();
	}
	
	/**
	 * 保存int值
	 * 
	 * @param key
	 * @param value
	 */
	public void saveInt(String key, int value) {
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	/**
	 * 获取int数值
	 * 
	 * @param key
	 * @return
	 */
	public int getInt(String key) {
		return getInt(key, 0);
	}
	
	/**
	 * 获取int数值
	 * 
	 * @param key
	 * @param defaultValue
	 *            默认值
	 * @return
	 */
	public int getInt(String key, int defaultValue) {
		return mSharedPreferences.getInt(key, defaultValue);
	}
	
	/**
	 * 获取long数值
	 * 
	 * @param key
	 * @return
	 */
	public long getLong(String key) {
		return getLong(key, 0);
	}
	
	/**
	 * 获取Long数值
	 * 
	 * @param key
	 * @param defaultValue
	 *            默认值
	 * @return
	 */
	public long getLong(String key, long defaultValue) {
		return mSharedPreferences.getLong(key, defaultValue);
	}
	
	/**
	 * 保存long值
	 * 
	 * @param key
	 * @param value
	 */
	public void saveLong(String key, long value) {
		mSharedPreferences.edit().putLong(key, value).commit();
	}
	
	/**
	 * 保存是否是第一次登陆
	 * 
	 * @param first
	 */
	public void saveFirstLogin(boolean first) {
		// No user prefix here, so this entry is separate from the getBoolean/saveBoolean ones.
		mSharedPreferences.edit().putBoolean(SharedPreferencesConfig.IS_FIRST_LOGIN, first).commit();
	}
	
	/**
	 * 获取第一次启动值
	 * 
	 * @return
	 */
	public boolean getFirstLogin() {
		return mSharedPreferences.getBoolean(SharedPreferencesConfig.IS_FIRST_LOGIN, true);
	}
	
	/**
	 * 清除所有保存的数据
	 */
	public void clear() {
		// Removes every key in the file, whatever its prefix, including the first-login flag.
		mSharedPreferences.edit().clear().commit();
	}
	
}
