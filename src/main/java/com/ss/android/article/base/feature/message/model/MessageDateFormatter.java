/*
 * Formats a message timestamp for display: hours and minutes for today, month and day for this
 * year, and the full date otherwise.
 */
package com.ss.android.article.base.feature.message.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MessageDateFormatter {

	private static final String TAG = MessageDateFormatter.class.getSimpleName();

	public static String formatTime(long time) {
		// Values strictly between 1.4e9 and 1.4e12 are taken as seconds. For example, 1500000000
		// becomes 1500000000000 ms; values at or below 1.4e9 stay as milliseconds.
		if (time > 1400000000 && time < 1400000000000L) { // convert second to milliseconds
			time *= 1000;
		}

		long current = System.currentTimeMillis();
		Calendar now = Calendar.getInstance();
		Calendar yesterday = clearTime(toCalendar(current - 86400000L));

		/** 周日为1，周六为7 **/
		Calendar monday = toCalendar(current);
		monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		monday = clearTime(monday);

		Calendar s = toCalendar(time);
		SimpleDateFormat formatter = null;

		// Compares calendar year and day of year in the default time zone, so a time 24 hours old
		// but on another date gets MM-dd.
		if (now.get(Calendar.YEAR) == s.get(Calendar.YEAR)) {
			if (now.get(Calendar.DAY_OF_YEAR) == s.get(Calendar.DAY_OF_YEAR)) {
				formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
			} else {
				formatter = new SimpleDateFormat("MM-dd", Locale.getDefault());
			}
		} else {
			formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		}
		return formatter.format(time);
	}

	private static Calendar clearTime(Calendar c) {
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	private static Calendar toCalendar(long timeMillis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timeMillis);
		return c;
	}
}
