/*
 * Static helpers for screen size, dp/px conversion, the soft keyboard, a double-press exit and
 * checking the top activity. Conversions read the display density and round to the nearest pixel.
 * exitTime is the only shared state: the back-press handler keeps the time of the last prompt
 * across calls and activities.
 */
package com.pridavo.xxlive.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * 屏幕尺寸、单位换算、软键盘
 */
public class ScreenUtil {
    /**
     * Time in ms of the last exit prompt; starting at 0 means the first press always prompts.
     */
    private static long exitTime = 0;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 10dp gives
        // 27.5 + 0.5, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int ScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int ScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showKeyBroad(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyBroad(Activity activity) {
        // Without a focused view there is no window token, so nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 返回键：两秒内按两次才退出，第一次只提示
     */
    public static boolean onKeyDown(Activity activity, KeyEvent event) {
        // After more than 2000 ms since the last prompt, it prompts again and restarts the window;
        // within the window it finishes the activity. The key is always reported as handled.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(activity, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            activity.finish();
        }
        return true;
    }

    /**
     * className 对应的 Activity 是否在最前面
     */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName top = tasks.get(0).topActivity;
            return top != null && className.equals(top.getClassName());
        }
        return false;
    }
}
