/*
 * Formats dates into the app's display patterns, parses yyyy-MM-dd text, names weekdays and counts
 * calendar days between two dates. Every format and parse builds a fresh SimpleDateFormat with the
 * China locale, so no formatter instance is shared between threads.
 */
package com.solrovex.yjsx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化与计算
 */
public class DateTimeUtil {

	/**
	 * Indexed 0 to 6 starting from Sunday, which matches Calendar.DAY_OF_WEEK minus one.
	 */
	private static final String[] WEEK_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
	private static final String[] WEEK_LONG = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	private static String format(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String getNow() {
		return format("yyyy-MM-dd HH:mm:ss", new Date());
	}

	/**
	 * 毫秒时间戳转 yyyy-MM-dd HH:mm:ss
	 */
	public static String getTime(long time) {
		return format("yyyy-MM-dd HH:mm:ss", new Date(time));
	}

	/**
	 * yyyy-MM-dd
	 */
	public static String getTime4(Date date) {
		return format("yyyy-MM-dd", date);
	}

	/**
	 * MM-dd
	 */
	public static String getTime5(Date date) {
		return format("MM-dd", date);
	}

	/**
	 * MM月dd日
	 */
	public static String getTime6(Date date) {
		return format("MM月dd日", date);
	}

	/**
	 * 解析 yyyy-MM-dd，无法解析时返回 null
	 */
	public static Date getDate2(String date) {
		if (date == null) {
			return null;
		}
		try {
			// Text after the date is ignored, so a value with a trailing time still parses;
			// unparseable text returns null.
			return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * yyyy-MM-dd(...) 转 yyyy年MM月dd日
	 */
	public static String getTimeForYMD(String date) throws ParseException {
		Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim());
		return format("yyyy年MM月dd日", d);
	}

	/**
	 * 星期几，isShort 为 true 时返回“周一”，否则“星期一”
	 */
	public static String getWeek(Date date, boolean isShort) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int i = c.get(Calendar.DAY_OF_WEEK) - 1;
		return isShort ? WEEK_SHORT[i] : WEEK_LONG[i];
	}

	/**
	 * 两个日期相隔的天数（按自然日，入住到离店即几晚）
	 */
	public static int calculateDays(Date start, Date end) {
		long s = startOfDay(start).getTimeInMillis();
		long e = startOfDay(end).getTimeInMillis();
		// Both ends are moved to midnight first, so only calendar days count: check-in at 15:00
		// and check-out at 11:00 two days later gives 2, not the 1.83 days of raw time. Rounding
		// absorbs 23- and 25-hour days, and an end date before the start gives a negative count.
		return (int) Math.round((e - s) / (24 * 60 * 60 * 1000.0));
	}

	/**
	 * 明天的日期
	 */
	public static Date getTomorrow2() {
		Calendar c = Calendar.getInstance();
		// Keeps the current time of day and rolls over at the end of a month or year.
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}

	private static Calendar startOfDay(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}
}
