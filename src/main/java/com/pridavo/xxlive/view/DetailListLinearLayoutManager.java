/*
 * Makes a LinearLayoutManager report the full content height instead of a scrolled window. It
 * measures a view for each position up to the size of the list given at construction and adds
 * their heights together.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridavo.xxlive.bean.DetailListItem;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.List;

public class DetailListLinearLayoutManager extends LinearLayoutManager{
    /**
     * Only the list's size is read: it sets how many positions onMeasure fetches and measures.
     */
    private List<DetailListItem> listItems;

    public DetailListLinearLayoutManager(Context context,List<DetailListItem> listItems) {
        super(context);
        this.listItems = listItems;
    }

    //大小确定：宽度取父布局给定值，高度为所有子项高度之和
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int measuredWidth = 0;
        int measuredHeight = 0;
        for (int i = 0; i < listItems.size(); i++) {
            // The recycler creates or binds a view for each position, so every row is measured,
            // not only the visible ones.
            View view = recycler.getViewForPosition(i);
            if(null != view) {
                measureChild(view, 0, 0);
                // Width is taken from the spec inside the loop, so an empty list reports a width
                // of 0.
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                int measuredHeight1 = view.getMeasuredHeight();
                measuredHeight += measuredHeight1;
            }
        }
        LogUtil.log("-------measuredWidth"+measuredWidth+"-----"+measuredHeight);
        // Example: three rows measuring 100, 120 and 80 px give a height of 300.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
