/*
 * Static formatters that turn millisecond timestamps into date strings in the default time zone,
 * plus a whole-day difference.
 */
package com.pridavo.xxlive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化（参数均为毫秒）
 */
public class DataTime {

    /**
     * 毫秒时间转 "yyyy-MM-dd"
     */
    public static String getStringDate(Long time) {
        // A null time throws when it is unboxed.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒时间转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * 两个时间相差的天数（晚数），如离店减入住为 2 天时返回 "2"
     */
    public static String getDatePoor(long endDate, long startDate) {
        long day = 24L * 60 * 60 * 1000;
        // Integer division truncates: 36 hours gives "1", and an end 12 hours before the start
        // gives "0".
        return String.valueOf((endDate - startDate) / day);
    }
}
