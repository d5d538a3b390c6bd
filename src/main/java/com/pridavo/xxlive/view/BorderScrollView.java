/*
 * A ScrollView that passes every scroll change to one listener and then signals the edges. A
 * scroll y of 0 counts as the top. The bottom is reached when the scroll offset plus the view
 * height covers the first child's height.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll to its listener, and when it reaches its top or bottom.
 */
public class BorderScrollView extends ScrollView {

    public interface MyOnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);

        void onScrollTop();

        void onScrollBottom();
    }

    private MyOnScrollChangedListener mListener;

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(MyOnScrollChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t, oldl, oldt);
            // The top is checked first, so a scroll back to 0 reports only the top even when the
            // bottom test would also hold.
            if (t == 0) {
                mListener.onScrollTop();
            } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
                mListener.onScrollBottom();
            }
        }
    }
}
