package com.pridavo.xxlive.view.calender;

import java.util.Date;

/**
 * The state of one day of the picker. Each day cell carries its descriptor as its tag.
 */
public class MonthCellDescriptor {

    /** Where a selected day sits in the range: NONE is a single selected day. */
    public enum RangeState {
        NONE, FIRST, MIDDLE, LAST
    }

    final Date date;
    final boolean selectable;
    final boolean today;
    boolean selected;
    RangeState rangeState = RangeState.NONE;

    MonthCellDescriptor(Date date, boolean selectable, boolean today) {
        this.date = date;
        this.selectable = selectable;
        this.today = today;
    }

    public boolean isSelected() {
        return selected;
    }

    public RangeState getRangeState() {
        return rangeState;
    }
}
