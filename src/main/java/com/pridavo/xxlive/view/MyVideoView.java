/*
 * Video view that ignores the parent's measure specs and sizes itself to the screen size plus
 * fixed extra amounts.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the screen width plus 690dp and the height is the screen height plus 190dp.
        // This ScreenUtils dip2px takes the dp value first and the context second.
        setMeasuredDimension(ScreenUtils.getWidth(getContext()) + ScreenUtils.dip2px(690, getContext()), ScreenUtils.getHeight(getContext()) + ScreenUtils.dip2px(190, getContext()));
    }
}
