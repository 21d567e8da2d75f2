/*
 * Formats, parses and shifts dates with SimpleDateFormat patterns, creating a new formatter on
 * each call, and reads today's year, month and day from the default Calendar. The pattern
 * constants are meant to be passed as the format arguments.
 */
package cn.bravidor.www.nggf.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static final String PRXFIX_YYYYMMDD = "yyyy-MM-dd";
	public static final String PRXFIX_YYYYMMDD2 = "yyyy/MM/dd";
	public static final String PRXFIX_YYYYMMDD3 = "yyyyMMdd";
	public static final String PRXFIX_YYYYMMDDHHMMSS = "yyyy-MM-dd  HH:mm:ss";

	public static String getCurrentDateYMD(String prxfix) {// 获取当前时间
		SimpleDateFormat sdf = new SimpleDateFormat(prxfix);
		Date currentTime = new Date();
		return sdf.format(currentTime);
	}

	/**
	 * Parsing and formatting use the same pattern, so the result keeps the input's layout.
	 * Calendar.add clamps the day, so a leap day becomes the 28th of February one year earlier.
	 */
	public static String getLastYearYMD(String currentData, String prxfix) throws ParseException {// 获取去年
		SimpleDateFormat sdf = new SimpleDateFormat(prxfix);
		Date currentTime = sdf.parse(currentData);
		Calendar lastYearTime = getLastYearDate(currentTime);
		return sdf.format(lastYearTime.getTime());
	}

	public static Calendar getLastYearDate(Date date) {// 获得去年
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.YEAR, -1);
		return calendar;
	}

	/**
	 * @Title: getCurrentYear
	 * @Description: curren year
	 */
	public static int getCurrentYear() {
		Calendar ca = Calendar.getInstance();
		return ca.get(Calendar.YEAR);
	}

	/**
	 * @Title: getCurrentMonth
	 * @Description: curren month
	 */
	public static int getCurrentMonth() {
		Calendar ca = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so March reads 2 and is returned as 3.
		return ca.get(Calendar.MONTH) + 1;
	}

	/**
	 * @Title: getCurrentDay
	 * @Description: curren day
	 */
	public static int getCurrentDay() {
		Calendar ca = Calendar.getInstance();
		return ca.get(Calendar.DATE);
	}

	public static Date str2Date(String dateStr, String format)
			throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// A null or blank string is replaced by today formatted in the same pattern, so the result
		// is today truncated to the pattern's fields.
		if (dateStr == null || dateStr.trim().length() == 0)
			dateStr = getCurrentDateYMD(format);
		Date date = sdf.parse(dateStr);
		return date;
	}
}
