/*
 * Holds the data for each step of a slide bar. Each step gets a StateListDrawable built from a
 * resource id, a label from content and a colour from textColor. The number of steps is the number
 * of drawable ids. getText and getTextColor index their own arrays, so those arrays must be at
 * least that long for every position asked for.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Steps of the home star-level slide bar: one state drawable, label and text colour per step.
 */
public class SlideAdapter {

    /**
     * There is one drawable per id passed to the constructor, in the same order.
     */
    protected StateListDrawable[] mItems;
    /**
     * There are five default labels. A subclass may replace the array after calling super, so the
     * replacement's length must cover every drawable position.
     */
    protected String[] content = new String[]{"五星", "四星", "三星", "二星", "一星"};
    protected int[] textColor;

    public SlideAdapter(Resources resources, int[] items) {
        mItems = new StateListDrawable[items.length];
        for (int i = 0; i < items.length; i++) {
            // Each id is resolved through Resources.getDrawable. A drawable that already defines
            // states is used as is.
            Drawable drawable = resources.getDrawable(items[i]);
            if (drawable instanceof StateListDrawable) {
                mItems[i] = (StateListDrawable) drawable;
            } else {
                // A plain drawable looks the same in every state.
                mItems[i] = new StateListDrawable();
                // A state set with no states matches every view state, so the wrapped drawable
                // shows in all of them.
                mItems[i].addState(new int[]{}, drawable);
            }
        }
    }

    public int getCount() {
        return mItems.length;
    }

    public String getText(int position) {
        return content[position];
    }

    public StateListDrawable getItem(int position) {
        return mItems[position];
    }

    public int getTextColor(int position) {
        // textColor is null until setTextColor is called, so setTextColor must come before any
        // getTextColor.
        return textColor[position];
    }

    public void setTextColor(int[] color) {
        textColor = color;
    }
}
