/*
 * Formats dates and converts timestamps and date strings with SimpleDateFormat in the default
 * locale and time zone, creating a new formatter on each call.
 */
package com.business.cd1236.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * "yyyy-MM-dd" 那天的 30 天前; 日期不合格式时从今天算起
     */
    public static Calendar get30DayBefore3(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // parse(null) throws NullPointerException, which is caught along with ParseException
            // so the calendar stays at the current time.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException ignored) {
        }
        // Calendar.add moves back across month and year boundaries as needed.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return calendar;
    }

    /**
     * 时间戳转 "yyyy-MM-dd HH:mm:ss": 10 位及以下按秒, 更长按毫秒; 空或 0 时返回 "", 不是数字时原样返回
     */
    public static String millis2String2(String time) {
        if (time == null || time.trim().isEmpty()) return "";
        try {
            // Surrounding spaces are trimmed away, while text such as "12.5" fails to parse and is
            // returned unchanged.
            return millis2String2(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    private static String millis2String2(long time) {
        // Zero or a negative value gives "".
        if (time <= 0) return "";
        // Values below 10^10 are read as seconds, so 1600000000 becomes 1600000000000 ms, while
        // 13-digit millisecond values pass through as they are.
        if (time < 10000000000L) time *= 1000;
        return date2String(new Date(time), "yyyy-MM-dd HH:mm:ss");
    }
}
