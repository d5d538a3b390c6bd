package com.pridavo.xxlive.view.time;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.face.BirthdayCalllBackListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择对话框 (layout dialog_treatmentdateview): wheels for year (startYear to endYear),
 * month, day, hour and minute. OK hands "yyyy-MM-dd HH:mm" to the listener as callback(1, time, 0)
 * and shows it in the given TextView, if any; reset closes the dialog.
 */
public class TreatmentDateView implements View.OnClickListener {

    private final Dialog dialog;
    private final TextView textView;
    private final BirthdayCalllBackListener listener;
    private final int startYear;
    private final WheelView year, month, day, hour, mins;
    private final TextView sat;

    /**
     * @param time     the time shown first, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm"; empty for now
     * @param textView where the chosen time is written, or null
     */
    public TreatmentDateView(Context context, String time, TextView textView, BirthdayCalllBackListener listener,
                             int startYear, int endYear) {
        this.textView = textView;
        this.listener = listener;
        this.startYear = startYear;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_treatmentdateview);
        year = (WheelView) dialog.findViewById(R.id.year);
        month = (WheelView) dialog.findViewById(R.id.month);
        day = (WheelView) dialog.findViewById(R.id.day);
        hour = (WheelView) dialog.findViewById(R.id.hour);
        mins = (WheelView) dialog.findViewById(R.id.mins);
        sat = (TextView) dialog.findViewById(R.id.sat);
        TextView ok = (TextView) dialog.findViewById(R.id.ok_btn);
        TextView reset = (TextView) dialog.findViewById(R.id.reset);
        ok.setText("确定");
        reset.setText("取消");
        ok.setOnClickListener(this);
        reset.setOnClickListener(this);

        year.setData(numbers(startYear, endYear, "年"));
        month.setData(numbers(1, 12, "月"));
        hour.setData(numbers(0, 23, "时"));
        mins.setData(numbers(0, 59, "分"));
        WheelView.OnSelectListener onSelect = new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                updateDays();
                showTime();
            }

            @Override
            public void selecting(int id, String text) {
            }
        };
        year.setOnSelectListener(onSelect);
        month.setOnSelectListener(onSelect);
        day.setOnSelectListener(onSelect);
        hour.setOnSelectListener(onSelect);
        mins.setOnSelectListener(onSelect);

        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(time)) {
            try {
                cal.setTime(new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        updataTime(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        hour.setDefault(cal.get(Calendar.HOUR_OF_DAY));
        mins.setDefault(cal.get(Calendar.MINUTE));
        showTime();
    }

    /** Turns the wheels to the day; month counts from 0. A year outside the span leaves the year wheel as it was. */
    public void updataTime(int y, int m, int d) {
        year.setDefault(y - startYear);
        month.setDefault(m);
        updateDays();
        day.setDefault(d - 1);
        showTime();
    }

    public void showDalog() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_btn) {
            String time = getTime();
            if (textView != null) {
                textView.setText(time);
            }
            if (listener != null) {
                listener.callback(1, time, 0);
            }
        }
        dialog.dismiss();
    }

    /** The day wheel holds as many days as the chosen month has. */
    private void updateDays() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(startYear + year.getSelected(), month.getSelected(), 1);
        day.setData(numbers(1, cal.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private void showTime() {
        sat.setText(getTime());
    }

    private String getTime() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", startYear + year.getSelected(),
                month.getSelected() + 1, day.getSelected() + 1, hour.getSelected(), mins.getSelected());
    }

    private static ArrayList<String> numbers(int from, int to, String unit) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return list;
    }
}
