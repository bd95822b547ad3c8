package com.lanveria.customer.service.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天列表的时间显示
 */
public class TimeUtils {

	/**
	 * 当天只显示时分，当年显示月日时分，更早的加上年份
	 */
	public static String formatChatTime(Context context, Date date) {
		Calendar now = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTime(date);
		String pattern;
		if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
			pattern = "yyyy-MM-dd HH:mm";
		} else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
			pattern = "MM-dd HH:mm";
		} else {
			pattern = "HH:mm";
		}
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	/**
	 * 两条消息相隔不到 30 秒时，后一条不再显示时间
	 */
	public static boolean isWithinThirtySeconds(long time, long previousTime) {
		return Math.abs(time - previousTime) < 30 * 1000L;
	}
}
