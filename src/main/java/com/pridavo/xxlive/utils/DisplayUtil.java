/*
 * Returns the window width by delegating to ScreenUtil.ScreenWidth.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;

/**
 * 窗口尺寸
 */
public class DisplayUtil {

    public static int getWindowWidth(Context context) {
        return ScreenUtil.ScreenWidth(context);
    }
}
