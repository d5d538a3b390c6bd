package com.pridavo.xxlive.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class FormatUtil {

    /**
     * 把 from 格式的 time 转成 to 格式，如 ("2017-05-01", "yyyy-MM-dd", "MM月dd日") 得 "05月01日"；
     * 解析不了时原样返回
     */
    public static String formatTime(String time, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA)
                    .format(new SimpleDateFormat(from, Locale.CHINA).parse(time));
        } catch (Exception e) {
            return time;
        }
    }
}
