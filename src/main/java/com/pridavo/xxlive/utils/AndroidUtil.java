/*
 * Thin wrappers over ScreenUtil for screen width and dip conversion, plus a lookup of this app's
 * version code as text.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设备与应用信息
 */
public class AndroidUtil {

    public static int widthPixels(Context context) {
        return ScreenUtil.ScreenWidth(context);
    }

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtil.dip2px(context, dpValue);
    }

    /**
     * 应用的 versionCode（文本）
     */
    public static String getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        // Queries the package manager for the app's own package with no flags; an int versionCode
        // of 12 is returned as "12".
        return String.valueOf(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0).versionCode);
    }
}
