/*
 * Validates phone and ID numbers by pattern first, then by a strict date check, and for 18-digit
 * IDs by a weighted check digit.
 */
package com.solrovex.yjsx.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 手机号、身份证号合法性校验
 */
public class LegalTools {

	private static final int[] SFZ_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final char[] SFZ_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

	/**
	 * 11 位手机号，1 开头、第二位 3-9
	 */
	public static boolean checkPhone(String phone) {
		return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
	}

	/**
	 * 18 位身份证：17 位数字 + 校验位（数字或 X），出生日期合法且校验位正确
	 */
	public static boolean checkSFZ18(String code) {
		if (TextUtils.isEmpty(code) || !code.matches("^\\d{17}[0-9Xx]$")) {
			return false;
		}
		// Characters 7 to 14 must form a real date, and strict parsing rejects a month 13 or a
		// February 30.
		if (!isDate(code.substring(6, 14), "yyyyMMdd")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// Each of the first 17 digits is multiplied by its weight. The sum mod 11 picks the
			// expected check character, so a sum of 100 gives index 1, which is '0'.
			sum += (code.charAt(i) - '0') * SFZ_WEIGHT[i];
		}
		// A lowercase x is uppercased before comparing, so it passes like X.
		return Character.toUpperCase(code.charAt(17)) == SFZ_CHECK[sum % 11];
	}

	/**
	 * 15 位身份证：全数字，出生日期(yyMMdd)合法
	 */
	public static boolean checkSFZ15(String code) {
		if (TextUtils.isEmpty(code) || !code.matches("^\\d{15}$")) {
			return false;
		}
		// The six-digit birth date is read as a 1900s year.
		return isDate("19" + code.substring(6, 12), "yyyyMMdd");
	}

	private static boolean isDate(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		format.setLenient(false);
		try {
			format.parse(text);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
