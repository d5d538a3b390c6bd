/*
 * Labels each calendar cell. Today shows 今天 in place of its day number, and a selected cell gets a
 * second line marking check-in or check-out according to its range state.
 */
package com.pridavo.xxlive.aui.datechoose;

import com.pridavo.xxlive.view.calender.CalendarCellDecorator;
import com.pridavo.xxlive.view.calender.CalendarCellView;
import com.pridavo.xxlive.view.calender.MonthCellDescriptor;

import java.util.Date;

/****
 * 日期控件 装饰器
 */
public class DateDecorator implements CalendarCellDecorator {

    public void decorate(CalendarCellView array, Date date) {
        String str = Integer.toString(date.getDate());
        // The cell's tag must be a MonthCellDescriptor; the cast fails otherwise.
        MonthCellDescriptor dateTag =
                (MonthCellDescriptor) array.getTag();
        Date today = new Date();

        // Day 15 selected as the range start shows 15 over 入住, and today selected as the range end
        // shows 今天 over 离店.
        if (today.getYear() == date.getYear()
                && today.getMonth() == date.getMonth()
                && today.getDate() == date.getDate()) {
            str = "今天";
        }
        // 设置底部入住
        if (dateTag.isSelected()
                && dateTag.getRangeState() == MonthCellDescriptor.RangeState.FIRST) {
            str += "\n入住";
        }
        // 设置底部入住
        // 一天
        if (dateTag.isSelected()
                && dateTag.getRangeState() == MonthCellDescriptor.RangeState.NONE) {
            str += "\n入住";
        }
        // 设置底部离店
        if (dateTag.isSelected()
                && dateTag.getRangeState() == MonthCellDescriptor.RangeState.LAST) {
            str += "\n离店";
        }
        array.setText(str);
    }

}
