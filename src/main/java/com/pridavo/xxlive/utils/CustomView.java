/*
 * Helpers for custom views: resolving a size from a MeasureSpec, and measuring text width with a
 * Paint.
 */
package com.pridavo.xxlive.utils;

import android.graphics.Paint;
import android.view.View;

/**
 * 自定义控件的测量工具
 */
public class CustomView {

    /**
     * 按 MeasureSpec 取尺寸：EXACTLY 用给定值，AT_MOST 取两者较小，否则用默认值
     */
    public static int measureSize(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        } else if (mode == View.MeasureSpec.AT_MOST) {
            // With a default of 200, AT_MOST 150 gives 150 and AT_MOST 300 gives 200; UNSPECIFIED
            // falls through to the default.
            return Math.min(defaultSize, size);
        }
        return defaultSize;
    }

    public static float getTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }
}
