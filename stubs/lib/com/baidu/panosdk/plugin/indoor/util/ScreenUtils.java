// Stand-in for the Baidu panorama SDK's ScreenUtils (not served): sizes read from the display.
package com.baidu.panosdk.plugin.indoor.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dip2px(float dip, Context context) {
        return (int) (dip * metrics(context).density + 0.5f);
    }
}
