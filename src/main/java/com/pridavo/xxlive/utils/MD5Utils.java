package com.pridavo.xxlive.utils;

import java.security.MessageDigest;

/**
 * MD5 加密
 */
public class MD5Utils {

    /**
     * 32 位小写十六进制 MD5；null 按空串计算
     */
    public static String encode(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
