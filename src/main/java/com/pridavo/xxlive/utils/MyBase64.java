package com.pridavo.xxlive.utils;

import android.util.Base64;

/**
 * Base64 编码（不换行）
 */
public class MyBase64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
