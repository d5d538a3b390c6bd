/*
 * List view that measures itself tall enough for every row instead of limiting itself to the
 * offered height. Its other overrides only pass through to ListView.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setScrollingCacheEnabled(boolean enabled) {
        super.setScrollingCacheEnabled(enabled);
    }

    private float startX;
    private float startY;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the same unbounded AT_MOST spec as the grid view. MAX_VALUE >> 2 fits the size
        // bits of a MeasureSpec, and ListView then adds up its child heights up to that limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
