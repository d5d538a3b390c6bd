/*
 * Draws a one-pixel horizontal line in a single color under each visible RecyclerView child, inset
 * on both sides by a margin in dp, without reserving any space for it.
 */
package com.pridavo.xxlive.base;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridavo.xxlive.utils.ScreenUtil;

public class BaseItemDriver extends RecyclerView.ItemDecoration {
    GradientDrawable colordiver;
    /**
     * Inset per side in dp, 10 by default; it is turned into pixels for each child in onDraw.
     */
    int margin=10;

    public BaseItemDriver(int LineColor) {
        super();
        colordiver = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{LineColor, LineColor});
    }
    public BaseItemDriver(int LineColor, int aprigin) {
        super();
        margin=aprigin;
        colordiver = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{LineColor, LineColor});
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // If dip2px turns 10 dp into 30 px, a child spanning 0 to 1080 gets a line from 30 to
            // 1050, covering the row just below its bottom edge.
            colordiver.setBounds(child.getLeft()+ScreenUtil.dip2px(child.getContext(), margin), child.getBottom(), child.getRight()-ScreenUtil.dip2px(child.getContext(), margin), child.getBottom()+1);
            colordiver.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets mean no gap is added, so the line is drawn over the top pixel row of the
        // next item.
        outRect.set(0, 0, 0, 0);
    }
}
