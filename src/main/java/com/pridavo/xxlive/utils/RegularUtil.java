/*
 * Checks that a password is 6 to 16 ASCII letters or digits, with no trimming.
 */
package com.pridavo.xxlive.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtil {

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isPassword(String password) {
        return password != null && Pattern.matches("^[A-Za-z0-9]{6,16}$", password);
    }
}
