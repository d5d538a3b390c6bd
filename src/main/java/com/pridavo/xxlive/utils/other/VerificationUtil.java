/*
 * Validates user input with regular expressions; each method rejects null or empty input before
 * matching.
 */
package com.pridavo.xxlive.utils.other;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串校验工具类
 *
 */
public class VerificationUtil {

    /**
     * 判断是否是合法的邮箱
     *
     * @param email 邮箱
     * @return true：合法的邮箱
     * false：不合法的邮箱
     */
    public static boolean isValidEmailAddress(String email) {
        if (!TextUtils.isEmpty(email)) {
            String regEx1 = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            return Pattern.matches(regEx1, email);
        } else {
            return false;
        }
    }

    /**
     * 输入内容只能是中文或英文或数字
     */
    public static boolean isValidContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            // \w covers ASCII letters, digits and underscore, so underscores pass along with CJK
            // characters U+4E00 to U+9FA5.
            String regEx1 = "^[\\w\\u4e00-\\u9fa5]+$";
            return Pattern.matches(regEx1, str);
        } else {
            return false;
        }
    }


    /**
     * 输入内容只能是中文或英文或数字
     */
    public static boolean isValidNameContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Accepts the same character set as isValidContent, written out literally.
            String regEx1 = "^[\u4E00-\u9FA5A-Za-z0-9_]*$";
            return Pattern.matches(regEx1, str);
        } else {
            return false;
        }
    }
}
