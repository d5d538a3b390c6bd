package com.pridavo.xxlive.view.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One week of the month grid (layout week): seven cells of equal width side by side.
 */
public class CalendarRowView extends LinearLayout {

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a cell taking a seventh of the row. */
    void addCell(CalendarCellView cell) {
        addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
