/*
 * Turns second counts into countdown text and reads clock fields, either from the device clock or
 * from TimeManager's server time. Every formatter clamps negative input to zero, and countDown
 * drives a TimeTask on the libGDX Timer.
 */
package com.evdarix.wargame.core.utils;

import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;

import java.util.Calendar;

/**
 * 时间工具: 倒计时文字、本地与服务器时钟。
 */
public class TimeHelper {

	/** 最近一次消息头里的服务器时间戳, 也写入发出的消息头 */
	public static long serverTime;

	/** 秒 -> "HH:MM:SS" */
	public static String format(long sec) {
		if (sec < 0)
			sec = 0;
		// Hours are not wrapped: 3725 gives 01:02:05 and 90000 gives 25:00:00.
		return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
	}

	/** 秒 -> "MM:SS", 满一小时为 "HH:MM:SS" */
	public static String smartFormat(long sec) {
		if (sec < 0)
			sec = 0;
		// 3599 gives 59:59 and 3600 gives 01:00:00.
		if (sec >= 3600)
			return format(sec);
		return String.format("%02d:%02d", sec / 60, sec % 60);
	}

	/** 秒 -> "HH时MM分SS秒" */
	public static String formatZh(long sec) {
		if (sec < 0)
			sec = 0;
		return String.format("%02d时%02d分%02d秒", sec / 3600, sec / 60 % 60, sec % 60);
	}

	/** 活动剩余时间: 满一天为 "N天HH时MM分SS秒", 否则同 formatZh */
	public static String activityFormat(long sec) {
		if (sec < 0)
			sec = 0;
		// 90061 seconds is 1 day plus 3661, shown as 1天01时01分01秒; under a day there is no day
		// part.
		long day = sec / 86400;
		if (day > 0)
			return day + "天" + formatZh(sec % 86400);
		return formatZh(sec);
	}

	/** 本地时钟的小时 */
	public static int getHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public static int getMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE);
	}

	public static int getSecond() {
		return Calendar.getInstance().get(Calendar.SECOND);
	}

	/** 服务器时间的小时 0-23 */
	public static int getServerHourInDay() {
		return serverCalendar().get(Calendar.HOUR_OF_DAY);
	}

	/** 服务器时间的星期: 1=周日 ... 7=周六 */
	public static int getServerWeekday() {
		return serverCalendar().get(Calendar.DAY_OF_WEEK);
	}

	/** 每秒执行一次task, 直到其secNum<=0 */
	public static void countDown(TimeTask task) {
		// Cancelling first keeps an already scheduled task from being scheduled twice, which would
		// double its ticks.
		task.cancel();
		// The first tick comes after one second and the task repeats every second until it cancels
		// itself; a task at 0 or below is only cancelled.
		if (task.secNum > 0)
			Timer.schedule(task, 1, 1);
	}

	private static Calendar serverCalendar() {
		Calendar c = Calendar.getInstance();
		// Server milliseconds are read in the device's default time zone, so the hour and weekday
		// follow local zone rules.
		c.setTimeInMillis(TimeManager.nowServer());
		return c;
	}
}
