package com.pridavo.xxlive.view.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The rows of a month: the weekday header first, then one CalendarRowView a week.
 */
public class CalendarGridView extends LinearLayout {

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
