package com.pridavo.xxlive.view.calender;

import java.util.Date;

/**
 * Called for each day cell after the picker has drawn it, to change its look (text, colours).
 */
public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
