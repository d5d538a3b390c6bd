/*
 * Lays out a LinearLayout whose width is always forced to a quarter of the screen width, whatever
 * its parent allows, while its height follows the parent's spec.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pridavo.xxlive.utils.ScreenUtil;

public class FHalfLinearLayout extends LinearLayout {
    public FHalfLinearLayout(Context context) {
        super(context);
    }

    public FHalfLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FHalfLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FHalfLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 宽度固定为屏幕宽度的四分之一
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a screen 1080 px wide gives an exact width of 270 px. The height spec is passed
        // through unchanged.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.ScreenWidth(getContext())/4,View.MeasureSpec.EXACTLY),heightMeasureSpec);
    }
}
