package com.pridavo.xxlive.utils;

import android.util.Log;

/**
 * 调试日志，只在 Constants.ISDEBUG 时输出
 */
public class LogUtil {
    private static final String TAG = "xxlive";

    public static void log(String msg) {
        if (Constants.ISDEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
