/*
 * Checks whether a string, after trimming surrounding whitespace, is an 11-digit mainland mobile
 * number.
 */
package com.pridavo.xxlive.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class PatternUtil {

    /**
     * 11 位大陆手机号码：1 开头，第二位 3-9
     */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }
}
