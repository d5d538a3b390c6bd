/*
 * Builds the view for one month once and rebinds it to any month afterwards. create inflates the
 * layout and fills the grid with a weekday header row, followed by six rows of seven day cells
 * that share one click listener. init then sets the title, binds each cell to its descriptor, runs
 * the decorators and hides the rows the month doesn't use. init must follow create, which sets
 * title, grid and listener.
 */
package com.pridavo.xxlive.view.calender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * One month of the picker (layout month): its title and a grid of up to six weeks.
 */
public class MonthView extends LinearLayout {

    /** Told when a selectable day is tapped. */
    interface Listener {
        void handleClick(MonthCellDescriptor cell);
    }

    /**
     * The largest number of week rows a month can need, so every month fits into one recycled
     * grid.
     */
    private static final int MAX_WEEKS = 6;

    private TextView title;
    private CalendarGridView grid;
    private Listener listener;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static MonthView create(ViewGroup parent, LayoutInflater inflater, Listener listener) {
        final MonthView view = (MonthView) inflater.inflate(R.layout.month, parent, false);
        view.listener = listener;
        view.title = (TextView) view.findViewById(R.id.title);
        view.title.setGravity(Gravity.CENTER);
        view.title.setPadding(0, 20, 0, 20);
        view.grid = (CalendarGridView) view.findViewById(R.id.calendar_grid);

        // 表头：周日 … 周六，从本地的一周首日开始
        CalendarRowView header = (CalendarRowView) inflater.inflate(R.layout.week, view.grid, false);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat weekday = new SimpleDateFormat("EEE");
        for (int i = 0; i < 7; i++) {
            // Maps 0..6 to Calendar's 1..7, starting from the locale's first day. With Monday (2)
            // first, i = 6 gives (2+6-1)%7+1 = 1, which is Sunday.
            cal.set(Calendar.DAY_OF_WEEK, (cal.getFirstDayOfWeek() + i - 1) % 7 + 1);
            CalendarCellView cell = new CalendarCellView(view.getContext());
            // Header cells drop the 52dp minimum height that day cells keep.
            cell.setMinHeight(0);
            cell.setText(weekday.format(cal.getTime()));
            cell.setTextColor(Color.GRAY);
            header.addCell(cell);
        }
        view.grid.addView(header);

        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthCellDescriptor cell = (MonthCellDescriptor) v.getTag();
                // The tag is the descriptor set by bind. Empty slots carry null and out-of-range
                // days are not selectable, so neither reaches the listener.
                if (cell != null && cell.selectable && view.listener != null) {
                    view.listener.handleClick(cell);
                }
            }
        };
        for (int w = 0; w < MAX_WEEKS; w++) {
            CalendarRowView row = (CalendarRowView) inflater.inflate(R.layout.week, view.grid, false);
            for (int d = 0; d < 7; d++) {
                CalendarCellView cell = new CalendarCellView(view.getContext());
                cell.setOnClickListener(click);
                row.addCell(cell);
            }
            view.grid.addView(row);
        }
        return view;
    }

    /** Shows a month: its title and its weeks, each a list of seven days (null for other months). */
    void init(String monthTitle, List<List<MonthCellDescriptor>> weeks, List<CalendarCellDecorator> decorators) {
        title.setText(monthTitle);
        for (int w = 0; w < MAX_WEEKS; w++) {
            // Child 0 is the weekday header, so week w is child w + 1.
            CalendarRowView row = (CalendarRowView) grid.getChildAt(w + 1);
            if (w >= weeks.size()) {
                row.setVisibility(GONE);
                continue;
            }
            // Rows must be switched back to VISIBLE, because a recycled view may have hidden them
            // for a shorter month.
            row.setVisibility(VISIBLE);
            List<MonthCellDescriptor> week = weeks.get(w);
            for (int d = 0; d < 7; d++) {
                CalendarCellView cellView = (CalendarCellView) row.getChildAt(d);
                MonthCellDescriptor cell = week.get(d);
                cellView.bind(cell);
                // Decorators run after bind, so their text and colours override it. Empty slots
                // are never decorated.
                if (cell != null && decorators != null) {
                    for (CalendarCellDecorator decorator : decorators) {
                        decorator.decorate(cellView, cell.date);
                    }
                }
            }
        }
    }
}
