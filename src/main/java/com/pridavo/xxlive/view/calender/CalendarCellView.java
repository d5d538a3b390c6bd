package com.pridavo.xxlive.view.calender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pridavo.xxlive.R;

/**
 * One day of the month grid. Its tag is the day's MonthCellDescriptor; a day of another month is
 * an empty cell without a tag.
 */
public class CalendarCellView extends TextView {

    public CalendarCellView(Context context) {
        this(context, null);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        int height = (int) (getResources().getDisplayMetrics().density * 52);
        setMinHeight(height);
        setMaxLines(2);
    }

    /** Shows the day and colours it by its state; the decorators run after this. */
    void bind(MonthCellDescriptor cell) {
        setTag(cell);
        if (cell == null) {
            setText("");
            setEnabled(false);
            setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        setText(Integer.toString(cell.date.getDate()));
        setEnabled(cell.selectable);
        int main = getResources().getColor(R.color.main_color);
        if (cell.selected && cell.rangeState == MonthCellDescriptor.RangeState.MIDDLE) {
            setBackgroundColor(Color.parseColor("#FFE1CC"));
            setTextColor(Color.BLACK);
        } else if (cell.selected) {
            setBackgroundColor(main);
            setTextColor(Color.WHITE);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            setTextColor(!cell.selectable ? Color.parseColor("#CCCCCC") : cell.today ? main : Color.BLACK);
        }
    }
}
