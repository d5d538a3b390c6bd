/*
 * Null and blank checks, plus display formatting of numeric strings with BigDecimal. The three
 * StringRedAll overloads build on each other: the distance form rounds through the two-argument
 * form. Every form returns the input unchanged when it cannot be parsed.
 */
package com.pridavo.xxlive.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、空串或只有空白
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 去掉数字末尾多余的 0 和小数点，如 "20.0" 得 "20"，"12.50" 得 "12.5"；不是数字时原样返回
     */
    public static String StringRedAll(String number) {
        try {
            // A null input throws inside the try and comes back as null.
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * 保留最多 scale 位小数（四舍五入）后去掉末尾的 0，如 ("2.345", 2) 得 "2.35"
     */
    public static String StringRedAll(String number, int scale) {
        try {
            return new BigDecimal(number.trim()).setScale(scale, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * type 为 1 时 number 是以米为单位的距离：不到 1000 显示 "850m"，否则换成公里保留 scale 位，如 "2.35km"；
     * 其他 type 同 StringRedAll(number, scale)
     */
    public static String StringRedAll(String number, int scale, int type) {
        if (type != 1) {
            return StringRedAll(number, scale);
        }
        try {
            BigDecimal metres = new BigDecimal(number.trim());
            // Exactly 1000 takes the km branch and shows "1km" at scale 2.
            if (metres.compareTo(new BigDecimal(1000)) < 0) {
                // At scale 0, 850.6 gives "851m".
                return StringRedAll(metres.toPlainString(), scale) + "m";
            }
            // movePointLeft(3) divides by 1000 exactly, so 2345 becomes 2.345 and then "2.35km" at
            // scale 2.
            return StringRedAll(metres.movePointLeft(3).toPlainString(), scale) + "km";
        } catch (Exception e) {
            return number;
        }
    }
}
