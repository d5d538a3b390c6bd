/*
 * Shows short toasts and keeps at most one in a static field. Each show cancels the previous toast
 * before making the next, so rapid messages replace each other instead of queueing.
 * showNetWorkFailure goes through the same path.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示；同一时间只留一个 Toast
 */
public class ToastUtil {
    private static Toast toast;

    public static void show(Context context, String msg) {
        cancel();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 屏幕中间显示
     */
    public static void CenterShow(Context context, String msg) {
        cancel();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showNetWorkFailure(Context context) {
        show(context, "网络连接失败，请检查网络");
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field stops a second cancel from touching a toast that is already
            // dismissed.
            toast = null;
        }
    }

    public static void log(String msg) {
        LogUtil.log(msg);
    }
}
