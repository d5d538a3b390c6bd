/*
 * Opens the calendar from home's date row for a result, checks that a past day is disabled, taps a
 * check-in and a check-out day, and hands the calendar's result back to home, whose start date,
 * end date and night count are then checked. cell finds a day's view by moving the month list one
 * position at a time, matching the month title and searching that month's views for the day
 * number; find walks a view tree depth first.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.aui.datechoose.DateChooseTicketActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.view.calender.CalendarCellView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Home's date row opens the calendar; a picked range comes back as home's stay. */
public class DateChooseTest extends AppTest {

    @Test
    public void threeNightsPickedInTheCalendarShowOnHome() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_home_search_date_choose).performClick();
        // The date row starts the calendar for a result, so the test starts it itself and later
        // delivers its result to home.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        DateChooseTicketActivity dates = start(asked.intent);
        ListView picker = dates.findViewById(R.id.calender_view);

        // a day two days back can't be picked (shown only when it falls in this month)
        Calendar past = day(-2);
        if (past.get(Calendar.MONTH) == day(0).get(Calendar.MONTH)) {
            CalendarCellView cell = cell(picker, past);
            assertFalse(cell.isEnabled());
        }

        Calendar in = day(1);
        Calendar out = day(4);
        // The first tap sets the check-in day and asks for the check-out day by toast.
        cell(picker, in).performClick();
        assertEquals("请选择离店日期!", ShadowToast.getTextOfLatestToast());
        // The second tap completes the range and finishes the calendar.
        cell(picker, out).performClick();
        assertTrue(dates.isFinishing());
        shadowOf(home).receiveResult(asked.intent, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());

        SimpleDateFormat shown = new SimpleDateFormat("MM-dd");
        assertEquals(shown.format(in.getTime()), text(home, R.id.tv_home_map_search_start_date));
        assertEquals(shown.format(out.getTime()), text(home, R.id.tv_home_map_search_end_date));
        // Tomorrow to four days out gives 4 − 1 = 3 nights.
        assertEquals("3  晚", text(home, R.id.tv_home_map_search_date_number));
    }

    private static Calendar day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The day's cell, found as a guest would: under its month's title, by its number. */
    private static CalendarCellView cell(ListView picker, Calendar day) {
        // The title holds year and month, so a day number is matched only inside its own month.
        String month = new SimpleDateFormat("yyyy年MM月").format(day.getTime());
        String number = Integer.toString(day.get(Calendar.DAY_OF_MONTH));
        for (int m = 0; m < picker.getCount(); m++) {
            // Selecting each position and idling lays that month out; only rows on screen are
            // children that can be searched.
            picker.setSelection(m);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < picker.getChildCount(); i++) {
                View monthView = picker.getChildAt(i);
                if (!month.equals(((TextView) monthView.findViewById(R.id.title)).getText().toString())) {
                    continue;
                }
                CalendarCellView found = find((ViewGroup) monthView, number);
                if (found != null) {
                    return found;
                }
            }
        }
        fail("no cell for " + month + number);
        // fail throws, so this return is never reached.
        return null;
    }

    private static CalendarCellView find(ViewGroup group, String number) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only cells with a tag count, and a cell's text may have more lines after the day
            // number, so only its first line is compared.
            if (child instanceof CalendarCellView && child.getTag() != null
                    && ((CalendarCellView) child).getText().toString().split("\n")[0].equals(number)) {
                return (CalendarCellView) child;
            }
            // Hidden groups are skipped, so a cell inside an invisible row is never returned.
            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                CalendarCellView found = find((ViewGroup) child, number);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
