/*
 * Decides whether a timestamp string lies no more than 15 days before now. Future times also
 * count, because their difference is negative.
 */
package com.pridavo.xxlive.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间判断
 */
public class TimeUtil {

    /**
     * time（"yyyy-MM-dd HH:mm:ss"）距现在是否不超过 15 天；解析不了时为 false
     */
    public static boolean isInFifteenDays(String time) {
        if (time == null) {
            return false;
        }
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
            // 15 days is 1,296,000,000 ms.
            return System.currentTimeMillis() - t <= 15L * 24 * 60 * 60 * 1000;
        } catch (ParseException e) {
            return false;
        }
    }
}
