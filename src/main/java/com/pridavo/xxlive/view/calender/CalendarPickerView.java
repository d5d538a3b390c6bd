/*
 * Builds a month-by-month calendar list between a start and an end date, and keeps a
 * check-in/check-out selection on it. init turns each month into weeks of seven
 * MonthCellDescriptor slots, with null for days of neighbouring months, and resets the selection.
 * MonthAdapter hands each month to a recycled MonthView, whose taps come back through handleClick
 * to onCellClicked. Selection state lives in the descriptors (selected, rangeState) and in
 * selectedCells. Each change calls notifyDataSetChanged so the visible months rebind.
 */
package com.pridavo.xxlive.view.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择：a scrolling list of months from init's first to last day. Days outside that span
 * can't be chosen. In RANGE mode the first tap picks the check-in day and a later day the
 * check-out day; tapping the check-in day again clears it.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /** Returned by init so the selection mode and preselected days can follow in one line. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        /** Selects the day as a tap would, without telling the listener; null is skipped. */
        public FluentInitializer withSelectedDate(Date date) {
            if (date != null) {
                MonthCellDescriptor cell = findCell(date);
                // findCell returns null for a day outside the built months. A day outside min..max
                // is present but not selectable. Both are skipped. Calling this twice with
                // increasing dates selects a range.
                if (cell != null && cell.selectable) {
                    select(cell);
                }
            }
            return this;
        }
    }

    private final List<String> titles = new ArrayList<>();
    /**
     * Months, each a list of weeks, each week seven descriptors or nulls. The indices match
     * titles.
     */
    private final List<List<List<MonthCellDescriptor>>> months = new ArrayList<>();
    /**
     * Holds nothing, one cell (check-in), or two cells (check-in, then check-out). The days
     * between them are marked only in their own descriptors.
     */
    private final List<MonthCellDescriptor> selectedCells = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private List<CalendarCellDecorator> decorators;
    private OnDateSelectedListener dateListener;
    private SelectionMode selectionMode = SelectionMode.RANGE;
    private boolean sameDateClick;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        titles.clear();
        months.clear();
        selectedCells.clear();
        sameDateClick = false;
        Calendar min = dayOf(minDate);
        Calendar max = dayOf(maxDate);
        Calendar today = dayOf(new Date());
        SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy年MM月");

        Calendar month = (Calendar) min.clone();
        // Starts at the first of min's month. Because max is the start of a day, the month that
        // holds max still passes the !after test and is built.
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(max)) {
            titles.add(titleFormat.format(month.getTime()));
            List<List<MonthCellDescriptor>> weeks = new ArrayList<>();
            Calendar day = (Calendar) month.clone();
            // 第一周从本地的一周首日开始，之前的格子空着
            int lead = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            // For example, a month starting on Wednesday (4) with Sunday (1) as the week start
            // gives lead = 3. The row then begins three days earlier, and those three slots stay
            // null.
            day.add(Calendar.DAY_OF_MONTH, -lead);
            // The isEmpty test builds the first week even though day may lie in the previous
            // month. After that, rows continue until day passes into the next month, which gives
            // four to six weeks.
            while (weeks.isEmpty() || day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                List<MonthCellDescriptor> week = new ArrayList<>();
                for (int d = 0; d < 7; d++) {
                    if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                        // All calendars here are day starts, so both ends of min..max are
                        // selectable and today matches by exact milliseconds.
                        boolean selectable = !day.before(min) && !day.after(max);
                        week.add(new MonthCellDescriptor(day.getTime(), selectable, day.getTimeInMillis() == today.getTimeInMillis()));
                    } else {
                        week.add(null);
                    }
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                weeks.add(week);
            }
            months.add(weeks);
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        // Selections chained on the returned object apply to these freshly built descriptors.
        return new FluentInitializer();
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        adapter.notifyDataSetChanged();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    /** The selected days in order: check-in first, check-out last. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (List<List<MonthCellDescriptor>> weeks : months) {
            for (List<MonthCellDescriptor> week : weeks) {
                for (MonthCellDescriptor cell : week) {
                    if (cell != null && cell.selected) {
                        dates.add(cell.date);
                    }
                }
            }
        }
        return dates;
    }

    /** True when the last tap was on the check-in day and so cleared the selection. */
    public boolean getIsSameDateClick() {
        return sameDateClick;
    }

    private void onCellClicked(MonthCellDescriptor cell) {
        // Only a lone check-in cell tapped again counts, and it is compared by identity. Tapping
        // either end of a full range starts a new selection instead.
        sameDateClick = selectedCells.size() == 1 && selectedCells.get(0) == cell;
        if (sameDateClick) {
            clearSelection();
            adapter.notifyDataSetChanged();
            if (dateListener != null) {
                dateListener.onDateUnselected(cell.date);
                // The listener is told unselected and then selected for the same date. Callers can
                // tell this case apart through getIsSameDateClick.
                dateListener.onDateSelected(cell.date);
            }
            return;
        }
        select(cell);
        if (dateListener != null) {
            dateListener.onDateSelected(cell.date);
        }
    }

    /** A day after a lone check-in day ends the range; any other day starts a new one. */
    private void select(MonthCellDescriptor cell) {
        // For example, with check-in on the 5th and a tap on the 8th, the 5th becomes FIRST, the
        // 8th LAST, and the 6th and 7th MIDDLE. A tap on or before the check-in day, or any tap
        // when a range is already set, falls to the else branch.
        if (selectedCells.size() == 1 && cell.date.after(selectedCells.get(0).date)) {
            MonthCellDescriptor first = selectedCells.get(0);
            selectedCells.add(cell);
            first.rangeState = MonthCellDescriptor.RangeState.FIRST;
            cell.selected = true;
            cell.rangeState = MonthCellDescriptor.RangeState.LAST;
            for (List<List<MonthCellDescriptor>> weeks : months) {
                for (List<MonthCellDescriptor> week : weeks) {
                    for (MonthCellDescriptor c : week) {
                        if (c != null && c.date.after(first.date) && c.date.before(cell.date)) {
                            c.selected = true;
                            c.rangeState = MonthCellDescriptor.RangeState.MIDDLE;
                        }
                    }
                }
            }
        } else {
            // A single day keeps rangeState NONE until a check-out day is added.
            clearSelection();
            cell.selected = true;
            selectedCells.add(cell);
        }
        adapter.notifyDataSetChanged();
    }

    private void clearSelection() {
        for (List<List<MonthCellDescriptor>> weeks : months) {
            for (List<MonthCellDescriptor> week : weeks) {
                for (MonthCellDescriptor c : week) {
                    if (c != null) {
                        c.selected = false;
                        c.rangeState = MonthCellDescriptor.RangeState.NONE;
                    }
                }
            }
        }
        selectedCells.clear();
    }

    private MonthCellDescriptor findCell(Date date) {
        Calendar day = dayOf(date);
        for (List<List<MonthCellDescriptor>> weeks : months) {
            for (List<MonthCellDescriptor> week : weeks) {
                for (MonthCellDescriptor c : week) {
                    // Descriptor dates are day starts in the same default time zone, so equal
                    // milliseconds identify the day.
                    if (c != null && c.date.getTime() == day.getTimeInMillis()) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** The start of the given day. */
    private static Calendar dayOf(Date date) {
        // Uses the default time zone and locale. Every day boundary in the picker comes from here.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private class MonthAdapter extends BaseAdapter implements MonthView.Listener {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled MonthView was already built by create, so init only rebinds its contents
            // to this month.
            MonthView monthView = (MonthView) convertView;
            if (monthView == null) {
                monthView = MonthView.create(parent, LayoutInflater.from(getContext()), this);
            }
            monthView.init(titles.get(position), months.get(position), decorators);
            return monthView;
        }

        @Override
        public void handleClick(MonthCellDescriptor cell) {
            onCellClicked(cell);
        }
    }
}
